package com.fr.decision.webservice.login;

import javax.servlet.http.HttpServletRequest;

/** Stand-in for the host platform's API. */
public class LogInOutResultInfo {
    private final HttpServletRequest request;
    private final boolean result;

    public LogInOutResultInfo(HttpServletRequest request, boolean result) {
        this.request = request;
        this.result = result;
    }

    public HttpServletRequest getRequest() {
        return request;
    }

    public boolean isResult() {
        return result;
    }
}
