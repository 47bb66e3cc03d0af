/*
 * Produces the PayApiService binding from a single POS config manager. get() fetches that manager
 * and forwards it to the module through the static providesPayApiService. A null result from the
 * module is rejected. Every get() call asks the module again, since this class caches nothing.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pay_services.PayApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesPayApiServiceFactory implements Factory<PayApiService> {
  /**
   * Its method builds the service; a null module surfaces only at get() time.
   */
  private final RepositoryModule module;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public RepositoryModule_ProvidesPayApiServiceFactory(RepositoryModule module,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public PayApiService get() {
    // The config manager is obtained fresh from its provider on each call.
    return providesPayApiService(module, posConfigManagerProvider.get());
  }

  public static RepositoryModule_ProvidesPayApiServiceFactory create(RepositoryModule module,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new RepositoryModule_ProvidesPayApiServiceFactory(module, posConfigManagerProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException.
   */
  public static PayApiService providesPayApiService(RepositoryModule instance,
      POSConfigManager posConfigManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesPayApiService(posConfigManager));
  }
}
