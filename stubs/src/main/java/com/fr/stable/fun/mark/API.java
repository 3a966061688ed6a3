package com.fr.stable.fun.mark;

/** Stand-in for the host platform's API. */
public @interface API {
    int level();
}
