package com.fr.decision.web;

import com.fr.web.struct.Component;

/** Stand-in for the host platform's API. */
public class MainComponent extends Component {
    public static final MainComponent KEY = new MainComponent();
}
