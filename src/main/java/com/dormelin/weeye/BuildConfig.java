package com.dormelin.weeye;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dormelin.weeye";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ui998";
  public static final int VERSION_CODE = 594;
  public static final String VERSION_NAME = "5.9.4";
  public static final String TEST_BUILD_SUFFIX = "-build5";
  public static final int UI_TYPE = 998;
}
