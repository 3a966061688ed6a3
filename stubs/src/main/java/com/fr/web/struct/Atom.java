package com.fr.web.struct;

/** Stand-in for the host platform's API. */
public interface Atom {
}
