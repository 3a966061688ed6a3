package com.fr.config.holder;

/** Stand-in for the host platform's API. */
public class Conf<T> {
    private volatile T value;

    public Conf(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
