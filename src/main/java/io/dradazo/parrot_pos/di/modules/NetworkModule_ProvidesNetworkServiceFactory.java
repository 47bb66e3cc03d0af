/*
 * Builds a NetworkService for Dagger from NetworkModule and seven dependencies: POS configuration,
 * discovery, the network device interactor, logging, feature configuration, date handling and
 * TrueTime. Unlike the other network factories here, its scope metadata names no scope, so nothing
 * marks this binding as a singleton and each injection can yield a separate service. Every get()
 * resolves all seven providers and calls the module method to build the service.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.core.managers.DateManager;
import io.dradazo.local_comm.background.NetworkService;
import io.dradazo.local_comm.data.interactors.NetworkDeviceInteractor;
import io.dradazo.local_comm.managers.DiscoveryManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.truetime.time.TrueTime;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvidesNetworkServiceFactory implements Factory<NetworkService> {
  /**
   * Provides methods are called on this module reference, unlike the diagnostic scope factory,
   * which reaches its module through a static INSTANCE.
   */
  private final NetworkModule module;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<DiscoveryManager> discoveryManagerProvider;

  private final Provider<NetworkDeviceInteractor> networkDeviceInteractorProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<DateManager> dateManagerProvider;

  private final Provider<TrueTime> trueTimeProvider;

  /**
   * The constructor only stores providers and resolves no dependency until get() runs, which lets
   * the graph be wired before any service exists.
   */
  public NetworkModule_ProvidesNetworkServiceFactory(NetworkModule module,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DiscoveryManager> discoveryManagerProvider,
      Provider<NetworkDeviceInteractor> networkDeviceInteractorProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<FeatureConfig> featureConfigProvider,
      Provider<DateManager> dateManagerProvider, Provider<TrueTime> trueTimeProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.discoveryManagerProvider = discoveryManagerProvider;
    this.networkDeviceInteractorProvider = networkDeviceInteractorProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.trueTimeProvider = trueTimeProvider;
  }

  @Override
  public NetworkService get() {
    // Providers are drained in a fixed order that matches the module's parameter list. Any
    // provider that throws aborts construction before the module method runs.
    return providesNetworkService(module, posConfigManagerProvider.get(), discoveryManagerProvider.get(), networkDeviceInteractorProvider.get(), loggerManagerProvider.get(), featureConfigProvider.get(), dateManagerProvider.get(), trueTimeProvider.get());
  }

  public static NetworkModule_ProvidesNetworkServiceFactory create(NetworkModule module,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DiscoveryManager> discoveryManagerProvider,
      Provider<NetworkDeviceInteractor> networkDeviceInteractorProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<FeatureConfig> featureConfigProvider,
      Provider<DateManager> dateManagerProvider, Provider<TrueTime> trueTimeProvider) {
    return new NetworkModule_ProvidesNetworkServiceFactory(module, posConfigManagerProvider, discoveryManagerProvider, networkDeviceInteractorProvider, loggerManagerProvider, featureConfigProvider, dateManagerProvider, trueTimeProvider);
  }

  /**
   * Static form for callers that already hold all seven dependencies. The null check still
   * applies, so a module that returns null raises a NullPointerException here.
   */
  public static NetworkService providesNetworkService(NetworkModule instance,
      POSConfigManager posConfigManager, DiscoveryManager discoveryManager,
      NetworkDeviceInteractor networkDeviceInteractor, LoggerManager loggerManager,
      FeatureConfig featureConfig, DateManager dateManager, TrueTime trueTime) {
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkService(posConfigManager, discoveryManager, networkDeviceInteractor, loggerManager, featureConfig, dateManager, trueTime));
  }
}
