/*
 * Reads the order screen's three extras from a Bundle into a map, filling defaults for absent
 * ones, and writes them back out with toBundle.
 */
package io.dradazo.parrot_pos.ui.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Extras of the order activity, as the directions to it put them: the order being created, the id of an existing one, and the OrderFlow name.
 */
public class OrderActivityArgs implements NavArgs {
  /**
   * After fromBundle this map always has all three keys, with preOrder and orderId possibly null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Instances come only from fromBundle.
   */
  private OrderActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OrderActivityArgs fromBundle(@NonNull Bundle bundle) {
    OrderActivityArgs __result = new OrderActivityArgs();
    // PreOrder is an app type, so the bundle needs this class's loader to read it back.
    bundle.setClassLoader(OrderActivityArgs.class.getClassLoader());
    if (bundle.containsKey("preOrder")) {
      PreOrder preOrder = (PreOrder) bundle.get("preOrder");
      __result.arguments.put("preOrder", preOrder);
    } else {
      // A missing extra is stored as an explicit null, which keeps the key present.
      __result.arguments.put("preOrder", null);
    }
    if (bundle.containsKey("orderId")) {
      String orderId = bundle.getString("orderId");
      __result.arguments.put("orderId", orderId);
    } else {
      __result.arguments.put("orderId", null);
    }
    if (bundle.containsKey("orderFlow")) {
      String orderFlow = bundle.getString("orderFlow");
      // A present but null value is an error rather than falling back to the default.
      if (orderFlow == null) {
        throw new IllegalArgumentException("Argument \"orderFlow\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderFlow", orderFlow);
    } else {
      // An absent orderFlow defaults to NONE, so an empty bundle gives null, null and NONE.
      __result.arguments.put("orderFlow", "NONE");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PreOrder getPreOrder() {
    return (PreOrder) arguments.get("preOrder");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getOrderId() {
    return (String) arguments.get("orderId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderFlow() {
    return (String) arguments.get("orderFlow");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("preOrder")) {
      PreOrder preOrder = (PreOrder) arguments.get("preOrder");
      // A null preOrder also goes through putParcelable, so it is written as a null entry
      // whichever interface PreOrder implements.
      if (Parcelable.class.isAssignableFrom(PreOrder.class) || preOrder == null) {
        __result.putParcelable("preOrder", (Parcelable) Parcelable.class.cast(preOrder));
      } else if (Serializable.class.isAssignableFrom(PreOrder.class)) {
        __result.putSerializable("preOrder", (Serializable) Serializable.class.cast(preOrder));
      } else {
        // Reached only for a non-null PreOrder that is neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(PreOrder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Keys are always present after fromBundle, so every branch here writes its extra, null values
    // included.
    if (arguments.containsKey("orderId")) {
      String orderId = (String) arguments.get("orderId");
      __result.putString("orderId", orderId);
    }
    if (arguments.containsKey("orderFlow")) {
      String orderFlow = (String) arguments.get("orderFlow");
      __result.putString("orderFlow", orderFlow);
    }
    return __result;
  }
}
