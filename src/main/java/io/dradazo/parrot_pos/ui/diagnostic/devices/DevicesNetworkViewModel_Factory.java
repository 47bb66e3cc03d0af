/*
 * Builds DevicesNetworkViewModel instances for Dagger by taking a NetworkDeviceRepository, a
 * DeviceManager and an AnalyticsManager from three providers and passing them to the view model's
 * constructor.
 */
package io.dradazo.parrot_pos.ui.diagnostic.devices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.managers.DeviceManager;
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DevicesNetworkViewModel_Factory implements Factory<DevicesNetworkViewModel> {
  /**
   * Providers are stored unresolved and asked again on every get() call, so how long each
   * dependency lives depends on the binding behind its provider.
   */
  private final Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  public DevicesNetworkViewModel_Factory(
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<AnalyticsManager> trackingProvider) {
    this.networkDeviceRepositoryProvider = networkDeviceRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public DevicesNetworkViewModel get() {
    // Builds a new view model on each call, resolving the repository, then the device manager,
    // then the tracker.
    return newInstance(networkDeviceRepositoryProvider.get(), deviceManagerProvider.get(), trackingProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same three providers.
   */
  public static DevicesNetworkViewModel_Factory create(
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<AnalyticsManager> trackingProvider) {
    return new DevicesNetworkViewModel_Factory(networkDeviceRepositoryProvider, deviceManagerProvider, trackingProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, bypassing the providers.
   */
  public static DevicesNetworkViewModel newInstance(NetworkDeviceRepository networkDeviceRepository,
      DeviceManager deviceManager, AnalyticsManager tracking) {
    return new DevicesNetworkViewModel(networkDeviceRepository, deviceManager, tracking);
  }
}
