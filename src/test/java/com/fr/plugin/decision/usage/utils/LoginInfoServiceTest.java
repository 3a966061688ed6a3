package com.fr.plugin.decision.usage.utils;

import org.json.JSONObject;
import org.junit.Test;
import standin.Collector;

import static org.junit.Assert.assertEquals;

/**
 * Each call posts a real record through FineHoneypotToCloudUtils to the collector stand-in.
 */
public class LoginInfoServiceTest {

    @Test
    public void insert() throws Exception {
        Collector.start(8081);
        LoginInfoService.getInstance().addInternal(5,"登录后的测试数据");
        JSONObject content = new JSONObject(Collector.RECORDS.get(0).get("content"));
        assertEquals(5, content.getInt("Type"));
        assertEquals("登录后的测试数据", content.getString("Browser"));
    }

}
