/*
 * Supplies the navigation action that leaves the tip report history screen for the printers
 * screen, carrying an action id and no arguments.
 */
package io.dradazo.parrot_pos.ui.cashier.tiphistory;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.R;

public class TipReportHistoryFragmentDirections {
  /**
   * Private so this holder of static actions is never instantiated.
   */
  private TipReportHistoryFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static NavDirections actionTipReportHistoryFragmentToPrintersActivity2() {
    return new ActionOnlyNavDirections(R.id.action_tipReportHistoryFragment_to_printersActivity2);
  }
}
