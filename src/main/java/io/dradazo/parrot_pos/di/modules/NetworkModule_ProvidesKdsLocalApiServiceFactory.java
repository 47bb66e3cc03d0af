/*
 * Builds a KdsLocalApiService for Dagger by passing the application Context, the POS configuration
 * manager and the canceled-license interceptor to the NetworkModule instance. The providers are
 * kept from construction and queried again on every get(). Each call therefore hands the module
 * the current dependency values and returns whatever the module builds, and a null result becomes
 * a NullPointerException.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.services.KdsLocalApiService;
import io.dradazo.local_comm.services.interceptors.CanceledLicenseInterceptor;
import io.dradazo.parrot_pos.managers.POSConfigManager;

/**
 * Records the ApplicationContext qualifier, which ties the Context dependency to the
 * application-wide context binding.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvidesKdsLocalApiServiceFactory implements Factory<KdsLocalApiService> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<CanceledLicenseInterceptor> canceledLicenseInterceptorProvider;

  public NetworkModule_ProvidesKdsLocalApiServiceFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<POSConfigManager> posConfigManagerProvider,
      Provider<CanceledLicenseInterceptor> canceledLicenseInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.canceledLicenseInterceptorProvider = canceledLicenseInterceptorProvider;
  }

  @Override
  public KdsLocalApiService get() {
    // Arguments are read in the module method's order: context, config manager, then interceptor.
    // The auto-refresh factory uses a different order, so don't copy either call into the other.
    return providesKdsLocalApiService(module, contextProvider.get(), posConfigManagerProvider.get(), canceledLicenseInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesKdsLocalApiServiceFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<POSConfigManager> posConfigManagerProvider,
      Provider<CanceledLicenseInterceptor> canceledLicenseInterceptorProvider) {
    return new NetworkModule_ProvidesKdsLocalApiServiceFactory(module, contextProvider, posConfigManagerProvider, canceledLicenseInterceptorProvider);
  }

  /**
   * This static entry lets callers that already hold resolved dependencies build the service
   * without a factory or providers.
   */
  public static KdsLocalApiService providesKdsLocalApiService(NetworkModule instance,
      Context context, POSConfigManager posConfigManager,
      CanceledLicenseInterceptor canceledLicenseInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.providesKdsLocalApiService(context, posConfigManager, canceledLicenseInterceptor));
  }
}
