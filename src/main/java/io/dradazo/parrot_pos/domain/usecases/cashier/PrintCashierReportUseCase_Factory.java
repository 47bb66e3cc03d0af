/*
 * Builds PrintCashierReportUseCase objects for dependency injection by holding one provider per
 * constructor dependency and resolving them only when needed. The injector gets a factory through
 * create and then calls get whenever a use case is required. get asks each of the five providers
 * for its current value and passes the results to newInstance, which calls the constructor. The
 * empty ScopeMetadata marks the binding as unscoped, so nothing is cached and every get builds a
 * new use case.
 */
package io.dradazo.parrot_pos.domain.usecases.cashier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.database.dao.BrandRepository;
import io.dradazo.parrot_pos.domain.repositories.cashier.CashierReportRepository;
import io.dradazo.parrot_pos.interactors.PrintInteractor;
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
public final class PrintCashierReportUseCase_Factory implements Factory<PrintCashierReportUseCase> {
  // The five provider fields are set once in the constructor and never reassigned. None is checked
  // for null, so a null provider throws a NullPointerException on the first get rather than when
  // the factory is constructed.
  private final Provider<CashierReportRepository> cashierReportRepositoryProvider;

  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<PrintInteractor> printInteractorProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public PrintCashierReportUseCase_Factory(
      Provider<CashierReportRepository> cashierReportRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.cashierReportRepositoryProvider = cashierReportRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.printInteractorProvider = printInteractorProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public PrintCashierReportUseCase get() {
    // Providers are resolved left to right in constructor-parameter order. If one throws, the
    // later ones are not asked and no use case is created.
    return newInstance(cashierReportRepositoryProvider.get(), brandRepositoryProvider.get(), printInteractorProvider.get(), loggerManagerProvider.get(), posConfigManagerProvider.get());
  }

  public static PrintCashierReportUseCase_Factory create(
      Provider<CashierReportRepository> cashierReportRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new PrintCashierReportUseCase_Factory(cashierReportRepositoryProvider, brandRepositoryProvider, printInteractorProvider, loggerManagerProvider, posConfigManagerProvider);
  }

  // Lets callers that already hold concrete dependencies build the use case directly, without
  // wrapping them in providers.
  public static PrintCashierReportUseCase newInstance(
      CashierReportRepository cashierReportRepository, BrandRepository brandRepository,
      PrintInteractor printInteractor, LoggerManager loggerManager,
      POSConfigManager posConfigManager) {
    return new PrintCashierReportUseCase(cashierReportRepository, brandRepository, printInteractor, loggerManager, posConfigManager);
  }
}
