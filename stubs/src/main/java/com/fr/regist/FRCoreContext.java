package com.fr.regist;

/**
 * Stand-in for the host platform's API: the licence is never granted, so it is always a trial.
 */
public class FRCoreContext {
    private static final License LICENSE = new License();

    public static License getLicense() {
        return LICENSE;
    }

    public static class License {
        public boolean isOnTrial() {
            return true;
        }
    }
}
