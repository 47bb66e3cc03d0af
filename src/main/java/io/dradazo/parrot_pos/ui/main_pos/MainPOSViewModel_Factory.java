/*
 * Builds MainPOSViewModel instances for Dagger. get() resolves nine dependencies from their
 * providers, passes them to the constructor through newInstance, and then sets the authorization
 * interactor through BaseAuthorizationViewModel_MembersInjector before returning the instance. The
 * interactor is injected as a field rather than passed as a constructor argument, so the two steps
 * always run in that order. create wraps ten providers into a factory. newInstance builds from
 * values that are already resolved and skips the field step.
 */
package io.dradazo.parrot_pos.ui.main_pos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository;
import io.dradazo.parrot_pos.domain.repositories.TimeClockRepository;
import io.dradazo.parrot_pos.domain.repositories.sync.AutoRefreshRepository;
import io.dradazo.parrot_pos.domain.repositories.sync.SyncRepository;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.SyncManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainPOSViewModel_Factory implements Factory<MainPOSViewModel> {
  // One provider per dependency. Each is queried on every get(), so whether a value is fresh or
  // shared depends on how that binding is scoped.
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<OrderPOSRepository> orderPOSRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<TimeClockRepository> timeClockRepositoryProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<AutoRefreshRepository> autoRefreshRepositoryProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  // Used only after construction and never passed to the constructor.
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  // Keeps the providers without resolving any of them; resolution happens per get() call.
  public MainPOSViewModel_Factory(Provider<POSConfigManager> posConfigManagerProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<TimeClockRepository> timeClockRepositoryProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<SyncManager> syncManagerProvider,
      Provider<AutoRefreshRepository> autoRefreshRepositoryProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.orderPOSRepositoryProvider = orderPOSRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.timeClockRepositoryProvider = timeClockRepositoryProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.autoRefreshRepositoryProvider = autoRefreshRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  @Override
  public MainPOSViewModel get() {
    // The providers are resolved left to right in the constructor's parameter order, before the
    // instance exists; a new dependency must be added here, in create and in newInstance.
    MainPOSViewModel instance = newInstance(posConfigManagerProvider.get(), orderPOSRepositoryProvider.get(), syncRepositoryProvider.get(), timeClockRepositoryProvider.get(), featureConfigProvider.get(), syncManagerProvider.get(), autoRefreshRepositoryProvider.get(), trackingProvider.get(), loggerManagerProvider.get());
    // Runs after the constructor returns, so code in the constructor cannot rely on the
    // authorization interactor being set yet.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
    return instance;
  }

  // Static way to build the factory; it has the same effect as calling the constructor with the
  // same ten providers.
  public static MainPOSViewModel_Factory create(
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<TimeClockRepository> timeClockRepositoryProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<SyncManager> syncManagerProvider,
      Provider<AutoRefreshRepository> autoRefreshRepositoryProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new MainPOSViewModel_Factory(posConfigManagerProvider, orderPOSRepositoryProvider, syncRepositoryProvider, timeClockRepositoryProvider, featureConfigProvider, syncManagerProvider, autoRefreshRepositoryProvider, trackingProvider, loggerManagerProvider, authorizationInteractorProvider);
  }

  // Builds the view model from resolved values. Unlike get(), it leaves the authorization
  // interactor unset, so a caller must inject it separately, for example with
  // MainPOSViewModel_MembersInjector.
  public static MainPOSViewModel newInstance(POSConfigManager posConfigManager,
      OrderPOSRepository orderPOSRepository, SyncRepository syncRepository,
      TimeClockRepository timeClockRepository, FeatureConfig featureConfig, SyncManager syncManager,
      AutoRefreshRepository autoRefreshRepository, AnalyticsManager tracking,
      LoggerManager loggerManager) {
    return new MainPOSViewModel(posConfigManager, orderPOSRepository, syncRepository, timeClockRepository, featureConfig, syncManager, autoRefreshRepository, tracking, loggerManager);
  }
}
