/*
 * Hands out the quick-payments scoped logger to injection sites. get() asks its provider for the
 * current LoggerManager. The static provideQuickPaymentsLogger then calls
 * LoggerScopesModule.provideQuickPaymentsLogger with it and checks that the result is not null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.logkit.core.ScopedLogger;
import io.dradazo.parrot_pos.utils.logs.QuickPaymentsLogger;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.QuickPaymentsLoggerScope")
@DaggerGenerated
public final class LoggerScopesModule_ProvideQuickPaymentsLoggerFactory implements Factory<ScopedLogger<QuickPaymentsLogger.Method>> {
  private final LoggerScopesModule module;

  /**
   * Held as a provider rather than a value, so the LoggerManager is looked up on every get() and
   * only when a logger is actually requested.
   */
  private final Provider<LoggerManager> loggerManagerProvider;

  public LoggerScopesModule_ProvideQuickPaymentsLoggerFactory(LoggerScopesModule module,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public ScopedLogger<QuickPaymentsLogger.Method> get() {
    return provideQuickPaymentsLogger(module, loggerManagerProvider.get());
  }

  public static LoggerScopesModule_ProvideQuickPaymentsLoggerFactory create(
      LoggerScopesModule module, Provider<LoggerManager> loggerManagerProvider) {
    return new LoggerScopesModule_ProvideQuickPaymentsLoggerFactory(module, loggerManagerProvider);
  }

  public static ScopedLogger<QuickPaymentsLogger.Method> provideQuickPaymentsLogger(
      LoggerScopesModule instance, LoggerManager loggerManager) {
    // A null return from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideQuickPaymentsLogger(loggerManager));
  }
}
