/*
 * Outcome of a pay-code check: verified with a session payload, attempts exceeded, or rejected.
 */
package io.dradazo.parrot_pos.domain.pay

sealed interface PayCodeVerifyResult {
    data class Verified(val sessionPayload: String): PayCodeVerifyResult
    data object AttemptsExceeded: PayCodeVerifyResult
    data object Rejected: PayCodeVerifyResult
}
