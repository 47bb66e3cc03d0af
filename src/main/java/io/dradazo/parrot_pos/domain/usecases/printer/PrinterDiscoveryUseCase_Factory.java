/*
 * Builds PrinterDiscoveryUseCase objects from five providers: the printers manager, a printers
 * repository, a print repository, a network printer scanner and a scoped logger typed by
 * PrinterLogger.Method. The constructor and create() only store the providers, and nothing is read
 * from them until get(). Each get() reads every provider once, in the order of the constructor
 * parameters, and passes the results to newInstance. The qualifier metadata records
 * PrinterLoggerScope, which by name goes with the logger provider.
 */
package io.dradazo.parrot_pos.domain.usecases.printer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.ScopedLogger;
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository;
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository;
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
public final class PrinterDiscoveryUseCase_Factory implements Factory<PrinterDiscoveryUseCase> {
  private final Provider<PrintersManager> printersManagerProvider;

  private final Provider<PrintersRepository> printersRepositoryProvider;

  private final Provider<PrintRepository> printRepositoryProvider;

  private final Provider<NetworkPrinterScanner> networkPrinterScannerProvider;

  // The logger's type argument must stay PrinterLogger.Method to match the use case constructor. A
  // logger scoped to another method type would not compile here.
  private final Provider<ScopedLogger<PrinterLogger.Method>> printerLoggerScopeProvider;

  public PrinterDiscoveryUseCase_Factory(Provider<PrintersManager> printersManagerProvider,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<PrintRepository> printRepositoryProvider,
      Provider<NetworkPrinterScanner> networkPrinterScannerProvider,
      Provider<ScopedLogger<PrinterLogger.Method>> printerLoggerScopeProvider) {
    this.printersManagerProvider = printersManagerProvider;
    this.printersRepositoryProvider = printersRepositoryProvider;
    this.printRepositoryProvider = printRepositoryProvider;
    this.networkPrinterScannerProvider = networkPrinterScannerProvider;
    this.printerLoggerScopeProvider = printerLoggerScopeProvider;
  }

  @Override
  public PrinterDiscoveryUseCase get() {
    // The five provider calls happen in a fixed order on every get(). Any work a provider does is
    // therefore repeated for each use case unless that provider keeps its value.
    return newInstance(printersManagerProvider.get(), printersRepositoryProvider.get(), printRepositoryProvider.get(), networkPrinterScannerProvider.get(), printerLoggerScopeProvider.get());
  }

  public static PrinterDiscoveryUseCase_Factory create(
      Provider<PrintersManager> printersManagerProvider,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<PrintRepository> printRepositoryProvider,
      Provider<NetworkPrinterScanner> networkPrinterScannerProvider,
      Provider<ScopedLogger<PrinterLogger.Method>> printerLoggerScopeProvider) {
    return new PrinterDiscoveryUseCase_Factory(printersManagerProvider, printersRepositoryProvider, printRepositoryProvider, networkPrinterScannerProvider, printerLoggerScopeProvider);
  }

  // The argument order matches the constructor exactly. PrintersRepository and PrintRepository are
  // different types, so swapping them does not compile.
  public static PrinterDiscoveryUseCase newInstance(PrintersManager printersManager,
      PrintersRepository printersRepository, PrintRepository printRepository,
      NetworkPrinterScanner networkPrinterScanner,
      ScopedLogger<PrinterLogger.Method> printerLoggerScope) {
    return new PrinterDiscoveryUseCase(printersManager, printersRepository, printRepository, networkPrinterScanner, printerLoggerScope);
  }
}
