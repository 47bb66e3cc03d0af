/*
 * Builds ChangeMainNetworkViewModel objects for dependency injection from four providers: a
 * settings repository, a POS config manager, a logger manager and an IoDispatcher-qualified
 * coroutine dispatcher. get asks every provider for a value on each call and hands the four
 * results to newInstance, which just calls the view model constructor. create is the static entry
 * point that wraps the providers in a factory.
 */
package io.dradazo.parrot_pos.ui.settings.network.change;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that the dispatcher dependency carries the IoDispatcher qualifier, so the injector
 * supplies that specific binding rather than any CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeMainNetworkViewModel_Factory implements Factory<ChangeMainNetworkViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ChangeMainNetworkViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Each call queries the providers again, and each provider's binding decides whether that
  // returns a shared or a new object.
  @Override
  public ChangeMainNetworkViewModel get() {
    return newInstance(settingsRepositoryProvider.get(), posConfigManagerProvider.get(), loggerManagerProvider.get(), dispatcherProvider.get());
  }

  public static ChangeMainNetworkViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ChangeMainNetworkViewModel_Factory(settingsRepositoryProvider, posConfigManagerProvider, loggerManagerProvider, dispatcherProvider);
  }

  // Parameters follow the constructor's order exactly. Callers that already hold the four objects
  // can create a view model without any providers.
  public static ChangeMainNetworkViewModel newInstance(SettingsRepository settingsRepository,
      POSConfigManager posConfigManager, LoggerManager loggerManager,
      CoroutineDispatcher dispatcher) {
    return new ChangeMainNetworkViewModel(settingsRepository, posConfigManager, loggerManager, dispatcher);
  }
}
