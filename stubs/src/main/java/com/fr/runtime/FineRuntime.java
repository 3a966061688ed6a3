package com.fr.runtime;

import com.fr.event.Event;

/** Stand-in for the host platform's API. */
public class FineRuntime {
    public enum ApplicationEvent implements Event {
        AFTER_START
    }
}
