/*
 * Join-order screen states; only Error carries data, its warning message.
 */
package io.dradazo.parrot_pos.ui.area_table.join

sealed class JoinOrderViewState {
    object Idle : JoinOrderViewState()
    object Loading : JoinOrderViewState()
    class Error(val message: String) : JoinOrderViewState()
}
