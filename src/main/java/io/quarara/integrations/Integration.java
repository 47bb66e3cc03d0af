/*
 * Configures the Intercom class with the application during init, but only when Intercom reports
 * it is available.
 */
package io.quarara.integrations;

import android.app.Application;

import androidx.annotation.NonNull;

abstract public class Integration {

    @NonNull
    final static String TAG = "QuararaIOIntegrations";

    public static void init(@NonNull Application app) {
        if (Intercom.isAvailable()) {
            Intercom.configure(app);
        }
    }
}
