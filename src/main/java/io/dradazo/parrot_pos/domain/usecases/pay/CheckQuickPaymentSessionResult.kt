/*
 * Outcomes of checking a quick payment session; every case carries the session id through the
 * shared base property.
 */
package io.dradazo.parrot_pos.domain.usecases.pay

sealed class CheckQuickPaymentSessionResult(
    val sessionId: String
) {
    class TimerCanStart(sessionId: String) : CheckQuickPaymentSessionResult(sessionId)
    class TimerCannotStart(sessionId: String) : CheckQuickPaymentSessionResult(sessionId)
    class SessionExpired(sessionId: String) : CheckQuickPaymentSessionResult(sessionId)
}
