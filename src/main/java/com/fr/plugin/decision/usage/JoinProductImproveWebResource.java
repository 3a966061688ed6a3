/*
 * Attaches JoinProductImproveComponent to the decision platform's main component, so it loads with
 * the main page rather than with the initialization page used by DatabaseInitWebResource.
 */
package com.fr.plugin.decision.usage;

import com.fr.decision.fun.impl.AbstractWebResourceProvider;
import com.fr.decision.web.MainComponent;
import com.fr.plugin.decision.usage.web.JoinProductImproveComponent;
import com.fr.web.struct.Atom;

public class JoinProductImproveWebResource extends AbstractWebResourceProvider {
    @Override
    public Atom attach() {
        return MainComponent.KEY;
    }

    @Override
    public Atom client() {
        return JoinProductImproveComponent.KEY;
    }
}
