package com.mimevia.ktoto.sporttoto;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.mimevia.ktoto.sporttoto";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.19";
  public static final int VERSION_CODE = 19;
}
