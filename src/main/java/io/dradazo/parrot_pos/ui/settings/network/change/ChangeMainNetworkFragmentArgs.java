/*
 * Carries one required navigation argument, a NetworkStatus stored under the key "network", into
 * and out of a screen's argument Bundle or SavedStateHandle. fromBundle and fromSavedStateHandle
 * read that key and throw IllegalArgumentException when it is missing or null. The Builder
 * enforces the same non-null rule before build copies its map into a new instance. toBundle and
 * toSavedStateHandle write the value back, choosing the Parcelable or Serializable form by
 * checking NetworkStatus's class at runtime, and equals, hashCode and toString read only that
 * single entry.
 */
package io.dradazo.parrot_pos.ui.settings.network.change;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import io.dradazo.local_comm.domain.NetworkStatus;

import java.io.Serializable;
import java.util.HashMap;

public class ChangeMainNetworkFragmentArgs implements NavArgs {
  /**
   * Raw map whose only key is "network", which is why every read casts the value back to
   * NetworkStatus.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance that the static readers fill in or abandon by throwing before returning it.
   */
  private ChangeMainNetworkFragmentArgs() {
  }

  /**
   * putAll copies the entries into this instance's own map, so later setNetwork calls on the
   * Builder do not change an instance that was already built.
   */
  private ChangeMainNetworkFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks run in order: key present, then NetworkStatus type supported, then value non-null.
   * Every instance returned from here therefore holds a non-null NetworkStatus.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static ChangeMainNetworkFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChangeMainNetworkFragmentArgs __result = new ChangeMainNetworkFragmentArgs();
    // The Bundle needs the app's class loader to unmarshal the NetworkStatus class when bundle.get
    // reads it below.
    bundle.setClassLoader(ChangeMainNetworkFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("network")) {
      // This test depends only on the class, not on the value, so either every call passes it or
      // every call containing the key fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(NetworkStatus.class) || Serializable.class.isAssignableFrom(NetworkStatus.class)) {
        NetworkStatus network = (NetworkStatus) bundle.get("network");
        if (network == null) {
          throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("network", network);
      } else {
        throw new UnsupportedOperationException(NetworkStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same missing-key and null rules as fromBundle but has no type check, because the
   * handle returns the stored object directly.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static ChangeMainNetworkFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChangeMainNetworkFragmentArgs __result = new ChangeMainNetworkFragmentArgs();
    if (savedStateHandle.contains("network")) {
      NetworkStatus network = savedStateHandle.get("network");
      if (network == null) {
        throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("network", network);
    } else {
      throw new IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * The static readers and both Builder constructors always put the key, so instances built
   * through them never return null here.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public NetworkStatus getNetwork() {
    return (NetworkStatus) arguments.get("network");
  }

  /**
   * Uses putParcelable when NetworkStatus implements Parcelable and putSerializable otherwise. A
   * null value takes the Parcelable branch because casting null never throws. If the key is
   * absent, the Bundle comes back empty.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("network")) {
      NetworkStatus network = (NetworkStatus) arguments.get("network");
      if (Parcelable.class.isAssignableFrom(NetworkStatus.class) || network == null) {
        __result.putParcelable("network", Parcelable.class.cast(network));
      } else if (Serializable.class.isAssignableFrom(NetworkStatus.class)) {
        __result.putSerializable("network", Serializable.class.cast(network));
      } else {
        throw new UnsupportedOperationException(NetworkStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle, but the value goes into a new SavedStateHandle under the same key, so
   * fromSavedStateHandle can read it back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("network")) {
      NetworkStatus network = (NetworkStatus) arguments.get("network");
      if (Parcelable.class.isAssignableFrom(NetworkStatus.class) || network == null) {
        __result.set("network", Parcelable.class.cast(network));
      } else if (Serializable.class.isAssignableFrom(NetworkStatus.class)) {
        __result.set("network", Serializable.class.cast(network));
      } else {
        throw new UnsupportedOperationException(NetworkStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two instances are equal when both have or both lack the key and their NetworkStatus values are
   * equal by NetworkStatus.equals, or are both null.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ChangeMainNetworkFragmentArgs that = (ChangeMainNetworkFragmentArgs) object;
    if (arguments.containsKey("network") != that.arguments.containsKey("network")) {
      return false;
    }
    if (getNetwork() != null ? !getNetwork().equals(that.getNetwork()) : that.getNetwork() != null) {
      return false;
    }
    return true;
  }

  /**
   * Result is 31 plus the value's hash. For example, a hash of 5 gives 36 and a null value gives
   * 31, which keeps this consistent with equals.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getNetwork() != null ? getNetwork().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChangeMainNetworkFragmentArgs{"
        + "network=" + getNetwork()
        + "}";
  }

  /**
   * Starts either from a copy of an existing instance's entries or from a required NetworkStatus.
   * setNetwork replaces the value and returns this same Builder so calls can be chained.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ChangeMainNetworkFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull NetworkStatus network) {
      // @NonNull is not enforced at runtime, so this explicit check is what rejects a null
      // argument.
      if (network == null) {
        throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("network", network);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ChangeMainNetworkFragmentArgs build() {
      // Each build call yields a separate instance holding a snapshot of the map as it is at that
      // moment.
      ChangeMainNetworkFragmentArgs result = new ChangeMainNetworkFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNetwork(@NonNull NetworkStatus network) {
      if (network == null) {
        throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("network", network);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NetworkStatus getNetwork() {
      return (NetworkStatus) arguments.get("network");
    }
  }
}
