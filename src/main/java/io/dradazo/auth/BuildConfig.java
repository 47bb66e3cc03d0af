package io.dradazo.auth;

public final class BuildConfig {
  public static final String BASE_URL = "https://api.backend.example";

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "io.dradazo.auth";

  public static final String BUILD_TYPE = "release";
}
