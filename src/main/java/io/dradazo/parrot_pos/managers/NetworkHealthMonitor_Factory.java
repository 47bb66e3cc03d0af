/*
 * Creates NetworkHealthMonitor objects from a DateManager, a LastProblemStore and a diagnostic
 * ScopedLogger, each reached through a Dagger provider. get resolves them in that order and passes
 * them to newInstance, which calls the constructor, and create captures the three providers.
 * LastProblemStore is the type LastProblemStore_Factory in this package constructs. When that
 * factory backs the provider, building a health monitor also resolves the store's Context and
 * DateManager.
 */
package io.dradazo.parrot_pos.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.ScopedLogger;
import io.dradazo.parrot_pos.ui.diagnostic.logging.NetworkDiagnosticLogger;

/**
 * Scope and qualifier are metadata only. The NetworkDiagnosticLoggerScope qualifier is recorded
 * for the binding's dependencies, and no instance is cached in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.NetworkDiagnosticLoggerScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkHealthMonitor_Factory implements Factory<NetworkHealthMonitor> {
  private final Provider<DateManager> dateManagerProvider;

  private final Provider<LastProblemStore> lastProblemStoreProvider;

  // The logger's type argument, NetworkDiagnosticLogger.Method, must match the constructor
  // parameter exactly, since generics are checked at compile time in newInstance.
  private final Provider<ScopedLogger<NetworkDiagnosticLogger.Method>> loggerProvider;

  public NetworkHealthMonitor_Factory(Provider<DateManager> dateManagerProvider,
      Provider<LastProblemStore> lastProblemStoreProvider,
      Provider<ScopedLogger<NetworkDiagnosticLogger.Method>> loggerProvider) {
    this.dateManagerProvider = dateManagerProvider;
    this.lastProblemStoreProvider = lastProblemStoreProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NetworkHealthMonitor get() {
    return newInstance(dateManagerProvider.get(), lastProblemStoreProvider.get(), loggerProvider.get());
  }

  public static NetworkHealthMonitor_Factory create(Provider<DateManager> dateManagerProvider,
      Provider<LastProblemStore> lastProblemStoreProvider,
      Provider<ScopedLogger<NetworkDiagnosticLogger.Method>> loggerProvider) {
    return new NetworkHealthMonitor_Factory(dateManagerProvider, lastProblemStoreProvider, loggerProvider);
  }

  public static NetworkHealthMonitor newInstance(DateManager dateManager,
      LastProblemStore lastProblemStore,
      ScopedLogger<NetworkDiagnosticLogger.Method> logger) {
    return new NetworkHealthMonitor(dateManager, lastProblemStore, logger);
  }
}
