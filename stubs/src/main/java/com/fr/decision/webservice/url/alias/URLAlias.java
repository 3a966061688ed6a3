package com.fr.decision.webservice.url.alias;

/** Stand-in for the host platform's API. */
public class URLAlias {
    private final String alias;
    private final String target;
    private final boolean isPublic;

    URLAlias(String alias, String target, boolean isPublic) {
        this.alias = alias;
        this.target = target;
        this.isPublic = isPublic;
    }

    public String getAlias() {
        return alias;
    }

    public String getTarget() {
        return target;
    }

    public boolean isPublic() {
        return isPublic;
    }
}
