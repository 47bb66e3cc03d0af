/*
 * Builds the navigation requests that leave the role selector screen. Each of the five static
 * factories returns a NavDirections that pairs a fixed action id with its arguments. The four
 * routes without arguments use ActionOnlyNavDirections. The alert dialog route uses the nested
 * class, which stores title, description, confirm and requestCode in a map, lets callers overwrite
 * them through chained setters, and copies them into a Bundle when the navigation component calls
 * getArguments. Equality, hashing and the text form cover the four arguments plus the action id.
 */
package io.dradazo.parrot_pos.ui.onboarding.roleselector;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.R;

import java.util.HashMap;

public class RoleSelectorFragmentDirections {
  /**
   * Private, so the class only serves as a holder for its static factories.
   */
  private RoleSelectorFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static NavDirections actionRoleSelectorFragmentToNameSetupFragment() {
    // @CheckResult flags callers that build a direction and then drop it without passing it to
    // navigate; the same holds for the sibling factories.
    return new ActionOnlyNavDirections(R.id.action_roleSelectorFragment_to_nameSetupFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionRoleSelectorFragmentToInitialSyncFragment() {
    return new ActionOnlyNavDirections(R.id.action_roleSelectorFragment_to_initialSyncFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionRoleSelectorFragmentToPrinterSetupFragment() {
    return new ActionOnlyNavDirections(R.id.action_roleSelectorFragment_to_printerSetupFragment);
  }

  @CheckResult
  @NonNull
  public static ActionRoleSelectorFragmentToAlertDialogFragment actionRoleSelectorFragmentToAlertDialogFragment(
      @NonNull String title, int description, @NonNull String confirm, int requestCode) {
    // Both strings are checked for null in the constructor, so passing null here throws
    // IllegalArgumentException before any navigation happens.
    return new ActionRoleSelectorFragmentToAlertDialogFragment(title, description, confirm, requestCode);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionRoleSelectorFragmentToPinActivity() {
    return new ActionOnlyNavDirections(R.id.action_roleSelectorFragment_to_pinActivity);
  }

  public static class ActionRoleSelectorFragmentToAlertDialogFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor fills all four keys and nothing removes
     * them, so every getter and containsKey check below finds a value. Ints are stored boxed and
     * unboxed again on read.
     */
    private final HashMap arguments = new HashMap();

    private ActionRoleSelectorFragmentToAlertDialogFragment(@NonNull String title,
        int description, @NonNull String confirm, int requestCode) {
      // The @NonNull annotation alone does not stop a null at run time, so this check throws
      // rather than store null and later write it into the Bundle.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      this.arguments.put("description", description);
      if (confirm == null) {
        throw new IllegalArgumentException("Argument \"confirm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confirm", confirm);
      this.arguments.put("requestCode", requestCode);
    }

    @NonNull
    public ActionRoleSelectorFragmentToAlertDialogFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      // Returns this so setters can be chained, for example setTitle(t).setRequestCode(2), before
      // the object is passed to navigate.
      return this;
    }

    @NonNull
    public ActionRoleSelectorFragmentToAlertDialogFragment setDescription(int description) {
      this.arguments.put("description", description);
      return this;
    }

    @NonNull
    public ActionRoleSelectorFragmentToAlertDialogFragment setConfirm(@NonNull String confirm) {
      if (confirm == null) {
        throw new IllegalArgumentException("Argument \"confirm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confirm", confirm);
      return this;
    }

    @NonNull
    public ActionRoleSelectorFragmentToAlertDialogFragment setRequestCode(int requestCode) {
      this.arguments.put("requestCode", requestCode);
      return this;
    }

    @Override
    public int getActionId() {
      // The same for every instance, so two directions of this class differ only by their
      // arguments.
      return R.id.action_roleSelectorFragment_to_alertDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the result does not alter the stored
      // arguments; its keys are the same strings as the map keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("description")) {
        int description = (int) arguments.get("description");
        __result.putInt("description", description);
      }
      if (arguments.containsKey("confirm")) {
        String confirm = (String) arguments.get("confirm");
        __result.putString("confirm", confirm);
      }
      if (arguments.containsKey("requestCode")) {
        int requestCode = (int) arguments.get("requestCode");
        __result.putInt("requestCode", requestCode);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public int getDescription() {
      return (int) arguments.get("description");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConfirm() {
      return (String) arguments.get("confirm");
    }

    @SuppressWarnings("unchecked")
    public int getRequestCode() {
      return (int) arguments.get("requestCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRoleSelectorFragmentToAlertDialogFragment that = (ActionRoleSelectorFragmentToAlertDialogFragment) object;
      // Key presence is compared before the value so an absent argument is not taken for a present
      // one; since the constructor always fills every key, these checks pass and the value checks
      // decide.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // Null-aware comparison: two null titles count as equal, and a null title never equals a
      // string.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
        return false;
      }
      if (getDescription() != that.getDescription()) {
        return false;
      }
      if (arguments.containsKey("confirm") != that.arguments.containsKey("confirm")) {
        return false;
      }
      if (getConfirm() != null ? !getConfirm().equals(that.getConfirm()) : that.getConfirm() != null) {
        return false;
      }
      if (arguments.containsKey("requestCode") != that.arguments.containsKey("requestCode")) {
        return false;
      }
      if (getRequestCode() != that.getRequestCode()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the fields that equals compares using a multiplier of 31, so equal objects hash
      // alike. For example, title "A" (hash 65) with description 0 gives 1*31+65=96, then
      // 96*31+0=2976, before confirm, requestCode and the action id are folded in.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getDescription();
      result = 31 * result + (getConfirm() != null ? getConfirm().hashCode() : 0);
      result = 31 * result + getRequestCode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRoleSelectorFragmentToAlertDialogFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", description=" + getDescription()
          + ", confirm=" + getConfirm()
          + ", requestCode=" + getRequestCode()
          + "}";
    }
  }
}
