package com.dravotec.aglogic;

public final class BuildConfig {
   public static final String AGLOGIC_SUPPORT_EMAIL = "support@vendor.example";
   public static final String APPLICATION_ID = "com.dravotec.aglogic";
   public static final boolean APP_UPDATE_TOGGLE = true;
   public static final String BASE_URL_AGLOGIC = "https://dispatch.vendor.example/nulog/v3/";
   public static final String BASE_URL_OPSCENTER = "https://work-mobile.cloud.example/";
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   public static final String DELETE_ACCOUNT_URL = "https://accounts.vendor.example/prweb/AccountAuth?pzuiactionzzz=CXtpbn1DdE9RdlRIVTduaFl5TUg5bjZlOTVPdjZNYW1ETi9nMldBNWFydm8waE1DL3gzZXd6Mmo4Vk5KZHk1WHFBVEh6d213WlA1NFZiM2ZkODZycjJCcUZIcXZkQnoyUXYyeXluY3ZRQ29TaHRFdXBORkxGOFE0TWFCYmQwY0d1M3BPTg%3D%3D*";
   public static final String EDIT_LICENSE_LINK = "https://dispatch.vendor.example/nulog/secure/listLicenses.html";
   public static final String FAQ_URL = "https://dispatch.vendor.example/nulog/secure/help/android_Frequently_Asked_Questions.htm";
   public static final String FLAVOR = "production";
   public static final String IOT_ACCESS_URL = "https://tokens.vendor.example/api/mobileAccessToken";
   public static final boolean REPORT_LOGS = false;
   public static final String SNS_ACCESS_URL = "https://work-mobile.cloud.example/workScheduleMobileToken";
   public static final int VERSION_CODE = 878;
   public static final String VERSION_NAME = "7.0.4";
}
