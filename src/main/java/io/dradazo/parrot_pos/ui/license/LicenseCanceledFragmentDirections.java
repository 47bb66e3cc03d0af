/*
 * Builds the navigation action from the license-canceled screen to the PIN activity; it carries no
 * arguments, so only the action id is wrapped.
 */
package io.dradazo.parrot_pos.ui.license;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.R;

public class LicenseCanceledFragmentDirections {
  /**
   * Private so the class is used only through its static method.
   */
  private LicenseCanceledFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static NavDirections navToPinActivity() {
    return new ActionOnlyNavDirections(R.id.nav_to_pinActivity);
  }
}
