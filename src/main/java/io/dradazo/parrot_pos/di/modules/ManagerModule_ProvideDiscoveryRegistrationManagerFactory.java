/*
 * Supplies the RegistrationManager recorded under the DiscoveryRegistration qualifier, built by
 * ManagerModule from an NsdManager. get() fetches the NsdManager from its provider each time and
 * passes it through the static provideDiscoveryRegistrationManager, which rejects a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import android.net.nsd.NsdManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.RegistrationManager;

/**
 * Scope and qualifier names are kept as metadata only; no instance is cached in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.DiscoveryRegistration")
@DaggerGenerated
public final class ManagerModule_ProvideDiscoveryRegistrationManagerFactory implements Factory<RegistrationManager> {
  private final ManagerModule module;

  private final Provider<NsdManager> nsdManagerProvider;

  public ManagerModule_ProvideDiscoveryRegistrationManagerFactory(ManagerModule module,
      Provider<NsdManager> nsdManagerProvider) {
    this.module = module;
    this.nsdManagerProvider = nsdManagerProvider;
  }

  @Override
  public RegistrationManager get() {
    // The NsdManager is resolved lazily here, so constructing the factory does not require that
    // system service.
    return provideDiscoveryRegistrationManager(module, nsdManagerProvider.get());
  }

  public static ManagerModule_ProvideDiscoveryRegistrationManagerFactory create(
      ManagerModule module, Provider<NsdManager> nsdManagerProvider) {
    return new ManagerModule_ProvideDiscoveryRegistrationManagerFactory(module, nsdManagerProvider);
  }

  public static RegistrationManager provideDiscoveryRegistrationManager(ManagerModule instance,
      NsdManager nsdManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryRegistrationManager(nsdManager));
  }
}
