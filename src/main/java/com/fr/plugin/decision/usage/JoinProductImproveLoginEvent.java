/*
 * Reacts to platform logins by queuing a LOGIN_SUCCESS usage record tagged with the client's
 * browser type. The recording is handed to LoginInfoService, which submits it to a thread pool, so
 * the upload does not hold up the login.
 */
package com.fr.plugin.decision.usage;

import com.solberix.conf.utils.BrowserUtils;
import com.fr.decision.fun.impl.AbstractLogInOutEventProvider;
import com.fr.decision.webservice.login.LogInOutResultInfo;
import com.fr.log.FineLoggerFactory;
import com.fr.plugin.decision.usage.config.JoinProductImproveConfig;
import com.fr.plugin.decision.usage.constant.UsageRateConstants;
import com.fr.plugin.decision.usage.utils.LoginInfoService;

public class JoinProductImproveLoginEvent extends AbstractLogInOutEventProvider {

    @Override
    public void loginAction(LogInOutResultInfo info) {
        String clientExplorerType = BrowserUtils.getClientExplorerType(info.getRequest());
        // The browser type is read before the check. Only successful logins are counted, and only
        // while the plan is enabled.
        if (info.isResult() && JoinProductImproveConfig.getInstance().getValid()) {
            try {
                LoginInfoService.getInstance().addLoginItem(UsageRateConstants.TYPE.LOGIN_SUCCESS, clientExplorerType);
            } catch (Throwable e) {
                // Any failure while queuing, including one from creating the service singleton, is
                // logged and swallowed, so it cannot escape into the login handling.
                FineLoggerFactory.getLogger().error(e.getMessage(), e);
            }
        }
    }

}
