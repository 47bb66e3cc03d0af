/*
 * Carries the two navigation arguments of the pending-orders screen, a CashierSession and the
 * isDailyClosing flag, in a string-keyed map, and converts them to and from a Bundle or a
 * SavedStateHandle. fromBundle and fromSavedStateHandle read the source and fill a fresh instance.
 * A missing key, or a null session, makes them throw IllegalArgumentException. toBundle and
 * toSavedStateHandle write the map back out under the same key names. The Builder keeps its own
 * map, and build copies that map into a new instance, so later builder changes do not reach
 * objects already built.
 */
package io.dradazo.parrot_pos.ui.cashier.pending_orders;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import io.dradazo.parrot_pos.domain.CashierSession;

import java.io.Serializable;
import java.util.HashMap;

public class PendingOrdersFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map themselves.
   */
  private PendingOrdersFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PendingOrdersFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the builder's entries into this object's own map, so the built args do not share the
    // builder's HashMap.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PendingOrdersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PendingOrdersFragmentArgs __result = new PendingOrdersFragmentArgs();
    // Sets this class's loader on the bundle before any read, so the stored CashierSession can be
    // unparcelled with the application's classes.
    bundle.setClassLoader(PendingOrdersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cashierSession")) {
      // Runtime check that CashierSession can travel in a Bundle at all. If it implements neither
      // Parcelable nor Serializable, reading fails with UnsupportedOperationException instead of a
      // cast error.
      if (Parcelable.class.isAssignableFrom(CashierSession.class) || Serializable.class.isAssignableFrom(CashierSession.class)) {
        CashierSession cashierSession = (CashierSession) bundle.get("cashierSession");
        // A key that is present but holds null is rejected like an absent key, because the session
        // is declared non-null.
        if (cashierSession == null) {
          throw new IllegalArgumentException("Argument \"cashierSession\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("cashierSession", cashierSession);
      } else {
        throw new UnsupportedOperationException(CashierSession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"cashierSession\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isDailyClosing")) {
      boolean isDailyClosing = bundle.getBoolean("isDailyClosing");
      __result.arguments.put("isDailyClosing", isDailyClosing);
    } else {
      throw new IllegalArgumentException("Required argument \"isDailyClosing\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PendingOrdersFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    PendingOrdersFragmentArgs __result = new PendingOrdersFragmentArgs();
    // Follows the same contract as fromBundle, reading the two keys from a SavedStateHandle
    // instead. No class loader or Parcelable check is done here.
    if (savedStateHandle.contains("cashierSession")) {
      CashierSession cashierSession = savedStateHandle.get("cashierSession");
      if (cashierSession == null) {
        throw new IllegalArgumentException("Argument \"cashierSession\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cashierSession", cashierSession);
    } else {
      throw new IllegalArgumentException("Required argument \"cashierSession\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isDailyClosing")) {
      Boolean isDailyClosing = savedStateHandle.get("isDailyClosing");
      // Stores the unboxed value, so the map holds a plain true or false for this key.
      __result.arguments.put("isDailyClosing", isDailyClosing.booleanValue());
    } else {
      throw new IllegalArgumentException("Required argument \"isDailyClosing\" is missing and does not have an android:defaultValue");
    }
    return __result;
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only the keys present in the map. For instances of this class both keys are present,
    // so the bundle gets both entries.
    Bundle __result = new Bundle();
    if (arguments.containsKey("cashierSession")) {
      CashierSession cashierSession = (CashierSession) arguments.get("cashierSession");
      // Parcelable is tried first and also takes a null value, since Class.cast accepts null.
      // Serializable is the fallback, and a type that is neither throws, as in fromBundle.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but stores into a new SavedStateHandle, with the same branch order and the
    // same null rule.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cashierSession")) {
      CashierSession cashierSession = (CashierSession) arguments.get("cashierSession");
      if (Parcelable.class.isAssignableFrom(CashierSession.class) || cashierSession == null) {
        __result.set("cashierSession", (Parcelable) Parcelable.class.cast(cashierSession));
      } else if (Serializable.class.isAssignableFrom(CashierSession.class)) {
        __result.set("cashierSession", (Serializable) Serializable.class.cast(cashierSession));
      } else {
        throw new UnsupportedOperationException(CashierSession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isDailyClosing")) {
      boolean isDailyClosing = (boolean) arguments.get("isDailyClosing");
      __result.set("isDailyClosing", isDailyClosing);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // getClass must match exactly, so a subclass instance is never equal. After that, key
    // presence, the session (compared null-safely) and the flag must all agree.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PendingOrdersFragmentArgs that = (PendingOrdersFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31 multiplier and stays consistent with equals. Example: a session hashing to
    // 10 with the flag true gives 1 -> 41 -> 31*41+1 = 1272. With the flag false it gives 1271.
    result = 31 * result + (getCashierSession() != null ? getCashierSession().hashCode() : 0);
    result = 31 * result + (getIsDailyClosing() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PendingOrdersFragmentArgs{"
        + "cashierSession=" + getCashierSession()
        + ", isDailyClosing=" + getIsDailyClosing()
        + "}";
  }

  /**
   * Mutable companion for making or changing an args object. Setters return the builder for
   * chaining, and each build call snapshots the map as it is at that moment.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PendingOrdersFragmentArgs original) {
      // Starts from a copy of another instance's entries, so setters on this builder never change
      // that instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CashierSession cashierSession, boolean isDailyClosing) {
      // Explicit check, because the @NonNull annotation alone does not stop a Java caller from
      // passing null.
      if (cashierSession == null) {
        throw new IllegalArgumentException("Argument \"cashierSession\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cashierSession", cashierSession);
      this.arguments.put("isDailyClosing", isDailyClosing);
    }

    @NonNull
    public PendingOrdersFragmentArgs build() {
      PendingOrdersFragmentArgs result = new PendingOrdersFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCashierSession(@NonNull CashierSession cashierSession) {
      if (cashierSession == null) {
        throw new IllegalArgumentException("Argument \"cashierSession\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cashierSession", cashierSession);
      return this;
    }

    @NonNull
    public Builder setIsDailyClosing(boolean isDailyClosing) {
      this.arguments.put("isDailyClosing", isDailyClosing);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public CashierSession getCashierSession() {
      return (CashierSession) arguments.get("cashierSession");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsDailyClosing() {
      return (boolean) arguments.get("isDailyClosing");
    }
  }
}
