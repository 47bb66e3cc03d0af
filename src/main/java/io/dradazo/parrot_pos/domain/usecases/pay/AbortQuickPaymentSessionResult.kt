/*
 * Outcomes of aborting a quick payment session: an error, a retryable error, or success.
 */
package io.dradazo.parrot_pos.domain.usecases.pay

sealed class AbortQuickPaymentSessionResult {
    class Error(val message: String) : AbortQuickPaymentSessionResult()
    class ErrorWithRetry(val message: String) : AbortQuickPaymentSessionResult()
    class Success : AbortQuickPaymentSessionResult()
}
