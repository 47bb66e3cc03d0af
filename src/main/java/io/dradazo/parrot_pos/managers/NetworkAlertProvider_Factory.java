/*
 * Assembles NetworkAlertProvider objects for Dagger from eleven collaborators: the health,
 * connectivity and main connectivity monitors, the device repository, the subnet mismatch use
 * case, a debug controller, a URL provider, a coroutine scope and others. Each collaborator
 * arrives as a provider held in a final field, and get queries every provider once and feeds the
 * results to newInstance, which runs the constructor. create and the public constructor are
 * equivalent ways to wire the providers. newInstance lets code with ready-made objects bypass
 * them.
 */
package io.dradazo.parrot_pos.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.local_comm.UrlProvider;
import io.dradazo.local_comm.network.MainConnectivityMonitor;
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository;
import io.dradazo.parrot_pos.domain.usecases.diagnostic.DetectSubnetMismatchUseCase;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Singleton scope and the NetworkDiagnosticScope qualifier are recorded as metadata only, and
 * get never reuses a previous result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.NetworkDiagnosticScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkAlertProvider_Factory implements Factory<NetworkAlertProvider> {
  // NetworkHealthMonitor is the type that NetworkHealthMonitor_Factory in this package constructs.
  private final Provider<NetworkHealthMonitor> networkHealthMonitorProvider;

  private final Provider<NetworkMonitorManager> networkMonitorManagerProvider;

  private final Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<DetectSubnetMismatchUseCase> detectSubnetMismatchProvider;

  private final Provider<DateManager> dateManagerProvider;

  private final Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider;

  // NetworkAlertDebugController takes no constructor arguments, so this provider can be backed by
  // the shared factory instance that NetworkAlertDebugController_Factory.create returns.
  private final Provider<NetworkAlertDebugController> networkAlertDebugControllerProvider;

  // This field is the Provider wrapper itself; calling get on it yields a UrlProvider object, not
  // a URL.
  private final Provider<UrlProvider> urlProvider;

  private final Provider<MainConnectivityMonitor> mainConnectivityMonitorProvider;

  // The CoroutineScope is passed through unchanged, and this class starts no work in it.
  private final Provider<CoroutineScope> scopeProvider;

  public NetworkAlertProvider_Factory(Provider<NetworkHealthMonitor> networkHealthMonitorProvider,
      Provider<NetworkMonitorManager> networkMonitorManagerProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DetectSubnetMismatchUseCase> detectSubnetMismatchProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider,
      Provider<NetworkAlertDebugController> networkAlertDebugControllerProvider,
      Provider<UrlProvider> urlProvider,
      Provider<MainConnectivityMonitor> mainConnectivityMonitorProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.networkHealthMonitorProvider = networkHealthMonitorProvider;
    this.networkMonitorManagerProvider = networkMonitorManagerProvider;
    this.networkDeviceRepositoryProvider = networkDeviceRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.detectSubnetMismatchProvider = detectSubnetMismatchProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.networkConnectivityMonitorProvider = networkConnectivityMonitorProvider;
    this.networkAlertDebugControllerProvider = networkAlertDebugControllerProvider;
    this.urlProvider = urlProvider;
    this.mainConnectivityMonitorProvider = mainConnectivityMonitorProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public NetworkAlertProvider get() {
    // Arguments are evaluated left to right, so the health monitor is resolved first and the scope
    // last. If any provider throws, no NetworkAlertProvider is built and the later providers are
    // not called.
    return newInstance(networkHealthMonitorProvider.get(), networkMonitorManagerProvider.get(), networkDeviceRepositoryProvider.get(), posConfigManagerProvider.get(), detectSubnetMismatchProvider.get(), dateManagerProvider.get(), networkConnectivityMonitorProvider.get(), networkAlertDebugControllerProvider.get(), urlProvider.get(), mainConnectivityMonitorProvider.get(), scopeProvider.get());
  }

  public static NetworkAlertProvider_Factory create(
      Provider<NetworkHealthMonitor> networkHealthMonitorProvider,
      Provider<NetworkMonitorManager> networkMonitorManagerProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DetectSubnetMismatchUseCase> detectSubnetMismatchProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider,
      Provider<NetworkAlertDebugController> networkAlertDebugControllerProvider,
      Provider<UrlProvider> urlProvider,
      Provider<MainConnectivityMonitor> mainConnectivityMonitorProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new NetworkAlertProvider_Factory(networkHealthMonitorProvider, networkMonitorManagerProvider, networkDeviceRepositoryProvider, posConfigManagerProvider, detectSubnetMismatchProvider, dateManagerProvider, networkConnectivityMonitorProvider, networkAlertDebugControllerProvider, urlProvider, mainConnectivityMonitorProvider, scopeProvider);
  }

  // The parameter list must stay in the constructor's order. NetworkMonitorManager,
  // NetworkConnectivityMonitor and MainConnectivityMonitor are distinct types, so a mix-up among
  // them fails to compile rather than misrouting a monitor.
  public static NetworkAlertProvider newInstance(NetworkHealthMonitor networkHealthMonitor,
      NetworkMonitorManager networkMonitorManager,
      NetworkDeviceRepository networkDeviceRepository, POSConfigManager posConfigManager,
      DetectSubnetMismatchUseCase detectSubnetMismatchUseCase, DateManager dateManager,
      NetworkConnectivityMonitor networkConnectivityMonitor,
      NetworkAlertDebugController networkAlertDebugController, UrlProvider urlProvider,
      MainConnectivityMonitor mainConnectivityMonitor, CoroutineScope scope) {
    return new NetworkAlertProvider(networkHealthMonitor, networkMonitorManager, networkDeviceRepository, posConfigManager, detectSubnetMismatchUseCase, dateManager, networkConnectivityMonitor, networkAlertDebugController, urlProvider, mainConnectivityMonitor, scope);
  }
}
