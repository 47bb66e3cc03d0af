/*
 * Models the payment dialog as idle, or as order locked with a message.
 */
package io.dradazo.parrot_pos.ui.payment

internal sealed class PaymentDialogState {

    data object Idle : PaymentDialogState()

    data class OrderLocked(val message: String) : PaymentDialogState()
}
