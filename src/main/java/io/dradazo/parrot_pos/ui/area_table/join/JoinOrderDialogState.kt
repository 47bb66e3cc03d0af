/*
 * States of the join-order dialog, which is either idle or showing a locked or conflicting order
 * with its message.
 */
package io.dradazo.parrot_pos.ui.area_table.join

sealed class JoinOrderDialogState {
    data object Idle : JoinOrderDialogState()
    data class OrderLocked(val message: String) : JoinOrderDialogState()
    data class OrderConflict(val message: String) : JoinOrderDialogState()
}
