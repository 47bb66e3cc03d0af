/*
 * Converts between an argument Bundle and a typed holder with four values. title and requestCode
 * are required and throw when absent, while inputType and allowZero fall back to defaults.
 * fromBundle stores every value in a private map, the getters cast them back, and toBundle writes
 * them out again. For example, a bundle with only title "Tip" and requestCode 7 yields inputType
 * INTEGER and allowZero false, and toBundle then writes all four keys.
 */
package io.dradazo.parrot_pos.ui.dialogs.amountdialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of the amount pin dialog; the input type defaults to integers and zero is refused unless allowZero is set.
 */
public class AmountPinDialogFragmentArgs implements NavArgs {
  /**
   * After fromBundle returns, the map holds all four keys, so the getters' unboxing casts never
   * meet null.
   */
  private final HashMap arguments = new HashMap();

  private AmountPinDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AmountPinDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AmountPinDialogFragmentArgs __result = new AmountPinDialogFragmentArgs();
    bundle.setClassLoader(AmountPinDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("inputType")) {
      // Read as a plain object and then cast, because the stored value may be parcelable or
      // serializable; a value of another type throws ClassCastException here.
      InputType inputType = (InputType) bundle.get("inputType");
      if (inputType == null) {
        throw new IllegalArgumentException("Argument \"inputType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inputType", inputType);
    } else {
      // An absent key falls back to INTEGER; a key that is present but holds null throws above.
      __result.arguments.put("inputType", InputType.INTEGER);
    }
    if (bundle.containsKey("allowZero")) {
      // getBoolean never returns null: a missing key or a value of another type reads as false, so
      // no null check is needed.
      Boolean allowZero = bundle.getBoolean("allowZero");
      __result.arguments.put("allowZero", allowZero);
    } else {
      __result.arguments.put("allowZero", false);
    }
    if (bundle.containsKey("requestCode")) {
      // A present key holding a non-int value reads as 0, getInt's default, instead of failing;
      // only an absent key throws.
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
  @NonNull
  public InputType getInputType() {
    return (InputType) arguments.get("inputType");
  }

  @SuppressWarnings("unchecked")
  public boolean getAllowZero() {
    // The unboxing cannot meet null after fromBundle, because every branch there stores a Boolean
    // for this key.
    return (Boolean) arguments.get("allowZero");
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
    if (arguments.containsKey("inputType")) {
      InputType inputType = (InputType) arguments.get("inputType");
      // Which branch runs depends on InputType's declared type, not on the value, except that null
      // goes through putParcelable; fromBundle never stores null for this key.
      if (Parcelable.class.isAssignableFrom(InputType.class) || inputType == null) {
        __result.putParcelable("inputType", (Parcelable) Parcelable.class.cast(inputType));
      } else if (Serializable.class.isAssignableFrom(InputType.class)) {
        __result.putSerializable("inputType", (Serializable) Serializable.class.cast(inputType));
      } else {
        throw new UnsupportedOperationException(InputType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("allowZero")) {
      // Unboxed before putBoolean, which takes a primitive.
      boolean allowZero = (Boolean) arguments.get("allowZero");
      __result.putBoolean("allowZero", allowZero);
    }
    if (arguments.containsKey("requestCode")) {
      // Unboxed for putInt; fromBundle always stored an Integer here.
      int requestCode = (Integer) arguments.get("requestCode");
      __result.putInt("requestCode", requestCode);
    }
    return __result;
  }
}
