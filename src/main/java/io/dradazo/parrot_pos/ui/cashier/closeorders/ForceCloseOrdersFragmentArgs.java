/*
 * Carries the one required cashierSession navigation argument, kept in a map under that key.
 * fromBundle and fromSavedStateHandle read the argument and throw when it is missing or null.
 * toBundle and toSavedStateHandle write it back, preferring Parcelable over Serializable storage.
 * Builder copies an existing instance or starts from a non-null session, and build() produces a
 * separate instance. equals and hashCode compare both whether the key is present and its value.
 */
package io.dradazo.parrot_pos.ui.cashier.closeorders;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import io.dradazo.parrot_pos.domain.CashierSession;

import java.io.Serializable;
import java.util.HashMap;

public class ForceCloseOrdersFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name. getCashierSession returns null only if the key was never
   * put, which happens through the private no-arg constructor alone.
   */
  private final HashMap arguments = new HashMap();

  private ForceCloseOrdersFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ForceCloseOrdersFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ForceCloseOrdersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ForceCloseOrdersFragmentArgs __result = new ForceCloseOrdersFragmentArgs();
    // The bundle needs the app's class loader to unmarshal CashierSession. Without it, reading the
    // value can fail with ClassNotFoundException.
    bundle.setClassLoader(ForceCloseOrdersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cashierSession")) {
      // This runtime type check runs before reading. A present key still throws
      // UnsupportedOperationException if CashierSession is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(CashierSession.class) || Serializable.class.isAssignableFrom(CashierSession.class)) {
        CashierSession cashierSession = (CashierSession) bundle.get("cashierSession");
        // A key present with a null value is rejected in the same way as a missing key.
        if (cashierSession == null) {
          throw new IllegalArgumentException("Argument \"cashierSession\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("cashierSession", cashierSession);
      } else {
        throw new UnsupportedOperationException(CashierSession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default value, so an absent key always ends in IllegalArgumentException.
      throw new IllegalArgumentException("Required argument \"cashierSession\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ForceCloseOrdersFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ForceCloseOrdersFragmentArgs __result = new ForceCloseOrdersFragmentArgs();
    // The SavedStateHandle already holds live objects, so this path skips the class-loader and
    // Parcelable/Serializable checks that fromBundle needs.
    if (savedStateHandle.contains("cashierSession")) {
      CashierSession cashierSession = savedStateHandle.get("cashierSession");
      if (cashierSession == null) {
        throw new IllegalArgumentException("Argument \"cashierSession\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cashierSession", cashierSession);
    } else {
      throw new IllegalArgumentException("Required argument \"cashierSession\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CashierSession getCashierSession() {
    return (CashierSession) arguments.get("cashierSession");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cashierSession")) {
      CashierSession cashierSession = (CashierSession) arguments.get("cashierSession");
      // Parcelable wins when CashierSession implements both interfaces. A null value also takes
      // this branch and is stored as a null parcelable.
      if (Parcelable.class.isAssignableFrom(CashierSession.class) || cashierSession == null) {
        __result.putParcelable("cashierSession", Parcelable.class.cast(cashierSession));
      } else if (Serializable.class.isAssignableFrom(CashierSession.class)) {
        __result.putSerializable("cashierSession", Serializable.class.cast(cashierSession));
      } else {
        throw new UnsupportedOperationException(CashierSession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but fills a new SavedStateHandle. The same type order applies, and an
    // absent key leaves the handle empty.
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
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ForceCloseOrdersFragmentArgs that = (ForceCloseOrdersFragmentArgs) object;
    // Presence is compared first, so an instance missing the key never equals one that holds it.
    if (arguments.containsKey("cashierSession") != that.arguments.containsKey("cashierSession")) {
      return false;
    }
    // Values are compared with CashierSession.equals, and two nulls count as equal.
    if (getCashierSession() != null ? !getCashierSession().equals(that.getCashierSession()) : that.getCashierSession() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the session hash. For example, a null session gives 31 * 1 + 0 =
    // 31.
    result = 31 * result + (getCashierSession() != null ? getCashierSession().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ForceCloseOrdersFragmentArgs{"
        + "cashierSession=" + getCashierSession()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ForceCloseOrdersFragmentArgs original) {
      // Starts from a copy of the original's entries, so setters on this builder leave the
      // original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CashierSession cashierSession) {
      // Rejects null at build time, so any args built from this constructor always hold a non-null
      // session.
      if (cashierSession == null) {
        throw new IllegalArgumentException("Argument \"cashierSession\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cashierSession", cashierSession);
    }

    @NonNull
    public ForceCloseOrdersFragmentArgs build() {
      // The private constructor copies this map, so the builder can keep being changed and reused
      // after build().
      ForceCloseOrdersFragmentArgs result = new ForceCloseOrdersFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCashierSession(@NonNull CashierSession cashierSession) {
      // Enforces the same non-null rule as the constructor before overwriting the stored session.
      if (cashierSession == null) {
        throw new IllegalArgumentException("Argument \"cashierSession\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cashierSession", cashierSession);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CashierSession getCashierSession() {
      return (CashierSession) arguments.get("cashierSession");
    }
  }
}
