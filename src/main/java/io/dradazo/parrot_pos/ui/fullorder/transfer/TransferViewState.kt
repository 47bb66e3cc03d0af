/*
 * States for the transfer view: idle, loading, split done, transfer done with order, table and
 * item count, or an error with its message.
 */
package io.dradazo.parrot_pos.ui.fullorder.transfer

sealed class TransferViewState {
    object Idle : TransferViewState()
    object Loading : TransferViewState()
    object SplitSuccess : TransferViewState()
    class TransferSuccess(val orderId: String, val tableName: String, val itemsNumber: Int, val isSplitOrder: Boolean): TransferViewState()
    class Error(val message: String): TransferViewState()
}
