/*
 * Holds the fragment's one required boolean argument, isFromMigration, in a map keyed by that
 * name. It is read from a Bundle or a SavedStateHandle, or assembled with the Builder, and written
 * back to either form. A missing key makes both readers throw IllegalArgumentException. Each path
 * that creates an instance stores the key, so the getter always finds a value.
 */
package io.dradazo.parrot_pos.ui.cashier.help;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MultiCashierHelpFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed and cast back to boolean on every read.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private MultiCashierHelpFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MultiCashierHelpFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MultiCashierHelpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MultiCashierHelpFragmentArgs __result = new MultiCashierHelpFragmentArgs();
    // Setting the loader first lets the bundle unparcel with this class's loader before
    // containsKey runs.
    bundle.setClassLoader(MultiCashierHelpFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFromMigration")) {
      boolean isFromMigration;
      isFromMigration = bundle.getBoolean("isFromMigration");
      __result.arguments.put("isFromMigration", isFromMigration);
    } else {
      // The argument has no default, so its absence is an error rather than a silent false.
      throw new IllegalArgumentException("Required argument \"isFromMigration\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MultiCashierHelpFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MultiCashierHelpFragmentArgs __result = new MultiCashierHelpFragmentArgs();
    if (savedStateHandle.contains("isFromMigration")) {
      boolean isFromMigration;
      // A null stored under the key fails the unboxing with NullPointerException, not
      // IllegalArgumentException.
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
    // Always true for instances of this class; the new handle receives the same boolean under the
    // same key.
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
    // Exact class comparison means an activity args object holding the same value is never equal
    // to this one.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MultiCashierHelpFragmentArgs that = (MultiCashierHelpFragmentArgs) object;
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
    // Example: true gives 31 * 1 + 1 = 32, and false gives 31.
    result = 31 * result + (getIsFromMigration() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "MultiCashierHelpFragmentArgs{"
        + "isFromMigration=" + getIsFromMigration()
        + "}";
  }

  /**
   * Copy-on-build builder: build hands its map to a constructor that copies it, so the builder can
   * be reused and changed without touching earlier results. Builder(original) starts from an
   * existing value, for example to flip it with setIsFromMigration.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MultiCashierHelpFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean isFromMigration) {
      this.arguments.put("isFromMigration", isFromMigration);
    }

    @NonNull
    public MultiCashierHelpFragmentArgs build() {
      MultiCashierHelpFragmentArgs result = new MultiCashierHelpFragmentArgs(arguments);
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
