/*
 * Lists the states the order-detail screen can be told to render, from loading and generic errors
 * to split-check refreshes, printer failures, worker triggers and sharing dialogs. Objects carry
 * no data, while classes carry the message, order, list, URI or ID the view needs. View models in
 * this package push these through onViewState or _viewState, as in the split-check and
 * notification flows.
 */
package io.dradazo.parrot_pos.ui.detail

import android.net.Uri
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.order.SplitCheckCard

sealed class OrderAttributeViewState {
    object Idle : OrderAttributeViewState()
    object Loading : OrderAttributeViewState()
    /**
     * Holds display text that is already resolved, not an error code.
     */
    class Error(val error: String) : OrderAttributeViewState()
    class PrinterPrintingError(val error: String) : OrderAttributeViewState()
    class PrinterConnectionError(val error: String) : OrderAttributeViewState()
    class Success(val message: String) : OrderAttributeViewState()
    class SendOrderNotification(val order: Order) : OrderAttributeViewState()
    class RefreshSplitChecks(val splitCheckCards: List<SplitCheckCard>) : OrderAttributeViewState()
    class DeliveryAddressLoaded(val uri: Uri) : OrderAttributeViewState()
    class ShareShippingData(val message: String) : OrderAttributeViewState()
    class SyncFullOrderWorker(val orderId: String) : OrderAttributeViewState()
    class RunBrandProviderWorker(val brandId: String) : OrderAttributeViewState()
    class ShowButtonAddSplitCheck(val showAddButton: Boolean) : OrderAttributeViewState()

    /**
     * These errors carry no text, unlike Error.
     */
    object UnpaidOrderError : OrderAttributeViewState()
    object InvalidOrderSourceError : OrderAttributeViewState()
    object ProviderUnsupportedCancelOrderError : OrderAttributeViewState()

    class OrderLoaded(val order: Order) : OrderAttributeViewState()
    object ReadyForPickupSuccess : OrderAttributeViewState()
    object SplitPayment : OrderAttributeViewState()
    object PresentationOrderSuccess : OrderAttributeViewState()
    object ShareShippingDataDialog : OrderAttributeViewState()
    object RestoreOrder : OrderAttributeViewState()
    class Warning(val message : String) : OrderAttributeViewState()
}
