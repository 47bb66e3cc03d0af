/*
 * Carries a cancel-reason dialog's arguments as nine named values in one map, and converts them to
 * and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read each key in a
 * fixed order. Either one throws IllegalArgumentException when a required key is missing or a
 * non-null one holds null, and stores null for an absent optional key. toBundle and
 * toSavedStateHandle write the map back out, so an instance can round-trip through either
 * container. The nested Builder edits its own map and hands it to the private constructor, which
 * copies it, so a built instance never changes afterwards.
 */
package io.dradazo.parrot_pos.ui.cancel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import io.dradazo.parrot_pos.domain.catalogs.VoidReasonScope;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Instances are read-only: all state lives in arguments, and only the two factories and
 * Builder.build create one.
 */
public class CancelReasonDialogArgs implements NavArgs {
  /**
   * Maps each key name, such as "args_title", to its value; the map uses raw types, so every
   * getter casts. Instances from either factory hold all nine keys, while one from Builder may
   * lack the four optional keys (cancel button, accept button, warning, target) whose setters
   * never ran.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factories, which fill the map one key at a time.
   */
  private CancelReasonDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private CancelReasonDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CancelReasonDialogArgs fromBundle(@NonNull Bundle bundle) {
    // Starts empty; each block below either adds exactly one key or throws, so a half-filled
    // result is never returned.
    CancelReasonDialogArgs __result = new CancelReasonDialogArgs();
    // Sets the class loader before any read, so Parcelable or Serializable values such as the
    // scope and the target can be unmarshalled with this app's classes.
    bundle.setClassLoader(CancelReasonDialogArgs.class.getClassLoader());
    if (bundle.containsKey("args_scope")) {
      // The test depends only on the declared type, so it either always passes or makes every read
      // of args_scope throw UnsupportedOperationException.
      if (!Parcelable.class.isAssignableFrom(VoidReasonScope.class) && !Serializable.class.isAssignableFrom(VoidReasonScope.class)) {
        throw new UnsupportedOperationException(VoidReasonScope.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      VoidReasonScope argsScope;
      // A stored value of another type fails this cast with ClassCastException.
      argsScope = (VoidReasonScope) bundle.get("args_scope");
      if (argsScope == null) {
        throw new IllegalArgumentException("Argument \"args_scope\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("args_scope", argsScope);
    } else {
      throw new IllegalArgumentException("Required argument \"args_scope\" is missing and does not have an android:defaultValue");
    }
    // Title and description follow the same rule as scope: the key is required and its value must
    // be non-null.
    if (bundle.containsKey("args_title")) {
      String argsTitle;
      argsTitle = bundle.getString("args_title");
      if (argsTitle == null) {
        throw new IllegalArgumentException("Argument \"args_title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("args_title", argsTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"args_title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("args_description")) {
      String argsDescription;
      argsDescription = bundle.getString("args_description");
      if (argsDescription == null) {
        throw new IllegalArgumentException("Argument \"args_description\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("args_description", argsDescription);
    } else {
      throw new IllegalArgumentException("Required argument \"args_description\" is missing and does not have an android:defaultValue");
    }
    // The three optional labels become null both when the key is absent and when it is stored as
    // null, so a caller cannot tell those cases apart.
    if (bundle.containsKey("args_cancel_button")) {
      String argsCancelButton;
      argsCancelButton = bundle.getString("args_cancel_button");
      __result.arguments.put("args_cancel_button", argsCancelButton);
    } else {
      __result.arguments.put("args_cancel_button", null);
    }
    if (bundle.containsKey("args_accept_button")) {
      String argsAcceptButton;
      argsAcceptButton = bundle.getString("args_accept_button");
      __result.arguments.put("args_accept_button", argsAcceptButton);
    } else {
      __result.arguments.put("args_accept_button", null);
    }
    if (bundle.containsKey("args_warning")) {
      String argsWarning;
      argsWarning = bundle.getString("args_warning");
      __result.arguments.put("args_warning", argsWarning);
    } else {
      __result.arguments.put("args_warning", null);
    }
    // Required, but read as a primitive int, so there is no null check as there is for the string
    // keys.
    if (bundle.containsKey("args_request_code")) {
      int argsRequestCode;
      argsRequestCode = bundle.getInt("args_request_code");
      __result.arguments.put("args_request_code", argsRequestCode);
    } else {
      throw new IllegalArgumentException("Required argument \"args_request_code\" is missing and does not have an android:defaultValue");
    }
    // The key is required, yet a stored null passes through, matching the @Nullable getter; for
    // example, a Builder given a null id writes a null here through toBundle, and it reads back as
    // null.
    if (bundle.containsKey("args_authorized_by_id")) {
      String argsAuthorizedById;
      argsAuthorizedById = bundle.getString("args_authorized_by_id");
      __result.arguments.put("args_authorized_by_id", argsAuthorizedById);
    } else {
      throw new IllegalArgumentException("Required argument \"args_authorized_by_id\" is missing and does not have an android:defaultValue");
    }
    // Optional; any Parcelable value is accepted, and an absent key stores null.
    if (bundle.containsKey("args_target")) {
      if (!Parcelable.class.isAssignableFrom(Parcelable.class) && !Serializable.class.isAssignableFrom(Parcelable.class)) {
        throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Parcelable argsTarget;
      argsTarget = (Parcelable) bundle.get("args_target");
      __result.arguments.put("args_target", argsTarget);
    } else {
      __result.arguments.put("args_target", null);
    }
    // By this point the map holds all nine keys.
    return __result;
  }

  /**
   * Same keys, order and null rules as fromBundle, but values come straight from the handle, with
   * no class-loader step and no type check before the scope is read.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static CancelReasonDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CancelReasonDialogArgs __result = new CancelReasonDialogArgs();
    if (savedStateHandle.contains("args_scope")) {
      VoidReasonScope argsScope;
      argsScope = (VoidReasonScope) savedStateHandle.get("args_scope");
      if (argsScope == null) {
        throw new IllegalArgumentException("Argument \"args_scope\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("args_scope", argsScope);
    } else {
      throw new IllegalArgumentException("Required argument \"args_scope\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("args_title")) {
      String argsTitle;
      argsTitle = (String) savedStateHandle.get("args_title");
      if (argsTitle == null) {
        throw new IllegalArgumentException("Argument \"args_title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("args_title", argsTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"args_title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("args_description")) {
      String argsDescription;
      argsDescription = (String) savedStateHandle.get("args_description");
      if (argsDescription == null) {
        throw new IllegalArgumentException("Argument \"args_description\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("args_description", argsDescription);
    } else {
      throw new IllegalArgumentException("Required argument \"args_description\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("args_cancel_button")) {
      String argsCancelButton;
      argsCancelButton = (String) savedStateHandle.get("args_cancel_button");
      __result.arguments.put("args_cancel_button", argsCancelButton);
    } else {
      __result.arguments.put("args_cancel_button", null);
    }
    if (savedStateHandle.contains("args_accept_button")) {
      String argsAcceptButton;
      argsAcceptButton = (String) savedStateHandle.get("args_accept_button");
      __result.arguments.put("args_accept_button", argsAcceptButton);
    } else {
      __result.arguments.put("args_accept_button", null);
    }
    if (savedStateHandle.contains("args_warning")) {
      String argsWarning;
      argsWarning = (String) savedStateHandle.get("args_warning");
      __result.arguments.put("args_warning", argsWarning);
    } else {
      __result.arguments.put("args_warning", null);
    }
    if (savedStateHandle.contains("args_request_code")) {
      int argsRequestCode;
      // The cast unboxes an Integer, so a stored null would raise NullPointerException rather than
      // the IllegalArgumentException used for the other required keys.
      argsRequestCode = (int) savedStateHandle.get("args_request_code");
      __result.arguments.put("args_request_code", argsRequestCode);
    } else {
      throw new IllegalArgumentException("Required argument \"args_request_code\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("args_authorized_by_id")) {
      String argsAuthorizedById;
      argsAuthorizedById = (String) savedStateHandle.get("args_authorized_by_id");
      __result.arguments.put("args_authorized_by_id", argsAuthorizedById);
    } else {
      throw new IllegalArgumentException("Required argument \"args_authorized_by_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("args_target")) {
      Parcelable argsTarget;
      argsTarget = (Parcelable) savedStateHandle.get("args_target");
      __result.arguments.put("args_target", argsTarget);
    } else {
      __result.arguments.put("args_target", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public VoidReasonScope getArgsScope() {
    return (VoidReasonScope) arguments.get("args_scope");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getArgsTitle() {
    return (String) arguments.get("args_title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getArgsDescription() {
    return (String) arguments.get("args_description");
  }

  /**
   * Null when the key is absent (a Builder never set it) or when it holds null.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public String getArgsCancelButton() {
    return (String) arguments.get("args_cancel_button");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getArgsAcceptButton() {
    return (String) arguments.get("args_accept_button");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getArgsWarning() {
    return (String) arguments.get("args_warning");
  }

  /**
   * Unboxes the stored Integer; every creation path puts this key, so it is always present.
   */
  @SuppressWarnings("unchecked")
  public int getArgsRequestCode() {
    return (int) arguments.get("args_request_code");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getArgsAuthorizedById() {
    return (String) arguments.get("args_authorized_by_id");
  }

  /**
   * Null when no target was given; fromBundle and fromSavedStateHandle store null for an absent
   * key.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public Parcelable getArgsTarget() {
    return (Parcelable) arguments.get("args_target");
  }

  /**
   * Writes each key with the put method that matches its type. The four optional keys are written
   * even when absent, as null, so the output always holds all nine keys once the required ones are
   * present.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Required keys are written only when present; every creation path puts them, so in practice
    // they always appear.
    if (arguments.containsKey("args_scope")) {
      VoidReasonScope argsScope = (VoidReasonScope) arguments.get("args_scope");
      // The branch is chosen by the declared type: Parcelable if VoidReasonScope implements it,
      // otherwise Serializable. A null value also takes the Parcelable branch, where casting null
      // succeeds.
      if (Parcelable.class.isAssignableFrom(VoidReasonScope.class) || argsScope == null) {
        __result.putParcelable("args_scope", Parcelable.class.cast(argsScope));
      } else if (Serializable.class.isAssignableFrom(VoidReasonScope.class)) {
        __result.putSerializable("args_scope", Serializable.class.cast(argsScope));
      } else {
        throw new UnsupportedOperationException(VoidReasonScope.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("args_title")) {
      String argsTitle = (String) arguments.get("args_title");
      __result.putString("args_title", argsTitle);
    }
    if (arguments.containsKey("args_description")) {
      String argsDescription = (String) arguments.get("args_description");
      __result.putString("args_description", argsDescription);
    }
    if (arguments.containsKey("args_cancel_button")) {
      String argsCancelButton = (String) arguments.get("args_cancel_button");
      __result.putString("args_cancel_button", argsCancelButton);
    } else {
      __result.putString("args_cancel_button", null);
    }
    if (arguments.containsKey("args_accept_button")) {
      String argsAcceptButton = (String) arguments.get("args_accept_button");
      __result.putString("args_accept_button", argsAcceptButton);
    } else {
      __result.putString("args_accept_button", null);
    }
    if (arguments.containsKey("args_warning")) {
      String argsWarning = (String) arguments.get("args_warning");
      __result.putString("args_warning", argsWarning);
    } else {
      __result.putString("args_warning", null);
    }
    // Unboxed before writing, since putInt takes a primitive.
    if (arguments.containsKey("args_request_code")) {
      int argsRequestCode = (int) arguments.get("args_request_code");
      __result.putInt("args_request_code", argsRequestCode);
    }
    if (arguments.containsKey("args_authorized_by_id")) {
      String argsAuthorizedById = (String) arguments.get("args_authorized_by_id");
      __result.putString("args_authorized_by_id", argsAuthorizedById);
    }
    if (arguments.containsKey("args_target")) {
      Parcelable argsTarget = (Parcelable) arguments.get("args_target");
      // The declared type here is Parcelable itself, so the value is always written with
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(Parcelable.class) || argsTarget == null) {
        __result.putParcelable("args_target", Parcelable.class.cast(argsTarget));
      } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
        __result.putSerializable("args_target", Serializable.class.cast(argsTarget));
      } else {
        throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent target still gets its key, with a null value, so a later fromBundle finds the
      // key and stores null.
      __result.putSerializable("args_target", null);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key for key, but SavedStateHandle.set takes any of these types. The
   * Parcelable/Serializable casts pick the same branch as toBundle, and the stored value is the
   * same object either way.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("args_scope")) {
      VoidReasonScope argsScope = (VoidReasonScope) arguments.get("args_scope");
      if (Parcelable.class.isAssignableFrom(VoidReasonScope.class) || argsScope == null) {
        __result.set("args_scope", Parcelable.class.cast(argsScope));
      } else if (Serializable.class.isAssignableFrom(VoidReasonScope.class)) {
        __result.set("args_scope", Serializable.class.cast(argsScope));
      } else {
        throw new UnsupportedOperationException(VoidReasonScope.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("args_title")) {
      String argsTitle = (String) arguments.get("args_title");
      __result.set("args_title", argsTitle);
    }
    if (arguments.containsKey("args_description")) {
      String argsDescription = (String) arguments.get("args_description");
      __result.set("args_description", argsDescription);
    }
    if (arguments.containsKey("args_cancel_button")) {
      String argsCancelButton = (String) arguments.get("args_cancel_button");
      __result.set("args_cancel_button", argsCancelButton);
    } else {
      __result.set("args_cancel_button", null);
    }
    if (arguments.containsKey("args_accept_button")) {
      String argsAcceptButton = (String) arguments.get("args_accept_button");
      __result.set("args_accept_button", argsAcceptButton);
    } else {
      __result.set("args_accept_button", null);
    }
    if (arguments.containsKey("args_warning")) {
      String argsWarning = (String) arguments.get("args_warning");
      __result.set("args_warning", argsWarning);
    } else {
      __result.set("args_warning", null);
    }
    if (arguments.containsKey("args_request_code")) {
      int argsRequestCode = (int) arguments.get("args_request_code");
      __result.set("args_request_code", argsRequestCode);
    }
    if (arguments.containsKey("args_authorized_by_id")) {
      String argsAuthorizedById = (String) arguments.get("args_authorized_by_id");
      __result.set("args_authorized_by_id", argsAuthorizedById);
    }
    if (arguments.containsKey("args_target")) {
      Parcelable argsTarget = (Parcelable) arguments.get("args_target");
      if (Parcelable.class.isAssignableFrom(Parcelable.class) || argsTarget == null) {
        __result.set("args_target", Parcelable.class.cast(argsTarget));
      } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
        __result.set("args_target", Serializable.class.cast(argsTarget));
      } else {
        throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("args_target", null);
    }
    return __result;
  }

  /**
   * Checks each key in turn: two instances differ if only one of them holds the key, or if their
   * values differ by equals. Example: one built by Builder without setArgsWarning and one from
   * fromBundle on a bundle lacking args_warning both return null from getArgsWarning. They are
   * still unequal, because only the second holds the key.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires the exact same class rather than an instanceof match.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CancelReasonDialogArgs that = (CancelReasonDialogArgs) object;
    if (arguments.containsKey("args_scope") != that.arguments.containsKey("args_scope")) {
      return false;
    }
    if (getArgsScope() != null ? !getArgsScope().equals(that.getArgsScope()) : that.getArgsScope() != null) {
      return false;
    }
    if (arguments.containsKey("args_title") != that.arguments.containsKey("args_title")) {
      return false;
    }
    if (getArgsTitle() != null ? !getArgsTitle().equals(that.getArgsTitle()) : that.getArgsTitle() != null) {
      return false;
    }
    if (arguments.containsKey("args_description") != that.arguments.containsKey("args_description")) {
      return false;
    }
    if (getArgsDescription() != null ? !getArgsDescription().equals(that.getArgsDescription()) : that.getArgsDescription() != null) {
      return false;
    }
    if (arguments.containsKey("args_cancel_button") != that.arguments.containsKey("args_cancel_button")) {
      return false;
    }
    if (getArgsCancelButton() != null ? !getArgsCancelButton().equals(that.getArgsCancelButton()) : that.getArgsCancelButton() != null) {
      return false;
    }
    if (arguments.containsKey("args_accept_button") != that.arguments.containsKey("args_accept_button")) {
      return false;
    }
    if (getArgsAcceptButton() != null ? !getArgsAcceptButton().equals(that.getArgsAcceptButton()) : that.getArgsAcceptButton() != null) {
      return false;
    }
    if (arguments.containsKey("args_warning") != that.arguments.containsKey("args_warning")) {
      return false;
    }
    if (getArgsWarning() != null ? !getArgsWarning().equals(that.getArgsWarning()) : that.getArgsWarning() != null) {
      return false;
    }
    if (arguments.containsKey("args_request_code") != that.arguments.containsKey("args_request_code")) {
      return false;
    }
    // Compared as primitive ints, since the getter unboxes.
    if (getArgsRequestCode() != that.getArgsRequestCode()) {
      return false;
    }
    if (arguments.containsKey("args_authorized_by_id") != that.arguments.containsKey("args_authorized_by_id")) {
      return false;
    }
    if (getArgsAuthorizedById() != null ? !getArgsAuthorizedById().equals(that.getArgsAuthorizedById()) : that.getArgsAuthorizedById() != null) {
      return false;
    }
    if (arguments.containsKey("args_target") != that.arguments.containsKey("args_target")) {
      return false;
    }
    if (getArgsTarget() != null ? !getArgsTarget().equals(that.getArgsTarget()) : that.getArgsTarget() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the nine getter values in declaration order as result = 31 * result + h, counting null
   * as 0 and adding the request code as it is; int arithmetic wraps on overflow. Swapping the
   * title and description values changes the hash, because each term ends up multiplied by a
   * different power of 31. Key presence is ignored, so instances that differ only by a missing
   * versus a null-valued key share a hash code, which the equals contract allows.
   */
  @Override
  public int hashCode() {
    int __result = 1;
    __result = 31 * __result + (getArgsScope() != null ? getArgsScope().hashCode() : 0);
    __result = 31 * __result + (getArgsTitle() != null ? getArgsTitle().hashCode() : 0);
    __result = 31 * __result + (getArgsDescription() != null ? getArgsDescription().hashCode() : 0);
    __result = 31 * __result + (getArgsCancelButton() != null ? getArgsCancelButton().hashCode() : 0);
    __result = 31 * __result + (getArgsAcceptButton() != null ? getArgsAcceptButton().hashCode() : 0);
    __result = 31 * __result + (getArgsWarning() != null ? getArgsWarning().hashCode() : 0);
    __result = 31 * __result + getArgsRequestCode();
    __result = 31 * __result + (getArgsAuthorizedById() != null ? getArgsAuthorizedById().hashCode() : 0);
    __result = 31 * __result + (getArgsTarget() != null ? getArgsTarget().hashCode() : 0);
    return __result;
  }

  /**
   * Built from the getters, so an absent key and a null-valued key both print as null.
   */
  @Override
  public String toString() {
    return "CancelReasonDialogArgs{"
        + "argsScope=" + getArgsScope()
        + ", argsTitle=" + getArgsTitle()
        + ", argsDescription=" + getArgsDescription()
        + ", argsCancelButton=" + getArgsCancelButton()
        + ", argsAcceptButton=" + getArgsAcceptButton()
        + ", argsWarning=" + getArgsWarning()
        + ", argsRequestCode=" + getArgsRequestCode()
        + ", argsAuthorizedById=" + getArgsAuthorizedById()
        + ", argsTarget=" + getArgsTarget()
        + "}";
  }

  /**
   * Mutable counterpart for making or editing an instance: start from the required values or from
   * an existing instance, chain setters, then call build.
   */
  public static final class Builder {
    /**
     * Separate from any instance's map; build copies it, so the same Builder can keep being
     * changed and built again.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CancelReasonDialogArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Puts the five values every instance needs. Scope, title and description must be non-null,
     * while the authorization id may be null. The four optional keys stay absent until their
     * setters run.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull VoidReasonScope argsScope, @NonNull String argsTitle,
        @NonNull String argsDescription, int argsRequestCode, @Nullable String argsAuthorizedById) {
      if (argsScope == null) {
        throw new IllegalArgumentException("Argument \"args_scope\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args_scope", argsScope);
      if (argsTitle == null) {
        throw new IllegalArgumentException("Argument \"args_title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args_title", argsTitle);
      if (argsDescription == null) {
        throw new IllegalArgumentException("Argument \"args_description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args_description", argsDescription);
      this.arguments.put("args_request_code", argsRequestCode);
      this.arguments.put("args_authorized_by_id", argsAuthorizedById);
    }

    @NonNull
    public CancelReasonDialogArgs build() {
      // The private constructor copies this map, so the result is detached from the builder.
      CancelReasonDialogArgs result = new CancelReasonDialogArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setArgsScope(@NonNull VoidReasonScope argsScope) {
      // Rejects null with the same message the factories use, keeping the non-null rule for scope
      // on every creation path.
      if (argsScope == null) {
        throw new IllegalArgumentException("Argument \"args_scope\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args_scope", argsScope);
      return this;
    }

    @NonNull
    public Builder setArgsTitle(@NonNull String argsTitle) {
      if (argsTitle == null) {
        throw new IllegalArgumentException("Argument \"args_title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args_title", argsTitle);
      return this;
    }

    @NonNull
    public Builder setArgsDescription(@NonNull String argsDescription) {
      if (argsDescription == null) {
        throw new IllegalArgumentException("Argument \"args_description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args_description", argsDescription);
      return this;
    }

    /**
     * Storing null still puts the key, which makes the built result unequal to one where this
     * setter was never called.
     */
    @NonNull
    public Builder setArgsCancelButton(@Nullable String argsCancelButton) {
      this.arguments.put("args_cancel_button", argsCancelButton);
      return this;
    }

    @NonNull
    public Builder setArgsAcceptButton(@Nullable String argsAcceptButton) {
      this.arguments.put("args_accept_button", argsAcceptButton);
      return this;
    }

    @NonNull
    public Builder setArgsWarning(@Nullable String argsWarning) {
      this.arguments.put("args_warning", argsWarning);
      return this;
    }

    /**
     * Any int is accepted, including zero and negatives; no range is checked.
     */
    @NonNull
    public Builder setArgsRequestCode(int argsRequestCode) {
      this.arguments.put("args_request_code", argsRequestCode);
      return this;
    }

    @NonNull
    public Builder setArgsAuthorizedById(@Nullable String argsAuthorizedById) {
      this.arguments.put("args_authorized_by_id", argsAuthorizedById);
      return this;
    }

    @NonNull
    public Builder setArgsTarget(@Nullable Parcelable argsTarget) {
      this.arguments.put("args_target", argsTarget);
      return this;
    }

    /**
     * The Builder getters read its current map, so they reflect every setter call made so far.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public VoidReasonScope getArgsScope() {
      return (VoidReasonScope) arguments.get("args_scope");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgsTitle() {
      return (String) arguments.get("args_title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgsDescription() {
      return (String) arguments.get("args_description");
    }

    /**
     * Returns null for a key that was never set, as well as for one explicitly set to null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getArgsCancelButton() {
      return (String) arguments.get("args_cancel_button");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getArgsAcceptButton() {
      return (String) arguments.get("args_accept_button");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getArgsWarning() {
      return (String) arguments.get("args_warning");
    }

    /**
     * Unboxes; both constructors put this key, so it is always present.
     */
    @SuppressWarnings("unchecked")
    public int getArgsRequestCode() {
      return (int) arguments.get("args_request_code");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getArgsAuthorizedById() {
      return (String) arguments.get("args_authorized_by_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Parcelable getArgsTarget() {
      return (Parcelable) arguments.get("args_target");
    }
  }
}
