/*
 * Supplies PrintInteractorImpl to Dagger by gathering its thirteen dependencies: printer
 * repository and manager, ticket formatter, resource converter, general logger, settings,
 * multi-cashier, brand, print, catalog and diagnostic repositories, a feature configuration and a
 * print logger. Each dependency sits behind its own Provider field. The constructor and create()
 * only store these providers, so nothing is resolved until get() runs. get() then pulls all
 * thirteen values and hands them to newInstance(), which calls the interactor's constructor.
 */
package io.dradazo.parrot_pos.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.logkit.core.ScopedLogger;
import io.dradazo.parrot_pos.domain.repositories.BrandProviderRepository;
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;
import io.dradazo.parrot_pos.domain.repositories.DiagnosticRepository;
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository;
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository;
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository;
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository;
import io.dradazo.parrot_pos.managers.TicketFormatter;
import io.dradazo.parrot_pos.utils.logs.PrintLogger;
import io.dradazo.pos_printers.managers.PrintersManager;

/**
 * Records PrintLoggerScope as a qualifier used among this binding's dependencies; the scope
 * annotation is empty, so every get() produces a new interactor.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.PrintLoggerScope")
@DaggerGenerated
public final class PrintInteractorImpl_Factory implements Factory<PrintInteractorImpl> {
  private final Provider<PrintersRepository> printersRepositoryProvider;

  private final Provider<PrintersManager> printersManagerProvider;

  private final Provider<TicketFormatter> ticketFormatterProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  /**
   * General logger, separate from the print logger below; both reach the interactor's constructor.
   */
  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MultiCashierRepository> multiCashierRepositoryProvider;

  private final Provider<BrandProviderRepository> brandProviderRepositoryProvider;

  private final Provider<PrintRepository> printRepositoryProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<DiagnosticRepository> diagnosticRepositoryProvider;

  /**
   * Typed as ScopedLogger over PrintLogger.Method, unlike the plain LoggerManager above, so the
   * two cannot be confused when arguments are passed.
   */
  private final Provider<ScopedLogger<PrintLogger.Method>> printLoggerProvider;

  /**
   * Stores providers only; building the factory does not create any printer, repository or logger
   * object.
   */
  public PrintInteractorImpl_Factory(Provider<PrintersRepository> printersRepositoryProvider,
      Provider<PrintersManager> printersManagerProvider,
      Provider<TicketFormatter> ticketFormatterProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<BrandProviderRepository> brandProviderRepositoryProvider,
      Provider<PrintRepository> printRepositoryProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<DiagnosticRepository> diagnosticRepositoryProvider,
      Provider<ScopedLogger<PrintLogger.Method>> printLoggerProvider) {
    this.printersRepositoryProvider = printersRepositoryProvider;
    this.printersManagerProvider = printersManagerProvider;
    this.ticketFormatterProvider = ticketFormatterProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.multiCashierRepositoryProvider = multiCashierRepositoryProvider;
    this.brandProviderRepositoryProvider = brandProviderRepositoryProvider;
    this.printRepositoryProvider = printRepositoryProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.diagnosticRepositoryProvider = diagnosticRepositoryProvider;
    this.printLoggerProvider = printLoggerProvider;
  }

  @Override
  public PrintInteractorImpl get() {
    // Every provider is asked once per call, in constructor-parameter order; an exception from any
    // provider aborts the call before an interactor exists. All thirteen types differ, so a
    // misordered argument list fails to compile rather than wiring the wrong object.
    return newInstance(printersRepositoryProvider.get(), printersManagerProvider.get(), ticketFormatterProvider.get(), resourceConverterProvider.get(), loggerManagerProvider.get(), settingsRepositoryProvider.get(), multiCashierRepositoryProvider.get(), brandProviderRepositoryProvider.get(), printRepositoryProvider.get(), featureConfigProvider.get(), catalogRepositoryProvider.get(), diagnosticRepositoryProvider.get(), printLoggerProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the shared-holder pattern used for dependency-free
   * factories; it just forwards the thirteen providers unchanged.
   */
  public static PrintInteractorImpl_Factory create(
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<PrintersManager> printersManagerProvider,
      Provider<TicketFormatter> ticketFormatterProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<BrandProviderRepository> brandProviderRepositoryProvider,
      Provider<PrintRepository> printRepositoryProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<DiagnosticRepository> diagnosticRepositoryProvider,
      Provider<ScopedLogger<PrintLogger.Method>> printLoggerProvider) {
    return new PrintInteractorImpl_Factory(printersRepositoryProvider, printersManagerProvider, ticketFormatterProvider, resourceConverterProvider, loggerManagerProvider, settingsRepositoryProvider, multiCashierRepositoryProvider, brandProviderRepositoryProvider, printRepositoryProvider, featureConfigProvider, catalogRepositoryProvider, diagnosticRepositoryProvider, printLoggerProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved dependencies; the argument
   * order mirrors PrintInteractorImpl's constructor, and no provider is consulted.
   */
  public static PrintInteractorImpl newInstance(PrintersRepository printersRepository,
      PrintersManager printersManager, TicketFormatter ticketFormatter,
      ResourceConverter resourceConverter, LoggerManager loggerManager,
      SettingsRepository settingsRepository, MultiCashierRepository multiCashierRepository,
      BrandProviderRepository brandProviderRepository, PrintRepository printRepository,
      FeatureConfig featureConfig, CatalogRepository catalogRepository,
      DiagnosticRepository diagnosticRepository,
      ScopedLogger<PrintLogger.Method> printLogger) {
    return new PrintInteractorImpl(printersRepository, printersManager, ticketFormatter, resourceConverter, loggerManager, settingsRepository, multiCashierRepository, brandProviderRepository, printRepository, featureConfig, catalogRepository, diagnosticRepository, printLogger);
  }
}
