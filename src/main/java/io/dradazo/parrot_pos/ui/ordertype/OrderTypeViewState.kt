/*
 * Sealed screen states for the order-type screen: idle, loading, or an error with a message.
 */
package io.dradazo.parrot_pos.ui.ordertype

sealed class OrderTypeViewState {
    object Idle : OrderTypeViewState()
    object Loading : OrderTypeViewState()
    class Error(val message: String) : OrderTypeViewState()

}
