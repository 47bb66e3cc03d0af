package io.dradazo.parrot_pos.ui.diagnostic.logging

import io.dradazo.logkit.annotations.LogFeature
import io.dradazo.logkit.annotations.LogMethod
import io.dradazo.logkit.core.FeatureLogger
import io.dradazo.logkit.core.ParrotDomains

/**
 * Structured logger for the in-app network diagnostic flow: problem detection,
 * user-driven reconnection and resolution.
 */
@LogFeature(
    name = "Network Diagnostics",
    description = "Tracks the in-app network diagnostic flow: problem detection, user-driven reconnection, and resolution",
    tag = "networkDiagnostics",
    domain = ParrotDomains.NETWORK,
    tagKey = "networkDiagnostics"
)
/**
 * Each nested Method subtype is one loggable event; its primary-constructor properties are the
 * fields recorded for that event, so renaming a property changes the logged field name.
 */
object NetworkDiagnosticLogger : FeatureLogger {

    /**
     * Sealed, so every event for this feature is declared here and a `when` over Method can be
     * exhaustive; adding a subtype breaks such `when` expressions until they handle it.
     */
    sealed class Method : FeatureLogger.Method {

        /**
         * Diagnostic card was displayed to the user. Logs:
         * - The card [state] and [outcome], and whether manual IP entry is shown
         * - The raw [rawOutcome] and underlying [rawErrno]
         * - Host-network details ([localIp]/[mainIp]/[localSsid]/[mainNetworkName]/[sameSubnet])
         * - Detected host-network mismatch signals ([subnetMismatchDetected] and
         *   [structuralMismatchReason])
         * Optional fields default to null (or false).
         */
        @LogMethod(
            name = "openDiagnosticCard",
            description = "Logs when the in-app network diagnostic card is displayed to the user"
        )
        /**
         * Only state, outcome and showManualIp are required, so call sites may pass just those;
         * subnetMismatchDetected is the one optional field that is never null and records false
         * unless set.
         */
        data class OpenDiagnosticCard(
            val state: String,
            val outcome: String,
            val showManualIp: Boolean,
            val rawOutcome: String? = null,
            val rawErrno: String? = null,
            val localIp: String? = null,
            val mainIp: String? = null,
            val localSsid: String? = null,
            val mainNetworkName: String? = null,
            val sameSubnet: Boolean? = null,
            val subnetMismatchDetected: Boolean = false,
            val structuralMismatchReason: String? = null
        ) : Method()

        /**
         * User tapped an action button inside the diagnostic card.
         */
        @LogMethod(
            name = "triggerDiagnosticCardAction",
            description = "Logs when the user taps an action on the network diagnostic card"
        )
        data class TriggerDiagnosticCardAction(val action: String) : Method()

        /**
         * Network health degraded past a warning or error threshold.
         *
         * [outcome] is the classification of the failure that crossed the threshold and
         * [errno] the raw errno name of that failure.
         */
        @LogMethod(
            name = "detectNetworkProblem",
            description = "Logs when network health degrades and crosses a warning or error threshold"
        )
        /**
         * incidentId links this event to the ResolveNetworkProblem and CompleteDiagnosticRetry
         * events carrying the same value, so it has to stay the same for the whole incident.
         */
        data class DetectNetworkProblem(
            val outcome: String,
            val severity: String,
            val consecutiveFailures: Int,
            val incidentId: Long,
            val errno: String
        ) : Method()

        /**
         * Network health recovered after a previously detected problem.
         * [autoResolved] tells whether the recovery happened on its own.
         */
        @LogMethod(
            name = "resolveNetworkProblem",
            description = "Logs when network health recovers after a previously detected problem"
        )
        /**
         * durationMs and failuresBeforeRecovery describe the incident named by incidentId, so they
         * should match the counts from its DetectNetworkProblem event.
         */
        data class ResolveNetworkProblem(
            val previousSeverity: String,
            val failuresBeforeRecovery: Int,
            val incidentId: Long,
            val durationMs: Long,
            val autoResolved: Boolean
        ) : Method()

        /**
         * MAIN POS detected its own connectivity fault (no usable local network, or
         * off-subnet from its fleet). [reason] is a short tag for the fault.
         */
        @LogMethod(
            name = "detectMainConnectivityProblem",
            description = "Logs when the MAIN POS detects its own connectivity fault (no usable local network, or off-subnet from its fleet) — ADR-NET-007"
        )
        /**
         * No incidentId here, unlike the host-side problem events, so a detect and its resolve can
         * only be paired by reason and order.
         */
        data class DetectMainConnectivityProblem(
            val reason: String
        ) : Method()

        /**
         * MAIN POS recovered from a previously detected connectivity fault.
         */
        @LogMethod(
            name = "resolveMainConnectivityProblem",
            description = "Logs when the MAIN POS recovers from a previously detected connectivity fault — ADR-NET-007"
        )
        /**
         * previousReason is meant to repeat the reason logged by the matching
         * DetectMainConnectivityProblem so the two events can be paired.
         */
        data class ResolveMainConnectivityProblem(
            val previousReason: String,
            val durationMs: Long
        ) : Method()

        /**
         * A user-initiated reconnection attempt finished. [reason] is its outcome,
         * [durationMs] its duration and [incidentId] the incident it ran under.
         */
        @LogMethod(
            name = "completeDiagnosticRetry",
            description = "Logs the outcome when a user-initiated reconnection attempt completes"
        )
        data class CompleteDiagnosticRetry(
            val reason: String,
            val durationMs: Long,
            val incidentId: Long
        ) : Method()
    }
}
