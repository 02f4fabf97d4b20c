package com.dalvaria.cok.u8;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalvaria.cok.u8";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1901;
  public static final String VERSION_NAME = "12.08.0";
}
