package io.dradazo.parrot_pos.ui.cashier.tiphistory;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for TipReportHistoryFragment: the base class already holds the fragment component; this one injects
 * TipReportHistoryFragment's fields.
 */
public abstract class Hilt_TipReportHistoryFragment extends BaseAuthorizationFragment {
  private boolean injected = false;

  Hilt_TipReportHistoryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TipReportHistoryFragment_GeneratedInjector) this.generatedComponent()).injectTipReportHistoryFragment(UnsafeCasts.<TipReportHistoryFragment>unsafeCast(this));
    }
  }
}
