/*
 * On each get(), pulls an NsdManager and a POSConfigManager from their providers and passes them
 * to the module method, keeping no instance between calls.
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
 * Dagger factory for RegistrationManager, built from NsdManager and POSConfigManager. It has no
 * qualifier and no scope.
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
public final class ManagerModule_ProvideRegistrationManagerFactory implements Factory<RegistrationManager> {
  private final ManagerModule module;

  private final Provider<NsdManager> nsdManagerProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public ManagerModule_ProvideRegistrationManagerFactory(ManagerModule module,
      Provider<NsdManager> nsdManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.nsdManagerProvider = nsdManagerProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  // The providers are resolved in argument order, NsdManager first, on every call.
  @Override
  public RegistrationManager get() {
    return provideRegistrationManager(module, nsdManagerProvider.get(), posConfigManagerProvider.get());
  }

  // Only stores the module and providers; nothing is resolved until get() runs.
  public static ManagerModule_ProvideRegistrationManagerFactory create(ManagerModule module,
      Provider<NsdManager> nsdManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new ManagerModule_ProvideRegistrationManagerFactory(module, nsdManagerProvider, posConfigManagerProvider);
  }

  // Can be called without a factory instance; checkNotNullFromProvides throws if the module method
  // returns null, so callers never receive a null manager.
  public static RegistrationManager provideRegistrationManager(ManagerModule module,
      NsdManager nsdManager, POSConfigManager posConfigManager) {
    return Preconditions.checkNotNullFromProvides(module.provideRegistrationManager(nsdManager, posConfigManager));
  }
}
