/*
 * Lists the navigation actions from the assign screen: the only one wraps
 * R.id.action_user_fragment_to_user_fragment in an ActionOnlyNavDirections, which passes no
 * arguments.
 */
package io.dradazo.parrot_pos.ui.fingerprint.assign;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.R;

public class AssignFragmentDirections {
  private AssignFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static NavDirections actionUserFragmentToUserFragment() {
    return new ActionOnlyNavDirections(R.id.action_user_fragment_to_user_fragment);
  }
}
