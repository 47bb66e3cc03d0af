/*
 * Reads and writes the open cashier dialog's arguments through one untyped map. fromBundle
 * requires all four keys (title, amount, description and requestCode) and rejects a null title or
 * description, so every getter returns a value. toBundle writes the four keys back. Only
 * fromBundle fills the map, since the constructor is private.
 */
package io.dradazo.parrot_pos.ui.dialogs.opencashierdialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of the open cashier dialog.
 */
public class OpenCashierDialogArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private OpenCashierDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OpenCashierDialogArgs fromBundle(@NonNull Bundle bundle) {
    OpenCashierDialogArgs __result = new OpenCashierDialogArgs();
    // Set before reading, so any parcelled values unmarshal with the app's class loader.
    bundle.setClassLoader(OpenCashierDialogArgs.class.getClassLoader());
    // Checks run in the order title, amount, description, requestCode, and the first absent key
    // throws IllegalArgumentException. Example: a bundle with title and amount but no description
    // fails on description, and requestCode is never looked at.
    if (bundle.containsKey("title")) {
      String title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("amount")) {
      // amount is read as an int and kept as the caller put it, with no range check here.
      Integer amount = bundle.getInt("amount");
      __result.arguments.put("amount", amount);
    } else {
      throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("description")) {
      String description = bundle.getString("description");
      // Unlike in the input text dialog, description is required here and may not be null.
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("description", description);
    } else {
      throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("requestCode")) {
      Integer requestCode = bundle.getInt("requestCode");
      __result.arguments.put("requestCode", requestCode);
    } else {
      throw new IllegalArgumentException("Required argument \"requestCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public int getAmount() {
    // Unboxing never meets null, since fromBundle throws rather than leave amount unset.
    return (Integer) arguments.get("amount");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDescription() {
    return (String) arguments.get("description");
  }

  @SuppressWarnings("unchecked")
  public int getRequestCode() {
    return (Integer) arguments.get("requestCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    // All four keys exist after fromBundle, so each branch writes its key.
    if (arguments.containsKey("amount")) {
      int amount = (Integer) arguments.get("amount");
      __result.putInt("amount", amount);
    }
    if (arguments.containsKey("description")) {
      String description = (String) arguments.get("description");
      __result.putString("description", description);
    }
    if (arguments.containsKey("requestCode")) {
      int requestCode = (Integer) arguments.get("requestCode");
      __result.putInt("requestCode", requestCode);
    }
    return __result;
  }
}
