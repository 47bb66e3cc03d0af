/*
 * Builds CashierViewModel objects for Dagger. The constructor and create only store fourteen
 * Providers. get resolves thirteen of them into arguments for newInstance, which calls the
 * CashierViewModel constructor, and then hands the remaining authorization interactor to
 * BaseAuthorizationViewModel_MembersInjector to set on the new instance. The order is fixed:
 * construct first, inject afterwards, return last. Every get call asks each provider again and
 * builds a new view model, so any sharing of dependencies comes from the providers, not from this
 * factory.
 */
package io.dradazo.parrot_pos.ui.cashier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.ResourceConverter;
import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.core.managers.DateManager;
import io.dradazo.core.managers.LoggerManager;
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.database.dao.BrandRepository;
import io.dradazo.parrot_pos.domain.repositories.CashierRepository;
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository;
import io.dradazo.parrot_pos.domain.repositories.TipReportRepository;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;
import io.dradazo.parrot_pos.interactors.PrintInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.time_zone.repositories.TimeZoneRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CashierViewModel_Factory implements Factory<CashierViewModel> {
  // Fourteen providers, one per constructor parameter. They are kept unresolved here and are asked
  // for values only when get runs.
  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<CashierRepository> cashierRepositoryProvider;

  private final Provider<PrintInteractor> printInteractorProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TipReportRepository> tipReportRepositoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<TimeZoneRepository> timeZoneRepositoryProvider;

  private final Provider<DateManager> dateManagerProvider;

  // Unlike the others, this one is not a CashierViewModel constructor argument. get supplies it
  // through the members injector after construction, so the view model's constructor cannot see
  // it.
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public CashierViewModel_Factory(Provider<ResourceConverter> resourceConverterProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<CashierRepository> cashierRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TipReportRepository> tipReportRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<TimeZoneRepository> timeZoneRepositoryProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.resourceConverterProvider = resourceConverterProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.printInteractorProvider = printInteractorProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.tipReportRepositoryProvider = tipReportRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.timeZoneRepositoryProvider = timeZoneRepositoryProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  @Override
  public CashierViewModel get() {
    // Values are requested from the providers in parameter order, and each provider is asked again
    // on every call to get. A new CashierViewModel is built each time, while whether dependencies
    // are shared depends on each provider.
    CashierViewModel instance = newInstance(resourceConverterProvider.get(), brandRepositoryProvider.get(), cashierRepositoryProvider.get(), printInteractorProvider.get(), catalogRepositoryProvider.get(), trackingProvider.get(), settingsRepositoryProvider.get(), tipReportRepositoryProvider.get(), loggerManagerProvider.get(), posConfigManagerProvider.get(), featureConfigProvider.get(), timeZoneRepositoryProvider.get(), dateManagerProvider.get());
    // Field injection needs the finished instance, so it runs only after newInstance returns. The
    // instance is returned only once this step completes.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
    return instance;
  }

  // Static entry that only forwards its fourteen providers to the constructor, without resolving
  // any of them.
  public static CashierViewModel_Factory create(
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<CashierRepository> cashierRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TipReportRepository> tipReportRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<TimeZoneRepository> timeZoneRepositoryProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new CashierViewModel_Factory(resourceConverterProvider, brandRepositoryProvider, cashierRepositoryProvider, printInteractorProvider, catalogRepositoryProvider, trackingProvider, settingsRepositoryProvider, tipReportRepositoryProvider, loggerManagerProvider, posConfigManagerProvider, featureConfigProvider, timeZoneRepositoryProvider, dateManagerProvider, authorizationInteractorProvider);
  }

  // Calls the CashierViewModel constructor with thirteen resolved values and nothing more. An
  // instance made here has no authorization interactor injected unless the caller does so.
  public static CashierViewModel newInstance(ResourceConverter resourceConverter,
      BrandRepository brandRepository, CashierRepository cashierRepository,
      PrintInteractor printInteractor, CatalogRepository catalogRepository,
      AnalyticsManager tracking, SettingsRepository settingsRepository,
      TipReportRepository tipReportRepository, LoggerManager loggerManager,
      POSConfigManager posConfigManager, FeatureConfig featureConfig,
      TimeZoneRepository timeZoneRepository, DateManager dateManager) {
    return new CashierViewModel(resourceConverter, brandRepository, cashierRepository, printInteractor, catalogRepository, tracking, settingsRepository, tipReportRepository, loggerManager, posConfigManager, featureConfig, timeZoneRepository, dateManager);
  }
}
