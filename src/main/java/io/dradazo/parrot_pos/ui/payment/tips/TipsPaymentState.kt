/*
 * Outcomes the dialog reacts to: an error to toast, or a total and tip to return.
 */
package io.dradazo.parrot_pos.ui.payment.tips

sealed class TipsPaymentState {
    class Error(val error: String) : TipsPaymentState()
    class DismissWithTips(val total: String, val tip: String) : TipsPaymentState()
}
