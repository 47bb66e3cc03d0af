/*
 * Builds PrinterScanViewModel instances for Dagger from five providers: a network printer scanner,
 * the printers repository, use cases for sending a test print and for checking a printer
 * connection, and an IO coroutine dispatcher. The constructor and create() only store providers.
 * Each get() resolves all five and passes them to newInstance. The argument order must stay
 * identical across the constructor, create, newInstance and the view model constructor.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.repositories.PrintersRepository;
import io.dradazo.parrot_pos.domain.usecases.printer.CheckPrinterConnectionUseCase;
import io.dradazo.parrot_pos.domain.usecases.printer.SendTestPrintUseCase;
import io.dradazo.pos_printers.managers.NetworkPrinterScanner;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that one dependency is injected with the IoDispatcher qualifier, so only a dispatcher
 * bound with that qualifier can satisfy it.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrinterScanViewModel_Factory implements Factory<PrinterScanViewModel> {
  // The provider fields are final and assigned once; none is resolved until get() is called.
  private final Provider<NetworkPrinterScanner> networkScannerProvider;

  private final Provider<PrintersRepository> printersRepositoryProvider;

  private final Provider<SendTestPrintUseCase> sendTestPrintUseCaseProvider;

  private final Provider<CheckPrinterConnectionUseCase> checkPrinterConnectionUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PrinterScanViewModel_Factory(Provider<NetworkPrinterScanner> networkScannerProvider,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<SendTestPrintUseCase> sendTestPrintUseCaseProvider,
      Provider<CheckPrinterConnectionUseCase> checkPrinterConnectionUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkScannerProvider = networkScannerProvider;
    this.printersRepositoryProvider = printersRepositoryProvider;
    this.sendTestPrintUseCaseProvider = sendTestPrintUseCaseProvider;
    this.checkPrinterConnectionUseCaseProvider = checkPrinterConnectionUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PrinterScanViewModel get() {
    // Asks each of the five providers for a value on every call, in declaration order; whether
    // those values are shared or new is decided by their bindings, not here.
    return newInstance(networkScannerProvider.get(), printersRepositoryProvider.get(), sendTestPrintUseCaseProvider.get(), checkPrinterConnectionUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  // Static constructor used by Dagger's component code; every call wraps the given providers in a
  // new factory.
  public static PrinterScanViewModel_Factory create(
      Provider<NetworkPrinterScanner> networkScannerProvider,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<SendTestPrintUseCase> sendTestPrintUseCaseProvider,
      Provider<CheckPrinterConnectionUseCase> checkPrinterConnectionUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PrinterScanViewModel_Factory(networkScannerProvider, printersRepositoryProvider, sendTestPrintUseCaseProvider, checkPrinterConnectionUseCaseProvider, ioDispatcherProvider);
  }

  public static PrinterScanViewModel newInstance(NetworkPrinterScanner networkScanner,
      PrintersRepository printersRepository, SendTestPrintUseCase sendTestPrintUseCase,
      CheckPrinterConnectionUseCase checkPrinterConnectionUseCase,
      CoroutineDispatcher ioDispatcher) {
    // Direct construction path for callers that already hold the dependencies; get() funnels
    // through this method too.
    return new PrinterScanViewModel(networkScanner, printersRepository, sendTestPrintUseCase, checkPrinterConnectionUseCase, ioDispatcher);
  }
}
