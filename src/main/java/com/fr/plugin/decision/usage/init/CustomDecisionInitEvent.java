/*
 * Before the decision platform initializes for a request, queues a DECISION_INIT usage record with
 * the request's browser type, but only while the improvement plan switch is on. The upload itself
 * runs on LoginInfoService's pool.
 */
package com.fr.plugin.decision.usage.init;

import com.solberix.conf.utils.BrowserUtils;
import com.fr.decision.fun.impl.AbstractDecisionInitEventProvider;
import com.fr.log.FineLoggerFactory;
import com.fr.plugin.decision.usage.config.JoinProductImproveConfig;
import com.fr.plugin.decision.usage.constant.UsageRateConstants;
import com.fr.plugin.decision.usage.utils.LoginInfoService;

import javax.servlet.http.HttpServletRequest;

public class CustomDecisionInitEvent extends AbstractDecisionInitEventProvider {


    @Override
    public void before(HttpServletRequest request) {
        String clientExplorerType = BrowserUtils.getClientExplorerType(request);
        if (JoinProductImproveConfig.getInstance().getValid()) {
            try {
                //Record browser type
                LoginInfoService.getInstance().addLoginItem(UsageRateConstants.TYPE.DECISION_INIT, clientExplorerType);
            } catch (Throwable e) {
                // Errors while queuing are logged, not thrown, so platform initialization carries
                // on.
                FineLoggerFactory.getLogger().error(e.getMessage(), e);
            }
        }
    }
}
