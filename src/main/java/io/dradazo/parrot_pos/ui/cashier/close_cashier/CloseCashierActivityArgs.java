/*
 * Carries the four arguments of the close-cashier screen in one untyped map: a cashier session, a
 * cash session, a pending-orders flag and a daily-closing flag. It converts them to and from a
 * Bundle or a SavedStateHandle. Reading goes through fromBundle or fromSavedStateHandle, which
 * reject any missing key. Writing goes through the Builder, whose build copies its map into a new
 * instance. Both session values may be null here. The getters, equals, hashCode and toString all
 * read the same map, so they see whatever the factory or Builder stored.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import io.dradazo.parrot_pos.domain.CashSession;
import io.dradazo.parrot_pos.domain.CashierSession;

import java.io.Serializable;
import java.util.HashMap;

public class CloseCashierActivityArgs implements NavArgs {
  /**
   * Every instance made by fromBundle, fromSavedStateHandle or the Builder holds all four keys,
   * which is why the boolean getters unbox without a missing-key check.
   */
  private final HashMap arguments = new HashMap();

  private CloseCashierActivityArgs() {
  }

  /**
   * Copies the caller's entries into this instance's own map, so later setter calls on the Builder
   * that supplied the map do not reach an instance already built.
   */
  private CloseCashierActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys in a fixed order and throws IllegalArgumentException at the first absent one,
   * so a bundle lacking both cashierSession and isDailyClosing reports only cashierSession. A
   * present key that holds null is accepted for either session.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static CloseCashierActivityArgs fromBundle(@NonNull Bundle bundle) {
    CloseCashierActivityArgs __result = new CloseCashierActivityArgs();
    // The bundle's class loader is set to this class's loader before any read, so session objects
    // stored as Parcelable or Serializable can be rebuilt from the bundle's data.
    bundle.setClassLoader(CloseCashierActivityArgs.class.getClassLoader());
    if (bundle.containsKey("cashierSession")) {
      // The check runs on the declared class, not on the stored value. It throws
      // UnsupportedOperationException whenever CashierSession implements neither interface, even
      // when the key holds null.
      if (Parcelable.class.isAssignableFrom(CashierSession.class) || Serializable.class.isAssignableFrom(CashierSession.class)) {
        CashierSession cashierSession = (CashierSession) bundle.get("cashierSession");
        __result.arguments.put("cashierSession", cashierSession);
      } else {
        throw new UnsupportedOperationException(CashierSession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"cashierSession\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("cashSession")) {
      if (Parcelable.class.isAssignableFrom(CashSession.class) || Serializable.class.isAssignableFrom(CashSession.class)) {
        CashSession cashSession = (CashSession) bundle.get("cashSession");
        __result.arguments.put("cashSession", cashSession);
      } else {
        throw new UnsupportedOperationException(CashSession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"cashSession\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hasPendingOrders")) {
      // Reached only after containsKey succeeds; per Bundle's behaviour, getBoolean still yields
      // false if the key holds a value that is not a boolean.
      boolean hasPendingOrders = bundle.getBoolean("hasPendingOrders");
      __result.arguments.put("hasPendingOrders", hasPendingOrders);
    } else {
      throw new IllegalArgumentException("Required argument \"hasPendingOrders\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isDailyClosing")) {
      boolean isDailyClosing = bundle.getBoolean("isDailyClosing");
      __result.arguments.put("isDailyClosing", isDailyClosing);
    } else {
      throw new IllegalArgumentException("Required argument \"isDailyClosing\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same required-key rules and order as fromBundle but has no class-loader step,
   * because the handle returns the objects it already holds.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static CloseCashierActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CloseCashierActivityArgs __result = new CloseCashierActivityArgs();
    if (savedStateHandle.contains("cashierSession")) {
      CashierSession cashierSession = (CashierSession) savedStateHandle.get("cashierSession");
      __result.arguments.put("cashierSession", cashierSession);
    } else {
      throw new IllegalArgumentException("Required argument \"cashierSession\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("cashSession")) {
      CashSession cashSession = (CashSession) savedStateHandle.get("cashSession");
      __result.arguments.put("cashSession", cashSession);
    } else {
      throw new IllegalArgumentException("Required argument \"cashSession\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("hasPendingOrders")) {
      // The cast to Boolean followed by unboxing throws NullPointerException if the key maps to
      // null, and ClassCastException if it holds another type.
      boolean hasPendingOrders = (Boolean) savedStateHandle.get("hasPendingOrders");
      __result.arguments.put("hasPendingOrders", hasPendingOrders);
    } else {
      throw new IllegalArgumentException("Required argument \"hasPendingOrders\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isDailyClosing")) {
      boolean isDailyClosing = (Boolean) savedStateHandle.get("isDailyClosing");
      __result.arguments.put("isDailyClosing", isDailyClosing);
    } else {
      throw new IllegalArgumentException("Required argument \"isDailyClosing\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public CashSession getCashSession() {
    return (CashSession) arguments.get("cashSession");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public CashierSession getCashierSession() {
    return (CashierSession) arguments.get("cashierSession");
  }

  /**
   * The stored value is never null, because every path stores a primitive boolean that is boxed on
   * insertion, so the unboxing cast cannot fail for instances built by the shown code.
   */
  @SuppressWarnings("unchecked")
  public boolean getHasPendingOrders() {
    return (boolean) arguments.get("hasPendingOrders");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsDailyClosing() {
    return (boolean) arguments.get("isDailyClosing");
  }

  /**
   * Writes only the keys present in the map. A null session goes through putParcelable as null, so
   * the key still exists in the bundle and fromBundle later reads it back as null instead of
   * failing it as missing.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cashierSession")) {
      CashierSession cashierSession = (CashierSession) arguments.get("cashierSession");
      // Parcelable is preferred when the class implements both interfaces. The null test lets a
      // null value skip the type checks entirely.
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
      if (Parcelable.class.isAssignableFrom(CashSession.class) || cashSession == null) {
        __result.putParcelable("cashSession", Parcelable.class.cast(cashSession));
      } else if (Serializable.class.isAssignableFrom(CashSession.class)) {
        __result.putSerializable("cashSession", Serializable.class.cast(cashSession));
      } else {
        throw new UnsupportedOperationException(CashSession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("hasPendingOrders")) {
      boolean hasPendingOrders = (boolean) arguments.get("hasPendingOrders");
      __result.putBoolean("hasPendingOrders", hasPendingOrders);
    }
    if (arguments.containsKey("isDailyClosing")) {
      boolean isDailyClosing = (boolean) arguments.get("isDailyClosing");
      __result.putBoolean("isDailyClosing", isDailyClosing);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key for key but stores values with set, so fromSavedStateHandle can read them
   * back, including a null session under a present key.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cashierSession")) {
      CashierSession cashierSession = (CashierSession) arguments.get("cashierSession");
      if (Parcelable.class.isAssignableFrom(CashierSession.class) || cashierSession == null) {
        __result.set("cashierSession", Parcelable.class.cast(cashierSession));
      } else if (Serializable.class.isAssignableFrom(CashierSession.class)) {
        __result.set("cashierSession", Serializable.class.cast(cashierSession));
      } else {
        throw new UnsupportedOperationException(CashierSession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("cashSession")) {
      CashSession cashSession = (CashSession) arguments.get("cashSession");
      if (Parcelable.class.isAssignableFrom(CashSession.class) || cashSession == null) {
        __result.set("cashSession", Parcelable.class.cast(cashSession));
      } else if (Serializable.class.isAssignableFrom(CashSession.class)) {
        __result.set("cashSession", Serializable.class.cast(cashSession));
      } else {
        throw new UnsupportedOperationException(CashSession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("hasPendingOrders")) {
      boolean hasPendingOrders = (boolean) arguments.get("hasPendingOrders");
      __result.set("hasPendingOrders", hasPendingOrders);
    }
    if (arguments.containsKey("isDailyClosing")) {
      boolean isDailyClosing = (boolean) arguments.get("isDailyClosing");
      __result.set("isDailyClosing", isDailyClosing);
    }
    return __result;
  }

  /**
   * For each argument, compares key presence and then value in getter order. Sessions use their
   * own equals, with null equal only to null, and the flags are compared as primitives.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CloseCashierActivityArgs that = (CloseCashierActivityArgs) object;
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
    return true;
  }

  /**
   * Folds the four values with multiplier 31, starting from 1. With both sessions null and both
   * flags false the result is 31^4 = 923521, and setting only isDailyClosing to true gives 923522.
   * Because it reads the same getters as equals, equal instances get equal hashes.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCashierSession() != null ? getCashierSession().hashCode() : 0);
    result = 31 * result + (getCashSession() != null ? getCashSession().hashCode() : 0);
    result = 31 * result + (getHasPendingOrders() ? 1 : 0);
    result = 31 * result + (getIsDailyClosing() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CloseCashierActivityArgs{"
        + "cashierSession=" + getCashierSession()
        + ", cashSession=" + getCashSession()
        + ", hasPendingOrders=" + getHasPendingOrders()
        + ", isDailyClosing=" + getIsDailyClosing()
        + "}";
  }

  /**
   * Builds argument sets in its own map. The four-argument constructor fills every key and the
   * copy constructor takes all keys from an existing instance, so build always yields a complete
   * set.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@Nullable CashierSession cashierSession, @Nullable CashSession cashSession,
        boolean hasPendingOrders, boolean isDailyClosing) {
          this.arguments.put("cashierSession", cashierSession);
          this.arguments.put("cashSession", cashSession);
          this.arguments.put("hasPendingOrders", hasPendingOrders);
          this.arguments.put("isDailyClosing", isDailyClosing);
    }

    /**
     * Copies the entries, so setters called on this Builder afterwards leave original unchanged;
     * the session objects themselves are shared between both.
     */
    public Builder(@NonNull CloseCashierActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CloseCashierActivityArgs build() {
      // Each call creates a new instance from the current map, so one Builder can produce several
      // argument sets that differ only in what was set between calls.
      CloseCashierActivityArgs result = new CloseCashierActivityArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCashierSession(@Nullable CashierSession cashierSession) {
      this.arguments.put("cashierSession", cashierSession);
      return this;
    }

    @NonNull
    public Builder setCashSession(@Nullable CashSession cashSession) {
      this.arguments.put("cashSession", cashSession);
      return this;
    }

    @NonNull
    public Builder setHasPendingOrders(boolean hasPendingOrders) {
      this.arguments.put("hasPendingOrders", hasPendingOrders);
      return this;
    }

    @NonNull
    public Builder setIsDailyClosing(boolean isDailyClosing) {
      this.arguments.put("isDailyClosing", isDailyClosing);
      return this;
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

    @SuppressWarnings("unchecked")
    public boolean getHasPendingOrders() {
      return (boolean) arguments.get("hasPendingOrders");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDailyClosing() {
      return (boolean) arguments.get("isDailyClosing");
    }
  }
}
