/*
 * Builds CloseCashierViewModel instances for Dagger/Hilt. It stores one Provider per constructor
 * dependency, and get() resolves all thirteen providers and passes the values to newInstance,
 * which calls the view model constructor directly. The static create() wraps a set of providers
 * into a new factory. newInstance can also be called on its own when the dependency values are
 * already resolved. The qualifier metadata records the IoDispatcher qualifier that one of the
 * injected dependencies carries.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.ResourceConverter;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository;
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository;
import io.dradazo.parrot_pos.domain.usecases.cashier.CalculateDisplayValuesUseCase;
import io.dradazo.parrot_pos.domain.usecases.cashier.CheckSecondaryCashiersUseCase;
import io.dradazo.parrot_pos.domain.usecases.cashier.CloseCashSessionUseCase;
import io.dradazo.parrot_pos.domain.usecases.cashier.PrintCashierReportUseCase;
import io.dradazo.parrot_pos.domain.usecases.cashier.ProcessGroupedPaymentSummariesUseCase;
import io.dradazo.parrot_pos.managers.POSConfigManager;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CloseCashierViewModel_Factory implements Factory<CloseCashierViewModel> {
  // Nothing is cached here. Each get() asks this provider again, so any reuse of the handle
  // depends on how the provider is bound.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<MultiCashierRepository> multiCashierRepositoryProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  // Named tracking, but it supplies the AnalyticsManager that goes to the constructor as its
  // seventh argument.
  private final Provider<AnalyticsManager> trackingProvider;

  // Each use-case provider feeds one constructor parameter. The type alone decides which one,
  // because all thirteen provider types differ.
  private final Provider<ProcessGroupedPaymentSummariesUseCase> processGroupedPaymentSummariesUseCaseProvider;

  private final Provider<CalculateDisplayValuesUseCase> calculateDisplayValuesUseCaseProvider;

  private final Provider<CloseCashSessionUseCase> closeCashSessionUseCaseProvider;

  private final Provider<PrintCashierReportUseCase> printCashierReportUseCaseProvider;

  private final Provider<CheckSecondaryCashiersUseCase> checkSecondaryCashiersUseCaseProvider;

  // Supplies the CoroutineDispatcher that is passed last to the view model constructor.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Only stores the providers. No dependency is resolved until get() runs, so building the factory
  // has no side effects on the dependencies.
  public CloseCashierViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<ProcessGroupedPaymentSummariesUseCase> processGroupedPaymentSummariesUseCaseProvider,
      Provider<CalculateDisplayValuesUseCase> calculateDisplayValuesUseCaseProvider,
      Provider<CloseCashSessionUseCase> closeCashSessionUseCaseProvider,
      Provider<PrintCashierReportUseCase> printCashierReportUseCaseProvider,
      Provider<CheckSecondaryCashiersUseCase> checkSecondaryCashiersUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Each field is assigned exactly once. The fields are final, so a factory instance is bound to
    // one set of providers for its whole life.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.multiCashierRepositoryProvider = multiCashierRepositoryProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.trackingProvider = trackingProvider;
    this.processGroupedPaymentSummariesUseCaseProvider = processGroupedPaymentSummariesUseCaseProvider;
    this.calculateDisplayValuesUseCaseProvider = calculateDisplayValuesUseCaseProvider;
    this.closeCashSessionUseCaseProvider = closeCashSessionUseCaseProvider;
    this.printCashierReportUseCaseProvider = printCashierReportUseCaseProvider;
    this.checkSecondaryCashiersUseCaseProvider = checkSecondaryCashiersUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CloseCashierViewModel get() {
    // Each call resolves every provider and constructs a new view model. Providers are read left
    // to right in constructor parameter order, so any side effects of resolution happen in that
    // order.
    return newInstance(savedStateHandleProvider.get(), posConfigManagerProvider.get(), multiCashierRepositoryProvider.get(), resourceConverterProvider.get(), settingsRepositoryProvider.get(), loggerManagerProvider.get(), trackingProvider.get(), processGroupedPaymentSummariesUseCaseProvider.get(), calculateDisplayValuesUseCaseProvider.get(), closeCashSessionUseCaseProvider.get(), printCashierReportUseCaseProvider.get(), checkSecondaryCashiersUseCaseProvider.get(), dispatcherProvider.get());
  }

  // Equivalent to calling the constructor. It does no caching, so two calls with the same
  // providers give two distinct factories.
  public static CloseCashierViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<ProcessGroupedPaymentSummariesUseCase> processGroupedPaymentSummariesUseCaseProvider,
      Provider<CalculateDisplayValuesUseCase> calculateDisplayValuesUseCaseProvider,
      Provider<CloseCashSessionUseCase> closeCashSessionUseCaseProvider,
      Provider<PrintCashierReportUseCase> printCashierReportUseCaseProvider,
      Provider<CheckSecondaryCashiersUseCase> checkSecondaryCashiersUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Passes the providers through unchanged and in the same order as the constructor parameters.
    return new CloseCashierViewModel_Factory(savedStateHandleProvider, posConfigManagerProvider, multiCashierRepositoryProvider, resourceConverterProvider, settingsRepositoryProvider, loggerManagerProvider, trackingProvider, processGroupedPaymentSummariesUseCaseProvider, calculateDisplayValuesUseCaseProvider, closeCashSessionUseCaseProvider, printCashierReportUseCaseProvider, checkSecondaryCashiersUseCaseProvider, dispatcherProvider);
  }

  // Lets callers with already-resolved values build the view model without providers. get() also
  // routes through this method, so there is a single construction path.
  public static CloseCashierViewModel newInstance(SavedStateHandle savedStateHandle,
      POSConfigManager posConfigManager, MultiCashierRepository multiCashierRepository,
      ResourceConverter resourceConverter, SettingsRepository settingsRepository,
      LoggerManager loggerManager, AnalyticsManager tracking,
      ProcessGroupedPaymentSummariesUseCase processGroupedPaymentSummariesUseCase,
      CalculateDisplayValuesUseCase calculateDisplayValuesUseCase,
      CloseCashSessionUseCase closeCashSessionUseCase,
      PrintCashierReportUseCase printCashierReportUseCase,
      CheckSecondaryCashiersUseCase checkSecondaryCashiersUseCase, CoroutineDispatcher dispatcher) {
    // The argument order must match CloseCashierViewModel's constructor.
    return new CloseCashierViewModel(savedStateHandle, posConfigManager, multiCashierRepository, resourceConverter, settingsRepository, loggerManager, tracking, processGroupedPaymentSummariesUseCase, calculateDisplayValuesUseCase, closeCashSessionUseCase, printCashierReportUseCase, checkSecondaryCashiersUseCase, dispatcher);
  }
}
