/*
 * Gives static access to two host identifiers: the activation key held by StarterEnvManager's
 * environment manager and the machine's MAC address from GeneralUtils.
 */
package com.fr.plugin.decision.usage.utils;

import com.fr.general.GeneralUtils;

public class CommonUtils {

    /**
     * The activation key that StarterEnvManager reads from Env.xml, or null when there is none.
     */
    public static String getActivationKey() {
        return StarterEnvManager.getEnvManager().getActivationKey();
    }

    public static String getMACAddress() {
        return GeneralUtils.getMacAddress();
    }
}
