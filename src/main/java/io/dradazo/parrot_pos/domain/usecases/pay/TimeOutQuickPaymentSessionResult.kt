package io.dradazo.parrot_pos.domain.usecases.pay

/**
 * Result of a quick payment session timeout request.
 */
sealed class TimeOutQuickPaymentSessionResult {
    /**
     * Session was timed out successfully.
     */
    class Success() : TimeOutQuickPaymentSessionResult()

    /**
     * Session timeout failed with an error message.
     *
     * @property message The error message.
     */
    class Error(val message: String) : TimeOutQuickPaymentSessionResult()
}
