/*
 * Dialog state for order attributes: idle, or locked with a message to show.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign

sealed class OrderAttributeDialogState {
    data object Idle : OrderAttributeDialogState()
    data class OrderLocked(val message: String) : OrderAttributeDialogState()
}
