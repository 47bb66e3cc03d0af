/*
 * Builds the CanceledLicenseInterceptor from NetworkModule and a LoggerManager. The auto-refresh,
 * KDS, local API and pay-session service factories request this interceptor through their own
 * providers. Each get() fetches the logger and calls the module method again, and nothing is
 * stored between calls.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.services.interceptors.CanceledLicenseInterceptor;
import io.dradazo.logkit.core.LoggerManager;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class NetworkModule_ProvidesCanceledLicenseInterceptorFactory implements Factory<CanceledLicenseInterceptor> {
  private final NetworkModule module;

  private final Provider<LoggerManager> loggerManagerProvider;

  public NetworkModule_ProvidesCanceledLicenseInterceptorFactory(NetworkModule module,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public CanceledLicenseInterceptor get() {
    return providesCanceledLicenseInterceptor(module, loggerManagerProvider.get());
  }

  public static NetworkModule_ProvidesCanceledLicenseInterceptorFactory create(
      NetworkModule module, Provider<LoggerManager> loggerManagerProvider) {
    return new NetworkModule_ProvidesCanceledLicenseInterceptorFactory(module, loggerManagerProvider);
  }

  public static CanceledLicenseInterceptor providesCanceledLicenseInterceptor(NetworkModule instance,
      LoggerManager loggerManager) {
    // The module result is checked for null here, so a null interceptor fails at injection with a
    // NullPointerException rather than later, inside a service that uses it.
    return Preconditions.checkNotNullFromProvides(instance.providesCanceledLicenseInterceptor(loggerManager));
  }
}
