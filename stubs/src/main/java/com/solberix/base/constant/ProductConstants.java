package com.solberix.base.constant;

/** Stand-in for the host platform's API. */
public class ProductConstants {
    public static final String APP_NAME = "Platform";
    public static final String MAIN_VERSION = "1";
}
