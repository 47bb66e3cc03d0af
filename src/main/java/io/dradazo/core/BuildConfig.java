package io.dradazo.core;

public final class BuildConfig {
  public static final String KEYSTORE_PASSWORD = "KEYSTORE_PASSWORD_PLACEHOLDER";

  public static final String KEY_ALIAS = "parrot_cert";

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "io.dradazo.core";

  public static final String BUILD_TYPE = "release";
}
