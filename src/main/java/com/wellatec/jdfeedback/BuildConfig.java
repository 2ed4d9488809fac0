package com.wellatec.jdfeedback;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.wellatec.jdfeedback";
    public static final String BUILD_DATE = "04-11-2018 06:25";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String PRIVACY_URL = "http://www.company.example/legal";
    public static final int VERSION_CODE = 22;
    public static final String VERSION_NAME = "bc4dc414b556b2a5cfdd2be2532292474bf92a06";
}
