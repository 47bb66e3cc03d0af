/*
 * Supplies the onboarding scoped logger for injection by asking LoggerScopesModule to build it
 * from a LoggerManager. The instance get() resolves the LoggerManager from its provider on each
 * call. It then hands that manager, with the module, to the static builder, which rejects a null
 * result. Nothing is cached here, so the singleton scope named in the metadata must be kept by
 * whatever wraps this factory.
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
import io.dradazo.parrot_pos.ui.onboarding.logging.OnboardingLogger;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.OnboardingLoggerScope")
@DaggerGenerated
public final class LoggerScopesModule_ProvideOnboardingLoggerFactory implements Factory<ScopedLogger<OnboardingLogger.Method>> {
  private final LoggerScopesModule module;

  private final Provider<LoggerManager> loggerManagerProvider;

  public LoggerScopesModule_ProvideOnboardingLoggerFactory(LoggerScopesModule module,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  /**
   * Resolves the LoggerManager only now, not at construction, so building the factory never
   * touches that dependency.
   */
  @Override
  public ScopedLogger<OnboardingLogger.Method> get() {
    return provideOnboardingLogger(module, loggerManagerProvider.get());
  }

  public static LoggerScopesModule_ProvideOnboardingLoggerFactory create(LoggerScopesModule module,
      Provider<LoggerManager> loggerManagerProvider) {
    return new LoggerScopesModule_ProvideOnboardingLoggerFactory(module, loggerManagerProvider);
  }

  public static ScopedLogger<OnboardingLogger.Method> provideOnboardingLogger(LoggerScopesModule instance,
      LoggerManager loggerManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingLogger(loggerManager));
  }
}
