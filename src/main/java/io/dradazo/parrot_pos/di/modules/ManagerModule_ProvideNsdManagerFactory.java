/*
 * Supplies Android's NsdManager through ManagerModule, which derives it from the application
 * Context. get() resolves the context provider and passes the context to the static
 * provideNsdManager, which calls the module and throws NullPointerException on a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;
import android.net.nsd.NsdManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is metadata only; this class itself keeps no NsdManager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ManagerModule_ProvideNsdManagerFactory implements Factory<NsdManager> {
  private final ManagerModule module;

  /**
   * Resolved only inside get(), so the Context need not exist when this factory is built.
   */
  private final Provider<Context> appContextProvider;

  public ManagerModule_ProvideNsdManagerFactory(ManagerModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NsdManager get() {
    return provideNsdManager(module, appContextProvider.get());
  }

  public static ManagerModule_ProvideNsdManagerFactory create(ManagerModule module,
      Provider<Context> appContextProvider) {
    return new ManagerModule_ProvideNsdManagerFactory(module, appContextProvider);
  }

  public static NsdManager provideNsdManager(ManagerModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideNsdManager(appContext));
  }
}
