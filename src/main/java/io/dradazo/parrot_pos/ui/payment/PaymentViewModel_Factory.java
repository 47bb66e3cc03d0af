/*
 * Builds PaymentViewModel objects for Dagger and Hilt from fourteen stored providers, which are
 * resolved only when get() runs. get() gathers the thirteen constructor dependencies, builds the
 * view model through newInstance, and then sets the AuthorizationInteractor through
 * BaseAuthorizationViewModel_MembersInjector, so construction always comes before member
 * injection. Unlike the V2 factory, it takes no table-setting, network-device, tip,
 * notification-manager, cashier, exchange-rate, date or dispatcher dependency. newInstance used on
 * its own leaves the authorization interactor unset.
 */
package io.dradazo.parrot_pos.ui.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.ResourceConverter;
import io.dradazo.core.managers.DeviceManager;
import io.dradazo.core.managers.UXCamManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository;
import io.dradazo.parrot_pos.domain.usecases.pay.RemovePaymentUseCase;
import io.dradazo.parrot_pos.domain.usecases.pay.SendStartPaymentNotificationUseCase;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;
import io.dradazo.parrot_pos.interactors.PrintInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.SettingsManager;

/**
 * Both metadata annotations are empty, so none of the dependencies is requested under a qualifier,
 * and the factory keeps no cached view model, building a new one on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  // Named resourceProvider but supplies a ResourceConverter, which becomes the constructor's first
  // argument, resource.
  private final Provider<ResourceConverter> resourceProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<OrderPOSRepository> orderPOSRepositoryProvider;

  private final Provider<OrderPrinterRepository> orderPrinterRepositoryProvider;

  private final Provider<PrintInteractor> printInteractorProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  // Supplies the AnalyticsManager that the constructor receives as tracking.
  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<RemovePaymentUseCase> removePaymentUseCaseProvider;

  private final Provider<UXCamManager> uxCamManagerProvider;

  private final Provider<SendStartPaymentNotificationUseCase> sendStartPaymentNotificationUseCaseProvider;

  // The only provider not handed to the constructor; get() uses it after construction for member
  // injection on the base authorization view model.
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  // Stores the providers without resolving any of them, so building the factory creates no
  // dependencies.
  public PaymentViewModel_Factory(Provider<ResourceConverter> resourceProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<RemovePaymentUseCase> removePaymentUseCaseProvider,
      Provider<UXCamManager> uxCamManagerProvider,
      Provider<SendStartPaymentNotificationUseCase> sendStartPaymentNotificationUseCaseProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.resourceProvider = resourceProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.orderPOSRepositoryProvider = orderPOSRepositoryProvider;
    this.orderPrinterRepositoryProvider = orderPrinterRepositoryProvider;
    this.printInteractorProvider = printInteractorProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.trackingProvider = trackingProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.removePaymentUseCaseProvider = removePaymentUseCaseProvider;
    this.uxCamManagerProvider = uxCamManagerProvider;
    this.sendStartPaymentNotificationUseCaseProvider = sendStartPaymentNotificationUseCaseProvider;
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  // Every call re-queries the providers and constructs a new view model; whether a dependency is
  // shared depends on how that provider's binding is scoped.
  @Override
  public PaymentViewModel get() {
    // Arguments are resolved left to right before the constructor runs; an exception from any
    // provider stops the remaining providers and returns no instance.
    PaymentViewModel instance = newInstance(resourceProvider.get(), catalogRepositoryProvider.get(), orderPOSRepositoryProvider.get(), orderPrinterRepositoryProvider.get(), printInteractorProvider.get(), deviceManagerProvider.get(), settingsManagerProvider.get(), trackingProvider.get(), loggerManagerProvider.get(), posConfigManagerProvider.get(), removePaymentUseCaseProvider.get(), uxCamManagerProvider.get(), sendStartPaymentNotificationUseCaseProvider.get());
    // This runs after the constructor returns, so constructor code in the view model cannot rely
    // on the authorization interactor; removing it would leave that member unset on objects from
    // this factory.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
    return instance;
  }

  // Static wiring entry point that forwards the fourteen providers unchanged to the constructor,
  // with the authorization provider last.
  public static PaymentViewModel_Factory create(Provider<ResourceConverter> resourceProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<RemovePaymentUseCase> removePaymentUseCaseProvider,
      Provider<UXCamManager> uxCamManagerProvider,
      Provider<SendStartPaymentNotificationUseCase> sendStartPaymentNotificationUseCaseProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new PaymentViewModel_Factory(resourceProvider, catalogRepositoryProvider, orderPOSRepositoryProvider, orderPrinterRepositoryProvider, printInteractorProvider, deviceManagerProvider, settingsManagerProvider, trackingProvider, loggerManagerProvider, posConfigManagerProvider, removePaymentUseCaseProvider, uxCamManagerProvider, sendStartPaymentNotificationUseCaseProvider, authorizationInteractorProvider);
  }

  // Constructs the view model directly from objects that are already resolved, without member
  // injection; callers outside get() must add the authorization interactor themselves, for example
  // with PaymentViewModel_MembersInjector.
  public static PaymentViewModel newInstance(ResourceConverter resource,
      CatalogRepository catalogRepository, OrderPOSRepository orderPOSRepository,
      OrderPrinterRepository orderPrinterRepository, PrintInteractor printInteractor,
      DeviceManager deviceManager, SettingsManager settingsManager, AnalyticsManager tracking,
      LoggerManager loggerManager, POSConfigManager posConfigManager,
      RemovePaymentUseCase removePaymentUseCase, UXCamManager uxCamManager,
      SendStartPaymentNotificationUseCase sendStartPaymentNotificationUseCase) {
    return new PaymentViewModel(resource, catalogRepository, orderPOSRepository, orderPrinterRepository, printInteractor, deviceManager, settingsManager, tracking, loggerManager, posConfigManager, removePaymentUseCase, uxCamManager, sendStartPaymentNotificationUseCase);
  }
}
