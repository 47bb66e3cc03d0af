/*
 * Builds PrinterPingUseCase objects from five providers: the printers manager, the printers
 * repository, a network printer scanner, a FeatureConfig and a logger scoped to
 * PrinterLogger.Method. The providers are stored when the factory is made and read only in get(),
 * one call each in constructor order, before newInstance runs the constructor. Unlike
 * PrinterDiscoveryUseCase_Factory, it takes a FeatureConfig and no PrintRepository. The
 * PrinterLoggerScope qualifier recorded on the class goes by name with the logger provider.
 */
package io.dradazo.parrot_pos.domain.usecases.printer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.logkit.core.ScopedLogger;
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository;
import io.dradazo.parrot_pos.utils.logs.PrinterLogger;
import io.dradazo.pos_printers.managers.NetworkPrinterScanner;
import io.dradazo.pos_printers.managers.PrintersManager;

@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.PrinterLoggerScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrinterPingUseCase_Factory implements Factory<PrinterPingUseCase> {
  private final Provider<PrintersManager> printersManagerProvider;

  private final Provider<PrintersRepository> printersRepositoryProvider;

  private final Provider<NetworkPrinterScanner> networkPrinterScannerProvider;

  // The FeatureConfig is fetched on each get(), so each use case receives the object the provider
  // returns at that moment.
  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<ScopedLogger<PrinterLogger.Method>> printerLoggerScopeProvider;

  public PrinterPingUseCase_Factory(Provider<PrintersManager> printersManagerProvider,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<NetworkPrinterScanner> networkPrinterScannerProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<ScopedLogger<PrinterLogger.Method>> printerLoggerScopeProvider) {
    this.printersManagerProvider = printersManagerProvider;
    this.printersRepositoryProvider = printersRepositoryProvider;
    this.networkPrinterScannerProvider = networkPrinterScannerProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.printerLoggerScopeProvider = printerLoggerScopeProvider;
  }

  @Override
  public PrinterPingUseCase get() {
    // The providers are read in constructor order: manager, repository, scanner, feature config,
    // then logger. If any of them throws, the call stops and no use case is built.
    return newInstance(printersManagerProvider.get(), printersRepositoryProvider.get(), networkPrinterScannerProvider.get(), featureConfigProvider.get(), printerLoggerScopeProvider.get());
  }

  // Static counterpart of the constructor; it only wraps the five providers.
  public static PrinterPingUseCase_Factory create(Provider<PrintersManager> printersManagerProvider,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<NetworkPrinterScanner> networkPrinterScannerProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<ScopedLogger<PrinterLogger.Method>> printerLoggerScopeProvider) {
    return new PrinterPingUseCase_Factory(printersManagerProvider, printersRepositoryProvider, networkPrinterScannerProvider, featureConfigProvider, printerLoggerScopeProvider);
  }

  public static PrinterPingUseCase newInstance(PrintersManager printersManager,
      PrintersRepository printersRepository, NetworkPrinterScanner networkPrinterScanner,
      FeatureConfig featureConfig, ScopedLogger<PrinterLogger.Method> printerLoggerScope) {
    return new PrinterPingUseCase(printersManager, printersRepository, networkPrinterScanner, featureConfig, printerLoggerScope);
  }
}
