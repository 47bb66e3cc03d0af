/*
 * Declares the onboarding feature for the logging kit and the closed set of events it can log;
 * each event is a type whose properties carry the values for that event.
 */
package io.dradazo.parrot_pos.ui.onboarding.logging

import io.dradazo.local_comm.domain.NetworkConnectionType
import io.dradazo.logkit.annotations.LogFeature
import io.dradazo.logkit.annotations.LogMethod
import io.dradazo.logkit.core.FeatureLogger
import io.dradazo.logkit.core.ParrotDomains

/**
 * Feature metadata: tag and tagKey share the value onboarding, and the domain is
 * CLIENT_ONBOARDING.
 */
@LogFeature(
    name = "Onboarding",
    description = "Tracks the device onboarding: store selection, cash registers, POS type and main network",
    tag = "onboarding",
    domain = ParrotDomains.CLIENT_ONBOARDING,
    tagKey = "onboarding",
)
object OnboardingLogger : FeatureLogger {

    /**
     * Sealed, so every event type is declared here.
     */
    sealed class Method : FeatureLogger.Method {

        @LogMethod(description = "Logs the stores available to the signed-in user")
        data class LoadStores(
            val storesCount: Int,
            val multistore: Boolean,
        ) : Method()

        @LogMethod(description = "Logs the store chosen for this device")
        data class SelectStore(
            val storeId: String,
            val storeName: String,
            val multistore: Boolean,
        ) : Method()

        /**
         * Carries only a cash register id.
         */
        @LogMethod(description = "Logs a failure loading the store's cash registers")
        data class GetCashRegisters(
            val cashRegisterId: String,
        ) : Method()

        @LogMethod(description = "Logs a main POS that reports the wrong POS type")
        data class ValidatePosType(
            val role: String,
        ) : Method()

        /**
         * A data object: the failure is logged with no values attached.
         */
        @LogMethod(description = "Logs a failure reading the main POS network")
        data object GetMainNetwork : Method()

        /**
         * networkName is nullable, so a network without a name can still be logged with its
         * connection type.
         */
        @LogMethod(description = "Logs a failure saving the main POS network")
        data class SaveMainNetwork(
            val networkName: String?,
            val type: NetworkConnectionType,
        ) : Method()
    }
}
