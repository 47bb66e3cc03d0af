/*
 * Builds the navigation actions used to leave this screen, each one a NavDirections that pairs an
 * action id from the navigation graph with a Bundle of arguments. The static factory methods are
 * the only way in, because every nested class has a private constructor. Actions without arguments
 * reuse ActionOnlyNavDirections. The nested classes keep their arguments in a per-instance HashMap
 * keyed by argument name, callers may chain setters to change values, and the map becomes a Bundle
 * only when getArguments is called, as NavController.navigate(NavDirections) does. Non-null
 * arguments are checked in constructors and setters, so a null fails at once with
 * IllegalArgumentException.
 */
package io.dradazo.parrot_pos.ui.main_pos;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.domain.CashSession;
import io.dradazo.parrot_pos.domain.CashierSession;
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder;
import io.dradazo.parrot_pos.utils.ConfirmationLevel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested action types; the private constructor below prevents
 * instances of the outer class.
 */
public class MainPOSFragmentDirections {
  private MainPOSFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMainPOSFragmentToAlarmFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainPOSFragment_to_alarmFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMainPOSFragmentToAssignUserActivity() {
    return new ActionOnlyNavDirections(R.id.action_mainPOSFragment_to_assignUserActivity);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMainPOSFragmentToFingerprintActivity() {
    return new ActionOnlyNavDirections(R.id.action_mainPOSFragment_to_fingerprintActivity);
  }

  /**
   * Returns the concrete type rather than NavDirections so callers can still chain
   * setCashierSession. A null cashierSession throws IllegalArgumentException from the constructor.
   */
  @CheckResult
  @NonNull
  public static ActionMainPOSFragmentToForceCloseOrdersFragment actionMainPOSFragmentToForceCloseOrdersFragment(
      @NonNull CashierSession cashierSession) {
    return new ActionMainPOSFragmentToForceCloseOrdersFragment(cashierSession);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMainPOSFragmentToHistoricalAreaTableFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainPOSFragment_to_historicalAreaTableFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMainPOSFragmentToIntegrationsFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainPOSFragment_to_integrationsFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMainPOSFragmentToKdsSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainPOSFragment_to_kdsSettingsFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMainPOSFragmentToKitchenAreaFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainPOSFragment_to_kitchenAreaFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMainPOSFragmentToMainNetworkSettingsActivity() {
    return new ActionOnlyNavDirections(R.id.action_mainPOSFragment_to_mainNetworkSettingsActivity);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMainPOSFragmentToMenuItemsFragmentV1() {
    return new ActionOnlyNavDirections(R.id.action_mainPOSFragment_to_menuItemsFragmentV1);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMainPOSFragmentToMenuItemsFragmentV2() {
    return new ActionOnlyNavDirections(R.id.action_mainPOSFragment_to_menuItemsFragmentV2);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMainPOSFragmentToMoreSettingsActivity() {
    return new ActionOnlyNavDirections(R.id.action_mainPOSFragment_to_moreSettingsActivity);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMainPOSFragmentToPayTerminalsFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainPOSFragment_to_payTerminalsFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMainPOSFragmentToPrintersActivity() {
    return new ActionOnlyNavDirections(R.id.action_mainPOSFragment_to_printersActivity);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMainPOSFragmentToSyncStatusActivity() {
    return new ActionOnlyNavDirections(R.id.action_mainPOSFragment_to_syncStatusActivity);
  }

  /**
   * Both session objects may be null. The two booleans are stored boxed and are always present, so
   * their getters never unbox a missing value.
   */
  @CheckResult
  @NonNull
  public static ActionToCloseCashierActivity actionToCloseCashierActivity(
      @Nullable CashierSession cashierSession, @Nullable CashSession cashSession,
      boolean hasPendingOrders, boolean isDailyClosing) {
    return new ActionToCloseCashierActivity(cashierSession, cashSession, hasPendingOrders, isDailyClosing);
  }

  /**
   * title and confirm must be non-null. The two ints are stored as given, with no range check.
   */
  @CheckResult
  @NonNull
  public static ActionToConfirmDialogFragment actionToConfirmDialogFragment(@NonNull String title,
      int description, @NonNull String confirm, int requestCode) {
    return new ActionToConfirmDialogFragment(title, description, confirm, requestCode);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionToDoubleDisplay() {
    return new ActionOnlyNavDirections(R.id.action_to_double_display);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionToFavorites() {
    return new ActionOnlyNavDirections(R.id.action_to_favorites);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionToInputTextDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_inputTextDialogFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionToJoinOrderActivity() {
    return new ActionOnlyNavDirections(R.id.action_to_joinOrderActivity);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionToLinkCashier() {
    return new ActionOnlyNavDirections(R.id.action_to_linkCashier);
  }

  /**
   * The single boolean is always stored, so getIsFromMigration has a value to unbox from the
   * moment of creation.
   */
  @CheckResult
  @NonNull
  public static ActionToMultiCashierHelpActivity actionToMultiCashierHelpActivity(
      boolean isFromMigration) {
    return new ActionToMultiCashierHelpActivity(isFromMigration);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionToOpenCashierSessionActivity() {
    return new ActionOnlyNavDirections(R.id.action_to_openCashierSessionActivity);
  }

  /**
   * Sets only the five required values. displayCancel and cancelAction stay unset until their
   * setters are called, and getArguments then writes defaults for them.
   */
  @CheckResult
  @NonNull
  public static ActionToOptionalConfirmationDialogFragment actionToOptionalConfirmationDialogFragment(
      @NonNull String title, @NonNull String message, @NonNull String confirmAction, int reqCode,
      @NonNull ConfirmationLevel level) {
    return new ActionToOptionalConfirmationDialogFragment(title, message, confirmAction, reqCode, level);
  }

  /**
   * preOrder and orderId may be null, but orderFlow is checked and throws IllegalArgumentException
   * on null.
   */
  @CheckResult
  @NonNull
  public static ActionToOrderActivity actionToOrderActivity(@Nullable PreOrder preOrder,
      @Nullable String orderId, @NonNull String orderFlow) {
    return new ActionToOrderActivity(preOrder, orderId, orderFlow);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionToTipReportActivity() {
    return new ActionOnlyNavDirections(R.id.action_to_tipReportActivity);
  }

  /**
   * Action that carries one required CashierSession. The value lives in the map from construction
   * on and can be replaced only with another non-null value.
   */
  public static class ActionMainPOSFragmentToForceCloseOrdersFragment implements NavDirections {
    /**
     * Raw map from argument name to value, so objects and boxed primitives share one container.
     * Every key present here is copied into the Bundle by getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionMainPOSFragmentToForceCloseOrdersFragment(
        @NonNull CashierSession cashierSession) {
      // The check runs before the put, so the map never holds a null cashierSession; the setter
      // repeats the same check.
      if (cashierSession == null) {
        throw new IllegalArgumentException("Argument \"cashierSession\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cashierSession", cashierSession);
    }

    @NonNull
    public CashierSession getCashierSession() {
      // Casts straight out of the raw map. The constructor guarantees the key exists, so this
      // returns the stored session.
      return (CashierSession) arguments.get("cashierSession");
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call. A later setter call shows up in the next Bundle but
      // never in one that was already returned.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("cashierSession")) {
        CashierSession cashierSession = (CashierSession) arguments.get("cashierSession");
        // Picks the Bundle method from the declared class. A Parcelable type, or a null value,
        // goes through putParcelable, so the key is written even when the value is null, because
        // Parcelable.class.cast(null) succeeds. Otherwise a Serializable type uses
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(CashierSession.class) || cashierSession == null) {
          __outBundle.putParcelable("cashierSession", (Parcelable) Parcelable.class.cast(cashierSession));
        } else if (Serializable.class.isAssignableFrom(CashierSession.class)) {
          __outBundle.putSerializable("cashierSession", (Serializable) Serializable.class.cast(cashierSession));
        } else {
          // Reached only when the class implements neither interface, so the failure shows up when
          // the Bundle is built rather than at construction.
          throw new UnsupportedOperationException(CashierSession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Fixed id of this action in the navigation graph; NavController resolves the destination
      // from it.
      return R.id.action_mainPOSFragment_to_forceCloseOrdersFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // Exact class equality, not instanceof, so no other NavDirections type ever compares equal
      // to this one.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMainPOSFragmentToForceCloseOrdersFragment that = (ActionMainPOSFragmentToForceCloseOrdersFragment) object;
      // Key presence is compared before values, so two instances differ when only one of them ever
      // stored the argument.
      if (arguments.containsKey("cashierSession") != that.arguments.containsKey("cashierSession")) {
        return false;
      }
      // Null-aware comparison: two nulls match, and otherwise the result comes from
      // CashierSession.equals.
      if (getCashierSession() != null ? !getCashierSession().equals(that.getCashierSession()) : that.getCashierSession() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the fields in the same order as equals, with multiplier 31 and null counted as 0.
      // Example: a session hashing to 5 gives 31*1+5 = 36, then 31*36 + actionId = 1116 +
      // actionId, and int overflow wraps silently.
      int result = 1;
      result = 31 * result + (getCashierSession() != null ? getCashierSession().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMainPOSFragmentToForceCloseOrdersFragment setCashierSession(
        @NonNull CashierSession cashierSession) {
      // Same non-null rule as the constructor, so replacing the session can never put a null into
      // the map.
      if (cashierSession == null) {
        throw new IllegalArgumentException("Argument \"cashierSession\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cashierSession", cashierSession);
      // Changes this instance in place and returns it for chaining. A copy kept elsewhere sees the
      // new value too, and so do its equals and hashCode.
      return this;
    }

    @Override
    public String toString() {
      // Reads through the getters, so it shows the current map values rather than the ones from
      // construction.
      return "ActionMainPOSFragmentToForceCloseOrdersFragment(actionId=" + getActionId() + "){" + "cashierSession=" + getCashierSession() + "}";
    }
  }

  /**
   * Action carrying two nullable session objects and two booleans. All four keys are present from
   * construction on, and the setters only replace values.
   */
  public static class ActionToCloseCashierActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToCloseCashierActivity(@Nullable CashierSession cashierSession,
        @Nullable CashSession cashSession, boolean hasPendingOrders, boolean isDailyClosing) {
      // Puts all four keys without any condition, nulls included, so getArguments always writes
      // four entries and equals always finds matching key sets.
      this.arguments.put("cashierSession", cashierSession);
      this.arguments.put("cashSession", cashSession);
      this.arguments.put("hasPendingOrders", hasPendingOrders);
      this.arguments.put("isDailyClosing", isDailyClosing);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToCloseCashierActivity setCashierSession(@Nullable CashierSession cashierSession) {
      // Accepts null and stores it as a present key, which is different from leaving the key out.
      this.arguments.put("cashierSession", cashierSession);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToCloseCashierActivity setCashSession(@Nullable CashSession cashSession) {
      // Same nullable rule as setCashierSession: a null is stored under the key and not removed.
      this.arguments.put("cashSession", cashSession);
      return this;
    }

    @NonNull
    public ActionToCloseCashierActivity setHasPendingOrders(boolean hasPendingOrders) {
      // The boolean is autoboxed into the raw map; the getter unboxes it again.
      this.arguments.put("hasPendingOrders", hasPendingOrders);
      return this;
    }

    @NonNull
    public ActionToCloseCashierActivity setIsDailyClosing(boolean isDailyClosing) {
      this.arguments.put("isDailyClosing", isDailyClosing);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Each argument block below is guarded by containsKey. Because the constructor fills every
      // key, all four blocks run for instances built by the factory.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("cashierSession")) {
        CashierSession cashierSession = (CashierSession) arguments.get("cashierSession");
        // A null session takes the putParcelable branch, so the Bundle holds the key with a null
        // value instead of leaving it out.
        if (Parcelable.class.isAssignableFrom(CashierSession.class) || cashierSession == null) {
          __outBundle.putParcelable("cashierSession", (Parcelable) Parcelable.class.cast(cashierSession));
        } else if (Serializable.class.isAssignableFrom(CashierSession.class)) {
          __outBundle.putSerializable("cashierSession", (Serializable) Serializable.class.cast(cashierSession));
        } else {
          throw new UnsupportedOperationException(CashierSession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("cashSession")) {
        CashSession cashSession = (CashSession) arguments.get("cashSession");
        // Same choice as for cashierSession: a Parcelable type, or a null value, goes through
        // putParcelable, and otherwise a Serializable type uses putSerializable.
        if (Parcelable.class.isAssignableFrom(CashSession.class) || cashSession == null) {
          __outBundle.putParcelable("cashSession", (Parcelable) Parcelable.class.cast(cashSession));
        } else if (Serializable.class.isAssignableFrom(CashSession.class)) {
          __outBundle.putSerializable("cashSession", (Serializable) Serializable.class.cast(cashSession));
        } else {
          throw new UnsupportedOperationException(CashSession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("hasPendingOrders")) {
        // The (boolean) cast unboxes the stored Boolean. The constructor always stores one, so
        // there is no null to unbox.
        __outBundle.putBoolean("hasPendingOrders", (boolean) arguments.get("hasPendingOrders"));
      }
      if (arguments.containsKey("isDailyClosing")) {
        __outBundle.putBoolean("isDailyClosing", (boolean) arguments.get("isDailyClosing"));
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_to_closeCashierActivity;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public CashierSession getCashierSession() {
      // Returns null both when a null was stored and, in principle, when the key is absent; the
      // constructor makes absence impossible here.
      return (CashierSession) arguments.get("cashierSession");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public CashSession getCashSession() {
      return (CashSession) arguments.get("cashSession");
    }

    @SuppressWarnings("unchecked")
    public boolean getHasPendingOrders() {
      // Unboxes without a presence check, which relies on the constructor having stored the key.
      return (boolean) arguments.get("hasPendingOrders");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDailyClosing() {
      return (boolean) arguments.get("isDailyClosing");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToCloseCashierActivity that = (ActionToCloseCashierActivity) object;
      // Compares presence and value for each of the four arguments in declaration order, then the
      // action id, and stops at the first mismatch.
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
      // Primitive comparison after unboxing, so two Boolean objects holding the same value are
      // equal here.
      if (getHasPendingOrders() != that.getHasPendingOrders()) {
        return false;
      }
      if (arguments.containsKey("isDailyClosing") != that.arguments.containsKey("isDailyClosing")) {
        return false;
      }
      if (getIsDailyClosing() != that.getIsDailyClosing()) {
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
      // Booleans add 1 or 0. Example: both sessions null, hasPendingOrders true, isDailyClosing
      // false gives 31, then 961, then 29792, then 923552, and finally 31*923552 + actionId =
      // 28630112 + actionId.
      result = 31 * result + (getCashierSession() != null ? getCashierSession().hashCode() : 0);
      result = 31 * result + (getCashSession() != null ? getCashSession().hashCode() : 0);
      result = 31 * result + (getHasPendingOrders() ? 1 : 0);
      result = 31 * result + (getIsDailyClosing() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists every argument with the action id, using the values read at the time of the call.
      return "ActionToCloseCashierActivity(actionId=" + getActionId() + "){" + "cashierSession=" + getCashierSession() + ", cashSession=" + getCashSession() + ", hasPendingOrders=" + getHasPendingOrders() + ", isDailyClosing=" + getIsDailyClosing() + "}";
    }
  }

  /**
   * Action carrying two non-null strings and two ints for a confirmation dialog. Each key is set
   * at construction and can only be replaced, never removed.
   */
  public static class ActionToConfirmDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToConfirmDialogFragment(@NonNull String title, int description,
        @NonNull String confirm, int requestCode) {
      // title is checked before anything is stored. If confirm is null, the exception comes after
      // title and description were already put, but the half-built object is never returned.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      // The int is autoboxed to Integer in the raw map, and the getter and getArguments unbox it
      // with an (int) cast.
      this.arguments.put("description", description);
      if (confirm == null) {
        throw new IllegalArgumentException("Argument \"confirm\" is marked as non-null but was passed a null value.");
      }
      // Stored only after the null check above, so the map never holds a null confirm.
      this.arguments.put("confirm", confirm);
      this.arguments.put("requestCode", requestCode);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToConfirmDialogFragment setTitle(@NonNull String title) {
      // Setters keep the constructor's rule, so title stays non-null for the whole life of the
      // instance.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionToConfirmDialogFragment setDescription(int description) {
      // Any int is accepted, including zero and negative values.
      this.arguments.put("description", description);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToConfirmDialogFragment setConfirm(@NonNull String confirm) {
      if (confirm == null) {
        throw new IllegalArgumentException("Argument \"confirm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confirm", confirm);
      return this;
    }

    @NonNull
    public ActionToConfirmDialogFragment setRequestCode(int requestCode) {
      // Same as setDescription: an unchecked int that replaces the previous value.
      this.arguments.put("requestCode", requestCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Writes strings with putString and ints with putInt under the same names used as map keys,
      // so the Bundle keys match the argument names.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      if (arguments.containsKey("description")) {
        // Unboxes the stored Integer. The key is always present, so there is no null to unbox.
        int description = (int) arguments.get("description");
        __outBundle.putInt("description", description);
      }
      if (arguments.containsKey("confirm")) {
        String confirm = (String) arguments.get("confirm");
        __outBundle.putString("confirm", confirm);
      }
      if (arguments.containsKey("requestCode")) {
        int requestCode = (int) arguments.get("requestCode");
        __outBundle.putInt("requestCode", requestCode);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_to_confirmDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Declared non-null because both the constructor and setTitle reject null before storing.
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public int getDescription() {
      // Unboxes without a presence check, which relies on the constructor having stored the key.
      return (int) arguments.get("description");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConfirm() {
      return (String) arguments.get("confirm");
    }

    @SuppressWarnings("unchecked")
    public int getRequestCode() {
      return (int) arguments.get("requestCode");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToConfirmDialogFragment that = (ActionToConfirmDialogFragment) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // Null-aware string comparison. The constructor rules out null, so in practice this is
      // String.equals.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
        return false;
      }
      // The getters return primitive ints, so this compares values rather than Integer object
      // identity.
      if (getDescription() != that.getDescription()) {
        return false;
      }
      if (arguments.containsKey("confirm") != that.arguments.containsKey("confirm")) {
        return false;
      }
      if (getConfirm() != null ? !getConfirm().equals(that.getConfirm()) : that.getConfirm() != null) {
        return false;
      }
      if (arguments.containsKey("requestCode") != that.arguments.containsKey("requestCode")) {
        return false;
      }
      if (getRequestCode() != that.getRequestCode()) {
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
      // Strings contribute their String.hashCode, and the ints are added directly, each step
      // multiplied by 31 and wrapping on overflow.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getDescription();
      result = 31 * result + (getConfirm() != null ? getConfirm().hashCode() : 0);
      result = 31 * result + getRequestCode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the two ints as plain numbers, in the same order as the constructor parameters.
      return "ActionToConfirmDialogFragment(actionId=" + getActionId() + "){" + "title=" + getTitle() + ", description=" + getDescription() + ", confirm=" + getConfirm() + ", requestCode=" + getRequestCode() + "}";
    }
  }

  /**
   * Action with one boolean argument, stored at construction and replaceable through its setter.
   */
  public static class ActionToMultiCashierHelpActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToMultiCashierHelpActivity(boolean isFromMigration) {
      // Always stored, so getArguments always writes isFromMigration and the getter can unbox
      // safely.
      this.arguments.put("isFromMigration", isFromMigration);
    }

    @NonNull
    public ActionToMultiCashierHelpActivity setIsFromMigration(boolean isFromMigration) {
      this.arguments.put("isFromMigration", isFromMigration);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isFromMigration")) {
        // Unboxes the stored Boolean straight into putBoolean.
        __outBundle.putBoolean("isFromMigration", (boolean) arguments.get("isFromMigration"));
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // Fixed id of this action in the navigation graph.
      return R.id.action_to_multi_cashier_help_activity;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromMigration() {
      return (boolean) arguments.get("isFromMigration");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToMultiCashierHelpActivity that = (ActionToMultiCashierHelpActivity) object;
      // Both instances come from the same constructor, so the key is present on both and the value
      // comparison below decides.
      if (arguments.containsKey("isFromMigration") != that.arguments.containsKey("isFromMigration")) {
        return false;
      }
      if (getIsFromMigration() != that.getIsFromMigration()) {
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
      // Example: isFromMigration true gives 31*1+1 = 32, then 31*32 + actionId = 992 + actionId;
      // false gives 961 + actionId.
      result = 31 * result + (getIsFromMigration() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToMultiCashierHelpActivity(actionId=" + getActionId() + "){" + "isFromMigration=" + getIsFromMigration() + "}";
    }
  }

  /**
   * Action with five required arguments and two optional ones. displayCancel and cancelAction
   * enter the map only through their setters, and getArguments writes defaults for them when they
   * are absent.
   */
  public static class ActionToOptionalConfirmationDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToOptionalConfirmationDialogFragment(@NonNull String title,
        @NonNull String message, @NonNull String confirmAction, int reqCode,
        @NonNull ConfirmationLevel level) {
      // The checks run in parameter order, each one just before its put. The first null argument
      // found decides which IllegalArgumentException message is thrown.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      if (confirmAction == null) {
        throw new IllegalArgumentException("Argument \"confirmAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confirmAction", confirmAction);
      // reqCode is an int with no check, stored boxed like the other ints in this file.
      this.arguments.put("reqCode", reqCode);
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      // level is stored as the enum-typed object, and getArguments picks a Bundle method from its
      // class.
      this.arguments.put("level", level);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToOptionalConfirmationDialogFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToOptionalConfirmationDialogFragment setMessage(@NonNull String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToOptionalConfirmationDialogFragment setConfirmAction(
        @NonNull String confirmAction) {
      if (confirmAction == null) {
        throw new IllegalArgumentException("Argument \"confirmAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confirmAction", confirmAction);
      return this;
    }

    @NonNull
    public ActionToOptionalConfirmationDialogFragment setReqCode(int reqCode) {
      this.arguments.put("reqCode", reqCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToOptionalConfirmationDialogFragment setLevel(@NonNull ConfirmationLevel level) {
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("level", level);
      return this;
    }

    @NonNull
    public ActionToOptionalConfirmationDialogFragment setDisplayCancel(boolean displayCancel) {
      // The only way the displayCancel key enters the map. Until this is called, the getter and
      // the Bundle both report true.
      this.arguments.put("displayCancel", displayCancel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToOptionalConfirmationDialogFragment setCancelAction(
        @NonNull String cancelAction) {
      // An explicit cancelAction must be non-null. The empty-string fallback comes only from
      // getArguments when the key was never set.
      if (cancelAction == null) {
        throw new IllegalArgumentException("Argument \"cancelAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cancelAction", cancelAction);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Required keys are written only if present, which is always the case after construction.
      // The two optional keys are always written, either with the stored value or with a default.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __outBundle.putString("message", message);
      }
      if (arguments.containsKey("confirmAction")) {
        String confirmAction = (String) arguments.get("confirmAction");
        __outBundle.putString("confirmAction", confirmAction);
      }
      if (arguments.containsKey("reqCode")) {
        int reqCode = (int) arguments.get("reqCode");
        __outBundle.putInt("reqCode", reqCode);
      }
      if (arguments.containsKey("level")) {
        ConfirmationLevel level = (ConfirmationLevel) arguments.get("level");
        // Same class-based choice as for the other object arguments: a Parcelable type goes
        // through putParcelable, and otherwise a Serializable type uses putSerializable.
        if (Parcelable.class.isAssignableFrom(ConfirmationLevel.class) || level == null) {
          __outBundle.putParcelable("level", (Parcelable) Parcelable.class.cast(level));
        } else if (Serializable.class.isAssignableFrom(ConfirmationLevel.class)) {
          __outBundle.putSerializable("level", (Serializable) Serializable.class.cast(level));
        } else {
          throw new UnsupportedOperationException(ConfirmationLevel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // With no stored value, displayCancel defaults to true, which matches getDisplayCancel.
      if (arguments.containsKey("displayCancel")) {
        boolean displayCancel = (boolean) arguments.get("displayCancel");
        __outBundle.putBoolean("displayCancel", displayCancel);
      } else {
        __outBundle.putBoolean("displayCancel", true);
      }
      if (arguments.containsKey("cancelAction")) {
        String cancelAction = (String) arguments.get("cancelAction");
        __outBundle.putString("cancelAction", cancelAction);
      } else {
        // When cancelAction was never set, the Bundle still gets the key, holding an empty string,
        // so a reader always finds a string there.
        __outBundle.putString("cancelAction", "");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_to_optionalConfirmationDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConfirmAction() {
      return (String) arguments.get("confirmAction");
    }

    @SuppressWarnings("unchecked")
    public int getReqCode() {
      // Unboxes without a presence check, which relies on the constructor having stored reqCode.
      return (int) arguments.get("reqCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConfirmationLevel getLevel() {
      return (ConfirmationLevel) arguments.get("level");
    }

    @SuppressWarnings("unchecked")
    public boolean getDisplayCancel() {
      // Short-circuits to true when the key is absent, so the cast never unboxes a missing value.
      // Example: never set gives true, and setDisplayCancel(false) gives false.
      return !arguments.containsKey("displayCancel") || (boolean) arguments.get("displayCancel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCancelAction() {
      // Reads the map only and applies no default, so before setCancelAction is called this
      // returns null even though the Bundle would hold an empty string.
      return (String) arguments.get("cancelAction");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToOptionalConfirmationDialogFragment that = (ActionToOptionalConfirmationDialogFragment) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (arguments.containsKey("confirmAction") != that.arguments.containsKey("confirmAction")) {
        return false;
      }
      if (getConfirmAction() != null ? !getConfirmAction().equals(that.getConfirmAction()) : that.getConfirmAction() != null) {
        return false;
      }
      if (arguments.containsKey("reqCode") != that.arguments.containsKey("reqCode")) {
        return false;
      }
      if (getReqCode() != that.getReqCode()) {
        return false;
      }
      if (arguments.containsKey("level") != that.arguments.containsKey("level")) {
        return false;
      }
      if (getLevel() != null ? !getLevel().equals(that.getLevel()) : that.getLevel() != null) {
        return false;
      }
      // Key presence counts. An instance never given displayCancel and one given
      // setDisplayCancel(true) both report true, yet are not equal because only one holds the key.
      if (arguments.containsKey("displayCancel") != that.arguments.containsKey("displayCancel")) {
        return false;
      }
      // Compared through the getter, so an absent key takes part as true.
      if (getDisplayCancel() != that.getDisplayCancel()) {
        return false;
      }
      if (arguments.containsKey("cancelAction") != that.arguments.containsKey("cancelAction")) {
        return false;
      }
      // Null-aware, so two instances that never set cancelAction match here, since both getters
      // return null.
      if (getCancelAction() != null ? !getCancelAction().equals(that.getCancelAction()) : that.getCancelAction() != null) {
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
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + (getConfirmAction() != null ? getConfirmAction().hashCode() : 0);
      result = 31 * result + getReqCode();
      result = 31 * result + (getLevel() != null ? getLevel().hashCode() : 0);
      // Uses the defaulted getter, so the two instances from the presence example hash alike even
      // though equals tells them apart.
      result = 31 * result + (getDisplayCancel() ? 1 : 0);
      result = 31 * result + (getCancelAction() != null ? getCancelAction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints displayCancel with its default applied, while cancelAction prints as null when it
      // was never set.
      return "ActionToOptionalConfirmationDialogFragment(actionId=" + getActionId() + "){" + "title=" + getTitle() + ", message=" + getMessage() + ", confirmAction=" + getConfirmAction() + ", reqCode=" + getReqCode() + ", level=" + getLevel() + ", displayCancel=" + getDisplayCancel() + ", cancelAction=" + getCancelAction() + "}";
    }
  }

  /**
   * Action that opens an order with an optional PreOrder, an optional order id and a required
   * order flow string. All three keys are present from construction on.
   */
  public static class ActionToOrderActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToOrderActivity(@Nullable PreOrder preOrder, @Nullable String orderId,
        @NonNull String orderFlow) {
      // Both nullable values are put even when null, so their keys exist and getArguments writes
      // them.
      this.arguments.put("preOrder", preOrder);
      this.arguments.put("orderId", orderId);
      // Checked only after the two nullable puts. Throwing here discards the object, so the
      // earlier puts have no lasting effect.
      if (orderFlow == null) {
        throw new IllegalArgumentException("Argument \"orderFlow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderFlow", orderFlow);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToOrderActivity setPreOrder(@Nullable PreOrder preOrder) {
      // Accepts null and keeps the key present, unlike leaving the argument out.
      this.arguments.put("preOrder", preOrder);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToOrderActivity setOrderId(@Nullable String orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToOrderActivity setOrderFlow(@NonNull String orderFlow) {
      // Keeps orderFlow non-null for the whole life of the instance, matching the @NonNull getter.
      if (orderFlow == null) {
        throw new IllegalArgumentException("Argument \"orderFlow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderFlow", orderFlow);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("preOrder")) {
        PreOrder preOrder = (PreOrder) arguments.get("preOrder");
        // A null preOrder takes the putParcelable branch, so the Bundle holds the key with a null
        // value.
        if (Parcelable.class.isAssignableFrom(PreOrder.class) || preOrder == null) {
          __outBundle.putParcelable("preOrder", (Parcelable) Parcelable.class.cast(preOrder));
        } else if (Serializable.class.isAssignableFrom(PreOrder.class)) {
          __outBundle.putSerializable("preOrder", (Serializable) Serializable.class.cast(preOrder));
        } else {
          throw new UnsupportedOperationException(PreOrder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        // putString accepts a null value, so a null orderId is written as a present key with no
        // value.
        __outBundle.putString("orderId", orderId);
      }
      if (arguments.containsKey("orderFlow")) {
        String orderFlow = (String) arguments.get("orderFlow");
        __outBundle.putString("orderFlow", orderFlow);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_to_orderActivity;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public PreOrder getPreOrder() {
      return (PreOrder) arguments.get("preOrder");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getOrderFlow() {
      // Declared non-null because the constructor and setOrderFlow both reject null.
      return (String) arguments.get("orderFlow");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToOrderActivity that = (ActionToOrderActivity) object;
      if (arguments.containsKey("preOrder") != that.arguments.containsKey("preOrder")) {
        return false;
      }
      // Relies on PreOrder.equals when the value is non-null, and two nulls match.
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
      // Null values count as 0, so two instances that differ only by a null versus absent argument
      // would hash alike; here all keys are always present.
      result = 31 * result + (getPreOrder() != null ? getPreOrder().hashCode() : 0);
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getOrderFlow() != null ? getOrderFlow().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the three arguments in constructor order after the action id.
      return "ActionToOrderActivity(actionId=" + getActionId() + "){" + "preOrder=" + getPreOrder() + ", orderId=" + getOrderId() + ", orderFlow=" + getOrderFlow() + "}";
    }
  }
}
