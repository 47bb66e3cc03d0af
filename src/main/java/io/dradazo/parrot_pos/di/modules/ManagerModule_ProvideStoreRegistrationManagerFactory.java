/*
 * Supplies a RegistrationManager under the StoreRegistration qualifier by reading an NsdManager
 * and a POSConfigManager from their providers and passing both to
 * ManagerModule.provideStoreRegistrationManager. Unlike most bindings in this package, it records
 * no scope.
 */
package io.dradazo.parrot_pos.di.modules;

import android.net.nsd.NsdManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.RegistrationManager;

/**
 * The empty ScopeMetadata means the binding is unscoped, so each request yields a fresh module
 * call. The StoreRegistration qualifier tells this RegistrationManager binding apart from any
 * other binding of the same type.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.StoreRegistration")
@DaggerGenerated
public final class ManagerModule_ProvideStoreRegistrationManagerFactory implements Factory<RegistrationManager> {
  private final ManagerModule module;

  private final Provider<NsdManager> nsdManagerProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public ManagerModule_ProvideStoreRegistrationManagerFactory(ManagerModule module,
      Provider<NsdManager> nsdManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.nsdManagerProvider = nsdManagerProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public RegistrationManager get() {
    // nsdManagerProvider is read before posConfigManagerProvider, matching the argument order of
    // the module method.
    return provideStoreRegistrationManager(module, nsdManagerProvider.get(), posConfigManagerProvider.get());
  }

  public static ManagerModule_ProvideStoreRegistrationManagerFactory create(ManagerModule module,
      Provider<NsdManager> nsdManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new ManagerModule_ProvideStoreRegistrationManagerFactory(module, nsdManagerProvider, posConfigManagerProvider);
  }

  public static RegistrationManager provideStoreRegistrationManager(ManagerModule instance,
      NsdManager nsdManager, POSConfigManager posConfigManager) {
    // A null result from the module is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreRegistrationManager(nsdManager, posConfigManager));
  }
}
