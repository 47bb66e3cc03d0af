/*
 * Builds PaymentViewModelV2 objects for Dagger and Hilt by holding one Provider per dependency and
 * resolving them only when get() runs. get() pulls the twenty-one constructor dependencies from
 * their providers, passes them to newInstance, which calls the view model constructor, and then
 * sets the AuthorizationInteractor through BaseAuthorizationViewModel_MembersInjector. That order
 * is fixed: the object is constructed first and its member is injected second. create() and the
 * public constructor only store the providers, and those providers are the only state the factory
 * keeps. newInstance can also be called on its own with ready objects, but then the authorization
 * interactor is not set.
 */
package io.dradazo.parrot_pos.ui.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.ResourceConverter;
import io.dradazo.core.managers.DateManager;
import io.dradazo.core.managers.DeviceManager;
import io.dradazo.core.managers.UXCamManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator;
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository;
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository;
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository;
import io.dradazo.parrot_pos.domain.usecases.pay.AllowPayTipsUseCase;
import io.dradazo.parrot_pos.domain.usecases.pay.RemovePaymentUseCase;
import io.dradazo.parrot_pos.domain.usecases.pay.SendStartPaymentNotificationUseCase;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;
import io.dradazo.parrot_pos.interactors.PrintInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.PosNotificationManager;
import io.dradazo.parrot_pos.managers.SettingsManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * QualifierMetadata lists the IoDispatcher qualifier because the CoroutineDispatcher dependency is
 * requested under it, and the empty ScopeMetadata means the factory caches nothing, so get()
 * builds a new view model on every call.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentViewModelV2_Factory implements Factory<PaymentViewModelV2> {
  // Named resourceProvider but supplies a ResourceConverter, which becomes the first constructor
  // argument, resource.
  private final Provider<ResourceConverter> resourceProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<OrderPOSRepository> orderPOSRepositoryProvider;

  private final Provider<OrderPrinterRepository> orderPrinterRepositoryProvider;

  private final Provider<TableSettingRepository> tableSettingsRepositoryProvider;

  private final Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider;

  private final Provider<PrintInteractor> printInteractorProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  // Supplies the AnalyticsManager that the constructor receives as its tracking argument.
  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<AllowPayTipsUseCase> allowPayTipsUseCaseProvider;

  private final Provider<RemovePaymentUseCase> removePaymentUseCaseProvider;

  private final Provider<UXCamManager> uxCamManagerProvider;

  private final Provider<PosNotificationManager> posNotificationManagerProvider;

  private final Provider<SendStartPaymentNotificationUseCase> sendStartPaymentNotificationUseCaseProvider;

  private final Provider<MultiCashierRepository> multiCashierRepositoryProvider;

  private final Provider<ExchangeRateCalculator> exchangeRateCalculatorProvider;

  private final Provider<DateManager> dateManagerProvider;

  // Resolves the CoroutineDispatcher bound under the IoDispatcher qualifier, and it feeds the last
  // constructor argument, so a dispatcher bound without that qualifier is not what arrives here.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // This is the only provider that is not passed to the constructor; get() uses it after
  // construction to inject the interactor into the base authorization view model.
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  // Stores each provider without calling get() on it, so no dependency is created while the graph
  // is being wired, and one factory can serve any number of later get() calls.
  public PaymentViewModelV2_Factory(Provider<ResourceConverter> resourceProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<TableSettingRepository> tableSettingsRepositoryProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<AllowPayTipsUseCase> allowPayTipsUseCaseProvider,
      Provider<RemovePaymentUseCase> removePaymentUseCaseProvider,
      Provider<UXCamManager> uxCamManagerProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<SendStartPaymentNotificationUseCase> sendStartPaymentNotificationUseCaseProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<ExchangeRateCalculator> exchangeRateCalculatorProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.resourceProvider = resourceProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.orderPOSRepositoryProvider = orderPOSRepositoryProvider;
    this.orderPrinterRepositoryProvider = orderPrinterRepositoryProvider;
    this.tableSettingsRepositoryProvider = tableSettingsRepositoryProvider;
    this.networkDeviceRepositoryProvider = networkDeviceRepositoryProvider;
    this.printInteractorProvider = printInteractorProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.trackingProvider = trackingProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.allowPayTipsUseCaseProvider = allowPayTipsUseCaseProvider;
    this.removePaymentUseCaseProvider = removePaymentUseCaseProvider;
    this.uxCamManagerProvider = uxCamManagerProvider;
    this.posNotificationManagerProvider = posNotificationManagerProvider;
    this.sendStartPaymentNotificationUseCaseProvider = sendStartPaymentNotificationUseCaseProvider;
    this.multiCashierRepositoryProvider = multiCashierRepositoryProvider;
    this.exchangeRateCalculatorProvider = exchangeRateCalculatorProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  // Each call asks every provider again, so scoped bindings may return shared objects while
  // unscoped ones return new ones, but the view model itself is always newly constructed.
  @Override
  public PaymentViewModelV2 get() {
    // Java evaluates the arguments left to right, so all twenty-one dependencies are resolved in
    // that order before the constructor runs; if one provider throws, the providers after it are
    // not called and no view model is returned.
    PaymentViewModelV2 instance = newInstance(resourceProvider.get(), catalogRepositoryProvider.get(), orderPOSRepositoryProvider.get(), orderPrinterRepositoryProvider.get(), tableSettingsRepositoryProvider.get(), networkDeviceRepositoryProvider.get(), printInteractorProvider.get(), deviceManagerProvider.get(), settingsManagerProvider.get(), trackingProvider.get(), loggerManagerProvider.get(), posConfigManagerProvider.get(), allowPayTipsUseCaseProvider.get(), removePaymentUseCaseProvider.get(), uxCamManagerProvider.get(), posNotificationManagerProvider.get(), sendStartPaymentNotificationUseCaseProvider.get(), multiCashierRepositoryProvider.get(), exchangeRateCalculatorProvider.get(), dateManagerProvider.get(), ioDispatcherProvider.get());
    // Injection happens only after the constructor returns, so the view model's constructor and
    // initializers cannot see the authorization interactor yet; without this call, view models
    // from this factory would have that member unset.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
    return instance;
  }

  // Static entry point for wiring the graph that forwards all twenty-two providers unchanged to
  // the constructor, with the authorization provider last.
  public static PaymentViewModelV2_Factory create(
      Provider<ResourceConverter> resourceProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<TableSettingRepository> tableSettingsRepositoryProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<AllowPayTipsUseCase> allowPayTipsUseCaseProvider,
      Provider<RemovePaymentUseCase> removePaymentUseCaseProvider,
      Provider<UXCamManager> uxCamManagerProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<SendStartPaymentNotificationUseCase> sendStartPaymentNotificationUseCaseProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<ExchangeRateCalculator> exchangeRateCalculatorProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new PaymentViewModelV2_Factory(resourceProvider, catalogRepositoryProvider, orderPOSRepositoryProvider, orderPrinterRepositoryProvider, tableSettingsRepositoryProvider, networkDeviceRepositoryProvider, printInteractorProvider, deviceManagerProvider, settingsManagerProvider, trackingProvider, loggerManagerProvider, posConfigManagerProvider, allowPayTipsUseCaseProvider, removePaymentUseCaseProvider, uxCamManagerProvider, posNotificationManagerProvider, sendStartPaymentNotificationUseCaseProvider, multiCashierRepositoryProvider, exchangeRateCalculatorProvider, dateManagerProvider, ioDispatcherProvider, authorizationInteractorProvider);
  }

  // Calls the view model constructor directly with objects that are already resolved and skips
  // member injection, so a caller using it outside get() must set the authorization interactor
  // itself, for example with PaymentViewModelV2_MembersInjector.
  public static PaymentViewModelV2 newInstance(ResourceConverter resource,
      CatalogRepository catalogRepository, OrderPOSRepository orderPOSRepository,
      OrderPrinterRepository orderPrinterRepository,
      TableSettingRepository tableSettingsRepository,
      NetworkDeviceRepository networkDeviceRepository, PrintInteractor printInteractor,
      DeviceManager deviceManager, SettingsManager settingsManager,
      AnalyticsManager tracking, LoggerManager loggerManager,
      POSConfigManager posConfigManager, AllowPayTipsUseCase allowPayTipsUseCase,
      RemovePaymentUseCase removePaymentUseCase, UXCamManager uxCamManager,
      PosNotificationManager posNotificationManager,
      SendStartPaymentNotificationUseCase sendStartPaymentNotificationUseCase,
      MultiCashierRepository multiCashierRepository, ExchangeRateCalculator exchangeRateCalculator,
      DateManager dateManager, CoroutineDispatcher ioDispatcher) {
    // The argument order mirrors the constructor's parameter list, with the I/O dispatcher last,
    // matching the order get() resolves the providers in.
    return new PaymentViewModelV2(resource, catalogRepository, orderPOSRepository, orderPrinterRepository, tableSettingsRepository, networkDeviceRepository, printInteractor, deviceManager, settingsManager, tracking, loggerManager, posConfigManager, allowPayTipsUseCase, removePaymentUseCase, uxCamManager, posNotificationManager, sendStartPaymentNotificationUseCase, multiCashierRepository, exchangeRateCalculator, dateManager, ioDispatcher);
  }
}
