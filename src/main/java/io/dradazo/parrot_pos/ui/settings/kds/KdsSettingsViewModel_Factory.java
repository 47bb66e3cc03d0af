/*
 * Builds KdsSettingsViewModel instances for Dagger from five providers held as fields. The
 * instance path is create then get: each get call pulls one value from every provider and hands
 * them to newInstance, which calls the view model constructor in a fixed argument order. The
 * static newInstance also lets callers build the view model directly from dependencies they
 * already hold. The dispatcher argument is the binding qualified as the IO dispatcher, as the
 * qualifier metadata records.
 */
package io.dradazo.parrot_pos.ui.settings.kds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.core.managers.DeviceManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository;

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
public final class KdsSettingsViewModel_Factory implements Factory<KdsSettingsViewModel> {
  private final Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  // Supplies the coroutine dispatcher bound under the IoDispatcher qualifier named in the class
  // metadata.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public KdsSettingsViewModel_Factory(
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkDeviceRepositoryProvider = networkDeviceRepositoryProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public KdsSettingsViewModel get() {
    // Each call queries all five providers again, so nothing is cached here and every call yields
    // a new view model; whether the dependencies themselves are shared depends on their own
    // bindings.
    return newInstance(networkDeviceRepositoryProvider.get(), featureConfigProvider.get(), deviceManagerProvider.get(), loggerManagerProvider.get(), dispatcherProvider.get());
  }

  public static KdsSettingsViewModel_Factory create(
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new KdsSettingsViewModel_Factory(networkDeviceRepositoryProvider, featureConfigProvider, deviceManagerProvider, loggerManagerProvider, dispatcherProvider);
  }

  // Values reach the KdsSettingsViewModel constructor by position, so this argument order must
  // match it.
  public static KdsSettingsViewModel newInstance(NetworkDeviceRepository networkDeviceRepository,
      FeatureConfig featureConfig, DeviceManager deviceManager, LoggerManager loggerManager,
      CoroutineDispatcher dispatcher) {
    return new KdsSettingsViewModel(networkDeviceRepository, featureConfig, deviceManager, loggerManager, dispatcher);
  }
}
