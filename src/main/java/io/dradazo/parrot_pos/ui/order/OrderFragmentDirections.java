/*
 * Builds the NavDirections that OrderFragment passes to its NavController, one static factory for
 * each action leaving the order start screen. Actions without arguments return
 * ActionOnlyNavDirections holding only the action id. The two actions with arguments return nested
 * classes. These keep the values in a map when they are built and turn them into a Bundle only
 * when getArguments is called. Non-null arguments are checked in the constructors, so a missing
 * value fails where the directions are built rather than when the destination reads its arguments.
 */
package io.dradazo.parrot_pos.ui.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.R;
import io.dradazo.local_comm.domain.entities.SplitCheck;
import io.dradazo.parrot_pos.domain.Order;
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Directions from the start of the order screens to the first screen of each flow.
 */
public class OrderFragmentDirections {
  /**
   * The private constructor means the class is only a holder of static factories and is never
   * instantiated.
   */
  private OrderFragmentDirections() {
  }

  /**
   * CheckResult flags callers that build directions and then drop them, since nothing navigates
   * until the object is passed to NavController.navigate.
   */
  @CheckResult
  @NonNull
  public static NavDirections actionOrderFragmentToMenuFragment() {
    // No arguments travel with this action, so the menu screen receives an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_orderFragment_to_menuFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionOrderFragmentToEaterDataFragment() {
    return new ActionOnlyNavDirections(R.id.action_orderFragment_to_eaterDataFragment);
  }

  @CheckResult
  @NonNull
  public static ActionOrderFragmentToOrderAttributeFragment actionOrderFragmentToOrderAttributeFragment(@NonNull Order order) {
    return new ActionOrderFragmentToOrderAttributeFragment(order);
  }

  /**
   * The parameters follow the payment destination's argument list. OrderFragment passes false, the
   * order, null, null, "ORDER" and false, so from that call only order and fromOrigin carry
   * values.
   */
  @CheckResult
  @NonNull
  public static ActionOrderFragmentToPaymentFragment actionOrderFragmentToPaymentFragment(boolean printKitchen, @NonNull IOrderBase order, @Nullable String authorizedById, @Nullable SplitCheck splitCheck, @NonNull String fromOrigin, boolean isFinishedOrderEdition) {
    return new ActionOrderFragmentToPaymentFragment(printKitchen, order, authorizedById, splitCheck, fromOrigin, isFinishedOrderEdition);
  }

  public static class ActionOrderFragmentToOrderAttributeFragment implements NavDirections {
    /**
     * A raw map keyed by argument name. A key is present only if the constructor put it there, and
     * getArguments copies only the keys that are present.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOrderFragmentToOrderAttributeFragment(@NonNull Order order) {
      // The non-null annotation does not stop a null from a Java caller, so this check throws
      // IllegalArgumentException instead.
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order", order);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("order")) {
        Order order = (Order) arguments.get("order");
        // The order is stored as a Parcelable when Order implements Parcelable, otherwise as a
        // Serializable, otherwise the call throws UnsupportedOperationException. A null order
        // takes the Parcelable branch, where casting null succeeds.
        if (Parcelable.class.isAssignableFrom(Order.class) || order == null) {
          __result.putParcelable("order", (Parcelable) Parcelable.class.cast(order));
        } else if (Serializable.class.isAssignableFrom(Order.class)) {
          __result.putSerializable("order", (Serializable) Serializable.class.cast(order));
        } else {
          throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_orderFragment_to_orderAttributeFragment;
    }
  }

  /**
   * Carries the six payment arguments. The nullable authorizedById and splitCheck are still
   * stored, as null, so their keys are present and are written to the Bundle as null values.
   */
  public static class ActionOrderFragmentToPaymentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOrderFragmentToPaymentFragment(boolean printKitchen, @NonNull IOrderBase order, @Nullable String authorizedById, @Nullable SplitCheck splitCheck, @NonNull String fromOrigin, boolean isFinishedOrderEdition) {
      // Booleans are boxed into the map and unboxed in getArguments. The constructor always stores
      // both, so the unboxing always finds a Boolean.
      this.arguments.put("printKitchen", printKitchen);
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order", order);
      this.arguments.put("authorizedById", authorizedById);
      this.arguments.put("splitCheck", splitCheck);
      // fromOrigin is checked after order, so when both are null the exception names order.
      if (fromOrigin == null) {
        throw new IllegalArgumentException("Argument \"fromOrigin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromOrigin", fromOrigin);
      this.arguments.put("isFinishedOrderEdition", isFinishedOrderEdition);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("printKitchen")) {
        boolean printKitchen = (Boolean) arguments.get("printKitchen");
        __result.putBoolean("printKitchen", printKitchen);
      }
      if (arguments.containsKey("order")) {
        IOrderBase order = (IOrderBase) arguments.get("order");
        // This is the same Parcelable-or-Serializable choice, but it is decided by the declared
        // type IOrderBase, not by the runtime class of the order that was passed in.
        if (Parcelable.class.isAssignableFrom(IOrderBase.class) || order == null) {
          __result.putParcelable("order", (Parcelable) Parcelable.class.cast(order));
        } else if (Serializable.class.isAssignableFrom(IOrderBase.class)) {
          __result.putSerializable("order", (Serializable) Serializable.class.cast(order));
        } else {
          throw new UnsupportedOperationException(IOrderBase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("authorizedById")) {
        String authorizedById = (String) arguments.get("authorizedById");
        __result.putString("authorizedById", authorizedById);
      }
      if (arguments.containsKey("splitCheck")) {
        SplitCheck splitCheck = (SplitCheck) arguments.get("splitCheck");
        // A null splitCheck, which is what OrderFragment passes, goes down the Parcelable branch
        // and is stored as a null Parcelable under "splitCheck".
        if (Parcelable.class.isAssignableFrom(SplitCheck.class) || splitCheck == null) {
          __result.putParcelable("splitCheck", (Parcelable) Parcelable.class.cast(splitCheck));
        } else if (Serializable.class.isAssignableFrom(SplitCheck.class)) {
          __result.putSerializable("splitCheck", (Serializable) Serializable.class.cast(splitCheck));
        } else {
          throw new UnsupportedOperationException(SplitCheck.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("fromOrigin")) {
        String fromOrigin = (String) arguments.get("fromOrigin");
        __result.putString("fromOrigin", fromOrigin);
      }
      if (arguments.containsKey("isFinishedOrderEdition")) {
        boolean isFinishedOrderEdition = (Boolean) arguments.get("isFinishedOrderEdition");
        __result.putBoolean("isFinishedOrderEdition", isFinishedOrderEdition);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // navigate resolves the payment destination from this action id, so the id must exist in the
      // navigation graph that OrderFragment's NavController uses.
      return R.id.action_orderFragment_to_paymentFragment;
    }
  }

}
