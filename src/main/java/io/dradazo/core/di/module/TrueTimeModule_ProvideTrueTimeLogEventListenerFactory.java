/*
 * Dagger uses this Factory to hand out the TrueTime event listener. get() pulls a LoggerManager
 * from its provider and passes it to TrueTimeModule.provideTrueTimeLogEventListener, and
 * checkNotNullFromProvides throws if that method returns null. The ScopeMetadata marks the binding
 * Singleton, so the component caches the result instead of calling get() again.
 */
package io.dradazo.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.truetime.TrueTimeEventListener;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TrueTimeModule_ProvideTrueTimeLogEventListenerFactory implements Factory<TrueTimeEventListener> {
  private final TrueTimeModule module;

  private final Provider<LoggerManager> loggerManagerProvider;

  public TrueTimeModule_ProvideTrueTimeLogEventListenerFactory(TrueTimeModule module, Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public TrueTimeEventListener get() {
    // Asks the provider for a LoggerManager on every call; whether that instance is shared is up
    // to the provider.
    return provideTrueTimeLogEventListener(module, loggerManagerProvider.get());
  }

  public static TrueTimeModule_ProvideTrueTimeLogEventListenerFactory create(TrueTimeModule module, Provider<LoggerManager> loggerManagerProvider) {
    return new TrueTimeModule_ProvideTrueTimeLogEventListenerFactory(module, loggerManagerProvider);
  }

  public static TrueTimeEventListener provideTrueTimeLogEventListener(TrueTimeModule instance, LoggerManager loggerManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrueTimeLogEventListener(loggerManager));
  }
}
