/*
 * Holds the two arguments of the close-cashier fragment, a cashier session and a daily-closing
 * flag, in an untyped map. It moves them between a Bundle, a SavedStateHandle and a Builder.
 * Unlike the activity arguments, the session must be non-null. fromBundle, fromSavedStateHandle,
 * the two-argument Builder constructor and setCashierSession each throw IllegalArgumentException
 * when given null. The getters, equals, hashCode and toString all read the same map.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import io.dradazo.parrot_pos.domain.CashierSession;

import java.io.Serializable;
import java.util.HashMap;

public class CloseCashierFragmentArgs implements NavArgs {
  /**
   * Every instance built by the shown factories or Builder holds both keys, and the session under
   * its key is never null.
   */
  private final HashMap arguments = new HashMap();

  private CloseCashierFragmentArgs() {
  }

  private CloseCashierFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CloseCashierFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CloseCashierFragmentArgs __result = new CloseCashierFragmentArgs();
    // Set before reading so the session's own class can be found when the bundle unpacks it.
    bundle.setClassLoader(CloseCashierFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cashierSession")) {
      if (Parcelable.class.isAssignableFrom(CashierSession.class) || Serializable.class.isAssignableFrom(CashierSession.class)) {
        CashierSession cashierSession = (CashierSession) bundle.get("cashierSession");
        // This check follows the type check. A present key holding null fails with the non-null
        // message, while a missing key has already failed with the missing-argument message.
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

  /**
   * Applies the same key order and null rule as fromBundle but has no class-loader step.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static CloseCashierFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CloseCashierFragmentArgs __result = new CloseCashierFragmentArgs();
    if (savedStateHandle.contains("cashierSession")) {
      CashierSession cashierSession = (CashierSession) savedStateHandle.get("cashierSession");
      if (cashierSession == null) {
        throw new IllegalArgumentException("Argument \"cashierSession\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cashierSession", cashierSession);
    } else {
      throw new IllegalArgumentException("Required argument \"cashierSession\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isDailyClosing")) {
      // Unboxing throws NullPointerException if the key is present but maps to null.
      boolean isDailyClosing = (Boolean) savedStateHandle.get("isDailyClosing");
      __result.arguments.put("isDailyClosing", isDailyClosing);
    } else {
      throw new IllegalArgumentException("Required argument \"isDailyClosing\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Cannot return null for instances from the shown paths, since each path rejects a null session
   * before storing it.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public CashierSession getCashierSession() {
    return (CashierSession) arguments.get("cashierSession");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsDailyClosing() {
    return (boolean) arguments.get("isDailyClosing");
  }

  /**
   * Writes the session as Parcelable when its class implements Parcelable, otherwise as
   * Serializable, otherwise throws. The flag is written as a primitive boolean, so fromBundle can
   * read the result back unchanged.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cashierSession")) {
      CashierSession cashierSession = (CashierSession) arguments.get("cashierSession");
      if (Parcelable.class.isAssignableFrom(CashierSession.class) || cashierSession == null) {
        __result.putParcelable("cashierSession", Parcelable.class.cast(cashierSession));
      } else if (Serializable.class.isAssignableFrom(CashierSession.class)) {
        __result.putSerializable("cashierSession", Serializable.class.cast(cashierSession));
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
    if (arguments.containsKey("isDailyClosing")) {
      boolean isDailyClosing = (boolean) arguments.get("isDailyClosing");
      __result.set("isDailyClosing", isDailyClosing);
    }
    return __result;
  }

  /**
   * Compares presence and then value for both keys; the session is compared with its own equals.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CloseCashierFragmentArgs that = (CloseCashierFragmentArgs) object;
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

  /**
   * Starts from 1 and applies result = 31 * result + part per field. With a session hash of 5 and
   * the flag true: 31*1 + 5 = 36, then 31*36 + 1 = 1117.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCashierSession() != null ? getCashierSession().hashCode() : 0);
    result = 31 * result + (getIsDailyClosing() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CloseCashierFragmentArgs{"
        + "cashierSession=" + getCashierSession()
        + ", isDailyClosing=" + getIsDailyClosing()
        + "}";
  }

  /**
   * Keeps its own map. build copies that map into a new instance, so later setter calls do not
   * alter arguments already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CashierSession cashierSession, boolean isDailyClosing) {
      if (cashierSession == null) {
        throw new IllegalArgumentException("Argument \"cashierSession\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cashierSession", cashierSession);
      this.arguments.put("isDailyClosing", isDailyClosing);
    }

    /**
     * Has no null check because the source instance already holds a non-null session.
     */
    public Builder(@NonNull CloseCashierFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CloseCashierFragmentArgs build() {
      CloseCashierFragmentArgs result = new CloseCashierFragmentArgs(arguments);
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

    @SuppressWarnings("unchecked")
    @NonNull
    public CashierSession getCashierSession() {
      return (CashierSession) arguments.get("cashierSession");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDailyClosing() {
      return (boolean) arguments.get("isDailyClosing");
    }
  }
}
