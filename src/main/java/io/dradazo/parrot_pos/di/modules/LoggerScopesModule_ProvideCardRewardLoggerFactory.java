/*
 * Binds a ScopedLogger typed by CardRewardLogger.Method, built by
 * LoggerScopesModule.provideCardRewardLogger from the LoggerManager. get() resolves the
 * LoggerManager, and the static helper calls the module and rejects a null result.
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
import io.dradazo.parrot_pos.utils.logs.CardRewardLogger;

/**
 * The CardRewardLoggerScope qualifier separates this ScopedLogger binding from others, such as the
 * network diagnostic one in this package. Injection points must carry that qualifier to receive
 * this logger.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.CardRewardLoggerScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoggerScopesModule_ProvideCardRewardLoggerFactory implements Factory<ScopedLogger<CardRewardLogger.Method>> {
  private final LoggerScopesModule module;

  private final Provider<LoggerManager> loggerManagerProvider;

  public LoggerScopesModule_ProvideCardRewardLoggerFactory(LoggerScopesModule module,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public ScopedLogger<CardRewardLogger.Method> get() {
    // The LoggerManager is resolved anew on each call before the module builds the logger.
    return provideCardRewardLogger(module, loggerManagerProvider.get());
  }

  public static LoggerScopesModule_ProvideCardRewardLoggerFactory create(LoggerScopesModule module,
      Provider<LoggerManager> loggerManagerProvider) {
    return new LoggerScopesModule_ProvideCardRewardLoggerFactory(module, loggerManagerProvider);
  }

  public static ScopedLogger<CardRewardLogger.Method> provideCardRewardLogger(LoggerScopesModule instance,
      LoggerManager loggerManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCardRewardLogger(loggerManager));
  }
}
