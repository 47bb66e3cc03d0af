/*
 * Builds the print-scope logger for injection. get() pulls a LoggerManager from its provider and
 * passes it, with the module, to the static providePrintLogger, which delegates to
 * LoggerScopesModule. Each call yields whatever the module returns, with no caching in this class.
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
import io.dradazo.parrot_pos.utils.logs.PrintLogger;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.PrintLoggerScope")
@DaggerGenerated
public final class LoggerScopesModule_ProvidePrintLoggerFactory implements Factory<ScopedLogger<PrintLogger.Method>> {
  private final LoggerScopesModule module;

  private final Provider<LoggerManager> loggerManagerProvider;

  public LoggerScopesModule_ProvidePrintLoggerFactory(LoggerScopesModule module,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public ScopedLogger<PrintLogger.Method> get() {
    return providePrintLogger(module, loggerManagerProvider.get());
  }

  public static LoggerScopesModule_ProvidePrintLoggerFactory create(LoggerScopesModule module,
      Provider<LoggerManager> loggerManagerProvider) {
    return new LoggerScopesModule_ProvidePrintLoggerFactory(module, loggerManagerProvider);
  }

  /**
   * Static so that a caller already holding a LoggerManager can build the logger without a factory
   * instance.
   */
  public static ScopedLogger<PrintLogger.Method> providePrintLogger(LoggerScopesModule instance,
      LoggerManager loggerManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // logger fails at injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.providePrintLogger(loggerManager));
  }
}
