/*
 * Carries the transfer screen's three required arguments between a Bundle and typed getters.
 * fromBundle checks each key and copies it into the map, and the getters read values back from
 * that map. toBundle writes only the keys that are present, choosing parcelable or serializable
 * storage for the order.
 */
package io.dradazo.parrot_pos.ui.fullorder.transfer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import io.dradazo.parrot_pos.domain.Order;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of the transfer screen: the order whose items move, who authorized it and whether it splits the table.
 */
public class TransferFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Only fromBundle fills it, and it either stores all three
   * keys or throws, so the getters always find their key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so every instance comes from fromBundle.
   */
  private TransferFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TransferFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TransferFragmentArgs __result = new TransferFragmentArgs();
    // Sets the class loader so the Order value can be rebuilt from the bundle with the app's own
    // classes.
    bundle.setClassLoader(TransferFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("order")) {
      // A key that is present but holds null is rejected, just like a missing key.
      Order order = (Order) bundle.get("order");
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("order", order);
    } else {
      throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("authorizedById")) {
      String authorizedById = bundle.getString("authorizedById");
      if (authorizedById == null) {
        throw new IllegalArgumentException("Argument \"authorizedById\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authorizedById", authorizedById);
    } else {
      throw new IllegalArgumentException("Required argument \"authorizedById\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("splitFlowEnabled")) {
      // getBoolean returns a primitive, so no null check is needed; the key must still be present,
      // or the else branch throws.
      Boolean splitFlowEnabled = bundle.getBoolean("splitFlowEnabled");
      __result.arguments.put("splitFlowEnabled", splitFlowEnabled);
    } else {
      throw new IllegalArgumentException("Required argument \"splitFlowEnabled\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Order getOrder() {
    return (Order) arguments.get("order");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAuthorizedById() {
    return (String) arguments.get("authorizedById");
  }

  @SuppressWarnings("unchecked")
  public boolean getSplitFlowEnabled() {
    return (Boolean) arguments.get("splitFlowEnabled");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("order")) {
      Order order = (Order) arguments.get("order");
      // The branch is chosen by Order's declared type, not by the instance. A null order always
      // takes the parcelable path.
      if (Parcelable.class.isAssignableFrom(Order.class) || order == null) {
        __result.putParcelable("order", (Parcelable) Parcelable.class.cast(order));
      } else if (Serializable.class.isAssignableFrom(Order.class)) {
        __result.putSerializable("order", (Serializable) Serializable.class.cast(order));
      } else {
        // Reached only when Order implements neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("authorizedById")) {
      String authorizedById = (String) arguments.get("authorizedById");
      __result.putString("authorizedById", authorizedById);
    }
    if (arguments.containsKey("splitFlowEnabled")) {
      boolean splitFlowEnabled = (Boolean) arguments.get("splitFlowEnabled");
      __result.putBoolean("splitFlowEnabled", splitFlowEnabled);
    }
    return __result;
  }
}
