package io.dradazo.parrot_pos.ui.payment.parrot_pay

/**
 * States of the quick payment on a pay terminal, from the session status the view model polls;
 * only an expired session carries data, the id of the session that timed out.
 */
sealed class ParrotPayPaymentState {
    object PayPaymentIdle : ParrotPayPaymentState()
    object PayPaymentSent : ParrotPayPaymentState()
    object PayPaymentStarted : ParrotPayPaymentState()
    object PayPaymentPaying : ParrotPayPaymentState()
    object PayPaymentRetrying : ParrotPayPaymentState()
    object PayPaymentSigning : ParrotPayPaymentState()
    object PayPaymentPaid : ParrotPayPaymentState()
    object PayPaymentProviderPaid : ParrotPayPaymentState()
    object PayPaymentError : ParrotPayPaymentState()
    data class PayPaymentSessionIdExpired(val paySessionId: String) : ParrotPayPaymentState()
    object PayPaymentVoucherSuccess : ParrotPayPaymentState()
    object PayPaymentVoucherError : ParrotPayPaymentState()
    object PayPaymentCanceling : ParrotPayPaymentState()
    object PayPaymentCancelError : ParrotPayPaymentState()
    object PayPaymentTransactionOnGoing : ParrotPayPaymentState()
    object PayPaymentAborting : ParrotPayPaymentState()
    object PayPaymentAbortError : ParrotPayPaymentState()
    object PayPaymentFlowAborted : ParrotPayPaymentState()
    object ConnectionError : ParrotPayPaymentState()
    object Completing : ParrotPayPaymentState()
    object Close : ParrotPayPaymentState()
}
