/*
 * Exposes one static navigation action for the reader setup screen, which leads to the user
 * screen; the private constructor keeps the class uninstantiable.
 */
package io.dradazo.parrot_pos.ui.fingerprint.setup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.R;

public class ReaderSetupFragmentDirections {
  private ReaderSetupFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static NavDirections actionFingerprintFragmentToUserFragment() {
    // The action carries only its id and no arguments, so the destination receives an empty
    // argument bundle.
    return new ActionOnlyNavDirections(R.id.action_fingerprint_fragment_to_userFragment);
  }
}
