package io.dradazo.parrot_pos.ui.cashier.tip;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for TipReportFragment: the base class already holds the fragment component; this one injects
 * TipReportFragment's fields.
 */
public abstract class Hilt_TipReportFragment extends BaseAuthorizationFragment {
  private boolean injected = false;

  Hilt_TipReportFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TipReportFragment_GeneratedInjector) this.generatedComponent()).injectTipReportFragment(UnsafeCasts.<TipReportFragment>unsafeCast(this));
    }
  }
}
