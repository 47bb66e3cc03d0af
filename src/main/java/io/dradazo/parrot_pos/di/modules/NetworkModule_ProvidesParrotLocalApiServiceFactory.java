/*
 * Builds the ParrotLocalApiService from NetworkModule with four dependencies: the application
 * Context, the POS configuration manager, the canceled-license interceptor and the
 * MainHealthInterceptor. It is the only service factory here that also takes the health
 * interceptor. That interceptor is built from the connectivity monitor, so requesting this service
 * pulls in the whole chain. Each get() resolves the four providers again and passes their values
 * to the module.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.network.MainHealthInterceptor;
import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.local_comm.services.interceptors.CanceledLicenseInterceptor;
import io.dradazo.parrot_pos.managers.POSConfigManager;

/**
 * The ApplicationContext qualifier ties the Context provider to the application-level context.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvidesParrotLocalApiServiceFactory implements Factory<ParrotLocalApiService> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<CanceledLicenseInterceptor> canceledLicenseInterceptorProvider;

  /**
   * Resolving this provider builds or fetches the interceptor, which first needs the
   * MainConnectivityMonitor and FeatureConfig.
   */
  private final Provider<MainHealthInterceptor> mainHealthInterceptorProvider;

  public NetworkModule_ProvidesParrotLocalApiServiceFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<POSConfigManager> posConfigManagerProvider,
      Provider<CanceledLicenseInterceptor> canceledLicenseInterceptorProvider,
      Provider<MainHealthInterceptor> mainHealthInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.canceledLicenseInterceptorProvider = canceledLicenseInterceptorProvider;
    this.mainHealthInterceptorProvider = mainHealthInterceptorProvider;
  }

  @Override
  public ParrotLocalApiService get() {
    // Arguments follow the module method's order, with the health interceptor last, after the
    // canceled-license interceptor. A failure in any provider stops construction before the module
    // runs.
    return providesParrotLocalApiService(module, contextProvider.get(), posConfigManagerProvider.get(), canceledLicenseInterceptorProvider.get(), mainHealthInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesParrotLocalApiServiceFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<POSConfigManager> posConfigManagerProvider,
      Provider<CanceledLicenseInterceptor> canceledLicenseInterceptorProvider,
      Provider<MainHealthInterceptor> mainHealthInterceptorProvider) {
    return new NetworkModule_ProvidesParrotLocalApiServiceFactory(module, contextProvider, posConfigManagerProvider, canceledLicenseInterceptorProvider, mainHealthInterceptorProvider);
  }

  public static ParrotLocalApiService providesParrotLocalApiService(NetworkModule instance,
      Context context, POSConfigManager posConfigManager,
      CanceledLicenseInterceptor canceledLicenseInterceptor,
      MainHealthInterceptor mainHealthInterceptor) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesParrotLocalApiService(context, posConfigManager, canceledLicenseInterceptor, mainHealthInterceptor));
  }
}
