/*
 * Reads and writes the input text dialog's four arguments through one untyped map. fromBundle
 * validates a Bundle and fills every key, the getters cast entries back, and toBundle writes them
 * out again. title is required and non-null; description and hint default to null, and requestCode
 * defaults to 0 when absent.
 */
package io.dradazo.parrot_pos.ui.dialogs.inputtextdialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of the input text dialog, under the keys InputTextDialogFragment.show writes.
 */
public class InputTextDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private InputTextDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static InputTextDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InputTextDialogFragmentArgs __result = new InputTextDialogFragmentArgs();
    // Lets the Bundle unmarshal its values with this app's class loader before any key is read.
    bundle.setClassLoader(InputTextDialogFragmentArgs.class.getClassLoader());
    // A missing title and a title stored as null both throw IllegalArgumentException, so getTitle
    // never returns null.
    if (bundle.containsKey("title")) {
      String title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("description")) {
      String description = bundle.getString("description");
      __result.arguments.put("description", description);
    } else {
      // Absent optional keys are still put, so the map always holds all four keys after
      // fromBundle. Example: a bundle with only title "Add note" yields description null, hint
      // null and requestCode 0.
      __result.arguments.put("description", null);
    }
    if (bundle.containsKey("hint")) {
      String hint = bundle.getString("hint");
      __result.arguments.put("hint", hint);
    } else {
      __result.arguments.put("hint", null);
    }
    if (bundle.containsKey("requestCode")) {
      Integer requestCode = bundle.getInt("requestCode");
      __result.arguments.put("requestCode", requestCode);
    } else {
      __result.arguments.put("requestCode", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getDescription() {
    return (String) arguments.get("description");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getHint() {
    return (String) arguments.get("hint");
  }

  @SuppressWarnings("unchecked")
  public int getRequestCode() {
    // Unboxing cannot meet null, because fromBundle always stores an Integer under this key.
    return (Integer) arguments.get("requestCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // fromBundle put every key, so toBundle writes all four, including a null description or hint.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("description")) {
      String description = (String) arguments.get("description");
      __result.putString("description", description);
    }
    if (arguments.containsKey("hint")) {
      String hint = (String) arguments.get("hint");
      __result.putString("hint", hint);
    }
    if (arguments.containsKey("requestCode")) {
      int requestCode = (Integer) arguments.get("requestCode");
      __result.putInt("requestCode", requestCode);
    }
    return __result;
  }
}
