/*
 * Builds navigation directions out of the initial sync screen. Three actions carry no arguments
 * and just wrap an action id in ActionOnlyNavDirections. The alert dialog action carries a title,
 * a string resource description, a confirm label and a request code. Its nested class keeps these
 * in a map, rejects null strings in the constructor and setters, and copies them into a Bundle
 * when navigation asks for arguments.
 */
package io.dradazo.parrot_pos.ui.onboarding.initial_sync;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.R;

import java.util.HashMap;

public class InitialSyncFragmentDirections {
  /**
   * Cannot be instantiated; callers use the static methods.
   */
  private InitialSyncFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static NavDirections actionInitialSyncFragmentToRoleSelectorFragment() {
    return new ActionOnlyNavDirections(R.id.action_initialSyncFragment_to_roleSelectorFragment);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionInitialSyncFragmentToNameSetupFragment() {
    return new ActionOnlyNavDirections(R.id.action_initialSyncFragment_to_nameSetupFragment);
  }

  /**
   * All four dialog values are required up front; the setters on the returned object can replace
   * them before navigating.
   */
  @NonNull
  @CheckResult
  public static ActionInitialSyncFragmentToAlertDialogFragment actionInitialSyncFragmentToAlertDialogFragment(
      @NonNull String title, @StringRes int description, @NonNull String confirm, int requestCode) {
    return new ActionInitialSyncFragmentToAlertDialogFragment(title, description, confirm, requestCode);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionInitialSyncFragmentToPinActivity() {
    return new ActionOnlyNavDirections(R.id.action_initialSyncFragment_to_pin_activity);
  }

  /**
   * Equality and hashing cover every argument plus the action id, so two instances built with the
   * same values compare equal.
   */
  public static class ActionInitialSyncFragmentToAlertDialogFragment implements NavDirections {
    /**
     * Raw map keyed by argument name with boxed values. The constructor puts all four keys and
     * nothing removes them, so every containsKey check below is true for these objects.
     */
    private final HashMap arguments = new HashMap();

    private ActionInitialSyncFragmentToAlertDialogFragment(@NonNull String title,
        @StringRes int description, @NonNull String confirm, int requestCode) {
      // A null title throws IllegalArgumentException here, so construction is aborted and no
      // object is returned.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      // Stores a resource id, not text; the int is autoboxed into the map.
      this.arguments.put("description", description);
      if (confirm == null) {
        throw new IllegalArgumentException("Argument \"confirm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confirm", confirm);
      this.arguments.put("requestCode", requestCode);
    }

    /**
     * Returns this so calls chain, e.g.
     * actionInitialSyncFragmentToAlertDialogFragment(...).setTitle("Retry").setRequestCode(2).
     */
    @NonNull
    public ActionInitialSyncFragmentToAlertDialogFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionInitialSyncFragmentToAlertDialogFragment setDescription(
        @StringRes int description) {
      this.arguments.put("description", description);
      return this;
    }

    @NonNull
    public ActionInitialSyncFragmentToAlertDialogFragment setConfirm(@NonNull String confirm) {
      if (confirm == null) {
        throw new IllegalArgumentException("Argument \"confirm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confirm", confirm);
      return this;
    }

    @NonNull
    public ActionInitialSyncFragmentToAlertDialogFragment setRequestCode(int requestCode) {
      this.arguments.put("requestCode", requestCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each value is copied under the same key with a typed put. The receiving screen therefore
      // reads title and confirm as strings, and description and requestCode as ints.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("description")) {
        // The cast from Object unboxes the stored Integer.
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

    /**
     * Ties these arguments to the dialog action id in the navigation resources.
     */
    @Override
    public int getActionId() {
      return R.id.action_initialSyncFragment_to_alertDialogFragment;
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
      ActionInitialSyncFragmentToAlertDialogFragment that = (ActionInitialSyncFragmentToAlertDialogFragment) object;
      // Presence of each key is compared before its value. Since every key is always present, the
      // value comparisons decide the result.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // Null-safe comparison, although the null checks in the constructor and setTitle keep title
      // non-null.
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
      // The action id is constant for this class, so once the class check has passed this
      // comparison cannot fail.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same fields as equals with multiplier 31. Example: title "A" (hash 65),
      // description 0, confirm "B" (66), requestCode 0 and action id a give 88721442 + a; longer
      // inputs wrap on int overflow.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getDescription();
      result = 31 * result + (getConfirm() != null ? getConfirm().hashCode() : 0);
      result = 31 * result + getRequestCode();
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Description prints as the numeric resource id, not the resolved string.
     */
    @Override
    public String toString() {
      return "ActionInitialSyncFragmentToAlertDialogFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", description=" + getDescription()
          + ", confirm=" + getConfirm()
          + ", requestCode=" + getRequestCode()
          + "}";
    }
  }
}
