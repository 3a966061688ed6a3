package com.fr.plugin.transform;

/** Stand-in for the host platform's API. */
public @interface FunctionRecorder {
}
