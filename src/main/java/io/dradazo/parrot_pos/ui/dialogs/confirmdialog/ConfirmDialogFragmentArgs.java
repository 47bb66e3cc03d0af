/*
 * Converts between an argument Bundle and a typed holder with four required values: two strings,
 * title and confirm, and two ints, description and requestCode. fromBundle reads the keys in order
 * and throws at the first one that is absent, or at a string that is null, so no partly filled
 * holder is ever returned. The getters cast the values back, and toBundle writes them under the
 * same keys.
 */
package io.dradazo.parrot_pos.ui.dialogs.confirmdialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of the confirm dialog, under the keys ConfirmDialogFragment.createBundleArgs writes.
 */
public class ConfirmDialogFragmentArgs implements NavArgs {
  /**
   * Filled only by fromBundle, which stores all four keys before returning.
   */
  private final HashMap arguments = new HashMap();

  private ConfirmDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ConfirmDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmDialogFragmentArgs __result = new ConfirmDialogFragmentArgs();
    bundle.setClassLoader(ConfirmDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      // getString returns null both for a stored null and for a value of another type, so either
      // case reaches the exception below.
      String title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("description")) {
      // A present key holding a non-int value reads as 0, getInt's default; only an absent key
      // throws.
      Integer description = bundle.getInt("description");
      __result.arguments.put("description", description);
    } else {
      throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("confirm")) {
      // A missing key and a null value give different errors. For example, confirm mapped to null
      // throws the non-null message, while an absent confirm throws the missing-argument one.
      String confirm = bundle.getString("confirm");
      if (confirm == null) {
        throw new IllegalArgumentException("Argument \"confirm\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("confirm", confirm);
    } else {
      throw new IllegalArgumentException("Required argument \"confirm\" is missing and does not have an android:defaultValue");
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
  public int getDescription() {
    // Unboxing cannot meet null once fromBundle has returned, because this key is required and
    // always stored.
    return (Integer) arguments.get("description");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getConfirm() {
    return (String) arguments.get("confirm");
  }

  @SuppressWarnings("unchecked")
  public int getRequestCode() {
    // Same as description: the Integer is always present after fromBundle.
    return (Integer) arguments.get("requestCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only the keys the map holds; after fromBundle that is all four, so the output carries
    // the same keys and values as the input.
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("description")) {
      int description = (Integer) arguments.get("description");
      __result.putInt("description", description);
    }
    if (arguments.containsKey("confirm")) {
      String confirm = (String) arguments.get("confirm");
      __result.putString("confirm", confirm);
    }
    if (arguments.containsKey("requestCode")) {
      int requestCode = (Integer) arguments.get("requestCode");
      __result.putInt("requestCode", requestCode);
    }
    return __result;
  }
}
