/*
 * Builds an AutoRefreshApiService for Dagger from the NetworkModule instance and three
 * dependencies: the POS configuration manager, the canceled-license interceptor and the
 * application Context. Each get() pulls a value from every provider and passes them to the module
 * method, which does the construction. Nothing is cached here, so whether one instance is shared
 * depends on how the component wraps this factory.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.services.AutoRefreshApiService;
import io.dradazo.local_comm.services.interceptors.CanceledLicenseInterceptor;
import io.dradazo.parrot_pos.managers.POSConfigManager;

/**
 * Records the ApplicationContext qualifier used by this binding, which ties the Context dependency
 * to the application-level context.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvidesAutoRefreshApiServiceFactory implements Factory<AutoRefreshApiService> {
  private final NetworkModule module;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<CanceledLicenseInterceptor> canceledLicenseInterceptorProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesAutoRefreshApiServiceFactory(NetworkModule module,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<CanceledLicenseInterceptor> canceledLicenseInterceptorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.canceledLicenseInterceptorProvider = canceledLicenseInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoRefreshApiService get() {
    // Providers are resolved left to right in the module method's parameter order: config manager,
    // interceptor, then Context. This order differs from the KDS service factory, so keep it
    // aligned with the module signature when editing.
    return providesAutoRefreshApiService(module, posConfigManagerProvider.get(), canceledLicenseInterceptorProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvidesAutoRefreshApiServiceFactory create(NetworkModule module,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<CanceledLicenseInterceptor> canceledLicenseInterceptorProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesAutoRefreshApiServiceFactory(module, posConfigManagerProvider, canceledLicenseInterceptorProvider, contextProvider);
  }

  public static AutoRefreshApiService providesAutoRefreshApiService(NetworkModule instance,
      POSConfigManager posConfigManager, CanceledLicenseInterceptor canceledLicenseInterceptor,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAutoRefreshApiService(posConfigManager, canceledLicenseInterceptor, context));
  }
}
