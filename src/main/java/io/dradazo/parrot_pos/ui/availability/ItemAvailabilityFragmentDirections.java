/*
 * Holds the arguments for one navigation action, which opens an optional confirmation dialog, and
 * turns them into a Bundle. The static factory method builds the action object with its five
 * required values. Chained setters can then replace any value or add the two optional ones,
 * displayCancel and cancelAction. Values sit in a map keyed by argument name until getArguments
 * copies them into a Bundle and fills defaults for the optional ones. getActionId supplies the
 * action's id, and equals and hashCode work from the stored values.
 */
package io.dradazo.parrot_pos.ui.availability;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.utils.ConfirmationLevel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Offers only static entry points, and its private constructor keeps it from being instantiated.
 */
public class ItemAvailabilityFragmentDirections {
  private ItemAvailabilityFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionMenuAvailabilityFragmentToOptionalConfirmationDialogFragment actionMenuAvailabilityFragmentToOptionalConfirmationDialogFragment(
      @NonNull String title, @NonNull String message, @NonNull String confirmAction, int reqCode,
      @NonNull ConfirmationLevel level) {
    return new ActionMenuAvailabilityFragmentToOptionalConfirmationDialogFragment(title, message, confirmAction, reqCode, level);
  }

  public static class ActionMenuAvailabilityFragmentToOptionalConfirmationDialogFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. A key is present only once its value was given, and equals
     * and getArguments depend on that presence as well as on the value.
     */
    private final HashMap arguments = new HashMap();

    private ActionMenuAvailabilityFragmentToOptionalConfirmationDialogFragment(
        @NonNull String title, @NonNull String message, @NonNull String confirmAction, int reqCode,
        @NonNull ConfirmationLevel level) {
      // Each null check runs before its put, so a null argument throws IllegalArgumentException
      // and no object is returned; @NonNull alone does not stop a null at run time.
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
      // reqCode is a primitive int, so it is boxed to an Integer and needs no null check.
      this.arguments.put("reqCode", reqCode);
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("level", level);
    }

    /**
     * Each setter overwrites the stored value and returns this so calls can be chained, for
     * example setDisplayCancel(false).setCancelAction(text).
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
    public ActionMenuAvailabilityFragmentToOptionalConfirmationDialogFragment setReqCode(int reqCode) {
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
     * Setting displayCancel adds its key even when the value equals the default true, which leaves
     * the Bundle the same but changes the result of equals.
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
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call and uses the map keys as Bundle keys, so the receiving
      // screen must read each value under the same name.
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
        int reqCode = (int) arguments.get("reqCode");
        __result.putInt("reqCode", reqCode);
      }
      if (arguments.containsKey("level")) {
        ConfirmationLevel level = (ConfirmationLevel) arguments.get("level");
        // The way level is written is chosen by ConfirmationLevel's class: putParcelable if it
        // implements Parcelable, otherwise putSerializable if it implements Serializable,
        // otherwise an UnsupportedOperationException at this point rather than at construction.
        if (Parcelable.class.isAssignableFrom(ConfirmationLevel.class) || level == null) {
          __result.putParcelable("level", (Parcelable) Parcelable.class.cast(level));
        } else if (Serializable.class.isAssignableFrom(ConfirmationLevel.class)) {
          __result.putSerializable("level", (Serializable) Serializable.class.cast(level));
        } else {
          throw new UnsupportedOperationException(ConfirmationLevel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // An unset displayCancel is written as true, so the Bundle always carries this key.
      if (arguments.containsKey("displayCancel")) {
        boolean displayCancel = (boolean) arguments.get("displayCancel");
        __result.putBoolean("displayCancel", displayCancel);
      } else {
        __result.putBoolean("displayCancel", true);
      }
      // The Bundle also always gets cancelAction, with an empty string when it was never set; the
      // map itself is left untouched, so getCancelAction still sees it as unset.
      if (arguments.containsKey("cancelAction")) {
        String cancelAction = (String) arguments.get("cancelAction");
        __result.putString("cancelAction", cancelAction);
      } else {
        __result.putString("cancelAction", "");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed resource id for this action; navigating with this object pairs it with the Bundle
      // from getArguments.
      return R.id.action_menuAvailabilityFragment_to_optionalConfirmationDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConfirmAction() {
      return (String) arguments.get("confirmAction");
    }

    @SuppressWarnings("unchecked")
    public int getReqCode() {
      return (int) arguments.get("reqCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConfirmationLevel getLevel() {
      return (ConfirmationLevel) arguments.get("level");
    }

    /**
     * Returns the default true, as getArguments does, if displayCancel was never set.
     */
    @SuppressWarnings("unchecked")
    public boolean getDisplayCancel() {
      return !arguments.containsKey("displayCancel") || (boolean) arguments.get("displayCancel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCancelAction() {
      // Returns only what was stored and, unlike getDisplayCancel, applies no default.
      return (String) arguments.get("cancelAction");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires exactly this class, then compares each argument's presence first and its value
      // second, in a fixed order.
      if (object != null && getClass() == object.getClass()) {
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
        // Presence counts on its own: one object given setDisplayCancel(true) and one never given
        // it are unequal, though both report true and build the same Bundle.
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
        // getActionId returns a constant, so this final check holds for any two instances of this
        // class.
        return getActionId() == that.getActionId();
      }
      return false;
    }

    /**
     * getCancelAction can return null here, because the hash reads it directly from the map and
     * not from its default.
     */
    @Override
    public int hashCode() {
      // Folds each getter in order as result = 31 * result + part, with 0 for null and 1 or 0 for
      // displayCancel. Key presence is not hashed, so objects that differ only in setting
      // displayCancel to true explicitly share a hash while equals keeps them apart.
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

    @Override
    public String toString() {
      // Prints the getter values, so an unset displayCancel shows as true and an unset
      // cancelAction shows as null.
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
