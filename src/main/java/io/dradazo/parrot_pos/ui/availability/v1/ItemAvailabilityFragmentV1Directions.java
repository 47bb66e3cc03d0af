/*
 * Builds the navigation action that moves from the item-availability menu screen to a confirmation
 * dialog, together with the dialog's arguments. The static factory takes the five required
 * arguments and hands them to the inner action class, which stores every argument by name in one
 * map. Chained setters can replace a stored value or add the two optional ones, displayCancel and
 * cancelAction. Navigation reads getActionId and getArguments, and getArguments copies the map
 * into a Bundle, writing defaults for the optional keys that were never set. The getters, equals,
 * hashCode and toString all read from the same map.
 */
package io.dradazo.parrot_pos.ui.availability.v1;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.utils.ConfirmationLevel;

import java.io.Serializable;
import java.util.HashMap;

public class ItemAvailabilityFragmentV1Directions {
  /**
   * The private constructor keeps this holder from being instantiated, so callers reach the action
   * only through the static factory.
   */
  private ItemAvailabilityFragmentV1Directions() {
  }

  @CheckResult
  @NonNull
  public static ActionMenuAvailabilityFragmentToOptionalConfirmationDialogFragment actionMenuAvailabilityFragmentToOptionalConfirmationDialogFragment(
      @NonNull String title, @NonNull String message, @NonNull String confirmAction, int reqCode,
      @NonNull ConfirmationLevel level) {
    return new ActionMenuAvailabilityFragmentToOptionalConfirmationDialogFragment(title, message, confirmAction, reqCode, level);
  }

  /**
   * getActionId and getArguments come from NavDirections and are what navigation reads to pick the
   * destination and pass its arguments.
   */
  public static class ActionMenuAvailabilityFragmentToOptionalConfirmationDialogFragment implements NavDirections {
    /**
     * The raw map holds each value under its argument name, with reqCode and displayCancel stored
     * boxed. Whether a key is present matters as much as its value, because getArguments and
     * equals both test containsKey.
     */
    private final HashMap arguments = new HashMap();

    private ActionMenuAvailabilityFragmentToOptionalConfirmationDialogFragment(
        @NonNull String title, @NonNull String message, @NonNull String confirmAction, int reqCode,
        @NonNull ConfirmationLevel level) {
      // @NonNull is only an annotation that Java callers can ignore, so each reference argument is
      // checked at runtime. A null throws IllegalArgumentException before the object is returned,
      // so no half-filled action reaches a caller.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);

      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);

      if (confirmAction == null) {
        throw new IllegalArgumentException("Argument \"confirmAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confirmAction", confirmAction);

      // reqCode is a primitive and cannot be null, so it is autoboxed to an Integer and stored
      // with no check.
      this.arguments.put("reqCode", reqCode);

      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("level", level);
    }

    /**
     * Each setter overwrites the value stored under its key and returns this, so calls can be
     * chained onto the factory result.
     */
    @NonNull
    public ActionMenuAvailabilityFragmentToOptionalConfirmationDialogFragment setTitle(
        @NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionMenuAvailabilityFragmentToOptionalConfirmationDialogFragment setMessage(
        @NonNull String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    @NonNull
    public ActionMenuAvailabilityFragmentToOptionalConfirmationDialogFragment setConfirmAction(
        @NonNull String confirmAction) {
      if (confirmAction == null) {
        throw new IllegalArgumentException("Argument \"confirmAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confirmAction", confirmAction);
      return this;
    }

    @NonNull
    public ActionMenuAvailabilityFragmentToOptionalConfirmationDialogFragment setReqCode(
        int reqCode) {
      this.arguments.put("reqCode", reqCode);
      return this;
    }

    @NonNull
    public ActionMenuAvailabilityFragmentToOptionalConfirmationDialogFragment setLevel(
        @NonNull ConfirmationLevel level) {
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("level", level);
      return this;
    }

    /**
     * displayCancel and cancelAction are not constructor parameters, so their keys exist in the
     * map only after these setters are called.
     */
    @NonNull
    public ActionMenuAvailabilityFragmentToOptionalConfirmationDialogFragment setDisplayCancel(
        boolean displayCancel) {
      this.arguments.put("displayCancel", displayCancel);
      return this;
    }

    @NonNull
    public ActionMenuAvailabilityFragmentToOptionalConfirmationDialogFragment setCancelAction(
        @NonNull String cancelAction) {
      if (cancelAction == null) {
        throw new IllegalArgumentException("Argument \"cancelAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cancelAction", cancelAction);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call. Required keys are copied only if present, and the two
      // optional keys always get a value, either the one that was set or a default.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __result.putString("message", message);
      }
      if (arguments.containsKey("confirmAction")) {
        String confirmAction = (String) arguments.get("confirmAction");
        __result.putString("confirmAction", confirmAction);
      }
      if (arguments.containsKey("reqCode")) {
        // The cast unboxes the Integer; it holds because reqCode is only ever stored from an int
        // parameter.
        int reqCode = (int) arguments.get("reqCode");
        __result.putInt("reqCode", reqCode);
      }
      if (arguments.containsKey("level")) {
        ConfirmationLevel level = (ConfirmationLevel) arguments.get("level");
        // Picks the Bundle method from the declared type: putParcelable if ConfirmationLevel
        // implements Parcelable or the value is null, otherwise putSerializable if it is
        // Serializable, and otherwise an exception. A Java enum is always Serializable, so an enum
        // type would take the second branch.
        if (Parcelable.class.isAssignableFrom(ConfirmationLevel.class) || level == null) {
          __result.putParcelable("level", Parcelable.class.cast(level));
        } else if (Serializable.class.isAssignableFrom(ConfirmationLevel.class)) {
          __result.putSerializable("level", Serializable.class.cast(level));
        } else {
          throw new UnsupportedOperationException(ConfirmationLevel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Example: an action built only through the factory has no displayCancel key, so the else
      // branch writes true into the Bundle.
      if (arguments.containsKey("displayCancel")) {
        boolean displayCancel = (boolean) arguments.get("displayCancel");
        __result.putBoolean("displayCancel", displayCancel);
      } else {
        __result.putBoolean("displayCancel", true);
      }
      // cancelAction follows the same pattern, so the Bundle gets a fixed default when the setter
      // was never called.
      if (arguments.containsKey("cancelAction")) {
        String cancelAction = (String) arguments.get("cancelAction");
        __result.putString("cancelAction", cancelAction);
      } else {
        __result.putString("cancelAction", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_menuAvailabilityFragment_to_optionalConfirmationDialogFragment;
    }

    /**
     * The constructor always stores title, message, confirmAction, reqCode and level, so these
     * getters read values that are present from construction on.
     */
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @NonNull
    public String getConfirmAction() {
      return (String) arguments.get("confirmAction");
    }

    /**
     * The unboxing cast holds because the constructor always stores reqCode as an Integer.
     */
    public int getReqCode() {
      return (int) arguments.get("reqCode");
    }

    @NonNull
    public ConfirmationLevel getLevel() {
      return (ConfirmationLevel) arguments.get("level");
    }

    /**
     * Returns the default true, as getArguments() does, when setDisplayCancel was never called.
     */
    public boolean getDisplayCancel() {
      return !arguments.containsKey("displayCancel") || (boolean) arguments.get("displayCancel");
    }

    @NonNull
    public String getCancelAction() {
      return (String) arguments.get("cancelAction");
    }

    @Override
    public boolean equals(Object object) {
      // Each argument is compared first on key presence and then on value, and the action id comes
      // last. Example: two actions that differ only because one had setDisplayCancel(true) called
      // are not equal, even though both produce a Bundle with displayCancel true.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMenuAvailabilityFragmentToOptionalConfirmationDialogFragment that = (ActionMenuAvailabilityFragmentToOptionalConfirmationDialogFragment) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (arguments.containsKey("confirmAction") != that.arguments.containsKey("confirmAction")) {
        return false;
      }
      if (getConfirmAction() != null ? !getConfirmAction().equals(that.getConfirmAction()) : that.getConfirmAction() != null) {
        return false;
      }
      if (arguments.containsKey("reqCode") != that.arguments.containsKey("reqCode")) {
        return false;
      }
      if (getReqCode() != that.getReqCode()) {
        return false;
      }
      if (arguments.containsKey("level") != that.arguments.containsKey("level")) {
        return false;
      }
      if (getLevel() != null ? !getLevel().equals(that.getLevel()) : that.getLevel() != null) {
        return false;
      }
      if (arguments.containsKey("displayCancel") != that.arguments.containsKey("displayCancel")) {
        return false;
      }
      if (getDisplayCancel() != that.getDisplayCancel()) {
        return false;
      }
      if (arguments.containsKey("cancelAction") != that.arguments.containsKey("cancelAction")) {
        return false;
      }
      if (getCancelAction() != null ? !getCancelAction().equals(that.getCancelAction()) : that.getCancelAction() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Calls getDisplayCancel, which gives its default when displayCancel was never set.
     */
    @Override
    public int hashCode() {
      // Folds the same getters with the usual 31 multiplier in the order equals checks them, with
      // the boolean adding 1 or 0. Key presence is not hashed, so unequal actions can share a
      // hash, which the hashCode contract allows.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + (getConfirmAction() != null ? getConfirmAction().hashCode() : 0);
      result = 31 * result + getReqCode();
      result = 31 * result + (getLevel() != null ? getLevel().hashCode() : 0);
      result = 31 * result + (getDisplayCancel() ? 1 : 0);
      result = 31 * result + (getCancelAction() != null ? getCancelAction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Also calls getDisplayCancel, so an action without displayCancel set prints its default.
     */
    @Override
    public String toString() {
      // String concatenation prints a missing cancelAction as "null" instead of failing.
      return "ActionMenuAvailabilityFragmentToOptionalConfirmationDialogFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", message=" + getMessage()
          + ", confirmAction=" + getConfirmAction()
          + ", reqCode=" + getReqCode()
          + ", level=" + getLevel()
          + ", displayCancel=" + getDisplayCancel()
          + ", cancelAction=" + getCancelAction()
          + "}";
    }
  }
}
