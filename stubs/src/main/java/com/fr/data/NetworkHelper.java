package com.fr.data;

import javax.servlet.http.HttpServletRequest;

/** Stand-in for the host platform's API. */
public class NetworkHelper {
    public static String getHTTPRequestParameter(HttpServletRequest req, String name) {
        return req.getParameter(name);
    }

    public static boolean getHTTPRequestBoolParameter(HttpServletRequest req, String name) {
        return Boolean.parseBoolean(req.getParameter(name));
    }
}
