package com.fr.web.struct;

import com.fr.web.struct.category.ScriptPath;
import com.fr.web.struct.category.StylePath;

/** Stand-in for the host platform's API: a part of a page, with its script and style if any. */
public abstract class Component implements Atom {
    public ScriptPath script() {
        return null;
    }

    public StylePath style() {
        return null;
    }
}
