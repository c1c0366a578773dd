package com.obsarix.qrcode;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.obsarix.qrcode";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "eth";
  public static final String DATE_FORMAT = "yy-MM-dd'T'HHmm'Z'";
  public static final String SCOPE = "qr/api.write qr/api.read";
  public static final String PROD_AUTH_URL = "https://auth.payments.example";
  public static final String PROD_BASE_URL = "https://api.payments.example";
}
