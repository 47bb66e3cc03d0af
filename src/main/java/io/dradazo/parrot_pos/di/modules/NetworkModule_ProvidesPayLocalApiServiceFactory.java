/*
 * Builds a PayLocalApiService by calling NetworkModule.providesPayLocalApiService with a Context,
 * a POSConfigManager and a CanceledLicenseInterceptor. The constructor and create only capture the
 * module and three providers. get() asks each provider for a value at call time, in the order the
 * module method expects them, and routes the values through the static providesPayLocalApiService.
 * That static method enforces a non-null result.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.services.PayLocalApiService;
import io.dradazo.local_comm.services.interceptors.CanceledLicenseInterceptor;
import io.dradazo.parrot_pos.managers.POSConfigManager;

/**
 * These annotations describe the binding and do not make the factory cache anything, because get()
 * delegates to the module on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvidesPayLocalApiServiceFactory implements Factory<PayLocalApiService> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<CanceledLicenseInterceptor> canceledLicenseInterceptorProvider;

  public NetworkModule_ProvidesPayLocalApiServiceFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<POSConfigManager> posConfigManagerProvider,
      Provider<CanceledLicenseInterceptor> canceledLicenseInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.canceledLicenseInterceptorProvider = canceledLicenseInterceptorProvider;
  }

  @Override
  public PayLocalApiService get() {
    // The three providers are queried afresh on each call. The argument order (context, config
    // manager, interceptor) must stay aligned with the module method's parameter list.
    return providesPayLocalApiService(module, contextProvider.get(), posConfigManagerProvider.get(), canceledLicenseInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesPayLocalApiServiceFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<POSConfigManager> posConfigManagerProvider,
      Provider<CanceledLicenseInterceptor> canceledLicenseInterceptorProvider) {
    return new NetworkModule_ProvidesPayLocalApiServiceFactory(module, contextProvider, posConfigManagerProvider, canceledLicenseInterceptorProvider);
  }

  /**
   * Static entry point that takes already-resolved dependencies, so a caller holding real objects
   * can skip the providers entirely.
   */
  public static PayLocalApiService providesPayLocalApiService(NetworkModule instance,
      Context context, POSConfigManager posConfigManager,
      CanceledLicenseInterceptor canceledLicenseInterceptor) {
    // A null from the module method fails here with a NullPointerException instead of flowing into
    // the graph as a missing service.
    return Preconditions.checkNotNullFromProvides(instance.providesPayLocalApiService(context, posConfigManager, canceledLicenseInterceptor));
  }
}
