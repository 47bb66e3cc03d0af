/*
 * Builds ProcessPingTaskUseCase objects from a print repository, a printers repository, a
 * PrinterPingUseCase and a logger scoped to PrinterLogger.Method. The ping use case arrives
 * through a provider like the other dependencies. Because Dagger's Factory interface is itself a
 * Provider, PrinterPingUseCase_Factory can be plugged in here. Each get() reads the four providers
 * once, in constructor order, and passes the values to newInstance.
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

@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.PrinterLoggerScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessPingTaskUseCase_Factory implements Factory<ProcessPingTaskUseCase> {
  private final Provider<PrintRepository> printRepositoryProvider;

  private final Provider<PrintersRepository> printersRepositoryProvider;

  // get() reads this provider once per use case, so each ProcessPingTaskUseCase receives one
  // PrinterPingUseCase. If the provider is PrinterPingUseCase_Factory, that ping use case is a new
  // one each time.
  private final Provider<PrinterPingUseCase> printerPingUseCaseProvider;

  private final Provider<ScopedLogger<PrinterLogger.Method>> printerLoggerScopeProvider;

  public ProcessPingTaskUseCase_Factory(Provider<PrintRepository> printRepositoryProvider,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<PrinterPingUseCase> printerPingUseCaseProvider,
      Provider<ScopedLogger<PrinterLogger.Method>> printerLoggerScopeProvider) {
    this.printRepositoryProvider = printRepositoryProvider;
    this.printersRepositoryProvider = printersRepositoryProvider;
    this.printerPingUseCaseProvider = printerPingUseCaseProvider;
    this.printerLoggerScopeProvider = printerLoggerScopeProvider;
  }

  @Override
  public ProcessPingTaskUseCase get() {
    // PrintRepository comes first and PrintersRepository second, the reverse of
    // PrinterDiscoveryUseCase_Factory. Keep the parameter order of newInstance in step with the
    // constructor.
    return newInstance(printRepositoryProvider.get(), printersRepositoryProvider.get(), printerPingUseCaseProvider.get(), printerLoggerScopeProvider.get());
  }

  public static ProcessPingTaskUseCase_Factory create(Provider<PrintRepository> printRepositoryProvider,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<PrinterPingUseCase> printerPingUseCaseProvider,
      Provider<ScopedLogger<PrinterLogger.Method>> printerLoggerScopeProvider) {
    return new ProcessPingTaskUseCase_Factory(printRepositoryProvider, printersRepositoryProvider, printerPingUseCaseProvider, printerLoggerScopeProvider);
  }

  public static ProcessPingTaskUseCase newInstance(PrintRepository printRepository,
      PrintersRepository printersRepository, PrinterPingUseCase printerPingUseCase,
      ScopedLogger<PrinterLogger.Method> printerLoggerScope) {
    return new ProcessPingTaskUseCase(printRepository, printersRepository, printerPingUseCase, printerLoggerScope);
  }
}
