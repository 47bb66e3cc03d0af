/*
 * Builds NetworkDeviceInteractorImpl instances for Dagger from two providers, one for a
 * DeviceManager and one for a NetworkDeviceRepository. The static create method wraps the
 * providers in a factory. get resolves both providers and hands the results to newInstance, which
 * calls the constructor.
 */
package io.dradazo.parrot_pos.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DeviceManager;
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkDeviceInteractorImpl_Factory implements Factory<NetworkDeviceInteractorImpl> {
  /**
   * Asked for a DeviceManager on every get() call; whether that returns a shared or a new object
   * is decided by the provider, not here.
   */
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider;

  public NetworkDeviceInteractorImpl_Factory(Provider<DeviceManager> deviceManagerProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.networkDeviceRepositoryProvider = networkDeviceRepositoryProvider;
  }

  @Override
  public NetworkDeviceInteractorImpl get() {
    // Both dependencies are resolved at call time, device manager first, so each get() can yield a
    // distinct interactor.
    return newInstance(deviceManagerProvider.get(), networkDeviceRepositoryProvider.get());
  }

  public static NetworkDeviceInteractorImpl_Factory create(
      Provider<DeviceManager> deviceManagerProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider) {
    return new NetworkDeviceInteractorImpl_Factory(deviceManagerProvider, networkDeviceRepositoryProvider);
  }

  /**
   * Skips the providers entirely, letting a caller that already holds both dependencies build the
   * interactor directly.
   */
  public static NetworkDeviceInteractorImpl newInstance(DeviceManager deviceManager,
      NetworkDeviceRepository networkDeviceRepository) {
    return new NetworkDeviceInteractorImpl(deviceManager, networkDeviceRepository);
  }
}
