/*
 * Builds the DiscoveryManager for injection from four dependencies: an Android NsdManager, a
 * ResourceConverter, a LoggerManager and the POSConfigManager. The constructor only stores the
 * module and the four providers. get() resolves each provider and passes the values to the static
 * provideDiscoveryManager, which calls ManagerModule.provideDiscoveryManager and throws if it
 * returns null.
 */
package io.dradazo.parrot_pos.di.modules;

import android.net.nsd.NsdManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.local_comm.managers.DiscoveryManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;

/**
 * Singleton scope is only recorded here; this class keeps no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideDiscoveryManagerFactory implements Factory<DiscoveryManager> {
  private final ManagerModule module;

  private final Provider<NsdManager> nsdManagerProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public ManagerModule_ProvideDiscoveryManagerFactory(ManagerModule module,
      Provider<NsdManager> nsdManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.nsdManagerProvider = nsdManagerProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public DiscoveryManager get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order
    // NsdManager, ResourceConverter, LoggerManager, POSConfigManager. If one of them throws, the
    // later ones are never resolved and no DiscoveryManager is built.
    return provideDiscoveryManager(module, nsdManagerProvider.get(), resourceConverterProvider.get(), loggerManagerProvider.get(), posConfigManagerProvider.get());
  }

  public static ManagerModule_ProvideDiscoveryManagerFactory create(ManagerModule module,
      Provider<NsdManager> nsdManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new ManagerModule_ProvideDiscoveryManagerFactory(module, nsdManagerProvider, resourceConverterProvider, loggerManagerProvider, posConfigManagerProvider);
  }

  /**
   * Lets a caller that already holds all four values build the manager without going through
   * providers.
   */
  public static DiscoveryManager provideDiscoveryManager(ManagerModule instance,
      NsdManager nsdManager, ResourceConverter resourceConverter, LoggerManager loggerManager,
      POSConfigManager posConfigManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryManager(nsdManager, resourceConverter, loggerManager, posConfigManager));
  }
}
