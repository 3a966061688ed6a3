package com.fr.general;

import com.fr.log.FineLoggerFactory;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/** Stand-in for the host platform's API. */
public class GeneralUtils {
    /**
     * The hardware address of this machine's first interface that is up and not loopback, as
     * hex pairs joined by '-', or null when there is none.
     */
    public static String getMacAddress() {
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = face.getHardwareAddress();
                if (face.isUp() && !face.isLoopback() && mac != null && mac.length > 0) {
                    StringBuilder text = new StringBuilder();
                    for (byte part : mac) {
                        text.append(text.length() == 0 ? "" : "-").append(String.format("%02X", part));
                    }
                    return text.toString();
                }
            }
        } catch (SocketException e) {
            FineLoggerFactory.getLogger().error(e.getMessage(), e);
        }
        return null;
    }
}
