/*
 * Supplies a NetworkMonitorManager built from the application Context. get() asks the Context
 * provider on each call and passes the result with the module to providesNetworkMonitorManager.
 * That helper delegates to the module and throws instead of returning null.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.NetworkMonitorManager;

/**
 * The ApplicationContext qualifier recorded here means the Context is the application-wide one,
 * which outlives any single screen.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ManagerModule_ProvidesNetworkMonitorManagerFactory implements Factory<NetworkMonitorManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public ManagerModule_ProvidesNetworkMonitorManagerFactory(ManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitorManager get() {
    return providesNetworkMonitorManager(module, contextProvider.get());
  }

  public static ManagerModule_ProvidesNetworkMonitorManagerFactory create(ManagerModule module,
      Provider<Context> contextProvider) {
    return new ManagerModule_ProvidesNetworkMonitorManagerFactory(module, contextProvider);
  }

  /**
   * Direct entry point for a caller already holding a Context; the same null rule applies.
   */
  public static NetworkMonitorManager providesNetworkMonitorManager(ManagerModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.providesNetworkMonitorManager(context));
  }
}
