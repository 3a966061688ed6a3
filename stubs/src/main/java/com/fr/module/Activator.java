package com.fr.module;

/** Stand-in for the host platform's API. */
public abstract class Activator {
    public abstract void start();

    public abstract void stop();
}
