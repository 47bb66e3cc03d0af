/*
 * Creates NetworkTopologyViewModel instances for Dagger. Each field wraps a Provider for one of
 * the six constructor dependencies. get() reads every provider once and forwards the values to
 * newInstance, which calls the constructor directly. create builds a factory from the same six
 * providers. Unlike the system status factory, no qualifier is recorded, so every dependency comes
 * from its unqualified binding.
 */
package io.dradazo.parrot_pos.ui.diagnostic.topology;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.local_comm.UrlProvider;
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository;
import io.dradazo.parrot_pos.domain.usecases.diagnostic.DetectSubnetMismatchUseCase;
import io.dradazo.parrot_pos.managers.NetworkMonitorManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkTopologyViewModel_Factory implements Factory<NetworkTopologyViewModel> {
  /**
   * Providers are kept instead of resolved values, so dependencies are fetched again on every
   * get() call.
   */
  private final Provider<NetworkMonitorManager> networkMonitorManagerProvider;

  private final Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<DetectSubnetMismatchUseCase> detectSubnetMismatchProvider;

  private final Provider<UrlProvider> urlProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  /**
   * Assignments follow the parameter list one to one. Any change to the dependency list has to be
   * made here, in create, in get() and in newInstance together.
   */
  public NetworkTopologyViewModel_Factory(
      Provider<NetworkMonitorManager> networkMonitorManagerProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DetectSubnetMismatchUseCase> detectSubnetMismatchProvider,
      Provider<UrlProvider> urlProvider, Provider<ResourceConverter> resourceConverterProvider) {
    this.networkMonitorManagerProvider = networkMonitorManagerProvider;
    this.networkDeviceRepositoryProvider = networkDeviceRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.detectSubnetMismatchProvider = detectSubnetMismatchProvider;
    this.urlProvider = urlProvider;
    this.resourceConverterProvider = resourceConverterProvider;
  }

  @Override
  public NetworkTopologyViewModel get() {
    // The values are passed by position, so the argument order must match newInstance exactly.
    // Swapping two providers of different types would not compile, but the order is still fixed.
    return newInstance(networkMonitorManagerProvider.get(), networkDeviceRepositoryProvider.get(), posConfigManagerProvider.get(), detectSubnetMismatchProvider.get(), urlProvider.get(), resourceConverterProvider.get());
  }

  public static NetworkTopologyViewModel_Factory create(
      Provider<NetworkMonitorManager> networkMonitorManagerProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DetectSubnetMismatchUseCase> detectSubnetMismatchProvider,
      Provider<UrlProvider> urlProvider, Provider<ResourceConverter> resourceConverterProvider) {
    // Each call allocates a separate factory. No instance is cached here.
    return new NetworkTopologyViewModel_Factory(networkMonitorManagerProvider, networkDeviceRepositoryProvider, posConfigManagerProvider, detectSubnetMismatchProvider, urlProvider, resourceConverterProvider);
  }

  /**
   * Static entry for callers that already hold resolved dependencies and want to skip the
   * providers.
   */
  public static NetworkTopologyViewModel newInstance(NetworkMonitorManager networkMonitorManager,
      NetworkDeviceRepository networkDeviceRepository, POSConfigManager posConfigManager,
      DetectSubnetMismatchUseCase detectSubnetMismatch, UrlProvider urlProvider,
      ResourceConverter resourceConverter) {
    return new NetworkTopologyViewModel(networkMonitorManager, networkDeviceRepository, posConfigManager, detectSubnetMismatch, urlProvider, resourceConverter);
  }
}
