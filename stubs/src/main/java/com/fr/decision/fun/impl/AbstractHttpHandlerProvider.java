package com.fr.decision.fun.impl;

import com.fr.decision.fun.HttpHandler;

/** Stand-in for the host platform's API. */
public abstract class AbstractHttpHandlerProvider {
    public abstract HttpHandler[] registerHandlers();
}
