/*
 * Supplies PrintDispatcher objects to the dependency graph, built from a PrintRepository, a
 * PrinterPingManager and a FeatureConfig. The three providers are stored at construction. get
 * resolves them once per call and passes the results to newInstance, which constructs the
 * dispatcher.
 */
package io.dradazo.parrot_pos.background.print;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository;
import io.dradazo.parrot_pos.managers.PrinterPingManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrintDispatcher_Factory implements Factory<PrintDispatcher> {
  private final Provider<PrintRepository> printRepositoryProvider;

  private final Provider<PrinterPingManager> printerPingManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  public PrintDispatcher_Factory(Provider<PrintRepository> printRepositoryProvider,
      Provider<PrinterPingManager> printerPingManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.printRepositoryProvider = printRepositoryProvider;
    this.printerPingManagerProvider = printerPingManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public PrintDispatcher get() {
    // Providers are queried on every call in constructor-argument order. A new PrintDispatcher is
    // made each time, and its dependencies are shared only when their providers hand back shared
    // objects.
    return newInstance(printRepositoryProvider.get(), printerPingManagerProvider.get(), featureConfigProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get runs.
   */
  public static PrintDispatcher_Factory create(Provider<PrintRepository> printRepositoryProvider,
      Provider<PrinterPingManager> printerPingManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new PrintDispatcher_Factory(printRepositoryProvider, printerPingManagerProvider, featureConfigProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold all three dependencies.
   */
  public static PrintDispatcher newInstance(PrintRepository printRepository,
      PrinterPingManager printerPingManager, FeatureConfig featureConfig) {
    return new PrintDispatcher(printRepository, printerPingManager, featureConfig);
  }
}
