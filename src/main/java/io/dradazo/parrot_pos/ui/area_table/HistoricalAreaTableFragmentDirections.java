/*
 * Describes a navigation action to the order screen that carries an optional PreOrder, an optional
 * order id and a required order flow string. The static builder creates an ActionToOrderActivity2
 * whose values live in a private map, and its setters update that map and return the same object
 * for chaining. Navigation reads getArguments(), which copies the map into a Bundle, and
 * getActionId(). equals and hashCode compare the same three values plus the action id.
 */
package io.dradazo.parrot_pos.ui.area_table;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder;

import java.io.Serializable;
import java.util.HashMap;

public class HistoricalAreaTableFragmentDirections {
  private HistoricalAreaTableFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionToOrderActivity2 actionToOrderActivity2(@Nullable PreOrder preOrder,
      @Nullable String orderId, @NonNull String orderFlow) {
    return new ActionToOrderActivity2(preOrder, orderId, orderFlow);
  }

  public static class ActionToOrderActivity2 implements NavDirections {
    /**
     * The constructor puts all three keys and the setters only overwrite them, so every key is
     * always present; a null value is a present key mapped to null.
     */
    private final HashMap arguments = new HashMap();

    private ActionToOrderActivity2(@Nullable PreOrder preOrder, @Nullable String orderId,
        @NonNull String orderFlow) {
      arguments.put("preOrder", preOrder);
      arguments.put("orderId", orderId);
      // The non-null annotation is not enforced at runtime, so this check rejects a null flow;
      // orderFlow therefore never holds null.
      if (orderFlow == null) {
        throw new IllegalArgumentException("Argument \"orderFlow\" is marked as non-null but was passed a null value.");
      }
      arguments.put("orderFlow", orderFlow);
    }

    @NonNull
    public ActionToOrderActivity2 setPreOrder(@Nullable PreOrder preOrder) {
      arguments.put("preOrder", preOrder);
      return this;
    }

    @NonNull
    public ActionToOrderActivity2 setOrderId(@Nullable String orderId) {
      arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    public ActionToOrderActivity2 setOrderFlow(@NonNull String orderFlow) {
      // On null the stored flow stays as it was, because the throw happens before the put.
      if (orderFlow == null) {
        throw new IllegalArgumentException("Argument \"orderFlow\" is marked as non-null but was passed a null value.");
      }
      arguments.put("orderFlow", orderFlow);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("preOrder")) {
        PreOrder preOrder = (PreOrder) arguments.get("preOrder");
        // A null PreOrder takes this branch whatever its type, since casting null succeeds; a
        // non-null one does only if PreOrder implements Parcelable.
        if (Parcelable.class.isAssignableFrom(PreOrder.class) || preOrder == null) {
          __result.putParcelable("preOrder", (Parcelable) Parcelable.class.cast(preOrder));
        } else if (Serializable.class.isAssignableFrom(PreOrder.class)) {
          __result.putSerializable("preOrder", (Serializable) Serializable.class.cast(preOrder));
        } else {
          // Reached only for a non-null PreOrder whose class implements neither interface.
          throw new UnsupportedOperationException(PreOrder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("orderId")) {
        __result.putString("orderId", (String) arguments.get("orderId"));
      }
      if (arguments.containsKey("orderFlow")) {
        __result.putString("orderFlow", (String) arguments.get("orderFlow"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_orderActivity2;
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

    /**
     * Never null here, because both the constructor and the setter refuse a null flow.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderFlow() {
      return (String) arguments.get("orderFlow");
    }

    /**
     * Equal when key presence, each of the three values (null matching null) and the action id all
     * match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToOrderActivity2 that = (ActionToOrderActivity2) object;
      if (arguments.containsKey("preOrder") != that.arguments.containsKey("preOrder")) {
        return false;
      }
      if (getPreOrder() != null ? !getPreOrder().equals(that.getPreOrder()) : that.getPreOrder() != null) {
        return false;
      }
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("orderFlow") != that.arguments.containsKey("orderFlow")) {
        return false;
      }
      if (getOrderFlow() != null ? !getOrderFlow().equals(that.getOrderFlow()) : that.getOrderFlow() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the fields equals compares with the multiply-by-31 scheme, counting null as 0, so
      // equal objects hash alike.
      int result = 1;
      result = 31 * result + (getPreOrder() != null ? getPreOrder().hashCode() : 0);
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getOrderFlow() != null ? getOrderFlow().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToOrderActivity2(actionId=" + getActionId() + "){"
          + "preOrder=" + getPreOrder()
          + ", orderId=" + getOrderId()
          + ", orderFlow=" + getOrderFlow()
          + "}";
    }
  }
}
