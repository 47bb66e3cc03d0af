package io.dradazo.parrot_pos.ui.payment;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PaymentFragment: the base class already holds the fragment component; this one injects
 * PaymentFragment's fields.
 */
public abstract class Hilt_PaymentFragment extends BaseAuthorizationFragment {
  private boolean injected = false;

  Hilt_PaymentFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PaymentFragment_GeneratedInjector) this.generatedComponent()).injectPaymentFragment(UnsafeCasts.<PaymentFragment>unsafeCast(this));
    }
  }
}
