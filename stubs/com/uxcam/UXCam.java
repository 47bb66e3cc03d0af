// Stand-in for the UXCam session-recording SDK (com.uxcam, not served): a plain stand-in for an
// analytics service. Nothing is recorded or uploaded, and the code reads nothing back.
package com.uxcam;

import com.uxcam.datamodel.UXConfig;

import java.util.Map;

public class UXCam {

    private UXCam() {
    }

    public static void startWithConfiguration(UXConfig config) {
    }

    public static void setUserIdentity(String userIdentity) {
    }

    public static void tagScreenName(String screenName) {
    }

    public static void logEvent(String eventName, Map<String, ?> properties) {
    }

    public static void setUserProperty(String key, String value) {
    }

    public static void setUserProperty(String key, int value) {
    }

    public static void setUserProperty(String key, boolean value) {
    }

    public static void setUserProperty(String key, float value) {
    }

    public static void startNewSession() {
    }

    public static void stopSessionAndUploadData() {
    }
}
