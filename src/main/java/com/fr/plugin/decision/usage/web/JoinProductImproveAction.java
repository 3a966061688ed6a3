/*
 * Reads the current join status through GET /product/improve, the read-only partner of the PUT
 * handler in DoJoinProductImproveAction. It returns the map from
 * JoinProductImproveService.getJoinStatus in the same Response.ok JSON envelope, so a client can
 * parse both replies the same way.
 */
package com.fr.plugin.decision.usage.web;

import com.fr.decision.fun.impl.BaseHttpHandler;
import com.fr.decision.webservice.Response;
import com.fr.plugin.decision.usage.service.JoinProductImproveService;
import com.fr.third.fasterxml.jackson.databind.ObjectMapper;
import com.fr.third.springframework.web.bind.annotation.RequestMethod;
import com.fr.web.utils.WebUtils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class JoinProductImproveAction extends BaseHttpHandler {
    @Override
    public RequestMethod getMethod() {
        return RequestMethod.GET;
    }

    @Override
    public String getPath() {
        return "/product/improve";
    }

    @Override
    public boolean isPublic() {
        return false;
    }

    @Override
    public void handle(HttpServletRequest req, HttpServletResponse res) throws Exception {
        Map<String, Boolean> result = JoinProductImproveService.getInstance().getJoinStatus();
        WebUtils.printAsString(res, new ObjectMapper().writeValueAsString(Response.ok(result)));
    }
}
