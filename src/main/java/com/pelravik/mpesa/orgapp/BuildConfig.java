package com.pelravik.mpesa.orgapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "et.safaricom.mpesa.business";

  public static final String BUILD_TYPE = "releaseDexguard";

  public static final String FLAVOR = "gmsEtProd";

  public static final int VERSION_CODE = 20602;

  public static final String VERSION_NAME = "2.6.1";

  public static final String VERSION_BUILD_INFORMATION = "";

  public static final boolean LOGS_ENABLED = Boolean.parseBoolean("false");

  public static final boolean CHAT_ENABLED = Boolean.parseBoolean("false");

  public static final boolean SMS_CHANNEL = Boolean.parseBoolean("true");

  public static final boolean PERFORMANCE_METRICS = Boolean.parseBoolean("true");

  public static final boolean DEVELOPER_LOGS_ENABLED = Boolean.parseBoolean("false");

  public static final String FLAVOR_store = "gms";

  public static final String FLAVOR_market = "et";

  public static final String FLAVOR_environment = "prod";
  // The configuration version that imported configuration bundles must name; the app's version code.
  public static final String CONFIG_VERSION_CODE = "20602";
  // Shows demo content on the transaction details screen; off in this build.
  public static final boolean USE_UI_DEMO_DATA = false;
}
