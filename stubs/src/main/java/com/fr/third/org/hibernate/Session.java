package com.fr.third.org.hibernate;

/** Stand-in for the host platform's API. */
public interface Session {
}
