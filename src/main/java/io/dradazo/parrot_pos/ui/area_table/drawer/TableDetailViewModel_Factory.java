/*
 * Builds TableDetailViewModel instances for Dagger/Hilt from twelve stored providers. get()
 * resolves eleven of them and passes the values, in constructor order, to newInstance. It then
 * resolves the twelfth, the AuthorizationInteractor, and sets it on the new object through
 * BaseAuthorizationViewModel_MembersInjector. The factory holds only providers, never view models,
 * so each get() call returns a new view model. create and the public constructor are
 * interchangeable ways to obtain the factory, and newInstance serves callers that already hold the
 * dependencies.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.ResourceConverter;
import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.core.managers.DeviceManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.domain.repositories.AreaTableViewRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository;
import io.dradazo.parrot_pos.domain.repositories.UserRepository;
import io.dradazo.parrot_pos.domain.separation.usecases.GetSeparationSnapshotUseCase;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;
import io.dradazo.parrot_pos.managers.PosNotificationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TableDetailViewModel_Factory implements Factory<TableDetailViewModel> {
  // Every field is final and set once in the constructor; each provider is read lazily inside
  // get(), so no dependency is obtained before a view model is requested.
  private final Provider<OrderPOSRepository> orderPOSRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderPrinterRepository> orderPrinterRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<AreaTableViewRepository> areaTableViewRepositoryProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  // Supplies the AnalyticsManager that reaches the constructor's parameter named tracking.
  private final Provider<AnalyticsManager> trackingProvider;

  // Supplies the LoggerManager passed as the constructor's logger parameter.
  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<PosNotificationManager> posNotificationManagerProvider;

  private final Provider<GetSeparationSnapshotUseCase> getSeparationSnapshotUseCaseProvider;

  // Not a constructor argument: this provider is used only after construction, to set the
  // interactor on the view model's base class.
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public TableDetailViewModel_Factory(Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<AreaTableViewRepository> areaTableViewRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<GetSeparationSnapshotUseCase> getSeparationSnapshotUseCaseProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    // Only stores the providers and calls none of them, so creating the factory does not create
    // any repository, manager or use case.
    this.orderPOSRepositoryProvider = orderPOSRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderPrinterRepositoryProvider = orderPrinterRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.areaTableViewRepositoryProvider = areaTableViewRepositoryProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.trackingProvider = trackingProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.posNotificationManagerProvider = posNotificationManagerProvider;
    this.getSeparationSnapshotUseCaseProvider = getSeparationSnapshotUseCaseProvider;
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  @Override
  public TableDetailViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in the listed order.
    // If any of them throws, no view model is built and the providers after it are not called.
    TableDetailViewModel instance = newInstance(orderPOSRepositoryProvider.get(), userRepositoryProvider.get(), orderPrinterRepositoryProvider.get(), deviceManagerProvider.get(), featureConfigProvider.get(), areaTableViewRepositoryProvider.get(), resourceConverterProvider.get(), trackingProvider.get(), loggerManagerProvider.get(), posNotificationManagerProvider.get(), getSeparationSnapshotUseCaseProvider.get());
    // This runs after the constructor has returned, so the factory has not yet set the interactor
    // while TableDetailViewModel's constructor runs. Code in that constructor must not depend on
    // it.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
    return instance;
  }

  // Same result as calling the constructor; it returns a new factory on each call rather than a
  // shared one.
  public static TableDetailViewModel_Factory create(
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<AreaTableViewRepository> areaTableViewRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<GetSeparationSnapshotUseCase> getSeparationSnapshotUseCaseProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new TableDetailViewModel_Factory(orderPOSRepositoryProvider, userRepositoryProvider, orderPrinterRepositoryProvider, deviceManagerProvider, featureConfigProvider, areaTableViewRepositoryProvider, resourceConverterProvider, trackingProvider, loggerManagerProvider, posNotificationManagerProvider, getSeparationSnapshotUseCaseProvider, authorizationInteractorProvider);
  }

  // Calls the constructor directly with values that are already resolved. Unlike get(), it does
  // not set the AuthorizationInteractor, so a caller that uses it must inject that separately, for
  // example through TableDetailViewModel_MembersInjector.
  public static TableDetailViewModel newInstance(OrderPOSRepository orderPOSRepository,
      UserRepository userRepository, OrderPrinterRepository orderPrinterRepository,
      DeviceManager deviceManager, FeatureConfig featureConfig,
      AreaTableViewRepository areaTableViewRepository, ResourceConverter resourceConverter,
      AnalyticsManager tracking, LoggerManager logger,
      PosNotificationManager posNotificationManager, GetSeparationSnapshotUseCase getSeparationSnapshotUseCase) {
    return new TableDetailViewModel(orderPOSRepository, userRepository, orderPrinterRepository, deviceManager, featureConfig, areaTableViewRepository, resourceConverter, tracking, logger, posNotificationManager, getSeparationSnapshotUseCase);
  }
}
