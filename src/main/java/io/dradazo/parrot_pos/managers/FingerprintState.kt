/*
 * Three singleton states plus a Disconnected state that carries a FingerprintDisconnectedType and
 * optional error text, each with a short toString label.
 */
package io.dradazo.parrot_pos.managers

/**
 * Lifecycle states for the fingerprint reader. Observed via
 * [FingerprintManager.fingerprintState].
 */
sealed class FingerprintState {
    data object Idle : FingerprintState() {
        override fun toString(): String = "Idle"
    }

    data object Initializing : FingerprintState() {
        override fun toString(): String = "Initializing"
    }

    data object Connected : FingerprintState() {
        override fun toString(): String = "Connected"
    }

    /**
     * This is not a data class, so two instances with the same type and error are not equal.
     */
    class Disconnected(
        val type: FingerprintDisconnectedType,
        val error: String? = null,
    ) : FingerprintState() {
        /**
         * A null error prints as "null", e.g. "Disconnected: NOT_FOUND null".
         */
        override fun toString(): String = "Disconnected: $type $error"
    }
}
