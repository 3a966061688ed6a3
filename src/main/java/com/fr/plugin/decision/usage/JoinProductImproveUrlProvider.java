/*
 * Maps two plugin URL aliases, /product/improve and /database/init, each to a path of the same
 * name, and reports API level 1 with the class name as the provider mark.
 */
package com.fr.plugin.decision.usage;

import com.fr.decision.fun.impl.AbstractURLAliasProvider;
import com.fr.decision.webservice.url.alias.URLAlias;
import com.fr.decision.webservice.url.alias.URLAliasFactory;

public class JoinProductImproveUrlProvider extends AbstractURLAliasProvider {

    @Override
    public URLAlias[] registerAlias() {
        return new URLAlias[]{
                URLAliasFactory.createPluginAlias("/product/improve", "/product/improve"),
                URLAliasFactory.createPluginAlias("/database/init", "/database/init", true)
        };
    }

    @Override
    public int currentAPILevel() {
        return 1;
    }

    @Override
    public String mark4Provider() {
        // Using the runtime class name gives each provider class its own mark, including
        // subclasses.
        return getClass().getName();
    }
}
