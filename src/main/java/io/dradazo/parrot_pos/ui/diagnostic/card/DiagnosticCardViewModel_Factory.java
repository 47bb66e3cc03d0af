/*
 * Builds DiagnosticCardViewModel instances for Dagger from five providers: network alerts, the
 * network reconnect use case, POS configuration, a resource converter and a scoped logger. Each
 * get call draws one value from every provider and passes them in constructor order to
 * newInstance. create packages the providers into a new factory, and newInstance builds a view
 * model directly from values already resolved.
 */
package io.dradazo.parrot_pos.ui.diagnostic.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.logkit.core.ScopedLogger;
import io.dradazo.parrot_pos.domain.usecases.diagnostic.NetworkReconnectUseCase;
import io.dradazo.parrot_pos.managers.NetworkAlertProvider;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.ui.diagnostic.logging.NetworkDiagnosticLogger;

@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.NetworkDiagnosticLoggerScope")
@DaggerGenerated
public final class DiagnosticCardViewModel_Factory implements Factory<DiagnosticCardViewModel> {
  private final Provider<NetworkAlertProvider> networkAlertProvider;

  private final Provider<NetworkReconnectUseCase> networkReconnectProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  /**
   * The logger is parameterized on NetworkDiagnosticLogger.Method, and its provider is resolved on
   * each get, like the other providers.
   */
  private final Provider<ScopedLogger<NetworkDiagnosticLogger.Method>> loggerProvider;

  public DiagnosticCardViewModel_Factory(Provider<NetworkAlertProvider> networkAlertProvider,
      Provider<NetworkReconnectUseCase> networkReconnectProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<ScopedLogger<NetworkDiagnosticLogger.Method>> loggerProvider) {
    this.networkAlertProvider = networkAlertProvider;
    this.networkReconnectProvider = networkReconnectProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DiagnosticCardViewModel get() {
    // The five arguments must follow newInstance's parameter order. Because all five types differ,
    // the compiler rejects any misordering.
    return newInstance(networkAlertProvider.get(), networkReconnectProvider.get(), posConfigManagerProvider.get(), resourceConverterProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point used when wiring the graph. It only stores the providers and resolves none
   * of them.
   */
  public static DiagnosticCardViewModel_Factory create(
      Provider<NetworkAlertProvider> networkAlertProvider,
      Provider<NetworkReconnectUseCase> networkReconnectProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<ScopedLogger<NetworkDiagnosticLogger.Method>> loggerProvider) {
    return new DiagnosticCardViewModel_Factory(networkAlertProvider, networkReconnectProvider, posConfigManagerProvider, resourceConverterProvider, loggerProvider);
  }

  /**
   * A plain constructor call, usable wherever all five dependencies are already in hand.
   */
  public static DiagnosticCardViewModel newInstance(NetworkAlertProvider networkAlertProvider,
      NetworkReconnectUseCase networkReconnectUseCase, POSConfigManager posConfigManager,
      ResourceConverter resourceConverter,
      ScopedLogger<NetworkDiagnosticLogger.Method> logger) {
    return new DiagnosticCardViewModel(networkAlertProvider, networkReconnectUseCase, posConfigManager, resourceConverter, logger);
  }
}
