/*
 * Builds SettingsMenuViewModel instances from six providers in two steps. Five values go to the
 * constructor through newInstance. The sixth, the AuthorizationInteractor, is then set as a field
 * through BaseAuthorizationViewModel_MembersInjector. An instance from newInstance alone has no
 * interactor until that second step runs.
 */
package io.dradazo.parrot_pos.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository;
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;
import io.dradazo.parrot_pos.managers.NetworkMonitorManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsMenuViewModel_Factory implements Factory<SettingsMenuViewModel> {
  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<OrderPrinterRepository> orderPrinterRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<NetworkMonitorManager> networkMonitorProvider;

  // Not a constructor argument; it is only used for the field injection that follows construction
  // in get().
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public SettingsMenuViewModel_Factory(
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<NetworkMonitorManager> networkMonitorProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.resourceConverterProvider = resourceConverterProvider;
    this.orderPrinterRepositoryProvider = orderPrinterRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  @Override
  public SettingsMenuViewModel get() {
    // Calls every provider on each get(), so every call yields a new view model.
    SettingsMenuViewModel instance = newInstance(resourceConverterProvider.get(), orderPrinterRepositoryProvider.get(), settingsRepositoryProvider.get(), posConfigManagerProvider.get(), networkMonitorProvider.get());
    // Must run after construction, because the interactor is set as a field on the finished object
    // rather than passed in; skipping it leaves that field unset.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
    return instance;
  }

  public static SettingsMenuViewModel_Factory create(
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<NetworkMonitorManager> networkMonitorProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    // Only stores the providers; none are resolved until get() is called.
    return new SettingsMenuViewModel_Factory(resourceConverterProvider, orderPrinterRepositoryProvider, settingsRepositoryProvider, posConfigManagerProvider, networkMonitorProvider, authorizationInteractorProvider);
  }

  // Constructs only; callers that use this directly must inject the AuthorizationInteractor
  // themselves.
  public static SettingsMenuViewModel newInstance(ResourceConverter resourceConverter,
      OrderPrinterRepository orderPrinterRepository, SettingsRepository settingsRepository,
      POSConfigManager posConfigManager, NetworkMonitorManager networkMonitor) {
    return new SettingsMenuViewModel(resourceConverter, orderPrinterRepository, settingsRepository, posConfigManager, networkMonitor);
  }
}
