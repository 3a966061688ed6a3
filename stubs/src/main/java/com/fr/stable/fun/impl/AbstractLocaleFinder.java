package com.fr.stable.fun.impl;

/** Stand-in for the host platform's API. */
public abstract class AbstractLocaleFinder {
    /**
     * The slash-separated base name of the resource bundle that holds the texts.
     */
    public abstract String find();
}
