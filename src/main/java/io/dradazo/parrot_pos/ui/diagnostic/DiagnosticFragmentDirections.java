/*
 * Supplies navigation directions from the diagnostic screen. Its one action carries no arguments
 * and targets the error history destination by action id; the private constructor blocks
 * instantiation.
 */
package io.dradazo.parrot_pos.ui.diagnostic;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.R;

public class DiagnosticFragmentDirections {
  private DiagnosticFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static NavDirections actionDiagnosticFragmentToErrorHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_diagnosticFragment_to_errorHistoryFragment);
  }
}
