package com.fr.plugin.decision.usage.utils;

import com.fr.stable.xml.XMLPrintWriter;
import com.solberix.base.constant.ProductConstants;
import org.junit.Test;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The activation key comes from the Env.xml under the user's home; the MAC address from this
 * machine.
 */
public class CommonUtilsTest {

    /**
     * Writes an Env.xml holding the key under the user home that the build gives the tests.
     */
    public static void writeEnv(String key) throws IOException {
        StarterEnvManager env = new StarterEnvManager();
        env.setActivationKey(key);
        XMLPrintWriter writer = new XMLPrintWriter(new FileWriter(
                new File(StarterEnvManager.getEnvHome(), ProductConstants.APP_NAME + "Env.xml")));
        env.writeXML(writer);
        writer.close();
    }

    @Test
    public void getActivationKey() throws Exception {
        writeEnv("KEY-1234");
        final String[] second = new String[1];
        Thread other = new Thread() {
            @Override
            public void run() {
                second[0] = CommonUtils.getActivationKey();
            }
        };
        other.start();
        String activationKey = CommonUtils.getActivationKey();
        other.join();
        assertEquals("KEY-1234", activationKey);
        assertEquals("the key read while another thread loads it", "KEY-1234", second[0]);
    }

    @Test
    public void getMACAddress() throws Exception {
        String macAddress = CommonUtils.getMACAddress();
        assertTrue(macAddress, macAddress.matches("([0-9A-F]{2}-)+[0-9A-F]{2}"));
    }

}
