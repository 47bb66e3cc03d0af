package io.dradazo.parrot_pos.ui.payment;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PaymentFragmentV2: the base class already holds the fragment component; this one injects
 * PaymentFragmentV2's fields.
 */
public abstract class Hilt_PaymentFragmentV2 extends BaseAuthorizationFragment {
  private boolean injected = false;

  Hilt_PaymentFragmentV2() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PaymentFragmentV2_GeneratedInjector) this.generatedComponent()).injectPaymentFragmentV2(UnsafeCasts.<PaymentFragmentV2>unsafeCast(this));
    }
  }
}
