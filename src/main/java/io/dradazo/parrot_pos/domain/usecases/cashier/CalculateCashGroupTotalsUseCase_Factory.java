/*
 * Supplies CalculateCashGroupTotalsUseCase objects, whose single dependency is an
 * ExchangeRateCalculator taken from a provider. create stores the provider, get resolves it and
 * calls newInstance, and newInstance runs the constructor, so every get yields a new use case.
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
public final class CalculateCashGroupTotalsUseCase_Factory implements Factory<CalculateCashGroupTotalsUseCase> {
  // The provider is resolved on each get rather than held as a value, so the calculator used is
  // whatever the provider returns at that moment.
  private final Provider<ExchangeRateCalculator> exchangeRateCalculatorProvider;

  public CalculateCashGroupTotalsUseCase_Factory(
      Provider<ExchangeRateCalculator> exchangeRateCalculatorProvider) {
    this.exchangeRateCalculatorProvider = exchangeRateCalculatorProvider;
  }

  @Override
  public CalculateCashGroupTotalsUseCase get() {
    return newInstance(exchangeRateCalculatorProvider.get());
  }

  public static CalculateCashGroupTotalsUseCase_Factory create(
      Provider<ExchangeRateCalculator> exchangeRateCalculatorProvider) {
    return new CalculateCashGroupTotalsUseCase_Factory(exchangeRateCalculatorProvider);
  }

  // Builds the use case from a calculator already in hand, bypassing the provider entirely.
  public static CalculateCashGroupTotalsUseCase newInstance(
      ExchangeRateCalculator exchangeRateCalculator) {
    return new CalculateCashGroupTotalsUseCase(exchangeRateCalculator);
  }
}
