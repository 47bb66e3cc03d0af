/*
 * Builds SeparationManagerImpl objects for dependency injection, taking a LoggerManager from the
 * supplied provider whenever an instance is requested. get delegates to the static newInstance,
 * which also serves callers that already hold a LoggerManager.
 */
package io.dradazo.parrot_pos.domain.separation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeparationManagerImpl_Factory implements Factory<SeparationManagerImpl> {
  private final Provider<LoggerManager> loggerManagerProvider;

  public SeparationManagerImpl_Factory(Provider<LoggerManager> loggerManagerProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public SeparationManagerImpl get() {
    // The logger is fetched from the provider on every call, so whether managers share one
    // LoggerManager depends on how that provider is bound, not on this factory.
    return newInstance(loggerManagerProvider.get());
  }

  public static SeparationManagerImpl_Factory create(Provider<LoggerManager> loggerManagerProvider) {
    return new SeparationManagerImpl_Factory(loggerManagerProvider);
  }

  public static SeparationManagerImpl newInstance(LoggerManager loggerManager) {
    return new SeparationManagerImpl(loggerManager);
  }
}
