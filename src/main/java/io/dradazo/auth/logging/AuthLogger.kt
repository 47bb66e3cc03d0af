/*
 * Declares the authentication logging feature and the events it can record. The @LogFeature
 * annotation describes the feature, and AuthLogger implements FeatureLogger. Its nested sealed
 * Method type lists each loggable operation, and each data class carries the identifiers recorded
 * with that event.
 */
package io.dradazo.auth.logging

import io.dradazo.logkit.annotations.LogFeature
import io.dradazo.logkit.annotations.LogMethod
import io.dradazo.logkit.core.FeatureLogger
import io.dradazo.logkit.core.ParrotDomains

@LogFeature(
    name = "Authentication",
    tag = "Authentication",
    tagKey = "authenticationEnabled",
    domain = ParrotDomains.IDENTITY_ACCESS,
    description = "Handles user authentication, device registration, and session management"
)
internal object AuthLogger : FeatureLogger {
    /**
     * Because Method is sealed, every event type must be declared here, and a when over Method can
     * be exhaustive.
     */
    internal sealed class Method : FeatureLogger.Method {
        /**
         * DoLogin carries no fields, so one data object is enough for it.
         */
        @LogMethod(description = "Logs when a user login attempt is made")
        internal data object DoLogin : Method()

        /**
         * storeId is nullable here, unlike in the other events, so this event can be logged before
         * a store is known.
         */
        @LogMethod(description = "Logs when Firebase authentication is performed")
        internal data class FirebaseAuth(
            val storeId: String?
        ) : Method()

        @LogMethod(description = "Logs when a device is registered to a store")
        internal data class RegisterDevice(
            val deviceId: String,
            val role: String
        ) : Method()

        @LogMethod(description = "Logs when fetching available devices for a store")
        internal data class GetDevices(
            val storeId: String,
            val role: String
        ) : Method()

        @LogMethod(description = "Logs when fetching a user profile from a store")
        internal data class GetUser(
            val storeId: String,
            val userId: String
        ) : Method()

        @LogMethod(description = "Logs when a POS device logout is performed")
        internal data class PosLogout(
            val storeId: String,
            val deviceId: String
        ) : Method()
    }
}
