/*
 * Plain bean holding the three values that identify a login record: the machine's MAC address, the
 * activation code and the login time. LoginInfoService fills one in before each upload.
 */
package com.fr.plugin.decision.usage.utils;

import java.sql.Timestamp;

public class BIUserLogin {

    private String MacAddress;
    private String ActivationCode;
    private Timestamp BILoginTime;

    public String getMacAddress() {
        return MacAddress;
    }

    public void setMacAddress(String macAddress) {
        MacAddress = macAddress;
    }

    public String getActivationCode() {
        return ActivationCode;
    }

    public void setActivationCode(String activationCode) {
        ActivationCode = activationCode;
    }

    public Timestamp getBILoginTime() {
        return BILoginTime;
    }

    public void setBILoginTime(Timestamp biLoginTime) {
        BILoginTime = biLoginTime;
    }
}
