package com.fr.decision.fun.impl;

import com.fr.decision.webservice.login.LogInOutResultInfo;

/** Stand-in for the host platform's API. */
public abstract class AbstractLogInOutEventProvider {
    public abstract void loginAction(LogInOutResultInfo info);
}
