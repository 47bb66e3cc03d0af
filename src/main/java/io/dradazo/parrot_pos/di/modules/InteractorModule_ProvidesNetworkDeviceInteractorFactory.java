/*
 * Produces a NetworkDeviceInteractor for the Dagger component by delegating to
 * InteractorModule.providesNetworkDeviceInteractor with a Context, a DeviceManager, a
 * NetworkDeviceRepository and a POSConfigManager. The four providers are stored at construction.
 * get() resolves them in that order, and the static helper calls the module and rejects a null
 * result.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DeviceManager;
import io.dradazo.local_comm.data.interactors.NetworkDeviceInteractor;
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

/**
 * The ApplicationContext qualifier marks the Context dependency as the application-level context
 * rather than another bound Context. The Singleton scope is metadata for the component, because
 * get() does not cache.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InteractorModule_ProvidesNetworkDeviceInteractorFactory implements Factory<NetworkDeviceInteractor> {
  private final InteractorModule module;

  // Provider for the application-qualified Context, resolved again on every get().
  private final Provider<Context> contextProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public InteractorModule_ProvidesNetworkDeviceInteractorFactory(InteractorModule module,
      Provider<Context> contextProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.networkDeviceRepositoryProvider = networkDeviceRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public NetworkDeviceInteractor get() {
    // Resolution runs context, device manager, repository, then config manager. A failing provider
    // stops the chain before the module is called.
    return providesNetworkDeviceInteractor(module, contextProvider.get(), deviceManagerProvider.get(), networkDeviceRepositoryProvider.get(), posConfigManagerProvider.get());
  }

  public static InteractorModule_ProvidesNetworkDeviceInteractorFactory create(
      InteractorModule module, Provider<Context> contextProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new InteractorModule_ProvidesNetworkDeviceInteractorFactory(module, contextProvider, deviceManagerProvider, networkDeviceRepositoryProvider, posConfigManagerProvider);
  }

  // Direct entry point for callers holding the four dependencies. checkNotNullFromProvides throws
  // NullPointerException when the module returns null.
  public static NetworkDeviceInteractor providesNetworkDeviceInteractor(InteractorModule instance,
      Context context, DeviceManager deviceManager,
      NetworkDeviceRepository networkDeviceRepository, POSConfigManager posConfigManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkDeviceInteractor(context, deviceManager, networkDeviceRepository, posConfigManager));
  }
}
