/*
 * Provides a MainConnectivityMonitor from NetworkModule with no further dependencies, and the
 * monitor it yields feeds the MainHealthInterceptor factory. Each get() calls the module method
 * again and rejects a null result with a NullPointerException.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.network.MainConnectivityMonitor;

/**
 * The Singleton scope recorded here applies to the binding. This factory keeps no instance itself,
 * so sharing one monitor relies on the component's wrapper.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class NetworkModule_ProvidesMainConnectivityMonitorFactory implements Factory<MainConnectivityMonitor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesMainConnectivityMonitorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public MainConnectivityMonitor get() {
    return providesMainConnectivityMonitor(module);
  }

  public static NetworkModule_ProvidesMainConnectivityMonitorFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesMainConnectivityMonitorFactory(module);
  }

  public static MainConnectivityMonitor providesMainConnectivityMonitor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMainConnectivityMonitor());
  }
}
