package com.fr.module.extension;

/** Stand-in for the host platform's API. */
public interface Prepare {
    void prepare();
}
