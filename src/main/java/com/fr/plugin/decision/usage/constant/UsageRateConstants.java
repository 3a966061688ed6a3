package com.fr.plugin.decision.usage.constant;

/**
 * Usage rate collection constants
 */
public class UsageRateConstants {

    public static class URL {
        public static final String URL_KEY = "bi.login.point";

        /**
         * Used only when SiteCenter has no URL registered under URL_KEY.
         */
        public static final String DEFAULT_URL = "https://telemetry.example/api/monitor/BI/single";
    }


    public static class TYPE {

        /**
         * Starter program started
         */
        public static final int START = 2;
        /**
         * Starter program starts successfully
         */
        public static final int START_SUCCESS = 3;

        /**
         * BI root platform started (after database configuration and before jumping to decision platform)
         */
        public static final int DECISION_INIT = 4;

        /**
         * Fractional code. Only the double overload of FineHoneypotToCloudUtils.insert accepts it,
         * because the other overloads take an int.
         */
        public static final double DATABASE_SELECT = 4.1;

        /**
         * Login account to BI platform
         */
        public static final int LOGIN_SUCCESS = 5;

    }
}
