/*
 * Builds TransferViewModel instances for the dependency graph from thirteen providers, in two
 * steps. get() draws one value from each of the first twelve providers and passes them through
 * newInstance to the constructor. It then sets the authorization interactor through the base
 * authorization view model's injector before returning, so an instance is complete only after both
 * steps. create wraps a set of providers in a new factory. newInstance only constructs, so it
 * leaves the interactor unset. Each get() asks every provider again, so whether two view models
 * share a dependency depends on how each provider is scoped.
 */
package io.dradazo.parrot_pos.ui.fullorder.transfer;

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
import io.dradazo.parrot_pos.domain.repositories.AreaTableViewRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository;
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository;
import io.dradazo.parrot_pos.domain.repositories.TransferItemRepository;
import io.dradazo.parrot_pos.domain.separation.usecases.CalculateJoinOrderSeparationUseCase;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.PosNotificationManager;
import io.dradazo.parrot_pos.ui.fullorder.mediators.OrderDecorator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferViewModel_Factory implements Factory<TransferViewModel> {
  /**
   * Each provider is stored unopened and is asked for a value only inside get(), so building the
   * factory creates none of the view model's dependencies.
   */
  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<OrderPOSRepository> orderPOSRepositoryProvider;

  private final Provider<AreaTableViewRepository> areaTableViewRepositoryProvider;

  private final Provider<OrderDecorator> orderDecoratorProvider;

  private final Provider<TableSettingRepository> tableSettingsRepositoryProvider;

  private final Provider<TransferItemRepository> transferItemRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  /**
   * Supplies the AnalyticsManager that newInstance passes as its tracking argument, ninth in the
   * constructor's order.
   */
  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<PosNotificationManager> posNotificationManagerProvider;

  private final Provider<DateManager> dateManagerProvider;

  private final Provider<CalculateJoinOrderSeparationUseCase> calculateJoinOrderSeparationUseCaseProvider;

  /**
   * Unlike the other twelve, this provider is not a constructor argument; get() uses it only for
   * member injection after construction.
   */
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public TransferViewModel_Factory(Provider<ResourceConverter> resourceConverterProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<AreaTableViewRepository> areaTableViewRepositoryProvider,
      Provider<OrderDecorator> orderDecoratorProvider,
      Provider<TableSettingRepository> tableSettingsRepositoryProvider,
      Provider<TransferItemRepository> transferItemRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<CalculateJoinOrderSeparationUseCase> calculateJoinOrderSeparationUseCaseProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.resourceConverterProvider = resourceConverterProvider;
    this.orderPOSRepositoryProvider = orderPOSRepositoryProvider;
    this.areaTableViewRepositoryProvider = areaTableViewRepositoryProvider;
    this.orderDecoratorProvider = orderDecoratorProvider;
    this.tableSettingsRepositoryProvider = tableSettingsRepositoryProvider;
    this.transferItemRepositoryProvider = transferItemRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.trackingProvider = trackingProvider;
    this.posNotificationManagerProvider = posNotificationManagerProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.calculateJoinOrderSeparationUseCaseProvider = calculateJoinOrderSeparationUseCaseProvider;
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  @Override
  public TransferViewModel get() {
    // Arguments follow the TransferViewModel constructor order exactly, and all twelve types
    // differ, so swapping two of them fails to compile instead of wiring the wrong object.
    TransferViewModel instance = newInstance(resourceConverterProvider.get(), orderPOSRepositoryProvider.get(), areaTableViewRepositoryProvider.get(), orderDecoratorProvider.get(), tableSettingsRepositoryProvider.get(), transferItemRepositoryProvider.get(), posConfigManagerProvider.get(), loggerManagerProvider.get(), trackingProvider.get(), posNotificationManagerProvider.get(), dateManagerProvider.get(), calculateJoinOrderSeparationUseCaseProvider.get());
    // Runs after the constructor returns, so code run by the TransferViewModel constructor does
    // not see an interactor from this factory; removing this line would leave it unset on every
    // instance from get().
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers without calling any of them; argument order must match the
   * constructor, where the authorization provider comes last.
   */
  public static TransferViewModel_Factory create(
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<AreaTableViewRepository> areaTableViewRepositoryProvider,
      Provider<OrderDecorator> orderDecoratorProvider,
      Provider<TableSettingRepository> tableSettingsRepositoryProvider,
      Provider<TransferItemRepository> transferItemRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<CalculateJoinOrderSeparationUseCase> calculateJoinOrderSeparationUseCaseProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new TransferViewModel_Factory(resourceConverterProvider, orderPOSRepositoryProvider, areaTableViewRepositoryProvider, orderDecoratorProvider, tableSettingsRepositoryProvider, transferItemRepositoryProvider, posConfigManagerProvider, loggerManagerProvider, trackingProvider, posNotificationManagerProvider, dateManagerProvider, calculateJoinOrderSeparationUseCaseProvider, authorizationInteractorProvider);
  }

  /**
   * Constructs only; an instance made here has no authorization interactor until
   * TransferViewModel_MembersInjector or the base injector sets it.
   */
  public static TransferViewModel newInstance(ResourceConverter resourceConverter,
      OrderPOSRepository orderPOSRepository, AreaTableViewRepository areaTableViewRepository,
      OrderDecorator orderDecorator, TableSettingRepository tableSettingsRepository,
      TransferItemRepository transferItemRepository, POSConfigManager posConfigManager,
      LoggerManager loggerManager, AnalyticsManager tracking,
      PosNotificationManager posNotificationManager, DateManager dateManager,
      CalculateJoinOrderSeparationUseCase calculateJoinOrderSeparationUseCase) {
    return new TransferViewModel(resourceConverter, orderPOSRepository, areaTableViewRepository, orderDecorator, tableSettingsRepository, transferItemRepository, posConfigManager, loggerManager, tracking, posNotificationManager, dateManager, calculateJoinOrderSeparationUseCase);
  }
}
