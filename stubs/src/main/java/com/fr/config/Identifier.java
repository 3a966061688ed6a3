package com.fr.config;

/** Stand-in for the host platform's API. */
public @interface Identifier {
    String value();
}
