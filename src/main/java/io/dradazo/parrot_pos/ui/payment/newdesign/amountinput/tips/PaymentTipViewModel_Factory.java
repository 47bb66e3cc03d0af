/*
 * Builds PaymentTipViewModel objects for Dagger from a TipAmountsUseCase held behind a Provider.
 * Each get call asks that provider for a use case and passes it to newInstance, which calls the
 * view model constructor directly.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.usecases.pay.TipAmountsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentTipViewModel_Factory implements Factory<PaymentTipViewModel> {
  /**
   * Kept as a Provider rather than a value, so a use case is requested only when get builds a view
   * model, once per call.
   */
  private final Provider<TipAmountsUseCase> tipAmountsUseCaseProvider;

  public PaymentTipViewModel_Factory(Provider<TipAmountsUseCase> tipAmountsUseCaseProvider) {
    this.tipAmountsUseCaseProvider = tipAmountsUseCaseProvider;
  }

  @Override
  public PaymentTipViewModel get() {
    return newInstance(tipAmountsUseCaseProvider.get());
  }

  public static PaymentTipViewModel_Factory create(
      Provider<TipAmountsUseCase> tipAmountsUseCaseProvider) {
    return new PaymentTipViewModel_Factory(tipAmountsUseCaseProvider);
  }

  public static PaymentTipViewModel newInstance(TipAmountsUseCase tipAmountsUseCase) {
    return new PaymentTipViewModel(tipAmountsUseCase);
  }
}
