/*
 * Holds the single required "printerId" navigation argument for the printer connection screen and
 * converts it to and from a Bundle or a SavedStateHandle. Values live in a raw HashMap keyed by
 * argument name. The two static readers fill that map or throw, the writers copy it back out, and
 * the nested Builder fills a map of its own that build() copies into a new instance. Equality and
 * hashing depend only on the printerId value.
 */
package io.dradazo.parrot_pos.ui.printers.connection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PrinterConnectionFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the only key used is "printerId", and its value is always a non-null
   * String when set through any public path.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; fromBundle and fromSavedStateHandle use it and then either put
   * "printerId" or throw.
   */
  private PrinterConnectionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PrinterConnectionFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach an instance already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PrinterConnectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PrinterConnectionFragmentArgs __result = new PrinterConnectionFragmentArgs();
    // The class loader is set on the bundle before any value is read from it.
    bundle.setClassLoader(PrinterConnectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("printerId")) {
      String printerId;
      printerId = bundle.getString("printerId");
      // A key that is present but holds null is rejected the same way as a missing key, because
      // the argument has no default.
      if (printerId == null) {
        throw new IllegalArgumentException("Argument \"printerId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("printerId", printerId);
    } else {
      throw new IllegalArgumentException("Required argument \"printerId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PrinterConnectionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PrinterConnectionFragmentArgs __result = new PrinterConnectionFragmentArgs();
    // Same rules as fromBundle: an absent key or a null value throws IllegalArgumentException.
    if (savedStateHandle.contains("printerId")) {
      String printerId;
      printerId = savedStateHandle.get("printerId");
      if (printerId == null) {
        throw new IllegalArgumentException("Argument \"printerId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("printerId", printerId);
    } else {
      throw new IllegalArgumentException("Required argument \"printerId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPrinterId() {
    return (String) arguments.get("printerId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only if present, so an empty map yields an empty Bundle rather than a
    // null entry.
    if (arguments.containsKey("printerId")) {
      String printerId = (String) arguments.get("printerId");
      __result.putString("printerId", printerId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("printerId")) {
      String printerId = (String) arguments.get("printerId");
      __result.set("printerId", printerId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PrinterConnectionFragmentArgs that = (PrinterConnectionFragmentArgs) object;
    // Key presence is compared first, so an instance holding the key and one without it are never
    // equal.
    if (arguments.containsKey("printerId") != that.arguments.containsKey("printerId")) {
      return false;
    }
    // Null-safe comparison of the two printerId values; two nulls count as equal.
    if (getPrinterId() != null ? !getPrinterId().equals(that.getPrinterId()) : that.getPrinterId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so the result is 31 plus the id's hash, or exactly 31 when the id is null.
    result = 31 * result + (getPrinterId() != null ? getPrinterId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PrinterConnectionFragmentArgs{"
        + "printerId=" + getPrinterId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PrinterConnectionFragmentArgs original) {
      // Copies the original's entries, so later setters leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public Builder(@NonNull String printerId) {
      // The @NonNull annotation does not stop a null at runtime, so the value is checked here and
      // rejected.
      if (printerId == null) {
        throw new IllegalArgumentException("Argument \"printerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("printerId", printerId);
    }

    @NonNull
    public PrinterConnectionFragmentArgs build() {
      // The constructor copies the map, so the Builder can be changed and built again without
      // touching earlier results.
      PrinterConnectionFragmentArgs result = new PrinterConnectionFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPrinterId(@NonNull String printerId) {
      // Same null rule as the constructor; a valid value overwrites any earlier one, and the
      // builder is returned for chaining.
      if (printerId == null) {
        throw new IllegalArgumentException("Argument \"printerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("printerId", printerId);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getPrinterId() {
      return (String) arguments.get("printerId");
    }
  }
}
