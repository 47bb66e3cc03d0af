/*
 * Carries one boolean navigation argument, backIsEnabled, in a private map and converts it to and
 * from a Bundle or SavedStateHandle. The two static readers and the two writers all substitute
 * true when the key is absent, so a missing value reads as enabled. Builder copies an existing
 * instance's map, lets callers set the value and builds a new instance from a copy of its own map.
 */
package io.dradazo.parrot_pos.ui.area_table;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HistoricalAreaTableFragmentArgs implements NavArgs {
    @NonNull
    public static HistoricalAreaTableFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle __handle) {
        HistoricalAreaTableFragmentArgs __result = new HistoricalAreaTableFragmentArgs();
        // Presence is checked first so the default applies only when the handle has no entry at
        // all; for example an empty handle yields backIsEnabled=true.
        if (__handle.contains("backIsEnabled")) {
            boolean backIsEnabled;
            backIsEnabled = __handle.get("backIsEnabled");
            __result.arguments.put("backIsEnabled", backIsEnabled);
        } else {
            __result.arguments.put("backIsEnabled", true);
        }
        return __result;
    }

    @NonNull
    public static HistoricalAreaTableFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HistoricalAreaTableFragmentArgs __result = new HistoricalAreaTableFragmentArgs();
        // The bundle gets this class's loader before any key is read, so stored values are
        // unpacked with a loader that knows this package's classes.
        bundle.setClassLoader(HistoricalAreaTableFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("backIsEnabled")) {
            boolean backIsEnabled;
            backIsEnabled = bundle.getBoolean("backIsEnabled");
            __result.arguments.put("backIsEnabled", backIsEnabled);
        } else {
            __result.arguments.put("backIsEnabled", true);
        }
        return __result;
    }

    /**
     * Raw map keyed by argument name. Both static readers always store backIsEnabled, but a
     * Builder made with its no-argument constructor starts empty.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private HistoricalAreaTableFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private HistoricalAreaTableFragmentArgs(HashMap argumentsMap) {
        // Copies entries instead of keeping the builder's map, so later Builder setters do not
        // change an instance already built.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("backIsEnabled")) {
            boolean backIsEnabled = (boolean) arguments.get("backIsEnabled");
            __result.set("backIsEnabled", backIsEnabled);
        } else {
            __result.set("backIsEnabled", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getBackIsEnabled() {
        // Casts and unboxes the stored value, so the key must be present. Instances from
        // fromBundle or fromSavedStateHandle always have it, but one built from an empty Builder
        // does not, and equals, hashCode and toString call this getter too.
        return (boolean) arguments.get("backIsEnabled");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("backIsEnabled")) {
            boolean backIsEnabled = (boolean) arguments.get("backIsEnabled");
            __result.putBoolean("backIsEnabled", backIsEnabled);
        } else {
            __result.putBoolean("backIsEnabled", true);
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
        HistoricalAreaTableFragmentArgs that = (HistoricalAreaTableFragmentArgs) object;
        // Key presence is compared before the values, so two instances differ if only one of them
        // holds the key.
        if (arguments.containsKey("backIsEnabled") != that.arguments.containsKey("backIsEnabled")) {
            return false;
        }
        if (getBackIsEnabled() != that.getBackIsEnabled()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The seed 1 is multiplied by 31 and the flag is added, so true gives 32 and false gives
        // 31.
        result = 31 * result + (getBackIsEnabled() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HistoricalAreaTableFragmentArgs{"
                + "backIsEnabled=" + getBackIsEnabled()
                + "}";
    }

    public static final class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull HistoricalAreaTableFragmentArgs original) {
            // Copies the original's entries, so setters on this builder leave the original
            // instance unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public HistoricalAreaTableFragmentArgs build() {
            HistoricalAreaTableFragmentArgs result = new HistoricalAreaTableFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setBackIsEnabled(boolean backIsEnabled) {
            arguments.put("backIsEnabled", backIsEnabled);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getBackIsEnabled() {
            // Unboxes like the outer getter, so the key must come from setBackIsEnabled or from a
            // copied original that held it.
            return (boolean) arguments.get("backIsEnabled");
        }
    }
}
