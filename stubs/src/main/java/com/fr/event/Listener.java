package com.fr.event;

/** Stand-in for the host platform's API. */
public abstract class Listener<T> {
    public abstract void on(Event event, T param);
}
