/*
 * Registers three HTTP actions with the decision platform, returning a new array that holds one
 * fresh instance of each action class on every call.
 */
package com.fr.plugin.decision.usage;

import com.fr.decision.fun.HttpHandler;
import com.fr.decision.fun.impl.AbstractHttpHandlerProvider;
import com.fr.plugin.decision.usage.web.DatabaseInitAction;
import com.fr.plugin.decision.usage.web.DoJoinProductImproveAction;
import com.fr.plugin.decision.usage.web.JoinProductImproveAction;
import com.fr.stable.fun.mark.API;

@API(level = 1)
public class JoinProductImproveHttpHandler extends AbstractHttpHandlerProvider {
    @Override
    public HttpHandler[] registerHandlers() {
        return new HttpHandler[]{new JoinProductImproveAction(), new DoJoinProductImproveAction(), new DatabaseInitAction()};
    }
}
