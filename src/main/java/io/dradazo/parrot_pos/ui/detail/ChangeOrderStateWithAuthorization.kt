/*
 * Sends a new order state together with the authorizer's id and maps known failure codes to
 * specific view states. On success it logs "order_closed" or "order_open", restarts the flow,
 * prints tickets for the new state, and shows a presentation success only for finished POS orders.
 */
package io.dradazo.parrot_pos.ui.detail

import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderSource
import io.dradazo.parrot_pos.domain.OrderState

private suspend fun OrderAttributeViewModel.changeOrderStateWithAuthorization(
    authorizedById: String,
    orderValue: Order,
    newOrderState: OrderState,
) {
    val result = posRepository.posUpdateState(
        authorizedById = authorizedById,
        orderId = orderValue.id,
        state = newOrderState
    )

    // Every failure code except "401" still reaches startFlow below.
    if (result.isError) {
        when (result.requireError.code) {
            "order.invalid_source" -> {
                onViewState(OrderAttributeViewState.InvalidOrderSourceError)
            }

            "order.unpaid_order" -> {
                onViewState(OrderAttributeViewState.UnpaidOrderError)
            }

            // Not authorized: re-check permissions instead of reloading the order
            "401" -> {
                verifyModifyOrderPermits()
                return
            }

            else -> {
                onViewState(
                    OrderAttributeViewState.Error(
                        error = result.requireError.message
                    )
                )
            }
        }

        startFlow(orderValue)
        return
    }

    // Any state other than FINISHED is logged as "order_open".
    tracking.logEvent(
        if (newOrderState == OrderState.FINISHED) "order_closed" else "order_open"
    )

    startFlow(orderValue)

    printTickets(orderValue, newOrderState)

    // Both conditions must hold, so a FINISHED order from another source gets no extra state.
    if (newOrderState == OrderState.FINISHED && orderValue.source == OrderSource.POS) {
        onViewState(
            OrderAttributeViewState.PresentationOrderSuccess
        )
    }
}
