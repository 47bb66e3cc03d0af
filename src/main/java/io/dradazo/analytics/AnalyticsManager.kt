package io.dradazo.analytics

/**
 * Product analytics: named events, events with properties, screens, and who the device and user
 * are.
 */
interface AnalyticsManager {

    fun logEvent(event: String)

    fun logProperties(eventName: String, properties: AnalyticsJsonBuilder)

    fun logEventScreen(screenName: String)

    /**
     * Sets one property of the current user.
     */
    fun logUser(key: String, value: String)

    /**
     * Ties later events to the user with this id.
     */
    fun logIdentify(id: String)

    /**
     * Events go on without a user from here.
     */
    fun resetIdentify()

    /**
     * The store and device every later event is sent with.
     */
    fun updateGlobalAttributes(storeId: String, storeName: String, role: String, posName: String)
}
