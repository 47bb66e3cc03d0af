/*
 * Carries the one required navigation argument of the close-cash-session screen, a CashSession,
 * and converts it to and from a Bundle or a SavedStateHandle under the key "cashSession".
 * Instances come from fromBundle, fromSavedStateHandle or the nested Builder. Each of those paths
 * either stores a non-null CashSession or throws, so getCashSession on any instance they produce
 * returns a value. toBundle and toSavedStateHandle write the same key back. They choose the
 * Parcelable or Serializable form by checking the CashSession class itself, not the stored object.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import io.dradazo.parrot_pos.domain.CashSession;

import java.io.Serializable;
import java.util.HashMap;

public class CloseCashSessionFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; in this class it only ever holds the "cashSession" entry.
     */
    private final HashMap arguments;

    @SuppressWarnings("unchecked")
    private CloseCashSessionFragmentArgs(HashMap argumentsMap) {
        // Copies the given map, so a Builder that keeps changing its own map after build does not
        // alter this instance.
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    private CloseCashSessionFragmentArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static CloseCashSessionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CloseCashSessionFragmentArgs __result = new CloseCashSessionFragmentArgs();
        // The bundle's class loader is set to this class's loader before reading, so the stored
        // CashSession class can be resolved when the bundle's contents are unpacked.
        bundle.setClassLoader(CloseCashSessionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("cashSession")) {
            CashSession cashSession;
            // This test is on the CashSession class, not on the value, so every call gets the same
            // outcome; it throws only if the class implements neither interface.
            if (Parcelable.class.isAssignableFrom(CashSession.class) || Serializable.class.isAssignableFrom(CashSession.class)) {
                cashSession = (CashSession) bundle.get("cashSession");
            } else {
                throw new UnsupportedOperationException(CashSession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected here, just as a missing key is
            // rejected in the else branch.
            if (cashSession == null) {
                throw new IllegalArgumentException("Argument \"cashSession\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("cashSession", cashSession);
        } else {
            throw new IllegalArgumentException("Required argument \"cashSession\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static CloseCashSessionFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CloseCashSessionFragmentArgs __result = new CloseCashSessionFragmentArgs();
        if (savedStateHandle.contains("cashSession")) {
            CashSession cashSession;
            // Unlike fromBundle, there is no Parcelable or Serializable check here; a stored value
            // of another type fails the cast with a ClassCastException.
            cashSession = (CashSession) savedStateHandle.get("cashSession");
            if (cashSession == null) {
                throw new IllegalArgumentException("Argument \"cashSession\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("cashSession", cashSession);
        } else {
            throw new IllegalArgumentException("Required argument \"cashSession\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CashSession getCashSession() {
        // Returns null only if the key is absent, which none of the public creation paths allows.
        return (CashSession) arguments.get("cashSession");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("cashSession")) {
            CashSession cashSession = (CashSession) arguments.get("cashSession");
            // A null value also takes the Parcelable branch: casting null succeeds, and a null
            // entry is put under the key.
            if (Parcelable.class.isAssignableFrom(CashSession.class) || cashSession == null) {
                __result.putParcelable("cashSession", (Parcelable) Parcelable.class.cast(cashSession));
            } else if (Serializable.class.isAssignableFrom(CashSession.class)) {
                __result.putSerializable("cashSession", (Serializable) Serializable.class.cast(cashSession));
            } else {
                throw new UnsupportedOperationException(CashSession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Mirrors toBundle, writing the same key into a new SavedStateHandle so
        // fromSavedStateHandle can read it back.
        if (arguments.containsKey("cashSession")) {
            CashSession cashSession = (CashSession) arguments.get("cashSession");
            if (Parcelable.class.isAssignableFrom(CashSession.class) || cashSession == null) {
                __result.set("cashSession", (Parcelable) Parcelable.class.cast(cashSession));
            } else if (Serializable.class.isAssignableFrom(CashSession.class)) {
                __result.set("cashSession", (Serializable) Serializable.class.cast(cashSession));
            } else {
                throw new UnsupportedOperationException(CashSession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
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
        CloseCashSessionFragmentArgs that = (CloseCashSessionFragmentArgs) object;
        // Two instances are equal when both hold the key, or both lack it, and their CashSession
        // values are equal by equals; two nulls count as equal.
        if (arguments.containsKey("cashSession") != that.arguments.containsKey("cashSession")) {
            return false;
        }
        if (getCashSession() != null ? !getCashSession().equals(that.getCashSession()) : that.getCashSession() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1, so a null CashSession hashes to 31 * 1 + 0 = 31; otherwise the result is
        // 31 plus the session's own hash.
        result = 31 * result + (getCashSession() != null ? getCashSession().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "CloseCashSessionFragmentArgs{"
                + "cashSession=" + getCashSession()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull CloseCashSessionFragmentArgs original) {
            // Copies every entry of the given args, so the builder can change them without
            // touching the original.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull CashSession cashSession) {
            if (cashSession == null) {
                throw new IllegalArgumentException("Argument \"cashSession\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("cashSession", cashSession);
        }

        @NonNull
        public CloseCashSessionFragmentArgs build() {
            // The private constructor copies this map, so later setCashSession calls on the
            // builder leave the built instance unchanged.
            CloseCashSessionFragmentArgs result = new CloseCashSessionFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setCashSession(@NonNull CashSession cashSession) {
            if (cashSession == null) {
                throw new IllegalArgumentException("Argument \"cashSession\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("cashSession", cashSession);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        @NonNull
        public CashSession getCashSession() {
            return (CashSession) arguments.get("cashSession");
        }
    }
}
