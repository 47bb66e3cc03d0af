/*
 * Supplies a ParrotPrintApiService to the dependency graph by handing a Context and a
 * POSConfigManager to NetworkModule.providesParrotPrintApiService. The constructor only stores the
 * module and two providers. Both dependencies are fetched inside get(), when a service is
 * requested, and then passed through the static providesParrotPrintApiService, which refuses a
 * null result.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.services.ParrotPrintApiService;
import io.dradazo.parrot_pos.managers.POSConfigManager;

/**
 * The singleton scope and the application-context qualifier are only recorded as metadata here.
 * This factory keeps no instance, so each get() call runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvidesParrotPrintApiServiceFactory implements Factory<ParrotPrintApiService> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public NetworkModule_ProvidesParrotPrintApiServiceFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public ParrotPrintApiService get() {
    return providesParrotPrintApiService(module, contextProvider.get(), posConfigManagerProvider.get());
  }

  public static NetworkModule_ProvidesParrotPrintApiServiceFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<POSConfigManager> posConfigManagerProvider) {
    return new NetworkModule_ProvidesParrotPrintApiServiceFactory(module, contextProvider, posConfigManagerProvider);
  }

  public static ParrotPrintApiService providesParrotPrintApiService(NetworkModule instance,
      Context context, POSConfigManager posConfigManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesParrotPrintApiService(context, posConfigManager));
  }
}
