/*
 * Reprints an order's kitchen ticket. It fetches the order's kitchen tickets and keeps the items
 * of the latest ticket. It then numbers the reprint and routes the trimmed order, owned by the
 * current user, to the printer.
 */
package io.dradazo.parrot_pos.ui.detail

import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.Order

suspend fun OrderAttributeViewModel.reprintTicket(orderValue: Order) {
    val kitchenTicketsResponse = kitchenTicketRepository
        .getKitchenTickets(orderValue.id)
    if (kitchenTicketsResponse.isError()) {
        _viewState.value = OrderAttributeViewState.Warning(
            resourceConverter.convertString(
                R.string.reprint_ticket_warning_message
            )
        )
        return
    }

    val items = orderValue.items
    val kitchenTickets = kitchenTicketsResponse.requireResult
    val currentTicketNumber = if (kitchenTickets.isEmpty()) {
        1
    } else {
        // The number is one more than the reprints so far; for example, three tickets with one
        // reprint give number 2.
        1 + kitchenTickets.count { it.isReprint }
    }
    val orderItems = if (kitchenTickets.isNotEmpty()) {
        kitchenTickets.last().orderItemIds
    } else {
        emptyList()
    }
    // If no tickets exist, or the last ticket lists no item ids, the whole order is reprinted.
    val included = if (orderItems.isEmpty()) {
        items
    } else {
        items.filter { orderItems.contains(it.id) }
    }
    val ordered = orderValue.copy(
        items = included,
        ownerId = posConfigManager.getUser().id
    )

    val deviceId = deviceManager.getDeviceId()
    orderPrinterRepository.posRouteOrder(
        deviceId,
        ordered,
        false,
        true,
        true,
        currentTicketNumber,
        true,
    )
}
