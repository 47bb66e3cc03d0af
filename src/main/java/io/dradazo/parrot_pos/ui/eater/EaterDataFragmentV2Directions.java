/*
 * Builds the navigation action from the eater data screen to the menu screen, carrying the phone
 * number as its only argument. The navigation controller reads the action id and the argument
 * Bundle from the returned object.
 */
package io.dradazo.parrot_pos.ui.eater;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Directions leaving the eater data screen.
 */
public class EaterDataFragmentV2Directions {
  private EaterDataFragmentV2Directions() {
  }

  @CheckResult
  @NonNull
  public static ActionEaterDataFragmentToMenuFragment actionEaterDataFragmentToMenuFragment(@NonNull String phoneNumber) {
    return new ActionEaterDataFragmentToMenuFragment(phoneNumber);
  }

  public static class ActionEaterDataFragmentToMenuFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEaterDataFragmentToMenuFragment(@NonNull String phoneNumber) {
      // Java callers can ignore @NonNull, so a null is rejected here, when the action is created.
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, since the constructor always puts phoneNumber.
      if (arguments.containsKey("phoneNumber")) {
        String phoneNumber = (String) arguments.get("phoneNumber");
        __result.putString("phoneNumber", phoneNumber);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_eaterDataFragment_to_menuFragment;
    }
  }

}
