// Stand-in for the remote-support SDK's Intercom integration (io.quarara.integrations, not
// served): hands support sessions to the Intercom chat SDK when that SDK is in the app. It is not
// in this app, so the integration is never available.
package io.quarara.integrations;

import android.app.Application;

final class Intercom {

    private Intercom() {
    }

    static boolean isAvailable() {
        try {
            Class.forName("io.intercom.android.sdk.Intercom");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    static void configure(Application app) {
    }
}
