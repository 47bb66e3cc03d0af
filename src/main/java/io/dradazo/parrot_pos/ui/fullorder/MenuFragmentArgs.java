/*
 * Carries the menu screen's single string navigation argument "phoneNumber", keeping it in a raw
 * HashMap and converting it to and from a Bundle or a SavedStateHandle. The static readers
 * fromBundle and fromSavedStateHandle fill the map. They fall back to an empty string when the key
 * is absent and throw IllegalArgumentException when the key holds null. toBundle and
 * toSavedStateHandle write the value back with the same empty-string default. The nested Builder
 * either copies an existing instance's map or starts empty, so args built from a fresh Builder
 * without setPhoneNumber have no entry, and getPhoneNumber then returns null.
 */
package io.dradazo.parrot_pos.ui.fullorder;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class MenuFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Both static readers always put "phoneNumber", but the Builder path can
   * leave it out.
   */
  private final HashMap arguments = new HashMap();

  private MenuFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MenuFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MenuFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MenuFragmentArgs __result = new MenuFragmentArgs();
    // The class loader must be set before any get call so the bundle unparcels its values with
    // this app's classes.
    bundle.setClassLoader(MenuFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("phoneNumber")) {
      String phoneNumber;
      phoneNumber = bundle.getString("phoneNumber");
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phoneNumber", phoneNumber);
    } else {
      // A missing key yields the default "", so navigating without the argument gives an empty
      // string rather than null.
      __result.arguments.put("phoneNumber", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MenuFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MenuFragmentArgs __result = new MenuFragmentArgs();
    if (savedStateHandle.contains("phoneNumber")) {
      String phoneNumber;
      phoneNumber = savedStateHandle.get("phoneNumber");
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phoneNumber", phoneNumber);
    } else {
      __result.arguments.put("phoneNumber", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPhoneNumber() {
    // Null only for instances built from a Builder whose setPhoneNumber was never called, since
    // every other path stores a non-null string.
    return (String) arguments.get("phoneNumber");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("phoneNumber")) {
      String phoneNumber = (String) arguments.get("phoneNumber");
      __result.putString("phoneNumber", phoneNumber);
    } else {
      // With no entry, the default "" is written, so a later fromBundle finds a present, non-null
      // key and does not throw.
      __result.putString("phoneNumber", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("phoneNumber")) {
      String phoneNumber = (String) arguments.get("phoneNumber");
      __result.set("phoneNumber", phoneNumber);
    } else {
      __result.set("phoneNumber", "");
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
    MenuFragmentArgs that = (MenuFragmentArgs) object;
    // Presence is compared first, then the value with a null-safe check; an args object without
    // the key therefore never equals one that has it.
    if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
      return false;
    }
    if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: phoneNumber "555" gives 31 + "555".hashCode(), while a missing value gives 31.
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MenuFragmentArgs{"
        + "phoneNumber=" + getPhoneNumber()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MenuFragmentArgs original) {
      // Entries are copied into this builder's own map, so setter calls here leave the original
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public MenuFragmentArgs build() {
      // The private constructor copies the map again, so later setter calls on this builder do not
      // alter args already built.
      MenuFragmentArgs result = new MenuFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPhoneNumber(@NonNull String phoneNumber) {
      // @NonNull is not enforced at runtime, so a null from Java callers is rejected here, with
      // the same message as the readers.
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhoneNumber() {
      return (String) arguments.get("phoneNumber");
    }
  }
}
