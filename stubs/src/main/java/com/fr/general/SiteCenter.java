package com.fr.general;

/** Stand-in for the host platform's API: a URL of a kind is the system property of that name. */
public class SiteCenter {
    private static final SiteCenter INSTANCE = new SiteCenter();

    public static SiteCenter getInstance() {
        return INSTANCE;
    }

    public String acquireUrlByKind(String kind, String defaultUrl) {
        return System.getProperty(kind, defaultUrl);
    }
}
