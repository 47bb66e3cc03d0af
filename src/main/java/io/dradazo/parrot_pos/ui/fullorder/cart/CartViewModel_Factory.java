/*
 * Builds CartViewModel instances for dependency injection. The constructor or create() stores
 * thirty providers. Each get() resolves twenty-nine of them into constructor arguments through
 * newInstance, then sets the authorization interactor on the finished object through
 * BaseAuthorizationViewModel_MembersInjector. The providers are the only state and are final, so
 * one factory can serve any number of get() calls. newInstance builds the object from
 * already-resolved values but skips the authorization step, so a direct caller must inject that
 * interactor afterwards, for example with CartViewModel_MembersInjector.
 */
package io.dradazo.parrot_pos.ui.fullorder.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.ResourceConverter;
import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.core.managers.DateManager;
import io.dradazo.core.managers.DeviceManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.database.dao.MenuViewRepository;
import io.dradazo.parrot_pos.domain.repositories.AreaTableViewRepository;
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository;
import io.dradazo.parrot_pos.domain.repositories.EaterRepository;
import io.dradazo.parrot_pos.domain.repositories.ModifiersRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository;
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository;
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository;
import io.dradazo.parrot_pos.domain.separation.usecases.ApplySeparationSnapshotUseCase;
import io.dradazo.parrot_pos.domain.separation.usecases.AttachItemsToSeparationUseCase;
import io.dradazo.parrot_pos.domain.separation.usecases.CreateSeparationUseCase;
import io.dradazo.parrot_pos.domain.separation.usecases.DetachItemsFromSeparationUseCase;
import io.dradazo.parrot_pos.domain.separation.usecases.GetSeparationSnapshotUseCase;
import io.dradazo.parrot_pos.domain.separation.usecases.RemoveSeparationUseCase;
import io.dradazo.parrot_pos.domain.usecases.pos.CreatePaymentInformationUseCase;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;
import io.dradazo.parrot_pos.managers.MenuManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.PosNotificationManager;
import io.dradazo.parrot_pos.managers.SettingsManager;
import io.dradazo.parrot_pos.ui.fullorder.mediators.OrderDecorator;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * ScopeMetadata names no scope, so the factory caches nothing and every get() builds a new
 * CartViewModel. The qualifier metadata lists IoDispatcher as a qualifier used among this
 * binding's dependencies.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.IoDispatcher")
@DaggerGenerated
public final class CartViewModel_Factory implements Factory<CartViewModel> {
  /**
   * Each field holds the source of one CartViewModel dependency. A provider may return a new or a
   * shared object on each get(), depending on its own binding, and this factory never caches what
   * it returns.
   */
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<OrderPOSRepository> orderPOSRepositoryProvider;

  private final Provider<MultiCashierRepository> multiCashierRepositoryProvider;

  private final Provider<DiscountUsageRepository> discountUsageRepositoryProvider;

  private final Provider<OrderPrinterRepository> orderPrinterRepositoryProvider;

  private final Provider<ModifiersRepository> modifiersRepositoryProvider;

  private final Provider<MenuViewRepository> menuViewRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<OrderDecorator> orderDecoratorProvider;

  /**
   * Holds an AnalyticsManager despite its name; its value fills the tenth constructor slot, typed
   * AnalyticsManager, in newInstance.
   */
  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<PosNotificationManager> posNotificationManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<EaterRepository> eaterRepositoryProvider;

  private final Provider<CreatePaymentInformationUseCase> createPaymentInformationUseCaseProvider;

  private final Provider<MenuManager> menuManagerProvider;

  private final Provider<TableSettingRepository> tableSettingRepositoryProvider;

  /**
   * Its value is passed to CartViewModel as the twentieth constructor argument, so this provider's
   * binding alone decides which CoroutineDispatcher the view model receives.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AreaTableViewRepository> areaTableViewRepositoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<DateManager> dateManagerProvider;

  /**
   * These six separation use cases are create, attach, detach, remove, get snapshot and apply
   * snapshot. They fill constructor slots 24 through 29 in exactly this order.
   */
  private final Provider<CreateSeparationUseCase> createSeparationUseCaseProvider;

  private final Provider<AttachItemsToSeparationUseCase> attachItemsToSeparationUseCaseProvider;

  private final Provider<DetachItemsFromSeparationUseCase> detachItemsFromSeparationUseCaseProvider;

  private final Provider<RemoveSeparationUseCase> removeSeparationUseCaseProvider;

  private final Provider<GetSeparationSnapshotUseCase> getSeparationSnapshotUseCaseProvider;

  private final Provider<ApplySeparationSnapshotUseCase> applySeparationSnapshotUseCaseProvider;

  /**
   * This is the only provider not passed to the constructor. It is the thirtieth provider, but
   * get() reads it only after construction, to set the interactor through
   * BaseAuthorizationViewModel_MembersInjector.
   */
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  /**
   * Stores the providers without resolving any of them and without null checks. A null provider is
   * only noticed when get() calls it and throws NullPointerException. create() forwards its
   * arguments positionally, so its parameter order must mirror this one.
   */
  public CartViewModel_Factory(Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<DiscountUsageRepository> discountUsageRepositoryProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<ModifiersRepository> modifiersRepositoryProvider,
      Provider<MenuViewRepository> menuViewRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<OrderDecorator> orderDecoratorProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<EaterRepository> eaterRepositoryProvider,
      Provider<CreatePaymentInformationUseCase> createPaymentInformationUseCaseProvider,
      Provider<MenuManager> menuManagerProvider,
      Provider<TableSettingRepository> tableSettingRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AreaTableViewRepository> areaTableViewRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<DateManager> dateManagerProvider,
      Provider<CreateSeparationUseCase> createSeparationUseCaseProvider,
      Provider<AttachItemsToSeparationUseCase> attachItemsToSeparationUseCaseProvider,
      Provider<DetachItemsFromSeparationUseCase> detachItemsFromSeparationUseCaseProvider,
      Provider<RemoveSeparationUseCase> removeSeparationUseCaseProvider,
      Provider<GetSeparationSnapshotUseCase> getSeparationSnapshotUseCaseProvider,
      Provider<ApplySeparationSnapshotUseCase> applySeparationSnapshotUseCaseProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    // Each assignment copies the provider reference only. The factory keeps these for its whole
    // life and reads every one again on each get().
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.orderPOSRepositoryProvider = orderPOSRepositoryProvider;
    this.multiCashierRepositoryProvider = multiCashierRepositoryProvider;
    this.discountUsageRepositoryProvider = discountUsageRepositoryProvider;
    this.orderPrinterRepositoryProvider = orderPrinterRepositoryProvider;
    this.modifiersRepositoryProvider = modifiersRepositoryProvider;
    this.menuViewRepositoryProvider = menuViewRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.orderDecoratorProvider = orderDecoratorProvider;
    this.trackingProvider = trackingProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.posNotificationManagerProvider = posNotificationManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.eaterRepositoryProvider = eaterRepositoryProvider;
    this.createPaymentInformationUseCaseProvider = createPaymentInformationUseCaseProvider;
    this.menuManagerProvider = menuManagerProvider;
    this.tableSettingRepositoryProvider = tableSettingRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.areaTableViewRepositoryProvider = areaTableViewRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.createSeparationUseCaseProvider = createSeparationUseCaseProvider;
    this.attachItemsToSeparationUseCaseProvider = attachItemsToSeparationUseCaseProvider;
    this.detachItemsFromSeparationUseCaseProvider = detachItemsFromSeparationUseCaseProvider;
    this.removeSeparationUseCaseProvider = removeSeparationUseCaseProvider;
    this.getSeparationSnapshotUseCaseProvider = getSeparationSnapshotUseCaseProvider;
    this.applySeparationSnapshotUseCaseProvider = applySeparationSnapshotUseCaseProvider;
    // After this line every final field is set, and nothing reassigns them.
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  /**
   * Produces a new CartViewModel in two ordered steps: construct it with twenty-nine resolved
   * dependencies, then inject the authorization interactor. Because the interactor is set on the
   * finished object, any code in the CartViewModel constructor runs before this injection happens.
   */
  @Override
  public CartViewModel get() {
    // Java evaluates the arguments left to right, so each provider's get() is called once in
    // constructor order. If any of them throws, the exception propagates and no view model is
    // returned. Objects already obtained from earlier providers are then simply dropped.
    CartViewModel instance = newInstance(catalogRepositoryProvider.get(), orderPOSRepositoryProvider.get(), multiCashierRepositoryProvider.get(), discountUsageRepositoryProvider.get(), orderPrinterRepositoryProvider.get(), modifiersRepositoryProvider.get(), menuViewRepositoryProvider.get(), deviceManagerProvider.get(), orderDecoratorProvider.get(), trackingProvider.get(), resourceConverterProvider.get(), posConfigManagerProvider.get(), settingsManagerProvider.get(), posNotificationManagerProvider.get(), featureConfigProvider.get(), eaterRepositoryProvider.get(), createPaymentInformationUseCaseProvider.get(), menuManagerProvider.get(), tableSettingRepositoryProvider.get(), ioDispatcherProvider.get(), areaTableViewRepositoryProvider.get(), loggerManagerProvider.get(), dateManagerProvider.get(), createSeparationUseCaseProvider.get(), attachItemsToSeparationUseCaseProvider.get(), detachItemsFromSeparationUseCaseProvider.get(), removeSeparationUseCaseProvider.get(), getSeparationSnapshotUseCaseProvider.get(), applySeparationSnapshotUseCaseProvider.get());
    // This is member injection after construction: a fresh authorizationInteractorProvider.get()
    // result goes to the static injector. CartViewModel_MembersInjector.injectMembers makes the
    // same call.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
    // Nothing is cached, so two get() calls return two distinct view models even when the
    // providers hand back shared dependencies.
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same thirty providers in the same order. No
   * provider is resolved here.
   */
  public static CartViewModel_Factory create(
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<DiscountUsageRepository> discountUsageRepositoryProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<ModifiersRepository> modifiersRepositoryProvider,
      Provider<MenuViewRepository> menuViewRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<OrderDecorator> orderDecoratorProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<EaterRepository> eaterRepositoryProvider,
      Provider<CreatePaymentInformationUseCase> createPaymentInformationUseCaseProvider,
      Provider<MenuManager> menuManagerProvider,
      Provider<TableSettingRepository> tableSettingRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AreaTableViewRepository> areaTableViewRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<DateManager> dateManagerProvider,
      Provider<CreateSeparationUseCase> createSeparationUseCaseProvider,
      Provider<AttachItemsToSeparationUseCase> attachItemsToSeparationUseCaseProvider,
      Provider<DetachItemsFromSeparationUseCase> detachItemsFromSeparationUseCaseProvider,
      Provider<RemoveSeparationUseCase> removeSeparationUseCaseProvider,
      Provider<GetSeparationSnapshotUseCase> getSeparationSnapshotUseCaseProvider,
      Provider<ApplySeparationSnapshotUseCase> applySeparationSnapshotUseCaseProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    // All thirty Provider type arguments differ, and generics are invariant. A misordered argument
    // here therefore fails to compile instead of wiring the wrong dependency.
    return new CartViewModel_Factory(catalogRepositoryProvider, orderPOSRepositoryProvider, multiCashierRepositoryProvider, discountUsageRepositoryProvider, orderPrinterRepositoryProvider, modifiersRepositoryProvider, menuViewRepositoryProvider, deviceManagerProvider, orderDecoratorProvider, trackingProvider, resourceConverterProvider, posConfigManagerProvider, settingsManagerProvider, posNotificationManagerProvider, featureConfigProvider, eaterRepositoryProvider, createPaymentInformationUseCaseProvider, menuManagerProvider, tableSettingRepositoryProvider, ioDispatcherProvider, areaTableViewRepositoryProvider, loggerManagerProvider, dateManagerProvider, createSeparationUseCaseProvider, attachItemsToSeparationUseCaseProvider, detachItemsFromSeparationUseCaseProvider, removeSeparationUseCaseProvider, getSeparationSnapshotUseCaseProvider, applySeparationSnapshotUseCaseProvider, authorizationInteractorProvider);
  }

  /**
   * Builds a CartViewModel straight from resolved objects, bypassing the providers. Unlike get(),
   * it does not inject the authorization interactor. A caller using it directly must follow up
   * with BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor or
   * CartViewModel_MembersInjector.
   */
  public static CartViewModel newInstance(CatalogRepository catalogRepository,
      OrderPOSRepository orderPOSRepository, MultiCashierRepository multiCashierRepository,
      DiscountUsageRepository discountUsageRepository,
      OrderPrinterRepository orderPrinterRepository, ModifiersRepository modifiersRepository,
      MenuViewRepository menuViewRepository, DeviceManager deviceManager,
      OrderDecorator orderDecorator, AnalyticsManager tracking, ResourceConverter resourceConverter,
      POSConfigManager posConfigManager, SettingsManager settingsManager,
      PosNotificationManager posNotificationManager, FeatureConfig featureConfig,
      EaterRepository eaterRepository, CreatePaymentInformationUseCase createPaymentInformationUseCase,
      MenuManager menuManager, TableSettingRepository tableSettingRepository,
      CoroutineDispatcher ioDispatcher, AreaTableViewRepository areaTableViewRepository,
      LoggerManager loggerManager, DateManager dateManager,
      CreateSeparationUseCase createSeparationUseCase,
      AttachItemsToSeparationUseCase attachItemsToSeparationUseCase,
      DetachItemsFromSeparationUseCase detachItemsFromSeparationUseCase,
      RemoveSeparationUseCase removeSeparationUseCase,
      GetSeparationSnapshotUseCase getSeparationSnapshotUseCase,
      ApplySeparationSnapshotUseCase applySeparationSnapshotUseCase) {
    // Arguments go to the CartViewModel constructor in this method's parameter order. Adding or
    // removing a dependency means changing the field, the constructor, create(), get() and this
    // call together, at the same position.
    return new CartViewModel(catalogRepository, orderPOSRepository, multiCashierRepository, discountUsageRepository, orderPrinterRepository, modifiersRepository, menuViewRepository, deviceManager, orderDecorator, tracking, resourceConverter, posConfigManager, settingsManager, posNotificationManager, featureConfig, eaterRepository, createPaymentInformationUseCase, menuManager, tableSettingRepository, ioDispatcher, areaTableViewRepository, loggerManager, dateManager, createSeparationUseCase, attachItemsToSeparationUseCase, detachItemsFromSeparationUseCase, removeSeparationUseCase, getSeparationSnapshotUseCase, applySeparationSnapshotUseCase);
  }
}
