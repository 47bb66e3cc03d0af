/*
 * Builds DevicesOverviewViewModel instances for Dagger. Each get call draws a
 * NetworkDeviceInteractor and a POSConfigManager from the stored providers and passes them to
 * newInstance, which runs the view model constructor. create wraps a pair of providers into a new
 * factory, and newInstance builds a view model directly from dependencies already resolved.
 */
package io.dradazo.parrot_pos.ui.devicesoverview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.data.interactors.NetworkDeviceInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DevicesOverviewViewModel_Factory implements Factory<DevicesOverviewViewModel> {
  private final Provider<NetworkDeviceInteractor> networkDeviceInteractorProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public DevicesOverviewViewModel_Factory(
      Provider<NetworkDeviceInteractor> networkDeviceInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.networkDeviceInteractorProvider = networkDeviceInteractorProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public DevicesOverviewViewModel get() {
    // The providers are resolved only here, so whether each call receives a new or a shared
    // dependency depends on how those providers are scoped.
    return newInstance(networkDeviceInteractorProvider.get(), posConfigManagerProvider.get());
  }

  public static DevicesOverviewViewModel_Factory create(
      Provider<NetworkDeviceInteractor> networkDeviceInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new DevicesOverviewViewModel_Factory(networkDeviceInteractorProvider, posConfigManagerProvider);
  }

  public static DevicesOverviewViewModel newInstance(
      NetworkDeviceInteractor networkDeviceInteractor, POSConfigManager posConfigManager) {
    return new DevicesOverviewViewModel(networkDeviceInteractor, posConfigManager);
  }
}
