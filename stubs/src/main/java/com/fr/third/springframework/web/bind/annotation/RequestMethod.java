package com.fr.third.springframework.web.bind.annotation;

/** Stand-in for the host platform's API. */
public enum RequestMethod {
    /**
     * Only GET and PUT, unlike Spring's RequestMethod, which also has POST, DELETE and others.
     */
    GET, PUT
}
