package com.solberix.conf.utils;

import javax.servlet.http.HttpServletRequest;

/** Stand-in for the host platform's API. */
public class BrowserUtils {
    /**
     * Pairs of a User-Agent mark and the browser it names, tried in order.
     */
    private static final String[][] BROWSERS = {
            {"Edg", "Edge"}, {"Firefox", "Firefox"}, {"Chrome", "Chrome"}, {"Safari", "Safari"},
            {"Trident", "IE"}, {"MSIE", "IE"}
    };

    public static String getClientExplorerType(HttpServletRequest req) {
        String agent = req.getHeader("User-Agent");
        for (String[] browser : BROWSERS) {
            if (agent != null && agent.contains(browser[0])) {
                return browser[1];
            }
        }
        return "Other";
    }
}
