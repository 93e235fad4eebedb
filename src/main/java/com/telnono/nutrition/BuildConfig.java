package com.telnono.nutrition;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.telnono.nutrition";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0.15";
    public static final int VERSION_CODE = 37;
}
