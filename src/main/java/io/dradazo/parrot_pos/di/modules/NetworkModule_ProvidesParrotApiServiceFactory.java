/*
 * Builds the ParrotApiService from NetworkModule and the POS configuration manager alone; unlike
 * the local services, it takes neither a Context nor the canceled-license interceptor. Each get()
 * fetches the config manager, calls the module method again and keeps nothing.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pos_services.parrot_api.ParrotApiService;

/**
 * The QualifierMetadata is empty because neither the dependency nor the result of this binding
 * carries a qualifier.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvidesParrotApiServiceFactory implements Factory<ParrotApiService> {
  private final NetworkModule module;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public NetworkModule_ProvidesParrotApiServiceFactory(NetworkModule module,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public ParrotApiService get() {
    return providesParrotApiService(module, posConfigManagerProvider.get());
  }

  public static NetworkModule_ProvidesParrotApiServiceFactory create(NetworkModule module,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new NetworkModule_ProvidesParrotApiServiceFactory(module, posConfigManagerProvider);
  }

  public static ParrotApiService providesParrotApiService(NetworkModule instance,
      POSConfigManager posConfigManager) {
    // A NullPointerException is thrown here if the module returns null, before any caller receives
    // the service.
    return Preconditions.checkNotNullFromProvides(instance.providesParrotApiService(posConfigManager));
  }
}
