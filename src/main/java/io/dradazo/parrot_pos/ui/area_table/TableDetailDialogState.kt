/*
 * Dialog states for a table's detail: nothing shown, or an order-locked message.
 */
package io.dradazo.parrot_pos.ui.area_table

sealed class TableDetailDialogState {
    data object Idle : TableDetailDialogState()
    data class OrderLocked(val message: String) : TableDetailDialogState()
}
