/*
 * Supplies RoleSelectorViewModel instances to Dagger by holding one Provider per constructor
 * dependency and resolving them all on demand. get() asks each of the fourteen providers for a
 * value and passes the results, in constructor order, to newInstance, which calls the view model
 * constructor. create() is the static entry point that takes the providers. newInstance can also
 * be called directly with objects that are already resolved, bypassing the providers. Beyond the
 * provider references, which are fixed at construction, no state carries over between calls.
 */
package io.dradazo.parrot_pos.ui.onboarding.roleselector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.auth.repositories.AuthRepository;
import io.dradazo.core.ResourceConverter;
import io.dradazo.core.managers.DeviceManager;
import io.dradazo.local_comm.managers.DiscoveryManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.logkit.core.ScopedLogger;
import io.dradazo.parrot_pos.domain.repositories.PosInfoRepository;
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository;
import io.dradazo.parrot_pos.domain.usecases.onboarding.GetAvailableStoresUseCase;
import io.dradazo.parrot_pos.domain.usecases.onboarding.SelectStoreUseCase;
import io.dradazo.parrot_pos.managers.OnboardingStepManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.ui.onboarding.logging.OnboardingLogger;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the qualifier annotation names that apply to this factory's dependencies. ScopeMetadata
 * carries no value, so the factory is unscoped; get() yields a new instance each time.
 */
@ScopeMetadata
@QualifierMetadata({
    "io.dradazo.parrot_pos.di.modules.OnboardingLoggerScope",
    "io.dradazo.core.domain.Dispatcher.IoDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoleSelectorViewModel_Factory implements Factory<RoleSelectorViewModel> {
  // Each field holds a Provider rather than the value itself, so resolution waits until get()
  // runs. The fields follow the order of the view model constructor.
  private final Provider<ResourceConverter> resourceProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<DiscoveryManager> discoveryManagerProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  // Scoped logger typed by OnboardingLogger.Method, separate from the general LoggerManager above;
  // the view model receives both.
  private final Provider<ScopedLogger<OnboardingLogger.Method>> loggerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PosInfoRepository> posInfoRepositoryProvider;

  private final Provider<MultiCashierRepository> multiCashierRepositoryProvider;

  private final Provider<OnboardingStepManager> onboardingStepManagerProvider;

  private final Provider<GetAvailableStoresUseCase> getAvailableStoresUseCaseProvider;

  private final Provider<SelectStoreUseCase> selectStoreUseCaseProvider;

  // Coroutine dispatcher passed to the view model. Which dispatcher arrives depends on the
  // qualified binding in the graph, not on this class.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Stores the providers without calling them, so building the factory creates none of the
  // dependencies.
  public RoleSelectorViewModel_Factory(Provider<ResourceConverter> resourceProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<DiscoveryManager> discoveryManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<ScopedLogger<OnboardingLogger.Method>> loggerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PosInfoRepository> posInfoRepositoryProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<OnboardingStepManager> onboardingStepManagerProvider,
      Provider<GetAvailableStoresUseCase> getAvailableStoresUseCaseProvider,
      Provider<SelectStoreUseCase> selectStoreUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.resourceProvider = resourceProvider;
    this.trackingProvider = trackingProvider;
    this.discoveryManagerProvider = discoveryManagerProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.loggerProvider = loggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.posInfoRepositoryProvider = posInfoRepositoryProvider;
    this.multiCashierRepositoryProvider = multiCashierRepositoryProvider;
    this.onboardingStepManagerProvider = onboardingStepManagerProvider;
    this.getAvailableStoresUseCaseProvider = getAvailableStoresUseCaseProvider;
    this.selectStoreUseCaseProvider = selectStoreUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RoleSelectorViewModel get() {
    // Calls get() on every provider each time and builds a new view model, so two calls never
    // return the same object. Whether the dependencies themselves are shared depends on how each
    // provider is scoped. A provider that throws stops creation before the constructor runs.
    return newInstance(resourceProvider.get(), trackingProvider.get(), discoveryManagerProvider.get(), posConfigManagerProvider.get(), loggerManagerProvider.get(), loggerProvider.get(), authRepositoryProvider.get(), deviceManagerProvider.get(), posInfoRepositoryProvider.get(), multiCashierRepositoryProvider.get(), onboardingStepManagerProvider.get(), getAvailableStoresUseCaseProvider.get(), selectStoreUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static RoleSelectorViewModel_Factory create(Provider<ResourceConverter> resourceProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<DiscoveryManager> discoveryManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<ScopedLogger<OnboardingLogger.Method>> loggerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PosInfoRepository> posInfoRepositoryProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<OnboardingStepManager> onboardingStepManagerProvider,
      Provider<GetAvailableStoresUseCase> getAvailableStoresUseCaseProvider,
      Provider<SelectStoreUseCase> selectStoreUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // The order matches the constructor, and every Provider type argument is distinct, so passing
    // the arguments in the wrong order fails to compile rather than wiring the wrong dependency.
    return new RoleSelectorViewModel_Factory(resourceProvider, trackingProvider, discoveryManagerProvider, posConfigManagerProvider, loggerManagerProvider, loggerProvider, authRepositoryProvider, deviceManagerProvider, posInfoRepositoryProvider, multiCashierRepositoryProvider, onboardingStepManagerProvider, getAvailableStoresUseCaseProvider, selectStoreUseCaseProvider, dispatcherProvider);
  }

  public static RoleSelectorViewModel newInstance(ResourceConverter resource,
      AnalyticsManager tracking, DiscoveryManager discoveryManager,
      POSConfigManager posConfigManager, LoggerManager loggerManager,
      ScopedLogger<OnboardingLogger.Method> logger, AuthRepository authRepository,
      DeviceManager deviceManager, PosInfoRepository posInfoRepository,
      MultiCashierRepository multiCashierRepository, OnboardingStepManager onboardingStepManager,
      GetAvailableStoresUseCase getAvailableStoresUseCase, SelectStoreUseCase selectStoreUseCase,
      CoroutineDispatcher dispatcher) {
    // The only call to the view model constructor in this class, used both by get() and by callers
    // that already hold resolved objects.
    return new RoleSelectorViewModel(resource, tracking, discoveryManager, posConfigManager, loggerManager, logger, authRepository, deviceManager, posInfoRepository, multiCashierRepository, onboardingStepManager, getAvailableStoresUseCase, selectStoreUseCase, dispatcher);
  }
}
