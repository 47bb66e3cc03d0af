/*
 * Builds AreaTableViewModel instances for Dagger from sixteen providers. Fifteen of them supply
 * constructor arguments. The last supplies the authorization interactor, which is set after
 * construction through the base authorization view model's members injector. The constructor and
 * create only store the providers, and nothing is resolved until get() runs. get() pulls one value
 * from each provider, passes fifteen of them to newInstance in a fixed positional order, then
 * injects the interactor before returning. Calling newInstance directly skips that injection, so
 * on that path this class does not set the interactor.
 */
package io.dradazo.parrot_pos.ui.area_table;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.ResourceConverter;
import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.domain.repositories.AreaTableViewRepository;
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;
import io.dradazo.parrot_pos.domain.repositories.PreOrderRepository;
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository;
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository;
import io.dradazo.parrot_pos.domain.repositories.pay.EventPayRepository;
import io.dradazo.parrot_pos.domain.repositories.sync.AutoRefreshRepository;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.PosNotificationManager;
import io.dradazo.parrot_pos.managers.PresentationFacadeManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Lists the IoDispatcher qualifier among the qualifiers carried by this factory's dependencies, so
 * the graph that wires it must offer a binding under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AreaTableViewModel_Factory implements Factory<AreaTableViewModel> {
  // Providers are held rather than values, so dependencies are resolved on each get() instead of
  // when the factory is made.
  private final Provider<TableSettingRepository> tableSettingsRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<EventPayRepository> appEventPayRepositoryProvider;

  private final Provider<MultiCashierRepository> multiCashierRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  private final Provider<PresentationFacadeManager> presentationManagerProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<AreaTableViewRepository> areaTableViewRepositoryProvider;

  private final Provider<AutoRefreshRepository> autoRefreshRepositoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<PosNotificationManager> posNotificationManagerProvider;

  // Supplies the last constructor argument, the coroutine dispatcher handed to the view model.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Not passed to the view model constructor; get() applies its value afterwards through the base
  // class members injector.
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  // Only stores the providers and calls none of them, so building the factory creates no
  // dependency.
  public AreaTableViewModel_Factory(Provider<TableSettingRepository> tableSettingsRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<EventPayRepository> appEventPayRepositoryProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<PreOrderRepository> preOrderRepositoryProvider,
      Provider<PresentationFacadeManager> presentationManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<AreaTableViewRepository> areaTableViewRepositoryProvider,
      Provider<AutoRefreshRepository> autoRefreshRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<AnalyticsManager> trackingProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.tableSettingsRepositoryProvider = tableSettingsRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.appEventPayRepositoryProvider = appEventPayRepositoryProvider;
    this.multiCashierRepositoryProvider = multiCashierRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.areaTableViewRepositoryProvider = areaTableViewRepositoryProvider;
    this.autoRefreshRepositoryProvider = autoRefreshRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.trackingProvider = trackingProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.posNotificationManagerProvider = posNotificationManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    // With this assignment every provider is held; the factory keeps no other state.
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  @Override
  public AreaTableViewModel get() {
    // Each call asks every provider for exactly one value, in constructor parameter order, and
    // builds a new view model; whether the dependencies themselves are shared depends on how those
    // providers are bound.
    AreaTableViewModel instance = newInstance(tableSettingsRepositoryProvider.get(), posConfigManagerProvider.get(), appEventPayRepositoryProvider.get(), multiCashierRepositoryProvider.get(), catalogRepositoryProvider.get(), preOrderRepositoryProvider.get(), presentationManagerProvider.get(), resourceConverterProvider.get(), areaTableViewRepositoryProvider.get(), autoRefreshRepositoryProvider.get(), loggerManagerProvider.get(), trackingProvider.get(), featureConfigProvider.get(), posNotificationManagerProvider.get(), dispatcherProvider.get());
    // Runs after construction because the interactor is a member of the base authorization view
    // model, not a constructor parameter; returning before this line would hand out an instance
    // without it.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
    return instance;
  }

  // Static entry point equivalent to calling the constructor with the same sixteen providers in
  // the same order.
  public static AreaTableViewModel_Factory create(
      Provider<TableSettingRepository> tableSettingsRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<EventPayRepository> appEventPayRepositoryProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<PreOrderRepository> preOrderRepositoryProvider,
      Provider<PresentationFacadeManager> presentationManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<AreaTableViewRepository> areaTableViewRepositoryProvider,
      Provider<AutoRefreshRepository> autoRefreshRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<AnalyticsManager> trackingProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new AreaTableViewModel_Factory(tableSettingsRepositoryProvider, posConfigManagerProvider, appEventPayRepositoryProvider, multiCashierRepositoryProvider, catalogRepositoryProvider, preOrderRepositoryProvider, presentationManagerProvider, resourceConverterProvider, areaTableViewRepositoryProvider, autoRefreshRepositoryProvider, loggerManagerProvider, trackingProvider, featureConfigProvider, posNotificationManagerProvider, dispatcherProvider, authorizationInteractorProvider);
  }

  // Takes resolved values instead of providers and calls the view model constructor directly; it
  // does not touch the authorization interactor, which only get() sets here.
  public static AreaTableViewModel newInstance(TableSettingRepository tableSettingsRepository,
      POSConfigManager posConfigManager, EventPayRepository appEventPayRepository,
      MultiCashierRepository multiCashierRepository, CatalogRepository catalogRepository,
      PreOrderRepository preOrderRepository, PresentationFacadeManager presentationManager,
      ResourceConverter resourceConverter, AreaTableViewRepository areaTableViewRepository,
      AutoRefreshRepository autoRefreshRepository, LoggerManager loggerManager,
      AnalyticsManager tracking, FeatureConfig featureConfig,
      PosNotificationManager posNotificationManager, CoroutineDispatcher dispatcher) {
    // The call is positional, so argument order must match the view model constructor's parameter
    // order exactly.
    return new AreaTableViewModel(tableSettingsRepository, posConfigManager, appEventPayRepository, multiCashierRepository, catalogRepository, preOrderRepository, presentationManager, resourceConverter, areaTableViewRepository, autoRefreshRepository, loggerManager, tracking, featureConfig, posNotificationManager, dispatcher);
  }
}
