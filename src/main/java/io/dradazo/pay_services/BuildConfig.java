package io.dradazo.pay_services;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "io.dradazo.pay_services";
  public static final String BUILD_TYPE = "release";
  // Field from the library
  public static final String BASE_URL = "https://pay-api.example";
}
