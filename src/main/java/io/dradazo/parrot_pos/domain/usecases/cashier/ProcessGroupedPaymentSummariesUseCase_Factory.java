/*
 * Supplies ProcessGroupedPaymentSummariesUseCase instances to the injector from two providers, one
 * for the cash-group totals use case and one for the resource converter. get resolves both and
 * hands them to newInstance, which calls the constructor. create is a static wrapper around the
 * constructor. ScopeMetadata carries no scope, so each get produces a new object.
 */
package io.dradazo.parrot_pos.domain.usecases.cashier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ProcessGroupedPaymentSummariesUseCase_Factory implements Factory<ProcessGroupedPaymentSummariesUseCase> {
  private final Provider<CalculateCashGroupTotalsUseCase> calculateCashGroupTotalsUseCaseProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  public ProcessGroupedPaymentSummariesUseCase_Factory(
      Provider<CalculateCashGroupTotalsUseCase> calculateCashGroupTotalsUseCaseProvider,
      Provider<ResourceConverter> resourceConverterProvider) {
    this.calculateCashGroupTotalsUseCaseProvider = calculateCashGroupTotalsUseCaseProvider;
    this.resourceConverterProvider = resourceConverterProvider;
  }

  @Override
  public ProcessGroupedPaymentSummariesUseCase get() {
    // The totals provider is asked before the converter provider, matching the constructor's
    // parameter order. Whether the totals use case is shared between calls depends on how its own
    // provider is bound, not on this factory.
    return newInstance(calculateCashGroupTotalsUseCaseProvider.get(), resourceConverterProvider.get());
  }

  public static ProcessGroupedPaymentSummariesUseCase_Factory create(
      Provider<CalculateCashGroupTotalsUseCase> calculateCashGroupTotalsUseCaseProvider,
      Provider<ResourceConverter> resourceConverterProvider) {
    return new ProcessGroupedPaymentSummariesUseCase_Factory(calculateCashGroupTotalsUseCaseProvider, resourceConverterProvider);
  }

  public static ProcessGroupedPaymentSummariesUseCase newInstance(
      CalculateCashGroupTotalsUseCase calculateCashGroupTotalsUseCase,
      ResourceConverter resourceConverter) {
    return new ProcessGroupedPaymentSummariesUseCase(calculateCashGroupTotalsUseCase, resourceConverter);
  }
}
