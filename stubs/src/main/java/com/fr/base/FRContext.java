package com.fr.base;

import com.fr.log.FineLoggerFactory;

/** Stand-in for the host platform's API. */
public class FRContext {
    public static FineLoggerFactory.Logger getLogger() {
        return FineLoggerFactory.getLogger();
    }
}
