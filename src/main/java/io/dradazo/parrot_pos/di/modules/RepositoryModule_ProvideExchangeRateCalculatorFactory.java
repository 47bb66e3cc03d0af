/*
 * Supplies an ExchangeRateCalculator by passing a LoggerManager to
 * RepositoryModule.provideExchangeRateCalculator. get() obtains the logger from its provider on
 * each call and forwards it, with the stored module, to the static provideExchangeRateCalculator,
 * which rejects a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator;

/**
 * The singleton scope is metadata only, so the factory re-runs the module method on each get()
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideExchangeRateCalculatorFactory implements Factory<ExchangeRateCalculator> {
  private final RepositoryModule module;

  private final Provider<LoggerManager> loggerManagerProvider;

  public RepositoryModule_ProvideExchangeRateCalculatorFactory(RepositoryModule module,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public ExchangeRateCalculator get() {
    return provideExchangeRateCalculator(module, loggerManagerProvider.get());
  }

  public static RepositoryModule_ProvideExchangeRateCalculatorFactory create(
      RepositoryModule module, Provider<LoggerManager> loggerManagerProvider) {
    return new RepositoryModule_ProvideExchangeRateCalculatorFactory(module, loggerManagerProvider);
  }

  public static ExchangeRateCalculator provideExchangeRateCalculator(RepositoryModule instance,
      LoggerManager loggerManager) {
    // A null returned by the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExchangeRateCalculator(loggerManager));
  }
}
