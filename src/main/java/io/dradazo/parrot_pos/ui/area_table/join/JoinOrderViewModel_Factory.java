/*
 * Builds JoinOrderViewModel instances for Dagger/Hilt. Each of the twelve stored providers is a
 * constructor dependency: get() resolves every one on each call and passes the results straight to
 * newInstance, which calls the constructor. Unlike the table-detail factory, this factory has no
 * member-injection step, so the view model it returns is complete once its constructor returns.
 * create is a static counterpart of the constructor, and newInstance serves callers that already
 * hold the dependencies.
 */
package io.dradazo.parrot_pos.ui.area_table.join;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.ResourceConverter;
import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.repositories.AreaTableViewRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository;
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository;
import io.dradazo.parrot_pos.domain.repositories.TransferItemRepository;
import io.dradazo.parrot_pos.domain.separation.usecases.CalculateJoinOrderSeparationUseCase;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.PosNotificationManager;
import io.dradazo.parrot_pos.ui.fullorder.mediators.OrderDecorator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JoinOrderViewModel_Factory implements Factory<JoinOrderViewModel> {
  // Providers rather than values are stored, so each get() call obtains its dependencies according
  // to each binding's own scope.
  private final Provider<AreaTableViewRepository> areaTableViewRepositoryProvider;

  private final Provider<OrderPOSRepository> orderPOSRepositoryProvider;

  private final Provider<TransferItemRepository> transferItemRepositoryProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<OrderDecorator> orderDecoratorProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<PosNotificationManager> posNotificationManagerProvider;

  private final Provider<TableSettingRepository> tableSettingRepositoryProvider;

  // Feeds the constructor parameter named tracking; the field name differs from the
  // AnalyticsManager type it supplies.
  private final Provider<AnalyticsManager> trackingProvider;

  // Feeds the constructor parameter named logger.
  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<DateManager> dateManagerProvider;

  private final Provider<CalculateJoinOrderSeparationUseCase> calculateJoinOrderSeparationUseCaseProvider;

  public JoinOrderViewModel_Factory(
      Provider<AreaTableViewRepository> areaTableViewRepositoryProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<TransferItemRepository> transferItemRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<OrderDecorator> orderDecoratorProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<TableSettingRepository> tableSettingRepositoryProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<CalculateJoinOrderSeparationUseCase> calculateJoinOrderSeparationUseCaseProvider) {
    // Only assignments; no provider is called here, so none of the view model's dependencies
    // exists yet when the factory is created.
    this.areaTableViewRepositoryProvider = areaTableViewRepositoryProvider;
    this.orderPOSRepositoryProvider = orderPOSRepositoryProvider;
    this.transferItemRepositoryProvider = transferItemRepositoryProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.orderDecoratorProvider = orderDecoratorProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.posNotificationManagerProvider = posNotificationManagerProvider;
    this.tableSettingRepositoryProvider = tableSettingRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.calculateJoinOrderSeparationUseCaseProvider = calculateJoinOrderSeparationUseCaseProvider;
  }

  @Override
  public JoinOrderViewModel get() {
    // Arguments are evaluated left to right, so the providers are resolved in the listed order. An
    // exception from any of them ends the call before the view model is constructed and leaves the
    // later providers unresolved.
    return newInstance(areaTableViewRepositoryProvider.get(), orderPOSRepositoryProvider.get(), transferItemRepositoryProvider.get(), resourceConverterProvider.get(), orderDecoratorProvider.get(), posConfigManagerProvider.get(), posNotificationManagerProvider.get(), tableSettingRepositoryProvider.get(), trackingProvider.get(), loggerManagerProvider.get(), dateManagerProvider.get(), calculateJoinOrderSeparationUseCaseProvider.get());
  }

  // Returns a new factory on each call, unlike the key-module factories, which hand out one shared
  // instance.
  public static JoinOrderViewModel_Factory create(
      Provider<AreaTableViewRepository> areaTableViewRepositoryProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<TransferItemRepository> transferItemRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<OrderDecorator> orderDecoratorProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<TableSettingRepository> tableSettingRepositoryProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<CalculateJoinOrderSeparationUseCase> calculateJoinOrderSeparationUseCaseProvider) {
    return new JoinOrderViewModel_Factory(areaTableViewRepositoryProvider, orderPOSRepositoryProvider, transferItemRepositoryProvider, resourceConverterProvider, orderDecoratorProvider, posConfigManagerProvider, posNotificationManagerProvider, tableSettingRepositoryProvider, trackingProvider, loggerManagerProvider, dateManagerProvider, calculateJoinOrderSeparationUseCaseProvider);
  }

  // Takes resolved dependencies in the same order as the JoinOrderViewModel constructor and
  // forwards them unchanged, so callers can build the view model without any providers.
  public static JoinOrderViewModel newInstance(
      AreaTableViewRepository areaTableViewRepository, OrderPOSRepository orderPOSRepository,
      TransferItemRepository transferItemRepository, ResourceConverter resourceConverter,
      OrderDecorator orderDecorator, POSConfigManager posConfigManager,
      PosNotificationManager posNotificationManager, TableSettingRepository tableSettingRepository,
      AnalyticsManager tracking, LoggerManager logger, DateManager dateManager,
      CalculateJoinOrderSeparationUseCase calculateJoinOrderSeparationUseCase) {
    return new JoinOrderViewModel(areaTableViewRepository, orderPOSRepository, transferItemRepository, resourceConverter, orderDecorator, posConfigManager, posNotificationManager, tableSettingRepository, tracking, logger, dateManager, calculateJoinOrderSeparationUseCase);
  }
}
