/*
 * Supplies MainLocalConnectivityProvider instances by resolving seven dependencies through Dagger
 * providers and passing them, in constructor order, to a direct constructor call. The providers
 * are captured once by create or the constructor and held in final fields. get draws a fresh value
 * from each on every call, so any sharing the result sees comes from how each provider is bound.
 * newInstance is the same construction without providers, and get delegates to it.
 */
package io.dradazo.parrot_pos.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.ScopedLogger;
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository;
import io.dradazo.parrot_pos.domain.usecases.diagnostic.DetectSubnetMismatchUseCase;
import io.dradazo.parrot_pos.ui.diagnostic.logging.NetworkDiagnosticLogger;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Singleton scope and the two qualifier names are metadata about the binding. Nothing in this
 * class caches, so each get produces a new provider object.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "io.dradazo.parrot_pos.di.modules.NetworkDiagnosticScope",
    "io.dradazo.parrot_pos.di.modules.NetworkDiagnosticLoggerScope"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainLocalConnectivityProvider_Factory implements Factory<MainLocalConnectivityProvider> {
  private final Provider<NetworkMonitorManager> networkMonitorManagerProvider;

  private final Provider<DetectSubnetMismatchUseCase> detectSubnetMismatchProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<DateManager> dateManagerProvider;

  private final Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  // Yields a ScopedLogger keyed by NetworkDiagnosticLogger.Method. The generic argument must match
  // the constructor's logger parameter, or the newInstance call will not compile.
  private final Provider<ScopedLogger<NetworkDiagnosticLogger.Method>> loggerProvider;

  public MainLocalConnectivityProvider_Factory(
      Provider<NetworkMonitorManager> networkMonitorManagerProvider,
      Provider<DetectSubnetMismatchUseCase> detectSubnetMismatchProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<ScopedLogger<NetworkDiagnosticLogger.Method>> loggerProvider) {
    this.networkMonitorManagerProvider = networkMonitorManagerProvider;
    this.detectSubnetMismatchProvider = detectSubnetMismatchProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.networkDeviceRepositoryProvider = networkDeviceRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MainLocalConnectivityProvider get() {
    // Java evaluates arguments left to right, so dependencies are obtained in the listed order,
    // from the network monitor manager first to the logger last. A provider that throws stops
    // construction before later providers are queried.
    return newInstance(networkMonitorManagerProvider.get(), detectSubnetMismatchProvider.get(), posConfigManagerProvider.get(), dateManagerProvider.get(), networkDeviceRepositoryProvider.get(), scopeProvider.get(), loggerProvider.get());
  }

  public static MainLocalConnectivityProvider_Factory create(
      Provider<NetworkMonitorManager> networkMonitorManagerProvider,
      Provider<DetectSubnetMismatchUseCase> detectSubnetMismatchProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<ScopedLogger<NetworkDiagnosticLogger.Method>> loggerProvider) {
    return new MainLocalConnectivityProvider_Factory(networkMonitorManagerProvider, detectSubnetMismatchProvider, posConfigManagerProvider, dateManagerProvider, networkDeviceRepositoryProvider, scopeProvider, loggerProvider);
  }

  // Parameter order mirrors the constructor exactly. Because NetworkMonitorManager,
  // POSConfigManager, DateManager and the rest are distinct types, a reordering shows up as a type
  // error rather than a silent swap.
  public static MainLocalConnectivityProvider newInstance(
      NetworkMonitorManager networkMonitorManager,
      DetectSubnetMismatchUseCase detectSubnetMismatchUseCase,
      POSConfigManager posConfigManager, DateManager dateManager,
      NetworkDeviceRepository networkDeviceRepository, CoroutineScope scope,
      ScopedLogger<NetworkDiagnosticLogger.Method> logger) {
    return new MainLocalConnectivityProvider(networkMonitorManager, detectSubnetMismatchUseCase, posConfigManager, dateManager, networkDeviceRepository, scope, logger);
  }
}
