/*
 * Builds the ParrotLocalPaySessionApiService from NetworkModule using the application Context, the
 * POS configuration manager and the canceled-license interceptor, the same three dependencies as
 * the KDS service, in the same order. The factory stores only providers, and every get() resolves
 * them again and calls the module method. Sharing one service instance therefore depends on the
 * component applying the Singleton scope, not on this class.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.services.ParrotLocalPaySessionApiService;
import io.dradazo.local_comm.services.interceptors.CanceledLicenseInterceptor;
import io.dradazo.parrot_pos.managers.POSConfigManager;

/**
 * Records the ApplicationContext qualifier carried by the Context dependency.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvidesParrotLocalPaySessionApiServiceFactory implements Factory<ParrotLocalPaySessionApiService> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<CanceledLicenseInterceptor> canceledLicenseInterceptorProvider;

  public NetworkModule_ProvidesParrotLocalPaySessionApiServiceFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<POSConfigManager> posConfigManagerProvider,
      Provider<CanceledLicenseInterceptor> canceledLicenseInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.canceledLicenseInterceptorProvider = canceledLicenseInterceptorProvider;
  }

  @Override
  public ParrotLocalPaySessionApiService get() {
    // Providers are read in the order context, config manager, interceptor. If the module
    // signature changes, this call, the constructor and create() must change together.
    return providesParrotLocalPaySessionApiService(module, contextProvider.get(), posConfigManagerProvider.get(), canceledLicenseInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesParrotLocalPaySessionApiServiceFactory create(
      NetworkModule module, Provider<Context> contextProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<CanceledLicenseInterceptor> canceledLicenseInterceptorProvider) {
    return new NetworkModule_ProvidesParrotLocalPaySessionApiServiceFactory(module, contextProvider, posConfigManagerProvider, canceledLicenseInterceptorProvider);
  }

  /**
   * The static form builds the service directly from resolved values and still rejects a null
   * module result with a NullPointerException.
   */
  public static ParrotLocalPaySessionApiService providesParrotLocalPaySessionApiService(
      NetworkModule instance, Context context, POSConfigManager posConfigManager,
      CanceledLicenseInterceptor canceledLicenseInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.providesParrotLocalPaySessionApiService(context, posConfigManager, canceledLicenseInterceptor));
  }
}
