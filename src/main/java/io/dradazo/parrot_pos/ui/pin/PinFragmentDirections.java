/*
 * Builds the navigation actions that lead away from the PIN fragment for the androidx Navigation
 * component. The static methods either wrap a bare action id in ActionOnlyNavDirections or build
 * one of the three nested NavDirections classes that carry arguments. Each nested class keeps its
 * arguments in a raw HashMap keyed by argument name and rejects null strings or levels with
 * IllegalArgumentException. The map becomes a Bundle only when getArguments() is called. Setters
 * return this for chaining, and equals, hashCode and toString cover both the arguments and the
 * action id.
 */
package io.dradazo.parrot_pos.ui.pin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.utils.ConfirmationLevel;

import java.io.Serializable;
import java.util.HashMap;

public class PinFragmentDirections {
  private PinFragmentDirections() {
  }

  /**
   * Navigate to Optional Confirmation Dialog.
   */
  @CheckResult
  @NonNull
  public static ActionPinFragmentToOptionalConfirmationDialogFragment actionPinFragmentToOptionalConfirmationDialogFragment(
      @NonNull String title, @NonNull String message, @NonNull String confirmAction, int reqCode,
      @NonNull ConfirmationLevel level) {
    // Only the five required arguments go through the constructor. displayCancel and cancelAction
    // are optional: they are added later through their setters, or getArguments() fills in
    // defaults for them.
    return new ActionPinFragmentToOptionalConfirmationDialogFragment(title, message, confirmAction, reqCode, level);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionPinFragmentToDevicesOverviewActivity() {
    // ActionOnlyNavDirections carries just the action id and an empty Bundle, so this destination
    // and the ones below receive no arguments from these actions.
    return new ActionOnlyNavDirections(R.id.action_pinFragment_to_DevicesOverviewActivity);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionPinFragmentToDiagnosticActivity() {
    return new ActionOnlyNavDirections(R.id.action_pinFragment_to_diagnosticActivity);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionPinFragmentToSyncStatusActivity() {
    return new ActionOnlyNavDirections(R.id.action_pinFragment_to_syncStatusActivity);
  }

  /**
   * Navigate to AppUpdate.
   */
  @CheckResult
  @NonNull
  public static ActionPinFragmentToAppUpdateFragmet actionPinFragmentToAppUpdateFragmet(
      @NonNull String apkUrl) {
    // apkUrl is the only argument and is required; a null value throws IllegalArgumentException
    // from the constructor.
    return new ActionPinFragmentToAppUpdateFragmet(apkUrl);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionPinFragmentToLoginActivity() {
    return new ActionOnlyNavDirections(R.id.action_PinFragment_to_LoginActivity);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionPinFragmentToMainPOSActivity() {
    return new ActionOnlyNavDirections(R.id.action_PinFragment_to_MainPOSActivity);
  }

  @CheckResult
  @NonNull
  public static ActionToMultiCashierHelpActivity actionToMultiCashierHelpActivity(
      boolean isFromMigration) {
    // The primitive boolean is boxed into the arguments map at construction, so getIsFromMigration
    // never meets a missing key.
    return new ActionToMultiCashierHelpActivity(isFromMigration);
  }

  public static class ActionPinFragmentToOptionalConfirmationDialogFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the unchecked suppressions below exist because of
     * this raw type. The same string keys are repeated in getArguments(), so a key renamed in one
     * place and not the other drops that value from the Bundle.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer class's static method, which passes every
     * required argument.
     */
    @SuppressWarnings("unchecked")
    private ActionPinFragmentToOptionalConfirmationDialogFragment(@NonNull String title,
        @NonNull String message, @NonNull String confirmAction, int reqCode,
        @NonNull ConfirmationLevel level) {
      // Checks alternate with puts; a throw aborts construction, so no instance missing a required
      // argument reaches a caller.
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
      // reqCode is a primitive int boxed to Integer, so it needs no null check and any value,
      // negative included, is accepted.
      this.arguments.put("reqCode", reqCode);
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("level", level);
    }

    /**
     * Replaces the stored title. The same null check as the constructor means a required argument
     * can never be cleared once set.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPinFragmentToOptionalConfirmationDialogFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPinFragmentToOptionalConfirmationDialogFragment setMessage(
        @NonNull String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPinFragmentToOptionalConfirmationDialogFragment setConfirmAction(
        @NonNull String confirmAction) {
      if (confirmAction == null) {
        throw new IllegalArgumentException("Argument \"confirmAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confirmAction", confirmAction);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPinFragmentToOptionalConfirmationDialogFragment setReqCode(int reqCode) {
      // Overwrites the boxed int with no range check.
      this.arguments.put("reqCode", reqCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPinFragmentToOptionalConfirmationDialogFragment setLevel(
        @NonNull ConfirmationLevel level) {
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("level", level);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPinFragmentToOptionalConfirmationDialogFragment setDisplayCancel(
        boolean displayCancel) {
      // Stores the boxed flag. Example: an action that called setDisplayCancel(true) is not equal
      // to one that never called it, although both report true.
      this.arguments.put("displayCancel", displayCancel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPinFragmentToOptionalConfirmationDialogFragment setCancelAction(
        @NonNull String cancelAction) {
      // cancelAction is optional but still rejects null.
      if (cancelAction == null) {
        throw new IllegalArgumentException("Argument \"cancelAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cancelAction", cancelAction);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Copies an argument only if its key is present. The required keys always are, because the
      // constructor stored them, and the two optional keys get defaults in their else branches.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outArguments.putString("title", title);
      }
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __outArguments.putString("message", message);
      }
      if (arguments.containsKey("confirmAction")) {
        String confirmAction = (String) arguments.get("confirmAction");
        __outArguments.putString("confirmAction", confirmAction);
      }
      if (arguments.containsKey("reqCode")) {
        // Unboxing cast; the key is always present here, so it never unboxes null.
        int reqCode = (int) arguments.get("reqCode");
        __outArguments.putInt("reqCode", reqCode);
      }
      if (arguments.containsKey("level")) {
        ConfirmationLevel level = (ConfirmationLevel) arguments.get("level");
        // Picks the Bundle storage from the declared class ConfirmationLevel, not from the runtime
        // value. Parcelable is tried first, then Serializable, and any other type throws
        // UnsupportedOperationException. Every Java enum is Serializable, so an enum takes the
        // second branch unless it also implements Parcelable. A null level would go to
        // putParcelable, because casting null succeeds.
        if (Parcelable.class.isAssignableFrom(ConfirmationLevel.class) || level == null) {
          __outArguments.putParcelable("level", (Parcelable) Parcelable.class.cast(level));
        } else if (Serializable.class.isAssignableFrom(ConfirmationLevel.class)) {
          __outArguments.putSerializable("level", (Serializable) Serializable.class.cast(level));
        } else {
          throw new UnsupportedOperationException(ConfirmationLevel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("displayCancel")) {
        boolean displayCancel = (boolean) arguments.get("displayCancel");
        __outArguments.putBoolean("displayCancel", displayCancel);
      } else {
        __outArguments.putBoolean("displayCancel", true);
      }
      if (arguments.containsKey("cancelAction")) {
        String cancelAction = (String) arguments.get("cancelAction");
        __outArguments.putString("cancelAction", cancelAction);
      } else {
        // Default written when setCancelAction was never called.
        __outArguments.putString("cancelAction", "");
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_pinFragment_to_optionalConfirmationDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Casts the raw map value. title is always present, because the constructor stored it and
      // setTitle rejects null.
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
      // Unboxes the stored Integer; reqCode is stored at construction, so the value is never null.
      return (int) arguments.get("reqCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConfirmationLevel getLevel() {
      return (ConfirmationLevel) arguments.get("level");
    }

    /**
     * Returns the default true, as getArguments() does, if setDisplayCancel was never called;
     * equals, hashCode and toString call this too.
     */
    @SuppressWarnings("unchecked")
    public boolean getDisplayCancel() {
      return !arguments.containsKey("displayCancel") || (boolean) arguments.get("displayCancel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCancelAction() {
      // Returns null when setCancelAction was never called, unlike getArguments(), which writes a
      // default in that case.
      return (String) arguments.get("cancelAction");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Exact class comparison, so an instance of a subclass is never equal to an instance of this
      // class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPinFragmentToOptionalConfirmationDialogFragment that = (ActionPinFragmentToOptionalConfirmationDialogFragment) object;
      // For each argument, presence in the map is compared first and then the value through its
      // getter. An absent key and an explicitly stored value are told apart even when the getter
      // returns the same result for both.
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
      // Both maps always hold reqCode, so these unboxing getters do not meet null.
      if (getReqCode() != that.getReqCode()) {
        return false;
      }
      if (arguments.containsKey("level") != that.arguments.containsKey("level")) {
        return false;
      }
      if (getLevel() != null ? !getLevel().equals(that.getLevel()) : that.getLevel() != null) {
        return false;
      }
      // Presence checks come first; if both lack displayCancel, the next getter call returns the
      // default for both.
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

    @Override
    public int hashCode() {
      // Standard 31-multiplier hash over the same fields equals uses; getDisplayCancel() yields
      // its default here unless displayCancel was set.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + (getConfirmAction() != null ? getConfirmAction().hashCode() : 0);
      result = 31 * result + getReqCode();
      result = 31 * result + (getLevel() != null ? getLevel().hashCode() : 0);
      // true adds 1 and false adds 0. The default displayCancel and an explicit true therefore
      // hash the same although equals tells them apart. That is allowed, because only equal
      // objects must share a hash code.
      result = 31 * result + (getDisplayCancel() ? 1 : 0);
      result = 31 * result + (getCancelAction() != null ? getCancelAction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Values are read through the getters, so an unset cancelAction prints as null while an
      // unset displayCancel prints as true.
      return "ActionPinFragmentToOptionalConfirmationDialogFragment(actionId=" + getActionId() + "){"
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

  public static class ActionPinFragmentToAppUpdateFragmet implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPinFragmentToAppUpdateFragmet(@NonNull String apkUrl) {
      // The null check runs before the put, so a rejected call never leaves an instance behind.
      if (apkUrl == null) {
        throw new IllegalArgumentException("Argument \"apkUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("apkUrl", apkUrl);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPinFragmentToAppUpdateFragmet setApkUrl(@NonNull String apkUrl) {
      if (apkUrl == null) {
        throw new IllegalArgumentException("Argument \"apkUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("apkUrl", apkUrl);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // apkUrl is always present after construction, so this branch always runs and the Bundle
      // holds no other entry.
      if (arguments.containsKey("apkUrl")) {
        String apkUrl = (String) arguments.get("apkUrl");
        __outArguments.putString("apkUrl", apkUrl);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_pinFragmet_to_AppUpdateFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getApkUrl() {
      return (String) arguments.get("apkUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPinFragmentToAppUpdateFragmet that = (ActionPinFragmentToAppUpdateFragmet) object;
      // Presence always matches here, since both objects stored apkUrl in their constructor; the
      // value is then compared with equals.
      if (arguments.containsKey("apkUrl") != that.arguments.containsKey("apkUrl")) {
        return false;
      }
      if (getApkUrl() != null ? !getApkUrl().equals(that.getApkUrl()) : that.getApkUrl() != null) {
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
      // Traced: result = 31 * (31 + apkUrl.hashCode()) + actionId, with int overflow wrapping
      // silently.
      result = 31 * result + (getApkUrl() != null ? getApkUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPinFragmentToAppUpdateFragmet(actionId=" + getActionId() + "){"
          + "apkUrl=" + getApkUrl()
          + "}";
    }
  }

  public static class ActionToMultiCashierHelpActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToMultiCashierHelpActivity(boolean isFromMigration) {
      // Stored even when false, so the key is always present and getArguments() always writes
      // isFromMigration to the Bundle.
      this.arguments.put("isFromMigration", isFromMigration);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToMultiCashierHelpActivity setIsFromMigration(boolean isFromMigration) {
      this.arguments.put("isFromMigration", isFromMigration);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("isFromMigration")) {
        boolean isFromMigration = (boolean) arguments.get("isFromMigration");
        __outArguments.putBoolean("isFromMigration", isFromMigration);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.actionToMultiCashierHelpActivity;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromMigration() {
      // Unboxes the stored Boolean; the key is set in the constructor, so the value is never null.
      return (boolean) arguments.get("isFromMigration");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToMultiCashierHelpActivity that = (ActionToMultiCashierHelpActivity) object;
      if (arguments.containsKey("isFromMigration") != that.arguments.containsKey("isFromMigration")) {
        return false;
      }
      if (getIsFromMigration() != that.getIsFromMigration()) {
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
      // With action id a, true gives 31 * 32 + a and false gives 31 * 31 + a, so the two hashes
      // differ by 31.
      result = 31 * result + (getIsFromMigration() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToMultiCashierHelpActivity(actionId=" + getActionId() + "){"
          + "isFromMigration=" + getIsFromMigration()
          + "}";
    }
  }
}
