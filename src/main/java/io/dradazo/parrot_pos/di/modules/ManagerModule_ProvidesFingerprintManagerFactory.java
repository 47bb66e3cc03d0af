/*
 * Builds a FingerprintManager from an application Context and a LoggerManager. get() resolves both
 * providers, Context first, then passes them with the module to the static
 * providesFingerprintManager. That helper delegates to the module and throws NullPointerException
 * if the module returns null. Each get() call invokes the module anew, and the singleton scope
 * annotation is not enforced by this class.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.managers.FingerprintManager;

/**
 * Records that the Context dependency carries the ApplicationContext qualifier, so the injected
 * Context is the application's own rather than one tied to a single screen.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ManagerModule_ProvidesFingerprintManagerFactory implements Factory<FingerprintManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public ManagerModule_ProvidesFingerprintManagerFactory(ManagerModule module,
      Provider<Context> contextProvider, Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public FingerprintManager get() {
    return providesFingerprintManager(module, contextProvider.get(), loggerManagerProvider.get());
  }

  public static ManagerModule_ProvidesFingerprintManagerFactory create(ManagerModule module,
      Provider<Context> contextProvider, Provider<LoggerManager> loggerManagerProvider) {
    return new ManagerModule_ProvidesFingerprintManagerFactory(module, contextProvider, loggerManagerProvider);
  }

  /**
   * Callable with already-resolved arguments, bypassing the providers; the same non-null rule
   * applies.
   */
  public static FingerprintManager providesFingerprintManager(ManagerModule module, Context context,
      LoggerManager loggerManager) {
    return Preconditions.checkNotNullFromProvides(module.providesFingerprintManager(context, loggerManager));
  }
}
