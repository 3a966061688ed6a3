package com.fr.plugin.decision.usage.utils;

import org.junit.Test;

/**
 * These tests only print values and pass whenever no exception is thrown.
 */
public class CommonUtilsTest {

    @Test
    public void getActivationKey() throws Exception {
        String activationKey = CommonUtils.getActivationKey();
        System.out.println(activationKey);
    }

    @Test
    public void getMACAddress() throws Exception {
        String macAddress = CommonUtils.getMACAddress();
        System.out.println(macAddress);
    }

    @Test
    public void getIp() {
    }

}
