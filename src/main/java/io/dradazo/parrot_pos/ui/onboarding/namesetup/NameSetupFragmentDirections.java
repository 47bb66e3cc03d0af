/*
 * Builds the navigation actions that leave the name-setup screen, each as an argument-free
 * NavDirections holding one action id from R; nothing moves until the result is passed to a
 * NavController.
 */
package io.dradazo.parrot_pos.ui.onboarding.namesetup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import io.dradazo.parrot_pos.R;

public class NameSetupFragmentDirections {
  private NameSetupFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static NavDirections actionNameSetupFragmentToRoleSelectorFragment() {
    return new ActionOnlyNavDirections(R.id.action_nameSetupFragment_to_roleSelectorFragment);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionNameSetupFragmentToRoleSelectorFragment2() {
    // Its id differs from the previous method's, so each resolves to its own action in the
    // navigation graph.
    return new ActionOnlyNavDirections(R.id.action_nameSetupFragment_to_roleSelectorFragment2);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionNameSetupFragmentToPinActivity() {
    return new ActionOnlyNavDirections(R.id.action_nameSetupFragment_to_pinActivity);
  }
}
