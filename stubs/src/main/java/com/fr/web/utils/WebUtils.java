package com.fr.web.utils;

import java.io.IOException;
import javax.servlet.http.HttpServletResponse;

/** Stand-in for the host platform's API. */
public class WebUtils {
    public static void printAsString(HttpServletResponse res, String text) throws IOException {
        res.setCharacterEncoding("UTF-8");
        res.getWriter().print(text);
    }
}
