/*
 * Builds OrderAttributeViewModelV2 instances for Dagger and Hilt from twenty-seven providers held
 * in final fields. The constructor, or the static create method, only stores those providers. Each
 * call to get asks the twenty-six constructor providers for values and passes them in a fixed
 * order to newInstance. Only after the view model exists does get set its authorization interactor
 * through BaseAuthorizationViewModel_MembersInjector. The factory keeps no state besides the
 * providers, so every get call yields a new view model, while newInstance can be called with ready
 * values but skips the authorization step.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign;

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
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator;
import io.dradazo.parrot_pos.domain.repositories.BrandProviderRepository;
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository;
import io.dradazo.parrot_pos.domain.repositories.EaterRepository;
import io.dradazo.parrot_pos.domain.repositories.OnlineOrderingRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderSyncRepository;
import io.dradazo.parrot_pos.domain.repositories.SplitCheckRepository;
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository;
import io.dradazo.parrot_pos.domain.repositories.UserRepository;
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository;
import io.dradazo.parrot_pos.domain.repositories.sync.AutoRefreshRepository;
import io.dradazo.parrot_pos.domain.usecases.pay.RemovePaymentUseCase;
import io.dradazo.parrot_pos.domain.usecases.pos.PaymentInformationUseCase;
import io.dradazo.parrot_pos.domain.usecases.pos.PrintPartialPaymentTicketUseCase;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.PosNotificationManager;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded qualifier, IoDispatcher, tells Dagger that one binding this factory requests is
 * qualified; among the field types the CoroutineDispatcher is the only dispatcher-typed
 * dependency.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.IoDispatcher")
@DaggerGenerated
public final class OrderAttributeViewModelV2_Factory implements Factory<OrderAttributeViewModelV2> {
  /**
   * Each provider field is written once in the constructor and read only in get(), where it is
   * called exactly once per view model built; none is null-checked, so a null provider fails with
   * a NullPointerException at the first get() call, not when the factory is built.
   */
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<DiscountUsageRepository> discountUsageRepositoryProvider;

  private final Provider<EaterRepository> eaterRepositoryProvider;

  /**
   * Feeds the OrderPOSRepository argument, fourth in the constructor order.
   */
  private final Provider<OrderPOSRepository> posRepositoryProvider;

  private final Provider<OrderSyncRepository> orderSyncRepositoryProvider;

  private final Provider<OrderPrinterRepository> orderPrinterRepositoryProvider;

  private final Provider<MultiCashierRepository> multiCashierRepositoryProvider;

  private final Provider<SplitCheckRepository> splitCheckRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  private final Provider<RemovePaymentUseCase> removePaymentUseCaseProvider;

  private final Provider<PrintPartialPaymentTicketUseCase> printPartialPaymentTicketUseCaseProvider;

  /**
   * Despite its name, this supplies the PaymentInformationUseCase that newInstance receives as
   * paymentInformationUseCase, the thirteenth argument.
   */
  private final Provider<PaymentInformationUseCase> loadInformationUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BrandProviderRepository> brandProviderRepositoryProvider;

  private final Provider<TableSettingRepository> tableSettingsRepositoryProvider;

  private final Provider<OrderRetentionRepository> orderRetentionRepositoryProvider;

  private final Provider<ExchangeRateCalculator> exchangeRateCalculatorProvider;

  /**
   * Supplies the CoroutineDispatcher passed as the nineteenth argument, whichever binding the
   * graph resolves for it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  /**
   * Despite its name, this provides the AnalyticsManager passed as analyticsManager, the
   * twenty-second argument.
   */
  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<AutoRefreshRepository> autoRefreshRepositoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<PosNotificationManager> posNotificationManagerProvider;

  /**
   * The one provider not passed to the view model's constructor: its value is set on the finished
   * instance by member injection in get(), after every other dependency is in place.
   */
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  /**
   * Parameters must arrive in the order create lists them, because create forwards them
   * positionally; every Provider type here differs, so a misordering between the two signatures
   * fails to compile rather than silently mixing up dependencies.
   */
  public OrderAttributeViewModelV2_Factory(Provider<DeviceManager> deviceManagerProvider,
      Provider<DiscountUsageRepository> discountUsageRepositoryProvider,
      Provider<EaterRepository> eaterRepositoryProvider,
      Provider<OrderPOSRepository> posRepositoryProvider,
      Provider<OrderSyncRepository> orderSyncRepositoryProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<SplitCheckRepository> splitCheckRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<RemovePaymentUseCase> removePaymentUseCaseProvider,
      Provider<PrintPartialPaymentTicketUseCase> printPartialPaymentTicketUseCaseProvider,
      Provider<PaymentInformationUseCase> loadInformationUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BrandProviderRepository> brandProviderRepositoryProvider,
      Provider<TableSettingRepository> tableSettingsRepositoryProvider,
      Provider<OrderRetentionRepository> orderRetentionRepositoryProvider,
      Provider<ExchangeRateCalculator> exchangeRateCalculatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<FeatureConfig> featureConfigProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<AutoRefreshRepository> autoRefreshRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<SyncManager> syncManagerProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    // Stores each provider without calling it, so no dependency is created until get() runs.
    this.deviceManagerProvider = deviceManagerProvider;
    this.discountUsageRepositoryProvider = discountUsageRepositoryProvider;
    this.eaterRepositoryProvider = eaterRepositoryProvider;
    this.posRepositoryProvider = posRepositoryProvider;
    this.orderSyncRepositoryProvider = orderSyncRepositoryProvider;
    this.orderPrinterRepositoryProvider = orderPrinterRepositoryProvider;
    this.multiCashierRepositoryProvider = multiCashierRepositoryProvider;
    this.splitCheckRepositoryProvider = splitCheckRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.removePaymentUseCaseProvider = removePaymentUseCaseProvider;
    this.printPartialPaymentTicketUseCaseProvider = printPartialPaymentTicketUseCaseProvider;
    this.loadInformationUseCaseProvider = loadInformationUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.brandProviderRepositoryProvider = brandProviderRepositoryProvider;
    this.tableSettingsRepositoryProvider = tableSettingsRepositoryProvider;
    this.orderRetentionRepositoryProvider = orderRetentionRepositoryProvider;
    this.exchangeRateCalculatorProvider = exchangeRateCalculatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.trackingProvider = trackingProvider;
    this.autoRefreshRepositoryProvider = autoRefreshRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.posNotificationManagerProvider = posNotificationManagerProvider;
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  /**
   * Builds one view model per call: Java evaluates the twenty-six arguments left to right, so
   * deviceManagerProvider is asked first and posNotificationManagerProvider last. Then the object
   * is created, and then the authorization interactor is fetched and injected. Because injection
   * follows construction, the view model's constructor runs before that interactor is set and
   * cannot use it. If any provider throws, no view model is returned and the providers after it in
   * the list are never asked.
   */
  @Override
  public OrderAttributeViewModelV2 get() {
    OrderAttributeViewModelV2 instance = newInstance(deviceManagerProvider.get(), discountUsageRepositoryProvider.get(), eaterRepositoryProvider.get(), posRepositoryProvider.get(), orderSyncRepositoryProvider.get(), orderPrinterRepositoryProvider.get(), multiCashierRepositoryProvider.get(), splitCheckRepositoryProvider.get(), posConfigManagerProvider.get(), onlineOrderingRepositoryProvider.get(), removePaymentUseCaseProvider.get(), printPartialPaymentTicketUseCaseProvider.get(), loadInformationUseCaseProvider.get(), userRepositoryProvider.get(), brandProviderRepositoryProvider.get(), tableSettingsRepositoryProvider.get(), orderRetentionRepositoryProvider.get(), exchangeRateCalculatorProvider.get(), dispatcherProvider.get(), featureConfigProvider.get(), resourceConverterProvider.get(), trackingProvider.get(), autoRefreshRepositoryProvider.get(), loggerManagerProvider.get(), syncManagerProvider.get(), posNotificationManagerProvider.get());
    // Runs only after newInstance returns; without this line, instances from this factory would
    // never receive the authorization interactor.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards the same twenty-seven providers to the constructor; it
   * does no caching, so each call makes a separate factory.
   */
  public static OrderAttributeViewModelV2_Factory create(
      Provider<DeviceManager> deviceManagerProvider,
      Provider<DiscountUsageRepository> discountUsageRepositoryProvider,
      Provider<EaterRepository> eaterRepositoryProvider,
      Provider<OrderPOSRepository> posRepositoryProvider,
      Provider<OrderSyncRepository> orderSyncRepositoryProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<SplitCheckRepository> splitCheckRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<RemovePaymentUseCase> removePaymentUseCaseProvider,
      Provider<PrintPartialPaymentTicketUseCase> printPartialPaymentTicketUseCaseProvider,
      Provider<PaymentInformationUseCase> loadInformationUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BrandProviderRepository> brandProviderRepositoryProvider,
      Provider<TableSettingRepository> tableSettingsRepositoryProvider,
      Provider<OrderRetentionRepository> orderRetentionRepositoryProvider,
      Provider<ExchangeRateCalculator> exchangeRateCalculatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<AutoRefreshRepository> autoRefreshRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<SyncManager> syncManagerProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new OrderAttributeViewModelV2_Factory(deviceManagerProvider, discountUsageRepositoryProvider, eaterRepositoryProvider, posRepositoryProvider, orderSyncRepositoryProvider, orderPrinterRepositoryProvider, multiCashierRepositoryProvider, splitCheckRepositoryProvider, posConfigManagerProvider, onlineOrderingRepositoryProvider, removePaymentUseCaseProvider, printPartialPaymentTicketUseCaseProvider, loadInformationUseCaseProvider, userRepositoryProvider, brandProviderRepositoryProvider, tableSettingsRepositoryProvider, orderRetentionRepositoryProvider, exchangeRateCalculatorProvider, dispatcherProvider, featureConfigProvider, resourceConverterProvider, trackingProvider, autoRefreshRepositoryProvider, loggerManagerProvider, syncManagerProvider, posNotificationManagerProvider, authorizationInteractorProvider);
  }

  /**
   * Builds the view model directly from already resolved values, in the view model constructor's
   * order, with no providers and no member injection. A caller using it alone must inject the
   * authorization interactor itself, for example through
   * OrderAttributeViewModelV2_MembersInjector.
   */
  public static OrderAttributeViewModelV2 newInstance(DeviceManager deviceManager,
      DiscountUsageRepository discountUsageRepository, EaterRepository eaterRepository,
      OrderPOSRepository posRepository, OrderSyncRepository orderSyncRepository,
      OrderPrinterRepository orderPrinterRepository,
      MultiCashierRepository multiCashierRepository, SplitCheckRepository splitCheckRepository,
      POSConfigManager posConfigManager, OnlineOrderingRepository onlineOrderingRepository,
      RemovePaymentUseCase removePaymentUseCase,
      PrintPartialPaymentTicketUseCase printPartialPaymentTicketUseCase,
      PaymentInformationUseCase paymentInformationUseCase, UserRepository userRepository,
      BrandProviderRepository brandProviderRepository,
      TableSettingRepository tableSettingsRepository,
      OrderRetentionRepository orderRetentionRepository,
      ExchangeRateCalculator exchangeRateCalculator, CoroutineDispatcher dispatcher,
      FeatureConfig featureConfig, ResourceConverter resourceConverter,
      AnalyticsManager analyticsManager, AutoRefreshRepository autoRefreshRepository,
      LoggerManager loggerManager, SyncManager syncManager,
      PosNotificationManager posNotificationManager) {
    // The argument order matches the OrderAttributeViewModelV2 constructor. Only the names differ
    // from the fields: get() fills paymentInformationUseCase from loadInformationUseCaseProvider
    // and analyticsManager from trackingProvider.
    return new OrderAttributeViewModelV2(deviceManager, discountUsageRepository, eaterRepository, posRepository, orderSyncRepository, orderPrinterRepository, multiCashierRepository, splitCheckRepository, posConfigManager, onlineOrderingRepository, removePaymentUseCase, printPartialPaymentTicketUseCase, paymentInformationUseCase, userRepository, brandProviderRepository, tableSettingsRepository, orderRetentionRepository, exchangeRateCalculator, dispatcher, featureConfig, resourceConverter, analyticsManager, autoRefreshRepository, loggerManager, syncManager, posNotificationManager);
  }
}
