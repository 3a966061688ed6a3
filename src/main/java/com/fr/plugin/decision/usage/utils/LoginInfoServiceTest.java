package com.fr.plugin.decision.usage.utils;

import org.junit.Test;

/**
 * Each call posts a real event through FineHoneypotToCloudUtils to the configured URL.
 */
public class LoginInfoServiceTest {

    @Test
    public void insert() throws Exception {
        LoginInfoService.getInstance().addInternal(5,"登录后的测试数据");
    }

    @Test
    public void insert2() throws Exception {
        LoginInfoService.getInstance().addInternal(4,"平台初始化界面测试");
    }

}
