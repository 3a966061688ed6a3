/*
 * Records a usage event through a public GET endpoint at /database/init. Each request first checks
 * JoinProductImproveConfig. Only when that check passes does it pass three things to
 * FineHoneypotToCloudUtils.insert: the DATABASE_SELECT type, the client's browser type and the raw
 * "comment" request parameter. Nothing is written to the response body in either case.
 */
package com.fr.plugin.decision.usage.web;

import com.solberix.conf.utils.BrowserUtils;
import com.fr.data.NetworkHelper;
import com.fr.decision.fun.impl.BaseHttpHandler;
import com.fr.plugin.decision.usage.config.JoinProductImproveConfig;
import com.fr.plugin.decision.usage.constant.UsageRateConstants;
import com.fr.plugin.decision.usage.utils.FineHoneypotToCloudUtils;
import com.fr.third.springframework.web.bind.annotation.RequestMethod;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DatabaseInitAction extends BaseHttpHandler {
    @Override
    public RequestMethod getMethod() {
        return RequestMethod.GET;
    }

    @Override
    public String getPath() {
        return "/database/init";
    }

    @Override
    public boolean isPublic() {
        // Returning true makes this route public, unlike the two /product/improve handlers, which
        // return false.
        return true;
    }

    @Override
    public void handle(HttpServletRequest req, HttpServletResponse res) throws Exception {
        // When getValid is false the request is silently ignored, so the caller cannot tell
        // whether anything was recorded.
        if (JoinProductImproveConfig.getInstance().getValid()) {
            FineHoneypotToCloudUtils.insert(UsageRateConstants.TYPE.DATABASE_SELECT, BrowserUtils.getClientExplorerType(req), NetworkHelper.getHTTPRequestParameter(req, "comment"));
        }

    }
}
