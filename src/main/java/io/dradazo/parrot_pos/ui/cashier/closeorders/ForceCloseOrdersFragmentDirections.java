/*
 * Builds the navigation action from the force-close-orders screen to the close-cashier activity.
 * The static factory creates ActionToCloseCashierActivity with two nullable sessions and two
 * boolean flags. Its setters overwrite single entries and return this for chaining. getArguments
 * packs the four values into a Bundle, and getActionId names the navigation action to run.
 */
package io.dradazo.parrot_pos.ui.cashier.closeorders;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.domain.CashSession;
import io.dradazo.parrot_pos.domain.CashierSession;

import java.io.Serializable;
import java.util.HashMap;

public class ForceCloseOrdersFragmentDirections {
  /**
   * The private constructor blocks instantiation, so the class serves only as a holder for the
   * static factory method.
   */
  private ForceCloseOrdersFragmentDirections() {
  }

  /**
   * Discarding the returned action has no effect, because no navigation happens until a caller
   * passes it on.
   */
  @CheckResult
  @NonNull
  public static ActionToCloseCashierActivity actionToCloseCashierActivity(
      @Nullable CashierSession cashierSession, @Nullable CashSession cashSession,
      boolean hasPendingOrders, boolean isDailyClosing) {
    return new ActionToCloseCashierActivity(cashierSession, cashSession, hasPendingOrders, isDailyClosing);
  }

  public static class ActionToCloseCashierActivity implements NavDirections {
    /**
     * Holds the four arguments by name. The booleans are boxed into the map and unboxed by their
     * getters.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToCloseCashierActivity(@Nullable CashierSession cashierSession,
        @Nullable CashSession cashSession, boolean hasPendingOrders, boolean isDailyClosing) {
      // All four keys are always put, even when a session is null. Every containsKey check below
      // is therefore true for instances built through the factory.
      arguments.put("cashierSession", cashierSession);
      arguments.put("cashSession", cashSession);
      arguments.put("hasPendingOrders", hasPendingOrders);
      arguments.put("isDailyClosing", isDailyClosing);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToCloseCashierActivity setCashierSession(@Nullable CashierSession cashierSession) {
      // Setters replace the stored value and return the same instance, so calls can be chained
      // before navigating.
      this.arguments.put("cashierSession", cashierSession);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToCloseCashierActivity setCashSession(@Nullable CashSession cashSession) {
      this.arguments.put("cashSession", cashSession);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToCloseCashierActivity setHasPendingOrders(boolean hasPendingOrders) {
      this.arguments.put("hasPendingOrders", hasPendingOrders);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToCloseCashierActivity setIsDailyClosing(boolean isDailyClosing) {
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
        // Parcelable is preferred when CashierSession implements both interfaces, and a null
        // session is written as a null parcelable.
        if (Parcelable.class.isAssignableFrom(CashierSession.class) || cashierSession == null) {
          __result.putParcelable("cashierSession", Parcelable.class.cast(cashierSession));
        } else if (Serializable.class.isAssignableFrom(CashierSession.class)) {
          __result.putSerializable("cashierSession", Serializable.class.cast(cashierSession));
        } else {
          throw new UnsupportedOperationException(CashierSession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("cashSession")) {
        CashSession cashSession = (CashSession) arguments.get("cashSession");
        // CashSession follows the same rule as cashierSession, including storing null as a null
        // parcelable.
        if (Parcelable.class.isAssignableFrom(CashSession.class) || cashSession == null) {
          __result.putParcelable("cashSession", Parcelable.class.cast(cashSession));
        } else if (Serializable.class.isAssignableFrom(CashSession.class)) {
          __result.putSerializable("cashSession", Serializable.class.cast(cashSession));
        } else {
          throw new UnsupportedOperationException(CashSession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("hasPendingOrders")) {
        // Unboxes the stored Boolean. The constructor and setter only ever put primitive booleans
        // here, so a value is always present.
        boolean hasPendingOrders = (boolean) arguments.get("hasPendingOrders");
        __result.putBoolean("hasPendingOrders", hasPendingOrders);
      }
      if (arguments.containsKey("isDailyClosing")) {
        boolean isDailyClosing = (boolean) arguments.get("isDailyClosing");
        __result.putBoolean("isDailyClosing", isDailyClosing);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id comes from the app's R resources and decides which navigation action the
      // controller runs.
      return R.id.action_toCloseCashierActivity;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CashierSession getCashierSession() {
      return (CashierSession) arguments.get("cashierSession");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CashSession getCashSession() {
      return (CashSession) arguments.get("cashSession");
    }

    /**
     * Unboxes the Boolean that the constructor or setHasPendingOrders stored.
     */
    @SuppressWarnings("unchecked")
    public boolean getHasPendingOrders() {
      return (boolean) arguments.get("hasPendingOrders");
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
      ActionToCloseCashierActivity that = (ActionToCloseCashierActivity) object;
      // Each argument is checked first for presence and then for value, in declaration order.
      if (arguments.containsKey("cashierSession") != that.arguments.containsKey("cashierSession")) {
        return false;
      }
      if (getCashierSession() != null ? !getCashierSession().equals(that.getCashierSession()) : that.getCashierSession() != null) {
        return false;
      }
      if (arguments.containsKey("cashSession") != that.arguments.containsKey("cashSession")) {
        return false;
      }
      if (getCashSession() != null ? !getCashSession().equals(that.getCashSession()) : that.getCashSession() != null) {
        return false;
      }
      if (arguments.containsKey("hasPendingOrders") != that.arguments.containsKey("hasPendingOrders")) {
        return false;
      }
      if (getHasPendingOrders() != that.getHasPendingOrders()) {
        return false;
      }
      if (arguments.containsKey("isDailyClosing") != that.arguments.containsKey("isDailyClosing")) {
        return false;
      }
      if (getIsDailyClosing() != that.getIsDailyClosing()) {
        return false;
      }
      // The action id is also compared, so actions that differ only in id are not equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds each field into the hash in declaration order with multiplier 31. For example, two
      // null sessions, hasPendingOrders true and isDailyClosing false give 28630112 + actionId,
      // with int arithmetic wrapping on overflow.
      result = 31 * result + (getCashierSession() != null ? getCashierSession().hashCode() : 0);
      result = 31 * result + (getCashSession() != null ? getCashSession().hashCode() : 0);
      result = 31 * result + (getHasPendingOrders() ? 1 : 0);
      result = 31 * result + (getIsDailyClosing() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text starts with the action id and then lists each argument in declaration order.
      return "ActionToCloseCashierActivity(actionId=" + getActionId() + "){"
          + "cashierSession=" + getCashierSession()
          + ", cashSession=" + getCashSession()
          + ", hasPendingOrders=" + getHasPendingOrders()
          + ", isDailyClosing=" + getIsDailyClosing()
          + "}";
    }
  }
}
