/*
 * Supplies CalculateDisplayValuesUseCase objects built around an ExchangeRateCalculator obtained
 * from a provider. get resolves the provider and passes the result to newInstance, which calls the
 * constructor, so each request gives a new use case while the factory itself keeps only the
 * provider.
 */
package io.dradazo.parrot_pos.domain.usecases.cashier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalculateDisplayValuesUseCase_Factory implements Factory<CalculateDisplayValuesUseCase> {
  // The provider is read at every get, not at construction, so the calculator is whatever the
  // provider supplies at that time.
  private final Provider<ExchangeRateCalculator> exchangeRateCalculatorProvider;

  public CalculateDisplayValuesUseCase_Factory(
      Provider<ExchangeRateCalculator> exchangeRateCalculatorProvider) {
    this.exchangeRateCalculatorProvider = exchangeRateCalculatorProvider;
  }

  @Override
  public CalculateDisplayValuesUseCase get() {
    return newInstance(exchangeRateCalculatorProvider.get());
  }

  public static CalculateDisplayValuesUseCase_Factory create(
      Provider<ExchangeRateCalculator> exchangeRateCalculatorProvider) {
    return new CalculateDisplayValuesUseCase_Factory(exchangeRateCalculatorProvider);
  }

  // Takes a calculator that is already resolved, for callers that build the use case without a
  // provider.
  public static CalculateDisplayValuesUseCase newInstance(
      ExchangeRateCalculator exchangeRateCalculator) {
    return new CalculateDisplayValuesUseCase(exchangeRateCalculator);
  }
}
