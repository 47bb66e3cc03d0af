/*
 * Builds the navigation request from the user screen to the assign screen, carrying a user and an
 * authorizing id. The static factory returns an action object that stores both values in a map
 * keyed by argument name. It rejects null when the action is constructed and when a setter is
 * called. It converts the map into a Bundle when navigation asks for arguments. equals, hashCode
 * and toString are all built from the same stored values plus the action id.
 */
package io.dradazo.parrot_pos.ui.fingerprint.user;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.dradazo.local_comm.domain.entities.LocalAPIUserWithRole;
import io.dradazo.parrot_pos.R;

import java.io.Serializable;
import java.util.HashMap;

public class UserFragmentDirections {
  private UserFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionUserFragmentToAssignFragment actionUserFragmentToAssignFragment(
      @NonNull LocalAPIUserWithRole user, @NonNull String authorizedById) {
    return new ActionUserFragmentToAssignFragment(user, authorizedById);
  }

  public static class ActionUserFragmentToAssignFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor, setters, getters, getArguments and equals
     * all use the literal keys "user" and "authorizedById", so renaming one key means changing
     * every place that uses it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionUserFragmentToAssignFragment(@NonNull LocalAPIUserWithRole user,
        @NonNull String authorizedById) {
      // The null check runs before the value is stored, so a missing argument fails at the call
      // site rather than later, when the destination reads its bundle.
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      if (authorizedById == null) {
        throw new IllegalArgumentException("Argument \"authorizedById\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authorizedById", authorizedById);
    }

    /**
     * Returns this so calls can be chained. For example, actionUserFragmentToAssignFragment(u,
     * "a").setAuthorizedById("b") ends with "b" stored and u unchanged.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUserFragmentToAssignFragment setUser(@NonNull LocalAPIUserWithRole user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUserFragmentToAssignFragment setAuthorizedById(@NonNull String authorizedById) {
      if (authorizedById == null) {
        throw new IllegalArgumentException("Argument \"authorizedById\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authorizedById", authorizedById);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("user")) {
        LocalAPIUserWithRole user = (LocalAPIUserWithRole) arguments.get("user");
        // The bundle method is chosen from the declared type of LocalAPIUserWithRole:
        // putParcelable if the type implements Parcelable, otherwise putSerializable if it
        // implements Serializable. A type that implements neither throws here, when arguments are
        // built, not when the action is created.
        if (Parcelable.class.isAssignableFrom(LocalAPIUserWithRole.class) || user == null) {
          __result.putParcelable("user", Parcelable.class.cast(user));
        } else if (Serializable.class.isAssignableFrom(LocalAPIUserWithRole.class)) {
          __result.putSerializable("user", Serializable.class.cast(user));
        } else {
          throw new UnsupportedOperationException(LocalAPIUserWithRole.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The id is stored under the same key name it has in the map, so the bundle keys mirror the
      // argument names.
      if (arguments.containsKey("authorizedById")) {
        String authorizedById = (String) arguments.get("authorizedById");
        __result.putString("authorizedById", authorizedById);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_userFragment_to_assignFragment;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionUserFragmentToAssignFragment that = (ActionUserFragmentToAssignFragment) object;
      // Key presence is compared before values. An action that lacks an argument therefore never
      // equals one that has it, even though both getters would return null in that case.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines user, id and action id with the usual 31 multiplier. These are the same values
      // equals compares, so equal actions always produce equal hash codes.
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + (getAuthorizedById() != null ? getAuthorizedById().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUserFragmentToAssignFragment(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + ", authorizedById=" + getAuthorizedById()
          + "}";
    }
  }
}
