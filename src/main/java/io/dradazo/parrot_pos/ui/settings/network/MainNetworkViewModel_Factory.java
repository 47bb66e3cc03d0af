/*
 * Builds MainNetworkViewModel instances for Dagger from five providers: network monitor, settings
 * repository, POS config manager, logger manager and coroutine dispatcher. The instance path is
 * create then get: each get call pulls one value from every provider and hands them to
 * newInstance, which calls the view model constructor in a fixed argument order. The static
 * newInstance also lets callers build the view model from dependencies they already hold. The
 * dispatcher is the binding qualified as the IO dispatcher, as the qualifier metadata records.
 */
package io.dradazo.parrot_pos.ui.settings.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository;
import io.dradazo.parrot_pos.managers.NetworkMonitorManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainNetworkViewModel_Factory implements Factory<MainNetworkViewModel> {
  private final Provider<NetworkMonitorManager> networkMonitorProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  // Supplies the coroutine dispatcher bound under the IoDispatcher qualifier named in the class
  // metadata.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MainNetworkViewModel_Factory(Provider<NetworkMonitorManager> networkMonitorProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MainNetworkViewModel get() {
    // Each call queries all five providers again, so nothing is cached here and every call yields
    // a new view model; whether the dependencies themselves are shared depends on their own
    // bindings.
    return newInstance(networkMonitorProvider.get(), settingsRepositoryProvider.get(), posConfigManagerProvider.get(), loggerManagerProvider.get(), dispatcherProvider.get());
  }

  public static MainNetworkViewModel_Factory create(
      Provider<NetworkMonitorManager> networkMonitorProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MainNetworkViewModel_Factory(networkMonitorProvider, settingsRepositoryProvider, posConfigManagerProvider, loggerManagerProvider, dispatcherProvider);
  }

  // Values reach the MainNetworkViewModel constructor by position, so this argument order must
  // match it.
  public static MainNetworkViewModel newInstance(NetworkMonitorManager networkMonitor,
      SettingsRepository settingsRepository, POSConfigManager posConfigManager,
      LoggerManager loggerManager, CoroutineDispatcher dispatcher) {
    return new MainNetworkViewModel(networkMonitor, settingsRepository, posConfigManager, loggerManager, dispatcher);
  }
}
