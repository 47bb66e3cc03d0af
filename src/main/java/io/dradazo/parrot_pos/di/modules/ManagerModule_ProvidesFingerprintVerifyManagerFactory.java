/*
 * Produces a FingerprintVerifyManager whose only dependency is a LoggerManager. get() fetches the
 * logger from its provider on every call and passes it with the module to
 * providesFingerprintVerifyManager. Its null check turns a null module result into an exception
 * instead of an injected null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.managers.FingerprintVerifyManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvidesFingerprintVerifyManagerFactory implements Factory<FingerprintVerifyManager> {
  private final ManagerModule module;

  /**
   * Read lazily in get(), never in the constructor, so the logger need not exist when the factory
   * is built.
   */
  private final Provider<LoggerManager> loggerManagerProvider;

  public ManagerModule_ProvidesFingerprintVerifyManagerFactory(ManagerModule module,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public FingerprintVerifyManager get() {
    return providesFingerprintVerifyManager(module, loggerManagerProvider.get());
  }

  public static ManagerModule_ProvidesFingerprintVerifyManagerFactory create(ManagerModule module,
      Provider<LoggerManager> loggerManagerProvider) {
    return new ManagerModule_ProvidesFingerprintVerifyManagerFactory(module, loggerManagerProvider);
  }

  /**
   * Static, so a caller already holding a LoggerManager can build the manager without a factory
   * instance.
   */
  public static FingerprintVerifyManager providesFingerprintVerifyManager(ManagerModule module,
      LoggerManager loggerManager) {
    return Preconditions.checkNotNullFromProvides(module.providesFingerprintVerifyManager(loggerManager));
  }
}
