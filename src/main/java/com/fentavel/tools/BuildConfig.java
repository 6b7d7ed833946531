package com.fentavel.tools;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final Boolean ENVIRONMENT = true;

  public static final String APP_NAME = "手机测距测量仪";
  public static final String COMPANY = "Example Co.";
  public static final String APPLICATION_ID = "com.vtb.cejuceliang";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ApkBuild";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.7";
}
