/*
 * Converts between an argument Bundle and a typed holder with one required string, orderId.
 * fromBundle checks the bundle and copies the value into a private map, getOrderId reads it back,
 * and toBundle writes it out under the same key. A holder built from a bundle therefore turns back
 * into a bundle with the same key and value.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.reprint;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of the reprint command screen: the id of the order whose items are reprinted.
 */
public class ReprintCommandFragmentArgs implements NavArgs {
  /**
   * Keyed by the same strings as the Bundle; only fromBundle fills it, and the private constructor
   * leaves fromBundle as the only way to build an instance.
   */
  private final HashMap arguments = new HashMap();

  private ReprintCommandFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ReprintCommandFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReprintCommandFragmentArgs __result = new ReprintCommandFragmentArgs();
    bundle.setClassLoader(ReprintCommandFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("orderId")) {
      String orderId = bundle.getString("orderId");
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderId() {
    return (String) arguments.get("orderId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("orderId")) {
      String orderId = (String) arguments.get("orderId");
      __result.putString("orderId", orderId);
    }
    return __result;
  }
}
