/*
 * Builds PayTerminalsViewModel objects for injection in two steps. First newInstance calls the
 * constructor with six dependencies, then get sets the AuthorizationInteractor through the base
 * authorization view model's member injector. The seventh provider therefore feeds an inherited
 * member rather than the constructor, and an instance is set up only once get returns. create
 * wraps all seven providers in a factory.
 */
package io.dradazo.parrot_pos.ui.settings.pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DeviceManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * This IoDispatcher comes from the app's di.modules package and is a different qualifier type from
 * the one used for ChangeMainNetworkViewModel, so the two view models can receive different
 * dispatcher bindings.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayTerminalsViewModel_Factory implements Factory<PayTerminalsViewModel> {
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Consumed only after construction, when get injects the interactor into the inherited member.
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public PayTerminalsViewModel_Factory(Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.networkDeviceRepositoryProvider = networkDeviceRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  // The instance must exist before the interactor can be injected into it, so the two steps cannot
  // swap places. Calling newInstance alone skips the injection.
  @Override
  public PayTerminalsViewModel get() {
    PayTerminalsViewModel instance = newInstance(catalogRepositoryProvider.get(), networkDeviceRepositoryProvider.get(), deviceManagerProvider.get(), posConfigManagerProvider.get(), loggerManagerProvider.get(), ioDispatcherProvider.get());
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
    return instance;
  }

  public static PayTerminalsViewModel_Factory create(
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new PayTerminalsViewModel_Factory(catalogRepositoryProvider, networkDeviceRepositoryProvider, deviceManagerProvider, posConfigManagerProvider, loggerManagerProvider, ioDispatcherProvider, authorizationInteractorProvider);
  }

  // Takes six arguments and leaves out the interactor, which is why get injects it separately
  // afterwards.
  public static PayTerminalsViewModel newInstance(CatalogRepository catalogRepository,
      NetworkDeviceRepository networkDeviceRepository, DeviceManager deviceManager,
      POSConfigManager posConfigManager, LoggerManager loggerManager,
      CoroutineDispatcher ioDispatcher) {
    return new PayTerminalsViewModel(catalogRepository, networkDeviceRepository, deviceManager, posConfigManager, loggerManager, ioDispatcher);
  }
}
