/*
 * Sends the app's analytics to Firebase Analytics through one instance taken from the given
 * context. Plain events go with no parameters, property events with the builder's bundle, and
 * screens as the standard screen-view event carrying the screen-name parameter. Identity is the
 * Firebase user id, set to the given id or cleared with null, and updateGlobalAttributes attaches
 * the store and device to later events through default event parameters.
 */
package io.dradazo.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * [AnalyticsManager] on Firebase Analytics.
 */
class AnalyticsManagerImpl(context: Context) : AnalyticsManager {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun logEvent(event: String) {
        firebaseAnalytics.logEvent(event, null)
    }

    override fun logProperties(eventName: String, properties: AnalyticsJsonBuilder) {
        firebaseAnalytics.logEvent(eventName, properties.toBundle())
    }

    override fun logEventScreen(screenName: String) {
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName) }
        )
    }

    override fun logUser(key: String, value: String) {
        firebaseAnalytics.setUserProperty(key, value)
    }

    override fun logIdentify(id: String) {
        firebaseAnalytics.setUserId(id)
    }

    override fun resetIdentify() {
        firebaseAnalytics.setUserId(null)
    }

    /**
     * The store id is set twice: once as a user property, and again with the name, role and POS
     * name as default parameters; none of these strings can be null, so the builder keeps all four
     * keys.
     */
    override fun updateGlobalAttributes(storeId: String, storeName: String, role: String, posName: String) {
        firebaseAnalytics.setUserProperty("store_id", storeId)
        firebaseAnalytics.setDefaultEventParameters(
            AnalyticsJsonBuilder()
                .put("store_id", storeId)
                .put("store_name", storeName)
                .put("pos_role", role)
                .put("pos_name", posName)
                .toBundle()
        )
    }
}
