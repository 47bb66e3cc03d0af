/*
 * Supplies a TimeZoneApiService by resolving a POSConfigManager and passing it to
 * RepositoryModule.providesTimeZoneApiService, then rejecting a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.time_zone.TimeZoneApiService;

/**
 * The scope metadata names no scope, so this binding is unscoped, unlike the singleton-scoped
 * factories beside it. Each get() returns whatever the module returns for that call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesTimeZoneApiServiceFactory implements Factory<TimeZoneApiService> {
  private final RepositoryModule module;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public RepositoryModule_ProvidesTimeZoneApiServiceFactory(RepositoryModule module,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public TimeZoneApiService get() {
    // The config manager is fetched from its provider on every call, not once when the factory is
    // built.
    return providesTimeZoneApiService(module, posConfigManagerProvider.get());
  }

  public static RepositoryModule_ProvidesTimeZoneApiServiceFactory create(RepositoryModule module,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new RepositoryModule_ProvidesTimeZoneApiServiceFactory(module, posConfigManagerProvider);
  }

  public static TimeZoneApiService providesTimeZoneApiService(RepositoryModule module,
      POSConfigManager posConfigManager) {
    // A null service from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesTimeZoneApiService(posConfigManager));
  }
}
