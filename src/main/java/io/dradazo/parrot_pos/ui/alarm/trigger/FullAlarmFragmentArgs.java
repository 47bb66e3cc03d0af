/*
 * Carries one navigation argument, newOrders, a non-null String that defaults to "0". fromBundle
 * and fromSavedStateHandle read it and fall back to "0" when the key is absent. toBundle and
 * toSavedStateHandle write it back out under the same key. The Builder copies or sets the value,
 * and build() snapshots it into a new instance. Each path keeps the value in a raw HashMap under
 * "newOrders", and equals, hashCode and toString read it from there.
 */
package io.dradazo.parrot_pos.ui.alarm.trigger;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FullAlarmFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. The two factory methods always leave exactly one entry in it,
   * but an instance built from a no-argument Builder with no setNewOrders call has none.
   */
  private final HashMap arguments = new HashMap();

  private FullAlarmFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FullAlarmFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FullAlarmFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FullAlarmFragmentArgs __result = new FullAlarmFragmentArgs();
    // The class loader is set before any read so the bundle can resolve this app's classes when it
    // unparcels its contents.
    bundle.setClassLoader(FullAlarmFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("newOrders")) {
      String newOrders;
      newOrders = bundle.getString("newOrders");
      // A key that is present but maps to null is rejected rather than replaced by the default.
      // For example, a bundle holding newOrders=null throws, while a bundle without the key yields
      // "0".
      if (newOrders == null) {
        throw new IllegalArgumentException("Argument \"newOrders\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("newOrders", newOrders);
    } else {
      __result.arguments.put("newOrders", "0");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FullAlarmFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FullAlarmFragmentArgs __result = new FullAlarmFragmentArgs();
    // Follows the same rules as fromBundle, with no class loader step. The generic get() is cast
    // to String by the assignment, so a stored value of another type fails with
    // ClassCastException.
    if (savedStateHandle.contains("newOrders")) {
      String newOrders;
      newOrders = savedStateHandle.get("newOrders");
      if (newOrders == null) {
        throw new IllegalArgumentException("Argument \"newOrders\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("newOrders", newOrders);
    } else {
      __result.arguments.put("newOrders", "0");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNewOrders() {
    // Returns null only for an instance built from an empty Builder, because both factory methods
    // always store a value.
    return (String) arguments.get("newOrders");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the key is absent, the "0" default is written, so a later fromBundle on the result sees
    // the same value it would have defaulted to anyway.
    if (arguments.containsKey("newOrders")) {
      String newOrders = (String) arguments.get("newOrders");
      __result.putString("newOrders", newOrders);
    } else {
      __result.putString("newOrders", "0");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("newOrders")) {
      String newOrders = (String) arguments.get("newOrders");
      __result.set("newOrders", newOrders);
    } else {
      __result.set("newOrders", "0");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FullAlarmFragmentArgs that = (FullAlarmFragmentArgs) object;
    // Key presence is compared first, so an instance with no entry never equals one that holds a
    // value.
    if (arguments.containsKey("newOrders") != that.arguments.containsKey("newOrders")) {
      return false;
    }
    // Compares the values null-safely: two nulls match, and otherwise String.equals decides.
    if (getNewOrders() != null ? !getNewOrders().equals(that.getNewOrders()) : that.getNewOrders() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-based combine over one field. Starting from 1, a value v gives 31 +
    // v.hashCode() and null gives 31, which agrees with equals.
    result = 31 * result + (getNewOrders() != null ? getNewOrders().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FullAlarmFragmentArgs{"
        + "newOrders=" + getNewOrders()
        + "}";
  }

  /**
   * Mutable builder with its own map. The copy constructor copies the entries, so later
   * setNewOrders calls leave the original args unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FullAlarmFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public FullAlarmFragmentArgs build() {
      // The private constructor copies the map again, so the built instance does not change if
      // this builder is reused afterwards.
      FullAlarmFragmentArgs result = new FullAlarmFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setNewOrders(@NonNull String newOrders) {
      // Runtime check behind @NonNull, because Java callers can still pass null.
      if (newOrders == null) {
        throw new IllegalArgumentException("Argument \"newOrders\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newOrders", newOrders);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNewOrders() {
      return (String) arguments.get("newOrders");
    }
  }
}
