/*
 * Builds the MainHealthInterceptor from NetworkModule using the connectivity monitor and the
 * feature configuration. The ParrotLocalApiService factory takes this interceptor as a dependency,
 * so the chain runs monitor, then interceptor, then local API service. Each get() reads both
 * providers again, calls the module method and keeps no result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.local_comm.network.MainConnectivityMonitor;
import io.dradazo.local_comm.network.MainHealthInterceptor;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class NetworkModule_ProvidesMainHealthInterceptorFactory implements Factory<MainHealthInterceptor> {
  private final NetworkModule module;

  private final Provider<MainConnectivityMonitor> mainConnectivityMonitorProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  public NetworkModule_ProvidesMainHealthInterceptorFactory(NetworkModule module,
      Provider<MainConnectivityMonitor> mainConnectivityMonitorProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.module = module;
    this.mainConnectivityMonitorProvider = mainConnectivityMonitorProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public MainHealthInterceptor get() {
    // The monitor is fetched before FeatureConfig to match the module method's parameters. When
    // the monitor binding is shared, the interceptor gets the same monitor that other injections
    // see.
    return providesMainHealthInterceptor(module, mainConnectivityMonitorProvider.get(), featureConfigProvider.get());
  }

  public static NetworkModule_ProvidesMainHealthInterceptorFactory create(NetworkModule module,
      Provider<MainConnectivityMonitor> mainConnectivityMonitorProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new NetworkModule_ProvidesMainHealthInterceptorFactory(module, mainConnectivityMonitorProvider, featureConfigProvider);
  }

  public static MainHealthInterceptor providesMainHealthInterceptor(NetworkModule instance,
      MainConnectivityMonitor mainConnectivityMonitor, FeatureConfig featureConfig) {
    // A null from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMainHealthInterceptor(mainConnectivityMonitor, featureConfig));
  }
}
