package com.fr.decision.web;

import com.fr.web.struct.Component;

/** Stand-in for the host platform's API. */
public class InitializationComponent extends Component {
    public static final InitializationComponent KEY = new InitializationComponent();
}
