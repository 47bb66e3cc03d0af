/*
 * Provides the printer-scope logger. The factory keeps the module and a LoggerManager provider,
 * and get() resolves the manager and routes it through the static providePrinterLogger to
 * LoggerScopesModule.providePrinterLogger. A null result becomes an exception before it can be
 * injected.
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
import io.dradazo.parrot_pos.utils.logs.PrinterLogger;

/**
 * The scope and qualifier are recorded only as metadata; get() makes a new call to the module
 * every time, so singleton behaviour depends on the caller caching the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.PrinterLoggerScope")
@DaggerGenerated
public final class LoggerScopesModule_ProvidePrinterLoggerFactory implements Factory<ScopedLogger<PrinterLogger.Method>> {
  private final LoggerScopesModule module;

  private final Provider<LoggerManager> loggerManagerProvider;

  public LoggerScopesModule_ProvidePrinterLoggerFactory(LoggerScopesModule module,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public ScopedLogger<PrinterLogger.Method> get() {
    return providePrinterLogger(module, loggerManagerProvider.get());
  }

  public static LoggerScopesModule_ProvidePrinterLoggerFactory create(LoggerScopesModule module,
      Provider<LoggerManager> loggerManagerProvider) {
    return new LoggerScopesModule_ProvidePrinterLoggerFactory(module, loggerManagerProvider);
  }

  public static ScopedLogger<PrinterLogger.Method> providePrinterLogger(LoggerScopesModule instance,
      LoggerManager loggerManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePrinterLogger(loggerManager));
  }
}
