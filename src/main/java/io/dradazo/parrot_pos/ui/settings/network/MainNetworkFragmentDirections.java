/*
 * Describes the navigation action from the main network screen to the screen for changing main
 * network settings, carrying one required NetworkStatus argument. The static factory method builds
 * the action object, which stores the argument in a map under the key "network". Navigation then
 * reads getActionId and getArguments, which packs the value into a Bundle as Parcelable or
 * Serializable. Equality and hashing use the argument and the action id.
 */
package io.dradazo.parrot_pos.ui.settings.network;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.dradazo.local_comm.domain.NetworkStatus;
import io.dradazo.parrot_pos.R;

import java.io.Serializable;
import java.util.HashMap;

public class MainNetworkFragmentDirections {
  private MainNetworkFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionToChangeMainNetworkSettingsFragment actionToChangeMainNetworkSettingsFragment(
      @NonNull NetworkStatus network) {
    return new ActionToChangeMainNetworkSettingsFragment(network);
  }

  public static class ActionToChangeMainNetworkSettingsFragment implements NavDirections {
    /**
     * Raw map from argument name to value; only the "network" key is written, and after
     * construction it holds a non-null NetworkStatus.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Null is rejected with IllegalArgumentException, so every action starts with its required
     * argument set.
     */
    private ActionToChangeMainNetworkSettingsFragment(@NonNull NetworkStatus network) {
      if (network == null) {
        throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("network", network);
    }

    @NonNull
    public ActionToChangeMainNetworkSettingsFragment setNetwork(@NonNull NetworkStatus network) {
      if (network == null) {
        throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("network", network);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_changeMainNetworkSettingsFragment;
    }

    @Override
    @SuppressWarnings({"unchecked","CheckResult"})
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("network")) {
        NetworkStatus network = (NetworkStatus) arguments.get("network");
        // The type checks depend only on the class, so the same branch is taken every time for
        // NetworkStatus. A null value would take the Parcelable branch. A type that is neither
        // Parcelable nor Serializable fails here, when the arguments are read, and not when the
        // action is built.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public NetworkStatus getNetwork() {
      return (NetworkStatus) arguments.get("network");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToChangeMainNetworkSettingsFragment that = (ActionToChangeMainNetworkSettingsFragment) object;
      // Key presence is compared first, so an action with the argument never equals one without
      // it.
      if (arguments.containsKey("network") != that.arguments.containsKey("network")) {
        return false;
      }
      if (getNetwork() != null ? !getNetwork().equals(that.getNetwork()) : that.getNetwork() != null) {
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
      // Example: a network hash of 5 and an action id of 10 give 31 * (31 * 1 + 5) + 10 = 1126; a
      // null network adds 0 in place of its hash.
      result = 31 * result + (getNetwork() != null ? getNetwork().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToChangeMainNetworkSettingsFragment(actionId=" + getActionId() + "){"
          + "network=" + getNetwork()
          + "}";
    }
  }
}
