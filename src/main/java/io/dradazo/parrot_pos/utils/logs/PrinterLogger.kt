/*
 * Defines the printer-management logging feature as a singleton FeatureLogger, with each loggable
 * printer event modelled as a data class nested under a sealed Method type. The @LogFeature
 * annotation files the feature under the printing domain with its tag, and each event carries an
 * @LogMethod description.
 */
package io.dradazo.parrot_pos.utils.logs

import io.dradazo.logkit.annotations.LogFeature
import io.dradazo.logkit.annotations.LogMethod
import io.dradazo.logkit.core.FeatureLogger
import io.dradazo.logkit.core.ParrotDomains
import io.dradazo.logkit.core.ParrotSubDomains
import java.util.Date

@LogFeature(
    domain = ParrotDomains.PRINTING,
    name = "Printer Management",
    description = "Handles printer lifecycle operations including connection, ping, discovery, and configuration",
    tag = "printerManagement",
    tagKey = "printerManagement",
)
object PrinterLogger : FeatureLogger {

    /**
     * Because Method is sealed, the five event classes below are the only direct subclasses, so a
     * `when` over Method can be exhaustive.
     */
    sealed class Method : FeatureLogger.Method {

        @LogMethod(description = "Logs when printer is connected")
        data class ConnectPrinter(
            val printerId: String,
            val printerName: String,
            val macAddress: String,
            val printerConnection: String,
            val source: String,
        ) : Method()

        /**
         * Holds both the old and new IP so the address change is recorded in one event. durationMs
         * defaults to 0L when no timing is passed.
         */
        @LogMethod(description = "Logs when printer is found during network scan with new IP")
        data class ReconnectPrinter(
            val printerId: String,
            val printerName: String,
            val macAddress: String,
            val oldIpAddress: String,
            val newIpAddress: String,
            val durationMs: Long = 0L,
        ) : Method()

        @LogMethod(description = "Logs when mac address is registered for printer")
        data class RegisterMacAddress(
            val printerId: String,
            val printerName: String,
            val macAddress: String,
        ) : Method()

        /**
         * timeToRetry is a mutable java.util.Date, and the data class keeps that reference as
         * given.
         */
        @LogMethod(description = "Logs when pending prints are retried")
        data class RetryPendingPrints(
            val printerId: String,
            val timeToRetry: Date,
            val count: Int,
        ) : Method()

        /**
         * durationMs also defaults to 0L, so an explicit zero cannot be told apart from an omitted
         * duration.
         */
        @LogMethod(description = "Logs when network scan is initiated to find printer")
        data class ScanNetwork(
            val printerId: String,
            val printerName: String,
            val macAddress: String,
            val durationMs: Long = 0L,
        ) : Method()
    }
}
