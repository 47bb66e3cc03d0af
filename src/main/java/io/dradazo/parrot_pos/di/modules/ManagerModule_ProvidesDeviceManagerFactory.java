/*
 * Supplies a DeviceManager by passing a Context from its provider to
 * ManagerModule.providesDeviceManager. A null result is rejected before it is returned.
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

/**
 * No qualifier is recorded, so contextProvider resolves the unqualified Context binding rather
 * than the ApplicationContext one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvidesDeviceManagerFactory implements Factory<DeviceManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public ManagerModule_ProvidesDeviceManagerFactory(ManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceManager get() {
    // The Context is fetched on every call, and then the module runs; no instance is retained.
    return providesDeviceManager(module, contextProvider.get());
  }

  public static ManagerModule_ProvidesDeviceManagerFactory create(ManagerModule module,
      Provider<Context> contextProvider) {
    return new ManagerModule_ProvidesDeviceManagerFactory(module, contextProvider);
  }

  public static DeviceManager providesDeviceManager(ManagerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceManager(context));
  }
}
