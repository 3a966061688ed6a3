/*
 * Sets whether the user takes part in product improvement, through PUT /product/improve. It reads
 * the boolean "join" parameter, hands it to JoinProductImproveService.setJoinStatus, and writes
 * the returned map to the response as JSON wrapped in Response.ok. JoinProductImproveAction serves
 * GET on the same path, so the HTTP method alone decides between changing and reading the status.
 */
package com.fr.plugin.decision.usage.web;

import com.fr.data.NetworkHelper;
import com.fr.decision.fun.impl.BaseHttpHandler;
import com.fr.decision.webservice.Response;
import com.fr.plugin.decision.usage.service.JoinProductImproveService;
import com.fr.third.fasterxml.jackson.databind.ObjectMapper;
import com.fr.third.springframework.web.bind.annotation.RequestMethod;
import com.fr.web.utils.WebUtils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DoJoinProductImproveAction extends BaseHttpHandler {
    @Override
    public RequestMethod getMethod() {
        return RequestMethod.PUT;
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
        boolean joinStatus = NetworkHelper.getHTTPRequestBoolParameter(req, "join");

        Map<String, Boolean> result = JoinProductImproveService.getInstance().setJoinStatus(joinStatus);
        // A fresh ObjectMapper is built per request, and the map is serialized inside the Response
        // envelope rather than on its own.
        WebUtils.printAsString(res, new ObjectMapper().writeValueAsString(Response.ok(result)));
    }
}
