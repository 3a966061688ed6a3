package com.fr.decision.webservice.url.alias;

/** Stand-in for the host platform's API. */
public class URLAliasFactory {
    public static URLAlias createPluginAlias(String alias, String target) {
        return createPluginAlias(alias, target, false);
    }

    /**
     * @param isPublic whether the target is served without a signed-in user
     */
    public static URLAlias createPluginAlias(String alias, String target, boolean isPublic) {
        return new URLAlias(alias, target, isPublic);
    }
}
