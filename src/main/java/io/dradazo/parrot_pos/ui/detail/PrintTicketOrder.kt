/*
 * Routes the order to receipt printing only, with kitchen printing off, for this device. On
 * success it marks the view model's order as having its receipt printed.
 */
package io.dradazo.parrot_pos.ui.detail

import io.dradazo.parrot_pos.domain.Order

private suspend fun OrderAttributeViewModel.printTicketOrder(orderValue: Order) {
    val result = orderPrinterRepository.posRouteOrder(
        deviceManager.getDeviceId(),
        orderValue,
        printReceipt = true,
        printKitchen = false
    )

    if (result.isError) {
        onViewState(
            OrderAttributeViewState.Error(
                error = result.requireError.message
            )
        )
    } else {
        // The copy is taken from _order rather than from orderValue, and the !! means _order must
        // be non-null here.
        _order.value = _order.value!!.copy(receiptPrinted = true)
    }
}
