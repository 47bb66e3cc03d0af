/*
 * Holds the two required navigation arguments for the assign screen in one private map: a
 * LocalAPIUserWithRole under "user" and a String under "authorizedById". Instances come from
 * fromBundle or fromSavedStateHandle, which throw IllegalArgumentException when a key is missing
 * or its value is null, or from Builder, which applies the same non-null rule. toBundle and
 * toSavedStateHandle write the map back under the same keys, so a round trip gives equal args. The
 * getters cast values straight out of the map, and equals, hashCode and toString read through
 * those getters.
 */
package io.dradazo.parrot_pos.ui.fingerprint.assign;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import io.dradazo.local_comm.domain.entities.LocalAPIUserWithRole;

import java.io.Serializable;
import java.util.HashMap;

public class AssignFragmentArgs implements NavArgs {
  /**
   * Keys are the literal argument names "user" and "authorizedById", and every reader and writer
   * here and in Builder uses the same strings, so renaming one means changing every use. The raw
   * map holds values of both types, hence the casts on each read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Gives the factory methods an empty instance, which they fill before returning it.
   */
  private AssignFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later setter calls on the Builder do not
   * change args already built from it. The value objects are shared, not copied.
   */
  private AssignFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AssignFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AssignFragmentArgs __result = new AssignFragmentArgs();
    // Set before any read so the Bundle unparcels the user object with this app's class loader and
    // can resolve its class.
    bundle.setClassLoader(AssignFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user")) {
      // The type check runs at runtime. A user type that is neither Parcelable nor Serializable
      // fails here with UnsupportedOperationException before any cast is tried.
      if (Parcelable.class.isAssignableFrom(LocalAPIUserWithRole.class) || Serializable.class.isAssignableFrom(LocalAPIUserWithRole.class)) {
        LocalAPIUserWithRole user = (LocalAPIUserWithRole) bundle.get("user");
        if (user == null) {
          throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("user", user);
      } else {
        throw new UnsupportedOperationException(LocalAPIUserWithRole.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    // Checked only after user, so a Bundle missing both keys reports the user error first.
    if (bundle.containsKey("authorizedById")) {
      String authorizedById = bundle.getString("authorizedById");
      if (authorizedById == null) {
        throw new IllegalArgumentException("Argument \"authorizedById\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authorizedById", authorizedById);
    } else {
      throw new IllegalArgumentException("Required argument \"authorizedById\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AssignFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AssignFragmentArgs __result = new AssignFragmentArgs();
    // Unlike fromBundle, there is no class-loader setup or type check here. The values are taken
    // as already stored in the handle and only checked for presence and null.
    if (savedStateHandle.contains("user")) {
      LocalAPIUserWithRole user = savedStateHandle.get("user");
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("authorizedById")) {
      String authorizedById = savedStateHandle.get("authorizedById");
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
  public LocalAPIUserWithRole getUser() {
    // Returns null only if the map lacks the key. The two factory methods and the two-argument
    // Builder constructor all reject that case, and the copy constructor carries existing keys
    // over.
    return (LocalAPIUserWithRole) arguments.get("user");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAuthorizedById() {
    return (String) arguments.get("authorizedById");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("user")) {
      LocalAPIUserWithRole user = (LocalAPIUserWithRole) arguments.get("user");
      // Parcelable wins when the type implements both interfaces. A null user also takes this
      // branch, because casting null to Parcelable always succeeds.
      if (Parcelable.class.isAssignableFrom(LocalAPIUserWithRole.class) || user == null) {
        __result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(LocalAPIUserWithRole.class)) {
        __result.putSerializable("user", (Serializable) Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(LocalAPIUserWithRole.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("authorizedById")) {
      __result.putString("authorizedById", (String) arguments.get("authorizedById"));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("user")) {
      LocalAPIUserWithRole user = (LocalAPIUserWithRole) arguments.get("user");
      if (Parcelable.class.isAssignableFrom(LocalAPIUserWithRole.class) || user == null) {
        __result.set("user", (Parcelable) Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(LocalAPIUserWithRole.class)) {
        __result.set("user", (Serializable) Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(LocalAPIUserWithRole.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("authorizedById")) {
      __result.set("authorizedById", (String) arguments.get("authorizedById"));
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AssignFragmentArgs that = (AssignFragmentArgs) object;
    // Compares presence before values. getUser returns null both for a missing key and for a
    // stored null, and containsKey is what tells those two cases apart.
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

  @Override
  public int hashCode() {
    // Computes 31 * (31 * 1 + userHash) + idHash, with a null value counting as 0. Equal args hold
    // equal values, so they always get equal hashes.
    int result = 1;
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    result = 31 * result + (getAuthorizedById() != null ? getAuthorizedById().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AssignFragmentArgs{"
        + "user=" + getUser()
        + ", authorizedById=" + getAuthorizedById()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from existing args so that one argument can be changed and the rest kept.
     */
    public Builder(@NonNull AssignFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The non-null annotations do not stop null from Java callers at runtime, hence the explicit
     * checks. User is checked first, so a null user throws before authorizedById is looked at.
     */
    public Builder(@NonNull LocalAPIUserWithRole user, @NonNull String authorizedById) {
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
    public AssignFragmentArgs build() {
      // The private constructor copies this map, so the Builder can go on being changed and reused
      // for further instances.
      AssignFragmentArgs result = new AssignFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUser(@NonNull LocalAPIUserWithRole user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @NonNull
    public Builder setAuthorizedById(@NonNull String authorizedById) {
      if (authorizedById == null) {
        throw new IllegalArgumentException("Argument \"authorizedById\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authorizedById", authorizedById);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LocalAPIUserWithRole getUser() {
      return (LocalAPIUserWithRole) arguments.get("user");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAuthorizedById() {
      return (String) arguments.get("authorizedById");
    }
  }
}
