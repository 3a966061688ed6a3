package com.fr.event;

/** Stand-in for the host platform's API. */
public interface Event {
}
