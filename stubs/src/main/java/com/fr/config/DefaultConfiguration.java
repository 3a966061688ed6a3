package com.fr.config;

/** Stand-in for the host platform's API. */
public abstract class DefaultConfiguration {
    public abstract String getNameSpace();
}
