/*
 * Builds the single navigation action out of the printer-setup screen as an argument-free
 * NavDirections holding one action id; the result does nothing until passed to a NavController.
 */
package io.dradazo.parrot_pos.ui.onboarding.printer_setup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import io.dradazo.parrot_pos.R;

public class PrinterSetupFragmentDirections {
  private PrinterSetupFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static NavDirections actionPrinterSetupFragmentToInitialSyncFragment() {
    return new ActionOnlyNavDirections(R.id.action_printerSetupFragment_to_initialSyncFragment);
  }
}
