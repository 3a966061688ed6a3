package com.fr.config.holder.factory;

import com.fr.config.holder.Conf;

/** Stand-in for the host platform's API. */
public class Holders {
    public static <T> Conf<T> simple(T value) {
        return new Conf<T>(value);
    }
}
