/*
 * Dagger factory that builds an OrderAttributeViewModel from nineteen providers. Eighteen feed the
 * constructor through newInstance. The last, the authorization interactor, is no constructor
 * argument: get sets it after construction through BaseAuthorizationViewModel_MembersInjector, as
 * a member of the base authorization view model. create only stores the providers. Each get
 * resolves them all again, so every call yields a new view model holding whatever instances the
 * providers' scopes give. The dispatcher comes from the IoDispatcher qualifier in the di.modules
 * package, as named in the annotation.
 */
package io.dradazo.parrot_pos.ui.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.ResourceConverter;
import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.core.managers.DeviceManager;
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository;
import io.dradazo.parrot_pos.domain.repositories.EaterRepository;
import io.dradazo.parrot_pos.domain.repositories.KitchenTicketRepository;
import io.dradazo.parrot_pos.domain.repositories.OnlineOrderingRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderSyncRepository;
import io.dradazo.parrot_pos.domain.repositories.SplitCheckRepository;
import io.dradazo.parrot_pos.domain.repositories.UserRepository;
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository;
import io.dradazo.parrot_pos.domain.usecases.pos.PaymentInformationUseCase;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.IoDispatcher")
@DaggerGenerated
public final class OrderAttributeViewModel_Factory implements Factory<OrderAttributeViewModel> {
  /**
   * The fields hold providers, not instances, so no dependency is created until get runs.
   */
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<DiscountUsageRepository> discountUsageRepositoryProvider;

  private final Provider<EaterRepository> eaterRepositoryProvider;

  /**
   * Passed as posRepository, the fifth constructor argument.
   */
  private final Provider<OrderPOSRepository> posRepositoryProvider;

  private final Provider<OrderSyncRepository> orderSyncRepositoryProvider;

  private final Provider<OrderPrinterRepository> orderPrinterRepositoryProvider;

  /**
   * Named tracking but typed AnalyticsManager; its value is the eighth constructor argument.
   */
  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<SplitCheckRepository> splitCheckRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  /**
   * Its PaymentInformationUseCase is passed as loadInformationUseCase, the thirteenth constructor
   * argument.
   */
  private final Provider<PaymentInformationUseCase> loadInformationUseCaseProvider;

  private final Provider<KitchenTicketRepository> kitchenTicketRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<MultiCashierRepository> multiCashierRepositoryProvider;

  /**
   * Resolved under the IoDispatcher qualifier, so the view model gets the dispatcher bound there
   * and not an unqualified one; it is the eighteenth and last constructor argument.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The only provider not passed to the constructor; get uses it afterwards to fill the inherited
   * authorization member.
   */
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public OrderAttributeViewModel_Factory(Provider<DeviceManager> deviceManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<DiscountUsageRepository> discountUsageRepositoryProvider,
      Provider<EaterRepository> eaterRepositoryProvider,
      Provider<OrderPOSRepository> posRepositoryProvider,
      Provider<OrderSyncRepository> orderSyncRepositoryProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<SplitCheckRepository> splitCheckRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<PaymentInformationUseCase> loadInformationUseCaseProvider,
      Provider<KitchenTicketRepository> kitchenTicketRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<SyncManager> syncManagerProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    // The constructor stores each provider without calling it, so building the factory creates no
    // dependencies.
    this.deviceManagerProvider = deviceManagerProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.discountUsageRepositoryProvider = discountUsageRepositoryProvider;
    this.eaterRepositoryProvider = eaterRepositoryProvider;
    this.posRepositoryProvider = posRepositoryProvider;
    this.orderSyncRepositoryProvider = orderSyncRepositoryProvider;
    this.orderPrinterRepositoryProvider = orderPrinterRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.splitCheckRepositoryProvider = splitCheckRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.loadInformationUseCaseProvider = loadInformationUseCaseProvider;
    this.kitchenTicketRepositoryProvider = kitchenTicketRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.multiCashierRepositoryProvider = multiCashierRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  @Override
  public OrderAttributeViewModel get() {
    // Resolves all eighteen constructor providers, in parameter order, on each call.
    OrderAttributeViewModel instance = newInstance(deviceManagerProvider.get(), resourceConverterProvider.get(), discountUsageRepositoryProvider.get(), eaterRepositoryProvider.get(), posRepositoryProvider.get(), orderSyncRepositoryProvider.get(), orderPrinterRepositoryProvider.get(), trackingProvider.get(), splitCheckRepositoryProvider.get(), posConfigManagerProvider.get(), onlineOrderingRepositoryProvider.get(), featureConfigProvider.get(), loadInformationUseCaseProvider.get(), kitchenTicketRepositoryProvider.get(), userRepositoryProvider.get(), syncManagerProvider.get(), multiCashierRepositoryProvider.get(), dispatcherProvider.get());
    // Runs only after the constructor returns. Code in the view model's constructor or
    // initializers therefore finds the authorization interactor not yet assigned.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
    return instance;
  }

  /**
   * Wraps the same nineteen providers in a new factory without resolving any of them.
   */
  public static OrderAttributeViewModel_Factory create(Provider<DeviceManager> deviceManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<DiscountUsageRepository> discountUsageRepositoryProvider,
      Provider<EaterRepository> eaterRepositoryProvider,
      Provider<OrderPOSRepository> posRepositoryProvider,
      Provider<OrderSyncRepository> orderSyncRepositoryProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<SplitCheckRepository> splitCheckRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<PaymentInformationUseCase> loadInformationUseCaseProvider,
      Provider<KitchenTicketRepository> kitchenTicketRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<SyncManager> syncManagerProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new OrderAttributeViewModel_Factory(deviceManagerProvider, resourceConverterProvider, discountUsageRepositoryProvider, eaterRepositoryProvider, posRepositoryProvider, orderSyncRepositoryProvider, orderPrinterRepositoryProvider, trackingProvider, splitCheckRepositoryProvider, posConfigManagerProvider, onlineOrderingRepositoryProvider, featureConfigProvider, loadInformationUseCaseProvider, kitchenTicketRepositoryProvider, userRepositoryProvider, syncManagerProvider, multiCashierRepositoryProvider, dispatcherProvider, authorizationInteractorProvider);
  }

  /**
   * Builds the view model from resolved values but does not set the authorization interactor. Any
   * caller of this method must inject it afterwards, as get does.
   */
  public static OrderAttributeViewModel newInstance(DeviceManager deviceManager,
      ResourceConverter resourceConverter, DiscountUsageRepository discountUsageRepository,
      EaterRepository eaterRepository, OrderPOSRepository posRepository,
      OrderSyncRepository orderSyncRepository, OrderPrinterRepository orderPrinterRepository,
      AnalyticsManager tracking, SplitCheckRepository splitCheckRepository,
      POSConfigManager posConfigManager, OnlineOrderingRepository onlineOrderingRepository,
      FeatureConfig featureConfig, PaymentInformationUseCase loadInformationUseCase,
      KitchenTicketRepository kitchenTicketRepository, UserRepository userRepository,
      SyncManager syncManager, MultiCashierRepository multiCashierRepository,
      CoroutineDispatcher dispatcher) {
    return new OrderAttributeViewModel(deviceManager, resourceConverter, discountUsageRepository, eaterRepository, posRepository, orderSyncRepository, orderPrinterRepository, tracking, splitCheckRepository, posConfigManager, onlineOrderingRepository, featureConfig, loadInformationUseCase, kitchenTicketRepository, userRepository, syncManager, multiCashierRepository, dispatcher);
  }
}
