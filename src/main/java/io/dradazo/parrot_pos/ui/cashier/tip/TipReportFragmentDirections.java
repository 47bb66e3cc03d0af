/*
 * Builds the navigation actions available from the tip report screen. Each method wraps one
 * navigation-graph action ID in an ActionOnlyNavDirections that carries no arguments.
 */
package io.dradazo.parrot_pos.ui.cashier.tip;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.R;

public class TipReportFragmentDirections {
  private TipReportFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static NavDirections actionTipReportFragmentToPrintersActivity2() {
    return new ActionOnlyNavDirections(R.id.action_tipReportFragment_to_printersActivity2);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionTipReportFragmentToTipReportHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_tipReportFragment_to_tipReportHistoryFragment);
  }
}
