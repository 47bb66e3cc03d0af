/*
 * Supplies a VersionUpdateApiService by resolving the POSConfigManager provider and passing the
 * result to RepositoryModule.providesVersionUpdateApiService. get() fetches the config manager
 * again on each call and delegates to a static helper that rejects a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.version_update.VersionUpdateApiService;

/**
 * Empty scope metadata marks the binding as unscoped, so every get() asks the module for a new
 * service.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvidesVersionUpdateApiServiceFactory implements Factory<VersionUpdateApiService> {
  private final RepositoryModule module;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public RepositoryModule_ProvidesVersionUpdateApiServiceFactory(RepositoryModule module,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public VersionUpdateApiService get() {
    return providesVersionUpdateApiService(module, posConfigManagerProvider.get());
  }

  public static RepositoryModule_ProvidesVersionUpdateApiServiceFactory create(
      RepositoryModule module, Provider<POSConfigManager> posConfigManagerProvider) {
    return new RepositoryModule_ProvidesVersionUpdateApiServiceFactory(module, posConfigManagerProvider);
  }

  public static VersionUpdateApiService providesVersionUpdateApiService(RepositoryModule instance,
      POSConfigManager posConfigManager) {
    // Throws NullPointerException when the module returns null, instead of handing a null service
    // to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesVersionUpdateApiService(posConfigManager));
  }
}
