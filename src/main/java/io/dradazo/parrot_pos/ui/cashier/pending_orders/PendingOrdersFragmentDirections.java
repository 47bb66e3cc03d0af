/*
 * Describes the two navigation moves out of the pending-orders screen, each as a NavDirections
 * object that pairs an action id with its arguments. Both constructors are private, so the static
 * factories are the only way in. Each result holds a string-keyed map, which its setters change in
 * place and getArguments turns into a fresh Bundle. One move passes a CashierSession and the
 * isDailyClosing flag toward cashier closing. The other passes an optional PreOrder, an optional
 * order id and a required order-flow string toward the order activity. Equality and hashing cover
 * the argument values plus the action id.
 */
package io.dradazo.parrot_pos.ui.cashier.pending_orders;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.domain.CashierSession;
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder;

import java.io.Serializable;
import java.util.HashMap;

public class PendingOrdersFragmentDirections {
  /**
   * Never instantiated; it only groups the factory methods and the action types.
   */
  private PendingOrdersFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionPendingOrdersFragmentToCloseCashierFragment actionPendingOrdersFragmentToCloseCashierFragment(
      @NonNull CashierSession cashierSession, boolean isDailyClosing) {
    return new ActionPendingOrdersFragmentToCloseCashierFragment(cashierSession, isDailyClosing);
  }

  /**
   * preOrder and orderId may be null. A null orderFlow throws IllegalArgumentException from the
   * constructor.
   */
  @NonNull
  @CheckResult
  public static ActionPendingOrdersFragmentToOrderActivity actionPendingOrdersFragmentToOrderActivity(
      @Nullable PreOrder preOrder, @Nullable String orderId, @NonNull String orderFlow) {
    return new ActionPendingOrdersFragmentToOrderActivity(preOrder, orderId, orderFlow);
  }

  public static class ActionPendingOrdersFragmentToCloseCashierFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Both values go into the map here, so both keys exist from the start and getArguments always
     * writes both.
     */
    @SuppressWarnings("unchecked")
    private ActionPendingOrdersFragmentToCloseCashierFragment(@NonNull CashierSession cashierSession,
        boolean isDailyClosing) {
      if (cashierSession == null) {
        throw new IllegalArgumentException("Argument \"cashierSession\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cashierSession", cashierSession);
      this.arguments.put("isDailyClosing", isDailyClosing);
    }

    /**
     * Changes this object and returns it, so a directions instance is not immutable. Reusing it
     * after a setter call carries the new value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPendingOrdersFragmentToCloseCashierFragment setCashierSession(
        @NonNull CashierSession cashierSession) {
      if (cashierSession == null) {
        throw new IllegalArgumentException("Argument \"cashierSession\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cashierSession", cashierSession);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPendingOrdersFragmentToCloseCashierFragment setIsDailyClosing(boolean isDailyClosing) {
      this.arguments.put("isDailyClosing", isDailyClosing);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cashierSession")) {
        CashierSession cashierSession = (CashierSession) arguments.get("cashierSession");
        // Parcelable wins over Serializable, and a null value would also take the Parcelable
        // branch because Class.cast accepts null. A type that is neither throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CashierSession.class) || cashierSession == null) {
          __result.putParcelable("cashierSession", (Parcelable) Parcelable.class.cast(cashierSession));
        } else if (Serializable.class.isAssignableFrom(CashierSession.class)) {
          __result.putSerializable("cashierSession", (Serializable) Serializable.class.cast(cashierSession));
        } else {
          throw new UnsupportedOperationException(CashierSession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isDailyClosing")) {
        boolean isDailyClosing = (boolean) arguments.get("isDailyClosing");
        __result.putBoolean("isDailyClosing", isDailyClosing);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the graph action this object triggers. It also takes part in equals and
      // hashCode.
      return io.dradazo.parrot_pos.R.id.action_pendingOrdersFragment_to_closeCashierFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CashierSession getCashierSession() {
      return (CashierSession) arguments.get("cashierSession");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDailyClosing() {
      return (boolean) arguments.get("isDailyClosing");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPendingOrdersFragmentToCloseCashierFragment that = (ActionPendingOrdersFragmentToCloseCashierFragment) object;
      if (arguments.containsKey("cashierSession") != that.arguments.containsKey("cashierSession")) {
        return false;
      }
      if (getCashierSession() != null ? !getCashierSession().equals(that.getCashierSession()) : that.getCashierSession() != null) {
        return false;
      }
      if (arguments.containsKey("isDailyClosing") != that.arguments.containsKey("isDailyClosing")) {
        return false;
      }
      if (getIsDailyClosing() != that.getIsDailyClosing()) {
        return false;
      }
      // Unlike the args class, equality here also checks the action id. For two objects of this
      // exact class, that id is the same constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a session hash of 10 with the flag false gives 1 -> 41 -> 1271 -> 31*1271 +
      // actionId, which is 39401 + actionId.
      result = 31 * result + (getCashierSession() != null ? getCashierSession().hashCode() : 0);
      result = 31 * result + (getIsDailyClosing() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPendingOrdersFragmentToCloseCashierFragment(actionId=" + getActionId() + "){"
          + "cashierSession=" + getCashierSession()
          + ", isDailyClosing=" + getIsDailyClosing()
          + "}";
    }
  }

  /**
   * Carries an optional PreOrder, an optional order id and a required orderFlow to the order
   * activity.
   */
  public static class ActionPendingOrdersFragmentToOrderActivity implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPendingOrdersFragmentToOrderActivity(@Nullable PreOrder preOrder,
        @Nullable String orderId, @NonNull String orderFlow) {
      // Null values are stored too, so these keys exist even when empty, and getArguments writes
      // explicit null entries instead of leaving the keys out.
      this.arguments.put("preOrder", preOrder);
      this.arguments.put("orderId", orderId);
      // A null here aborts construction, so no partly filled object is returned.
      if (orderFlow == null) {
        throw new IllegalArgumentException("Argument \"orderFlow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderFlow", orderFlow);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPendingOrdersFragmentToOrderActivity setPreOrder(@Nullable PreOrder preOrder) {
      this.arguments.put("preOrder", preOrder);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPendingOrdersFragmentToOrderActivity setOrderId(@Nullable String orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPendingOrdersFragmentToOrderActivity setOrderFlow(@NonNull String orderFlow) {
      if (orderFlow == null) {
        throw new IllegalArgumentException("Argument \"orderFlow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderFlow", orderFlow);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("preOrder")) {
        PreOrder preOrder = (PreOrder) arguments.get("preOrder");
        // A null PreOrder is written with putParcelable, since Class.cast accepts null. A non-null
        // one uses Parcelable if PreOrder implements it, else Serializable, else it throws.
        if (Parcelable.class.isAssignableFrom(PreOrder.class) || preOrder == null) {
          __result.putParcelable("preOrder", (Parcelable) Parcelable.class.cast(preOrder));
        } else if (Serializable.class.isAssignableFrom(PreOrder.class)) {
          __result.putSerializable("preOrder", (Serializable) Serializable.class.cast(preOrder));
        } else {
          throw new UnsupportedOperationException(PreOrder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        // putString accepts null, so a null orderId reaches the destination as a null string
        // entry.
        __result.putString("orderId", orderId);
      }
      if (arguments.containsKey("orderFlow")) {
        String orderFlow = (String) arguments.get("orderFlow");
        __result.putString("orderFlow", orderFlow);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return io.dradazo.parrot_pos.R.id.action_pendingOrdersFragment_to_orderActivity;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPendingOrdersFragmentToOrderActivity that = (ActionPendingOrdersFragmentToOrderActivity) object;
      // Each of the three arguments is compared by key presence first, then with null-safe equals;
      // the action id is compared last.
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
      int result = 1;
      // A null argument contributes 0. With preOrder and orderId null and an orderFlow hashing to
      // 5, the steps are 1 -> 31 -> 961 -> 29796 -> 31*29796 + actionId.
      result = 31 * result + (getPreOrder() != null ? getPreOrder().hashCode() : 0);
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getOrderFlow() != null ? getOrderFlow().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPendingOrdersFragmentToOrderActivity(actionId=" + getActionId() + "){"
          + "preOrder=" + getPreOrder()
          + ", orderId=" + getOrderId()
          + ", orderFlow=" + getOrderFlow()
          + "}";
    }
  }
}
