// Stand-in for the UXCam SDK's UXConfig (com.uxcam, not served): the settings handed to the
// stand-in UXCam.startWithConfiguration.
package com.uxcam.datamodel;

public class UXConfig {

    private final String appKey;
    private final boolean automaticScreenNameTagging;
    private final boolean improvedScreenCapture;
    private final boolean crashHandling;

    private UXConfig(Builder builder) {
        appKey = builder.appKey;
        automaticScreenNameTagging = builder.automaticScreenNameTagging;
        improvedScreenCapture = builder.improvedScreenCapture;
        crashHandling = builder.crashHandling;
    }

    public static class Builder {
        private final String appKey;
        private boolean automaticScreenNameTagging = true;
        private boolean improvedScreenCapture;
        private boolean crashHandling = true;

        public Builder(String appKey) {
            this.appKey = appKey;
        }

        public Builder enableAutomaticScreenNameTagging(boolean enable) {
            automaticScreenNameTagging = enable;
            return this;
        }

        public Builder enableImprovedScreenCapture(boolean enable) {
            improvedScreenCapture = enable;
            return this;
        }

        public Builder enableCrashHandling(boolean enable) {
            crashHandling = enable;
            return this;
        }

        public UXConfig build() {
            return new UXConfig(this);
        }
    }
}
