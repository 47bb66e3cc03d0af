/*
 * Builds NetworkReconnectUseCase objects for the injector from seven providers: the device
 * repository, the network monitor manager, the subnet-mismatch detector, POS configuration, the
 * main connectivity monitor, the URL provider and the network service. The injector calls create
 * once with all seven providers, then calls get whenever a use case is needed. get resolves each
 * provider and passes the values to newInstance, which calls the constructor. ScopeMetadata is
 * empty, so the binding is unscoped and every get builds a new use case.
 */
package io.dradazo.parrot_pos.domain.usecases.diagnostic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.UrlProvider;
import io.dradazo.local_comm.background.NetworkService;
import io.dradazo.local_comm.network.MainConnectivityMonitor;
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository;
import io.dradazo.parrot_pos.managers.NetworkMonitorManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NetworkReconnectUseCase_Factory implements Factory<NetworkReconnectUseCase> {
  private final Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider;

  private final Provider<NetworkMonitorManager> networkMonitorManagerProvider;

  private final Provider<DetectSubnetMismatchUseCase> detectSubnetMismatchProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<MainConnectivityMonitor> mainConnectivityMonitorProvider;

  // This field is named urlProvider rather than following the ...Provider pattern, but it is still
  // a Provider that wraps a UrlProvider. get calls urlProvider.get() to obtain the UrlProvider
  // instance passed to the constructor.
  private final Provider<UrlProvider> urlProvider;

  private final Provider<NetworkService> networkServiceProvider;

  // Stores the providers without resolving them, so building the factory creates none of the
  // dependencies. The providers are first asked for values in get.
  public NetworkReconnectUseCase_Factory(
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<NetworkMonitorManager> networkMonitorManagerProvider,
      Provider<DetectSubnetMismatchUseCase> detectSubnetMismatchProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<MainConnectivityMonitor> mainConnectivityMonitorProvider,
      Provider<UrlProvider> urlProvider, Provider<NetworkService> networkServiceProvider) {
    this.networkDeviceRepositoryProvider = networkDeviceRepositoryProvider;
    this.networkMonitorManagerProvider = networkMonitorManagerProvider;
    this.detectSubnetMismatchProvider = detectSubnetMismatchProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.mainConnectivityMonitorProvider = mainConnectivityMonitorProvider;
    this.urlProvider = urlProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public NetworkReconnectUseCase get() {
    // Dependencies are resolved in constructor order. If a provider throws, the chain stops before
    // the network service and any other later dependencies are requested, and no use case is
    // built.
    return newInstance(networkDeviceRepositoryProvider.get(), networkMonitorManagerProvider.get(), detectSubnetMismatchProvider.get(), posConfigManagerProvider.get(), mainConnectivityMonitorProvider.get(), urlProvider.get(), networkServiceProvider.get());
  }

  public static NetworkReconnectUseCase_Factory create(
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<NetworkMonitorManager> networkMonitorManagerProvider,
      Provider<DetectSubnetMismatchUseCase> detectSubnetMismatchProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<MainConnectivityMonitor> mainConnectivityMonitorProvider,
      Provider<UrlProvider> urlProvider, Provider<NetworkService> networkServiceProvider) {
    return new NetworkReconnectUseCase_Factory(networkDeviceRepositoryProvider, networkMonitorManagerProvider, detectSubnetMismatchProvider, posConfigManagerProvider, mainConnectivityMonitorProvider, urlProvider, networkServiceProvider);
  }

  // Used directly when concrete dependencies are already at hand, bypassing the providers.
  public static NetworkReconnectUseCase newInstance(
      NetworkDeviceRepository networkDeviceRepository,
      NetworkMonitorManager networkMonitorManager,
      DetectSubnetMismatchUseCase detectSubnetMismatchUseCase,
      POSConfigManager posConfigManager, MainConnectivityMonitor mainConnectivityMonitor,
      UrlProvider urlProvider, NetworkService networkService) {
    return new NetworkReconnectUseCase(networkDeviceRepository, networkMonitorManager, detectSubnetMismatchUseCase, posConfigManager, mainConnectivityMonitor, urlProvider, networkService);
  }
}
