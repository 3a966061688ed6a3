package com.fr.decision.fun.impl;

import com.fr.web.struct.Atom;

/** Stand-in for the host platform's API. */
public abstract class AbstractWebResourceProvider {
    public abstract Atom attach();

    public abstract Atom client();
}
