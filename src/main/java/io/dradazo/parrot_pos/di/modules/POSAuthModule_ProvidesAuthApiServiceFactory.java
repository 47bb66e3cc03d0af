/*
 * Creates a ParrotAuthApiService from POSAuthModule.providesAuthApiService, using only a
 * POSConfigManager. get() fetches the config manager from its provider each time and passes it,
 * with the module, to the static providesAuthApiService, which throws if the module yields null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.auth.services.ParrotAuthApiService;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class POSAuthModule_ProvidesAuthApiServiceFactory implements Factory<ParrotAuthApiService> {
  private final POSAuthModule module;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public POSAuthModule_ProvidesAuthApiServiceFactory(POSAuthModule module,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public ParrotAuthApiService get() {
    // No caching happens in this class, so repeated get() calls invoke the module method
    // repeatedly.
    return providesAuthApiService(module, posConfigManagerProvider.get());
  }

  public static POSAuthModule_ProvidesAuthApiServiceFactory create(POSAuthModule module,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new POSAuthModule_ProvidesAuthApiServiceFactory(module, posConfigManagerProvider);
  }

  public static ParrotAuthApiService providesAuthApiService(POSAuthModule instance,
      POSConfigManager posConfigManager) {
    // The null check turns a null return from the module into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthApiService(posConfigManager));
  }
}
