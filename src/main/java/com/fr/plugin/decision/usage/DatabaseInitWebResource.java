/*
 * Adds a client script to the decision platform's initialization page: attach picks the
 * initialization component as the host, and client returns an anonymous component whose only
 * script is the plugin's index.js resource.
 */
package com.fr.plugin.decision.usage;

import com.fr.decision.fun.impl.AbstractWebResourceProvider;
import com.fr.decision.web.InitializationComponent;
import com.fr.web.struct.Atom;
import com.fr.web.struct.Component;
import com.fr.web.struct.category.ScriptPath;

public class DatabaseInitWebResource extends AbstractWebResourceProvider {
    @Override
    public Atom attach() {
        return InitializationComponent.KEY;
    }

    @Override
    public Atom client() {
        return new Component() {
            @Override
            public ScriptPath script() {
                return ScriptPath.build("/com/fr/plugin/web/resources/index.js");
            }
        };
    }
}
