/*
 * Builds TipReportViewModel instances for Dagger in two phases. The first passes eleven
 * dependencies to the constructor. The second injects the AuthorizationInteractor through
 * BaseAuthorizationViewModel_MembersInjector. Twelve providers are stored once at construction and
 * never change, and each get() reads all of them again. create() is the static wiring entry.
 * newInstance() covers only the constructor phase, so a view model built with it alone has no
 * authorization interactor until member injection runs.
 */
package io.dradazo.parrot_pos.ui.cashier.tip;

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
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository;
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository;
import io.dradazo.parrot_pos.domain.repositories.TipReportRepository;
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository;
import io.dradazo.parrot_pos.domain.tips.factory.TipProcessingStrategyFactory;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;
import io.dradazo.parrot_pos.managers.PosNotificationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TipReportViewModel_Factory implements Factory<TipReportViewModel> {
  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MultiCashierRepository> multiCashierRepositoryProvider;

  private final Provider<TipReportRepository> tipReportRepositoryProvider;

  private final Provider<DateManager> dateManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<OrderRetentionRepository> orderRetentionRepositoryProvider;

  private final Provider<TipProcessingStrategyFactory> tipProcessingStrategyFactoryProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<PosNotificationManager> posNotificationManagerProvider;

  /**
   * This is the one provider not passed to the constructor. get() uses it for field injection
   * after the view model exists.
   */
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public TipReportViewModel_Factory(Provider<ResourceConverter> resourceConverterProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<TipReportRepository> tipReportRepositoryProvider,
      Provider<DateManager> dateManagerProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<OrderRetentionRepository> orderRetentionRepositoryProvider,
      Provider<TipProcessingStrategyFactory> tipProcessingStrategyFactoryProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    // The constructor only stores providers. Resolving them here would create dependencies before
    // any view model is requested.
    this.resourceConverterProvider = resourceConverterProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.multiCashierRepositoryProvider = multiCashierRepositoryProvider;
    this.tipReportRepositoryProvider = tipReportRepositoryProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.orderRetentionRepositoryProvider = orderRetentionRepositoryProvider;
    this.tipProcessingStrategyFactoryProvider = tipProcessingStrategyFactoryProvider;
    this.trackingProvider = trackingProvider;
    this.posNotificationManagerProvider = posNotificationManagerProvider;
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  @Override
  public TipReportViewModel get() {
    // The eleven providers are read in the same order as newInstance's parameters. Each parameter
    // has a different type, so a wrong order fails to compile instead of passing a dependency into
    // the wrong parameter.
    TipReportViewModel instance = newInstance(resourceConverterProvider.get(), catalogRepositoryProvider.get(), settingsRepositoryProvider.get(), multiCashierRepositoryProvider.get(), tipReportRepositoryProvider.get(), dateManagerProvider.get(), loggerManagerProvider.get(), orderRetentionRepositoryProvider.get(), tipProcessingStrategyFactoryProvider.get(), trackingProvider.get(), posNotificationManagerProvider.get());
    // Member injection runs after the constructor returns, so neither the constructor nor any code
    // it runs can see the authorization interactor. The interactor is set before the instance is
    // handed back.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
    return instance;
  }

  /**
   * Static wiring entry. It resolves no provider, so nothing is created until get() is first
   * called.
   */
  public static TipReportViewModel_Factory create(
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<TipReportRepository> tipReportRepositoryProvider,
      Provider<DateManager> dateManagerProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<OrderRetentionRepository> orderRetentionRepositoryProvider,
      Provider<TipProcessingStrategyFactory> tipProcessingStrategyFactoryProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new TipReportViewModel_Factory(resourceConverterProvider, catalogRepositoryProvider, settingsRepositoryProvider, multiCashierRepositoryProvider, tipReportRepositoryProvider, dateManagerProvider, loggerManagerProvider, orderRetentionRepositoryProvider, tipProcessingStrategyFactoryProvider, trackingProvider, posNotificationManagerProvider, authorizationInteractorProvider);
  }

  /**
   * Runs only the constructor phase and returns a view model without its authorization interactor.
   * Callers must inject members afterwards, as get() does inline and as
   * TipReportViewModel_MembersInjector does.
   */
  public static TipReportViewModel newInstance(ResourceConverter resourceConverter,
      CatalogRepository catalogRepository, SettingsRepository settingsRepository,
      MultiCashierRepository multiCashierRepository, TipReportRepository tipReportRepository,
      DateManager dateManager, LoggerManager loggerManager,
      OrderRetentionRepository orderRetentionRepository,
      TipProcessingStrategyFactory tipProcessingStrategyFactory, AnalyticsManager tracking,
      PosNotificationManager posNotificationManager) {
    return new TipReportViewModel(resourceConverter, catalogRepository, settingsRepository, multiCashierRepository, tipReportRepository, dateManager, loggerManager, orderRetentionRepository, tipProcessingStrategyFactory, tracking, posNotificationManager);
  }
}
