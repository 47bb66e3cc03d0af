// Stand-in for the Datadog Android SDK 2.x TrackingConsent (com.datadog.android.privacy; only 3.x
// is served).
package com.datadog.android.privacy

enum class TrackingConsent {
    GRANTED
}
