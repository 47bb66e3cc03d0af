/*
 * Builds multi-cashier view models for Dagger. The constructor stores thirteen providers. Each
 * get() resolves twelve of them in constructor order, creates the view model through newInstance,
 * and then sets the authorization interactor through the base authorization injector. Lookups
 * happen only when a view model is requested. The static create and newInstance methods let
 * component code build the factory or the view model directly.
 */
package io.dradazo.parrot_pos.ui.cashier.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.ResourceConverter;
import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.database.dao.BrandRepository;
import io.dradazo.parrot_pos.domain.repositories.cashier.CashierReportRepository;
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository;
import io.dradazo.parrot_pos.domain.usecases.cashier.CloseCashSessionUseCase;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;
import io.dradazo.parrot_pos.interactors.PrintInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.time_zone.repositories.TimeZoneRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the IoDispatcher qualifier from the core dispatcher package as metadata on this
 * factory's dependencies; its fully qualified name differs from the qualifier named by the tip
 * report history factory.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultiCashierViewModel_Factory implements Factory<MultiCashierViewModel> {
  // Every provider stays unresolved until get(), so each view model built gets its own fresh
  // lookups.
  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<MultiCashierRepository> multiCashierRepositoryProvider;

  private final Provider<CashierReportRepository> cashierReportRepositoryProvider;

  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<PrintInteractor> printInteractorProvider;

  private final Provider<TimeZoneRepository> timeZoneRepositoryProvider;

  private final Provider<DateManager> dateManagerProvider;

  private final Provider<CloseCashSessionUseCase> closeCashSessionUseCaseProvider;

  // Becomes the last argument of the view model constructor, after the close cash session use
  // case.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Not part of the view model constructor; get() injects it into the finished object, so the
  // constructor body cannot rely on it.
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  // Only stores the providers; no dependency is created or resolved while the factory is built.
  public MultiCashierViewModel_Factory(Provider<ResourceConverter> resourceConverterProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<CashierReportRepository> cashierReportRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<TimeZoneRepository> timeZoneRepositoryProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<CloseCashSessionUseCase> closeCashSessionUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.resourceConverterProvider = resourceConverterProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.multiCashierRepositoryProvider = multiCashierRepositoryProvider;
    this.cashierReportRepositoryProvider = cashierReportRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.trackingProvider = trackingProvider;
    this.printInteractorProvider = printInteractorProvider;
    this.timeZoneRepositoryProvider = timeZoneRepositoryProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.closeCashSessionUseCaseProvider = closeCashSessionUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  // Resolves twelve providers once each, in the order newInstance expects, and returns a new view
  // model per call; repeated calls yield separate instances even when providers return shared
  // objects.
  @Override
  public MultiCashierViewModel get() {
    MultiCashierViewModel instance = newInstance(resourceConverterProvider.get(), posConfigManagerProvider.get(), multiCashierRepositoryProvider.get(), cashierReportRepositoryProvider.get(), brandRepositoryProvider.get(), loggerManagerProvider.get(), trackingProvider.get(), printInteractorProvider.get(), timeZoneRepositoryProvider.get(), dateManagerProvider.get(), closeCashSessionUseCaseProvider.get(), dispatcherProvider.get());
    // Runs after construction because the interactor belongs to the base authorization class and
    // is set through that class's injector rather than the constructor, so the instance must
    // already exist.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
    return instance;
  }

  // Forwards the same thirteen providers in the same order to the constructor; every parameter
  // type differs, so an argument out of place is a compile error rather than a silent swap.
  public static MultiCashierViewModel_Factory create(
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<CashierReportRepository> cashierReportRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<TimeZoneRepository> timeZoneRepositoryProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<CloseCashSessionUseCase> closeCashSessionUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new MultiCashierViewModel_Factory(resourceConverterProvider, posConfigManagerProvider, multiCashierRepositoryProvider, cashierReportRepositoryProvider, brandRepositoryProvider, loggerManagerProvider, trackingProvider, printInteractorProvider, timeZoneRepositoryProvider, dateManagerProvider, closeCashSessionUseCaseProvider, dispatcherProvider, authorizationInteractorProvider);
  }

  // Creates the view model from twelve already resolved values with a plain constructor call and
  // leaves the authorization interactor unset; get() adds it afterwards.
  public static MultiCashierViewModel newInstance(ResourceConverter resourceConverter,
      POSConfigManager posConfigManager, MultiCashierRepository multiCashierRepository,
      CashierReportRepository cashierReportRepository, BrandRepository brandRepository,
      LoggerManager loggerManager, AnalyticsManager tracking, PrintInteractor printInteractor,
      TimeZoneRepository timeZoneRepository, DateManager dateManager,
      CloseCashSessionUseCase closeCashSessionUseCase, CoroutineDispatcher dispatcher) {
    return new MultiCashierViewModel(resourceConverter, posConfigManager, multiCashierRepository, cashierReportRepository, brandRepository, loggerManager, tracking, printInteractor, timeZoneRepository, dateManager, closeCashSessionUseCase, dispatcher);
  }
}
