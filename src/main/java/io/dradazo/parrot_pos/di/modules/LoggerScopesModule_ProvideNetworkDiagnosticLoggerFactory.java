/*
 * Binds a ScopedLogger typed by NetworkDiagnosticLogger.Method, obtained from
 * LoggerScopesModule.provideNetworkDiagnosticLogger with the LoggerManager. get() fetches the
 * manager, and the static helper calls the module and turns a null result into an error.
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
import io.dradazo.parrot_pos.ui.diagnostic.logging.NetworkDiagnosticLogger;

/**
 * Injection points must carry the NetworkDiagnosticLoggerScope qualifier to receive this logger.
 * The Singleton scope is recorded for the component, since get() keeps no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.NetworkDiagnosticLoggerScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoggerScopesModule_ProvideNetworkDiagnosticLoggerFactory implements Factory<ScopedLogger<NetworkDiagnosticLogger.Method>> {
  private final LoggerScopesModule module;

  private final Provider<LoggerManager> loggerManagerProvider;

  public LoggerScopesModule_ProvideNetworkDiagnosticLoggerFactory(LoggerScopesModule module,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public ScopedLogger<NetworkDiagnosticLogger.Method> get() {
    // Resolves the LoggerManager anew on every call before asking the module for the logger.
    return provideNetworkDiagnosticLogger(module, loggerManagerProvider.get());
  }

  public static LoggerScopesModule_ProvideNetworkDiagnosticLoggerFactory create(
      LoggerScopesModule module, Provider<LoggerManager> loggerManagerProvider) {
    return new LoggerScopesModule_ProvideNetworkDiagnosticLoggerFactory(module, loggerManagerProvider);
  }

  public static ScopedLogger<NetworkDiagnosticLogger.Method> provideNetworkDiagnosticLogger(LoggerScopesModule instance,
      LoggerManager loggerManager) {
    // A null from the module raises NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkDiagnosticLogger(loggerManager));
  }
}
