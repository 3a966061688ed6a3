package com.fr.decision.fun.impl;

import javax.servlet.http.HttpServletRequest;

/** Stand-in for the host platform's API. */
public abstract class AbstractDecisionInitEventProvider {
    public abstract void before(HttpServletRequest request);
}
