/*
 * Holds the navigation arguments for the assign screen: a required LocalAPIUserWithRole under
 * "user" and a required String under "authorizedById", both stored in one map. Instances come from
 * a Bundle, a SavedStateHandle or the Builder, and each path rejects a missing or null value for
 * either key, so a returned instance always has both keys. toBundle and toSavedStateHandle write
 * the map back out, and equals and hashCode compare both values.
 */
package io.dradazo.parrot_pos.ui.fingerprint;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import io.dradazo.local_comm.domain.entities.LocalAPIUserWithRole;

import java.io.Serializable;
import java.util.HashMap;

public class AssignActivityArgs implements NavArgs {
  /**
   * Keyed by argument name; containsKey separates an absent argument from one that is present.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which fill the map before returning.
   */
  private AssignActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private AssignActivityArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this object's own map, so later builder setters do not
    // change an instance already built; the stored values themselves stay shared.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AssignActivityArgs fromBundle(@NonNull Bundle bundle) {
    AssignActivityArgs __result = new AssignActivityArgs();
    // Lets the bundle unparcel the user with the app's class loader instead of the framework's
    // default.
    bundle.setClassLoader(AssignActivityArgs.class.getClassLoader());
    if (bundle.containsKey("user")) {
      LocalAPIUserWithRole user;
      // This test depends only on the declared type, so it gives the same result on every call; if
      // the type were neither Parcelable nor Serializable, every bundle would be rejected with
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(LocalAPIUserWithRole.class) || Serializable.class.isAssignableFrom(LocalAPIUserWithRole.class)) {
        // A stored value of some other type fails here with ClassCastException rather than with
        // the IllegalArgumentException below.
        user = (LocalAPIUserWithRole) bundle.get("user");
      } else {
        throw new UnsupportedOperationException(LocalAPIUserWithRole.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");

      }
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    // "user" is checked first, so a bundle missing both keys reports the missing user; a bundle
    // with a valid user but no authorizedById still throws and yields no instance.
    if (bundle.containsKey("authorizedById")) {
      String authorizedById;
      authorizedById = bundle.getString("authorizedById");
      if (authorizedById == null) {
        throw new IllegalArgumentException("Argument \"authorizedById\" is marked as non-null but was passed a null value.");

      }
      __result.arguments.put("authorizedById", authorizedById);
    } else {
      throw new IllegalArgumentException("Required argument \"authorizedById\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AssignActivityArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    AssignActivityArgs __result = new AssignActivityArgs();
    // SavedStateHandle keeps objects as they are, so no class loader or Parcelable check is needed
    // before reading.
    if (savedStateHandle.contains("user")) {
      LocalAPIUserWithRole user;
      // The generic get is cast on assignment, so a value of the wrong type throws
      // ClassCastException here.
      user = savedStateHandle.get("user");
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");

      }
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("authorizedById")) {
      String authorizedById;
      authorizedById = savedStateHandle.get("authorizedById");
      if (authorizedById == null) {
        throw new IllegalArgumentException("Argument \"authorizedById\" is marked as non-null but was passed a null value.");

      }
      __result.arguments.put("authorizedById", authorizedById);
    } else {
      throw new IllegalArgumentException("Required argument \"authorizedById\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Exact class comparison, so an instance of a subclass never equals an instance of this class.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    AssignActivityArgs that = (AssignActivityArgs) object;
    // Presence is compared before value, so an absent key and a key holding null are treated as
    // different.
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    if (arguments.containsKey("authorizedById") != that.arguments.containsKey("authorizedById")) {
      return false;
    }
    if (getAuthorizedById() != null ? !getAuthorizedById().equals(that.getAuthorizedById()) : that.getAuthorizedById() != null) {
      return false;
    }
    return true;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getAuthorizedById() {
    // Never null on an instance from the factory methods or the Builder, since every one of those
    // paths requires both keys.
    return (String) arguments.get("authorizedById");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public LocalAPIUserWithRole getUser() {
    return (LocalAPIUserWithRole) arguments.get("user");
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Folds both values in a fixed order: result = 31 * (31 + hash(user)) + hash(authorizedById),
    // which matches equals because both use the same two values.
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    result = 31 * result + (getAuthorizedById() != null ? getAuthorizedById().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("user")) {
      LocalAPIUserWithRole user = (LocalAPIUserWithRole) arguments.get("user");
      // Picks putParcelable when the declared type is Parcelable and falls back to putSerializable
      // when it is only Serializable, so the entry is written the same way fromBundle reads it
      // back.
      if (Parcelable.class.isAssignableFrom(LocalAPIUserWithRole.class) || user == null) {
        __result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(LocalAPIUserWithRole.class)) {
        __result.putSerializable("user", (Serializable) Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(LocalAPIUserWithRole.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("authorizedById")) {
      String authorizedById = (String) arguments.get("authorizedById");
      __result.putString("authorizedById", authorizedById);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // SavedStateHandle.set accepts only the value types it can save, which the Parcelable or
    // Serializable cast below satisfies.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("user")) {
      LocalAPIUserWithRole user = (LocalAPIUserWithRole) arguments.get("user");
      if (Parcelable.class.isAssignableFrom(LocalAPIUserWithRole.class) || user == null) {
        __result.set("user", (Parcelable) Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(LocalAPIUserWithRole.class)) {
        __result.set("user", (Serializable) Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(LocalAPIUserWithRole.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("authorizedById")) {
      String authorizedById = (String) arguments.get("authorizedById");
      __result.set("authorizedById", authorizedById);
    }
    return __result;
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public String toString() {
    // Reads through the getters, so the output shows the current values of both arguments.
    return "AssignActivityArgs{"
        + "user=" + getUser()
        + ", authorizedById=" + getAuthorizedById()
        + "}";
  }

  /**
   * Mutable staging area for the arguments; build copies its map into a new instance, so one
   * builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AssignActivityArgs original) {
      // Starts from a copy of an existing instance's arguments so one value can be changed without
      // touching the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull LocalAPIUserWithRole user,
        @NonNull String authorizedById) {
      // The runtime checks apply even to callers that ignore @NonNull; "user" is validated and
      // stored before authorizedById is checked.
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      if (authorizedById == null) {
        throw new IllegalArgumentException("Argument \"authorizedById\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authorizedById", authorizedById);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AssignActivityArgs build() {
      AssignActivityArgs result = new AssignActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getAuthorizedById() {
      return (String) arguments.get("authorizedById");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public LocalAPIUserWithRole getUser() {
      return (LocalAPIUserWithRole) arguments.get("user");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAuthorizedById(@NonNull String authorizedById) {
      // Rejects null so that build can never produce an instance whose getter breaks its @NonNull
      // contract.
      if (authorizedById == null) {
        throw new IllegalArgumentException("Argument \"authorizedById\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authorizedById", authorizedById);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUser(@NonNull LocalAPIUserWithRole user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }
  }
}
