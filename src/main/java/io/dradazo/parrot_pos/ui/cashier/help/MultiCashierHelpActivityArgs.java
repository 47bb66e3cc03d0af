/*
 * Carries the single required boolean navigation argument isFromMigration for the help activity,
 * stored in a map under that name. Instances come from a Bundle, a SavedStateHandle or the
 * Builder, and toBundle and toSavedStateHandle write the value back out. Both readers throw
 * IllegalArgumentException when the key is absent, and every construction path stores the key, so
 * an instance always holds a value.
 */
package io.dradazo.parrot_pos.ui.cashier.help;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MultiCashierHelpActivityArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the value is a boxed Boolean that the getters cast back to
   * boolean.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private MultiCashierHelpActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private MultiCashierHelpActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MultiCashierHelpActivityArgs fromBundle(@NonNull Bundle bundle) {
    MultiCashierHelpActivityArgs __result = new MultiCashierHelpActivityArgs();
    // The class loader is set before any read so the bundle unparcels its contents with this
    // class's loader.
    bundle.setClassLoader(MultiCashierHelpActivityArgs.class.getClassLoader());
    if (bundle.containsKey("isFromMigration")) {
      boolean isFromMigration;
      isFromMigration = bundle.getBoolean("isFromMigration");
      __result.arguments.put("isFromMigration", isFromMigration);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromMigration\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MultiCashierHelpActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MultiCashierHelpActivityArgs __result = new MultiCashierHelpActivityArgs();
    if (savedStateHandle.contains("isFromMigration")) {
      boolean isFromMigration;
      // The stored value is unboxed into a boolean, so a key present with a null value throws
      // NullPointerException here instead of IllegalArgumentException.
      isFromMigration = savedStateHandle.get("isFromMigration");
      __result.arguments.put("isFromMigration", isFromMigration);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromMigration\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromMigration() {
    return (boolean) arguments.get("isFromMigration");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // This check passes for every instance of this class, since each path stores the key; the
    // bundle then holds exactly one boolean.
    if (arguments.containsKey("isFromMigration")) {
      boolean isFromMigration = (boolean) arguments.get("isFromMigration");
      __result.putBoolean("isFromMigration", isFromMigration);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isFromMigration")) {
      boolean isFromMigration = (boolean) arguments.get("isFromMigration");
      __result.set("isFromMigration", isFromMigration);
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
    MultiCashierHelpActivityArgs that = (MultiCashierHelpActivityArgs) object;
    // Two args are equal when both hold the key with the same boolean; the exact class check
    // rejects the fragment args type even with an equal value.
    if (arguments.containsKey("isFromMigration") != that.arguments.containsKey("isFromMigration")) {
      return false;
    }
    if (getIsFromMigration() != that.getIsFromMigration()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Starting from 1, false hashes to 31 and true to 32, matching equals, which compares only
    // this value.
    result = 31 * result + (getIsFromMigration() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "MultiCashierHelpActivityArgs{"
        + "isFromMigration=" + getIsFromMigration()
        + "}";
  }

  /**
   * Mutable builder whose build copies its map into a new args object, so later changes leave
   * built args alone. Example: new Builder(false).build(), then setIsFromMigration(true) and build
   * again, yields one false and one true instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MultiCashierHelpActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean isFromMigration) {
      this.arguments.put("isFromMigration", isFromMigration);
    }

    @NonNull
    public MultiCashierHelpActivityArgs build() {
      MultiCashierHelpActivityArgs result = new MultiCashierHelpActivityArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsFromMigration(boolean isFromMigration) {
      this.arguments.put("isFromMigration", isFromMigration);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromMigration() {
      return (boolean) arguments.get("isFromMigration");
    }
  }
}
