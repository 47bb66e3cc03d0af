/*
 * Builds PendingOrdersViewModel objects for Dagger by holding one Provider for each constructor
 * dependency. The six dependencies are the configuration manager, the logger, the multi-cashier
 * repository, the settings repository, the resource converter and the IO-qualified coroutine
 * dispatcher. get resolves all six providers and hands the results to newInstance, which calls the
 * constructor in that same order. create simply wraps six providers in a new factory.
 */
package io.dradazo.parrot_pos.ui.cashier.pending_orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository;
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IoDispatcher qualifier recorded here means the dispatcher comes from the binding marked with
 * that qualifier, not from an arbitrary CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendingOrdersViewModel_Factory implements Factory<PendingOrdersViewModel> {
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<MultiCashierRepository> multiCashierRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PendingOrdersViewModel_Factory(Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.multiCashierRepositoryProvider = multiCashierRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PendingOrdersViewModel get() {
    // Providers are read on every call, not cached here, so each call builds a new view model from
    // whatever each binding currently supplies.
    return newInstance(posConfigManagerProvider.get(), loggerManagerProvider.get(), multiCashierRepositoryProvider.get(), settingsRepositoryProvider.get(), resourceConverterProvider.get(), ioDispatcherProvider.get());
  }

  public static PendingOrdersViewModel_Factory create(
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PendingOrdersViewModel_Factory(posConfigManagerProvider, loggerManagerProvider, multiCashierRepositoryProvider, settingsRepositoryProvider, resourceConverterProvider, ioDispatcherProvider);
  }

  // Builds the view model from dependencies that are already resolved, without going through
  // providers.
  public static PendingOrdersViewModel newInstance(POSConfigManager posConfigManager,
      LoggerManager loggerManager, MultiCashierRepository multiCashierRepository,
      SettingsRepository settingsRepository, ResourceConverter resourceConverter,
      CoroutineDispatcher ioDispatcher) {
    return new PendingOrdersViewModel(posConfigManager, loggerManager, multiCashierRepository, settingsRepository, resourceConverter, ioDispatcher);
  }
}
