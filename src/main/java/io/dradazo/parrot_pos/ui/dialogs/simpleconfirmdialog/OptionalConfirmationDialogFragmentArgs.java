/*
 * Carries the seven arguments of a confirmation dialog (title, message, confirm action, request
 * code, level, cancel-button flag and cancel action) in one HashMap keyed by argument name, and
 * converts them to and from a Bundle or a SavedStateHandle. Both constructors are private, so
 * instances come only from fromBundle, fromSavedStateHandle or Builder.build. The readers reject
 * missing required keys and null values with IllegalArgumentException, and fill displayCancel with
 * true and cancelAction with "" when those keys are absent. The writers emit the same keys the
 * readers expect, and the getters, equals, hashCode and toString all read through the map.
 */
package io.dradazo.parrot_pos.ui.dialogs.simpleconfirmdialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import io.dradazo.parrot_pos.utils.ConfirmationLevel;

import java.io.Serializable;
import java.util.HashMap;

public class OptionalConfirmationDialogFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value. Each getter casts its entry back, so a value of the
   * wrong type under a key would only fail at that getter's cast.
   */
  private final HashMap arguments = new HashMap();

  private OptionalConfirmationDialogFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map, so a Builder that is changed after
   * build() does not alter instances it already produced.
   */
  private OptionalConfirmationDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OptionalConfirmationDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OptionalConfirmationDialogFragmentArgs __result = new OptionalConfirmationDialogFragmentArgs();
    // Gives the bundle this class's loader so it can unmarshal the app's own Parcelable or
    // Serializable classes, which reading level needs.
    bundle.setClassLoader(OptionalConfirmationDialogFragmentArgs.class.getClassLoader());
    // Title, message, confirmAction, reqCode and level are required. A missing key throws instead
    // of producing an instance with gaps, and a present but null string is rejected the same way.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("confirmAction")) {
      String confirmAction;
      confirmAction = bundle.getString("confirmAction");
      if (confirmAction == null) {
        throw new IllegalArgumentException("Argument \"confirmAction\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("confirmAction", confirmAction);
    } else {
      throw new IllegalArgumentException("Required argument \"confirmAction\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("reqCode")) {
      int reqCode;
      // getInt yields 0 when the key holds a non-int value, so only presence is checked here, not
      // type. There is no null check because the value is a primitive.
      reqCode = bundle.getInt("reqCode");
      __result.arguments.put("reqCode", reqCode);
    } else {
      throw new IllegalArgumentException("Required argument \"reqCode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("level")) {
      ConfirmationLevel level;
      // The test looks at the ConfirmationLevel class, not at the stored value, so if that type
      // implements neither interface, every bundle carrying level throws
      // UnsupportedOperationException. bundle.get returns whichever form toBundle wrote,
      // parcelable or serializable.
      if (Parcelable.class.isAssignableFrom(ConfirmationLevel.class) || Serializable.class.isAssignableFrom(ConfirmationLevel.class)) {
        level = (ConfirmationLevel) bundle.get("level");
      } else {
        throw new UnsupportedOperationException(ConfirmationLevel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("level", level);
    } else {
      throw new IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue");
    }
    // For the optional keys, a missing displayCancel becomes true and a missing cancelAction
    // becomes "". Instances read here therefore always hold all seven keys, which matters for
    // equals.
    if (bundle.containsKey("displayCancel")) {
      boolean displayCancel;
      displayCancel = bundle.getBoolean("displayCancel");
      __result.arguments.put("displayCancel", displayCancel);
    } else {
      __result.arguments.put("displayCancel", true);
    }
    if (bundle.containsKey("cancelAction")) {
      String cancelAction;
      cancelAction = bundle.getString("cancelAction");
      if (cancelAction == null) {
        throw new IllegalArgumentException("Argument \"cancelAction\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cancelAction", cancelAction);
    } else {
      __result.arguments.put("cancelAction", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OptionalConfirmationDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same required and optional rules as fromBundle. Values come back as the stored
    // objects, so no class loader is set and level is cast without the interface check.
    OptionalConfirmationDialogFragmentArgs __result = new OptionalConfirmationDialogFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("message")) {
      String message;
      message = savedStateHandle.get("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("confirmAction")) {
      String confirmAction;
      confirmAction = savedStateHandle.get("confirmAction");
      if (confirmAction == null) {
        throw new IllegalArgumentException("Argument \"confirmAction\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("confirmAction", confirmAction);
    } else {
      throw new IllegalArgumentException("Required argument \"confirmAction\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("reqCode")) {
      int reqCode;
      // The stored Integer is unboxed into the primitive, so a key that is present with a null
      // value throws NullPointerException here, not the IllegalArgumentException used for the
      // string fields.
      reqCode = savedStateHandle.get("reqCode");
      __result.arguments.put("reqCode", reqCode);
    } else {
      throw new IllegalArgumentException("Required argument \"reqCode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("level")) {
      ConfirmationLevel level;
      level = (ConfirmationLevel) savedStateHandle.get("level");
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("level", level);
    } else {
      throw new IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("displayCancel")) {
      boolean displayCancel;
      // Unboxed the same way as reqCode, so a stored null also ends in NullPointerException.
      displayCancel = savedStateHandle.get("displayCancel");
      __result.arguments.put("displayCancel", displayCancel);
    } else {
      __result.arguments.put("displayCancel", true);
    }
    if (savedStateHandle.contains("cancelAction")) {
      String cancelAction;
      cancelAction = savedStateHandle.get("cancelAction");
      if (cancelAction == null) {
        throw new IllegalArgumentException("Argument \"cancelAction\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cancelAction", cancelAction);
    } else {
      __result.arguments.put("cancelAction", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Requires an exact class match, so an instance of a different class is never equal even if
    // its fields agree.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    OptionalConfirmationDialogFragmentArgs that = (OptionalConfirmationDialogFragmentArgs) object;
    // For each argument, both key presence and value must match. For example, Builder-made args
    // without setDisplayCancel have no displayCancel key, while fromBundle on a bundle lacking it
    // stores true. The two then compare unequal at the displayCancel presence check, even though
    // both getters return true.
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
    // reqCode and displayCancel are primitives after unboxing, so they are compared with != rather
    // than equals.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same seven getters that equals uses with the usual multiply-by-31 step, counting a
    // null value as 0 and displayCancel as 1 or 0. Key presence is not hashed, so instances that
    // differ only in presence can share a hash, which still agrees with equals.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getConfirmAction() != null ? getConfirmAction().hashCode() : 0);
    result = 31 * result + getReqCode();
    result = 31 * result + (getLevel() != null ? getLevel().hashCode() : 0);
    result = 31 * result + (getDisplayCancel() ? 1 : 0);
    result = 31 * result + (getCancelAction() != null ? getCancelAction().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Required keys are written only when present. Every construction path stores all five, so in
    // practice they are always written.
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
    // Uses putParcelable if ConfirmationLevel is Parcelable or level is null, otherwise
    // putSerializable for a Serializable type. Both forms are read back by fromBundle through
    // bundle.get.
    if (arguments.containsKey("level")) {
      ConfirmationLevel level = (ConfirmationLevel) arguments.get("level");
      if (Parcelable.class.isAssignableFrom(ConfirmationLevel.class) || level == null) {
        __result.putParcelable("level", Parcelable.class.cast(level));
      } else if (Serializable.class.isAssignableFrom(ConfirmationLevel.class)) {
        __result.putSerializable("level", Serializable.class.cast(level));
      } else {
        throw new UnsupportedOperationException(ConfirmationLevel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // displayCancel and cancelAction are always written, falling back to true and "" for
    // Builder-made instances that never set them. Reading the bundle back with fromBundle thus
    // gives the same getter values, but the new instance now holds both keys.
    if (arguments.containsKey("displayCancel")) {
      boolean displayCancel = (boolean) arguments.get("displayCancel");
      __result.putBoolean("displayCancel", displayCancel);
    } else {
      __result.putBoolean("displayCancel", true);
    }
    if (arguments.containsKey("cancelAction")) {
      String cancelAction = (String) arguments.get("cancelAction");
      __result.putString("cancelAction", cancelAction);
    } else {
      __result.putString("cancelAction", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, including the true and "" fallbacks, so fromSavedStateHandle
    // accepts the result.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.set("message", message);
    }
    if (arguments.containsKey("confirmAction")) {
      String confirmAction = (String) arguments.get("confirmAction");
      __result.set("confirmAction", confirmAction);
    }
    if (arguments.containsKey("reqCode")) {
      int reqCode = (int) arguments.get("reqCode");
      __result.set("reqCode", reqCode);
    }
    if (arguments.containsKey("level")) {
      ConfirmationLevel level = (ConfirmationLevel) arguments.get("level");
      // The casts only change the static type handed to set; the same level object is stored in
      // either branch.
      if (Parcelable.class.isAssignableFrom(ConfirmationLevel.class) || level == null) {
        __result.set("level", Parcelable.class.cast(level));
      } else if (Serializable.class.isAssignableFrom(ConfirmationLevel.class)) {
        __result.set("level", Serializable.class.cast(level));
      } else {
        throw new UnsupportedOperationException(ConfirmationLevel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("displayCancel")) {
      boolean displayCancel = (boolean) arguments.get("displayCancel");
      __result.set("displayCancel", displayCancel);
    } else {
      __result.set("displayCancel", true);
    }
    if (arguments.containsKey("cancelAction")) {
      String cancelAction = (String) arguments.get("cancelAction");
      __result.set("cancelAction", cancelAction);
    } else {
      __result.set("cancelAction", "");
    }
    return __result;
  }

  @NonNull
  public String getTitle() {
    // Casts the stored entry. Title, message, confirmAction and level are present on every
    // instance, so these getters do not return null.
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

  public int getReqCode() {
    // Unboxes the stored Integer. Every construction path stores reqCode, so this never meets a
    // missing key.
    return (int) arguments.get("reqCode");
  }

  @NonNull
  public ConfirmationLevel getLevel() {
    return (ConfirmationLevel) arguments.get("level");
  }

  /**
   * fromBundle and fromSavedStateHandle always store a value. An instance built from a Builder
   * holds one only if setDisplayCancel was called, else this returns the default true.
   */
  @SuppressWarnings("unchecked")
  public boolean getDisplayCancel() {
    return !arguments.containsKey("displayCancel") || (boolean) arguments.get("displayCancel");
  }

  @NonNull
  public String getCancelAction() {
    // Returns null, despite @NonNull, for an instance from a Builder whose setCancelAction was
    // never called. The writers put "" in that case instead.
    return (String) arguments.get("cancelAction");
  }

  @Override
  public String toString() {
    // Built from the getters, so a never-set cancelAction prints as null while a never-set
    // displayCancel prints as true.
    return "OptionalConfirmationDialogFragmentArgs{"
        + "title=" + getTitle()
        + ", message=" + getMessage()
        + ", confirmAction=" + getConfirmAction()
        + ", reqCode=" + getReqCode()
        + ", level=" + getLevel()
        + ", displayCancel=" + getDisplayCancel()
        + ", cancelAction=" + getCancelAction()
        + "}";
  }

  /**
   * Mutable assembly of the arguments. Start from the five required values or from an existing
   * instance, change fields with chained setters, then call build. The built instance gets its own
   * copy of the map, so the builder can be reused.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OptionalConfirmationDialogFragmentArgs original) {
      // Copies the original's entries, including whether displayCancel and cancelAction were ever
      // set, so later setters change only this builder.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String title, @NonNull String message, @NonNull String confirmAction,
        int reqCode, @NonNull ConfirmationLevel level) {
      // Each required value is null-checked before it is stored, and a null aborts construction,
      // so no half-filled builder is returned. displayCancel and cancelAction stay unset here and
      // fall back to their defaults only in getDisplayCancel and the writers.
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
      this.arguments.put("reqCode", reqCode);
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("level", level);
    }

    @NonNull
    public OptionalConfirmationDialogFragmentArgs build() {
      // The private constructor copies arguments, so setters called after build leave this result
      // unchanged.
      OptionalConfirmationDialogFragmentArgs result = new OptionalConfirmationDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      // Like the other object setters, rejects null with the same IllegalArgumentException the
      // readers use and returns this for chaining.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setMessage(@NonNull String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    @NonNull
    public Builder setConfirmAction(@NonNull String confirmAction) {
      if (confirmAction == null) {
        throw new IllegalArgumentException("Argument \"confirmAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confirmAction", confirmAction);
      return this;
    }

    @NonNull
    public Builder setReqCode(int reqCode) {
      // Overwrites any earlier value; the primitive parameter cannot be null, so there is no
      // check.
      this.arguments.put("reqCode", reqCode);
      return this;
    }

    @NonNull
    public Builder setLevel(@NonNull ConfirmationLevel level) {
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("level", level);
      return this;
    }

    @NonNull
    public Builder setDisplayCancel(boolean displayCancel) {
      // Once called, the key exists, so equals treats the built instance like one read from a
      // bundle that carried the flag.
      this.arguments.put("displayCancel", displayCancel);
      return this;
    }

    @NonNull
    public Builder setCancelAction(@NonNull String cancelAction) {
      if (cancelAction == null) {
        throw new IllegalArgumentException("Argument \"cancelAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cancelAction", cancelAction);
      return this;
    }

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

    public int getReqCode() {
      return (int) arguments.get("reqCode");
    }

    @NonNull
    public ConfirmationLevel getLevel() {
      return (ConfirmationLevel) arguments.get("level");
    }

    @SuppressWarnings("unchecked")
    public boolean getDisplayCancel() {
      // Uses the same default as the outer getter: true until setDisplayCancel stores a value.
      return !arguments.containsKey("displayCancel") || (boolean) arguments.get("displayCancel");
    }

    @NonNull
    public String getCancelAction() {
      // Null until setCancelAction is called, because the "" default is applied only when writing
      // a Bundle or SavedStateHandle.
      return (String) arguments.get("cancelAction");
    }
  }
}
