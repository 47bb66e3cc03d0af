/*
 * Voids or cancels an order through the POS repository and turns the outcome into view state.
 * Provider-sourced orders go through posCancel, and every other order goes through posOrderVoid
 * with a void event. On success it shows a confirmation, prints the canceled ticket, restores a
 * split order and restarts the flow. On failure it maps the backend error code to an error message
 * or to a cashier dialog. Orders already in FINISHED state get an info or error log entry in
 * either case.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign

import io.dradazo.local_comm.domain.requests.CreateVoidEventData
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderSource
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import io.dradazo.parrot_pos.ui.detail.OrderAttributeNavigationEvent
import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewState

internal suspend fun OrderAttributeViewModelV2.cancelOrder(
    orderValue: Order,
    authorizedById: String?,
    voidReason: VoidReason
) {
    // Provider orders send only the reason. Other orders also send their current state and a void
    // event carrying the reason detail and the order total as the amount.
    val response = if (orderValue.source == OrderSource.PROVIDER) {
        posRepository.posCancel(
            authorizedById,
            orderValue.id,
            voidReason.reason
        )
    } else {
        // The amount is null when the order total is null, because toBigDecimal is only reached
        // through the safe call.
        posRepository.posOrderVoid(
            authorizedById,
            orderValue.id,
            orderValue.state,
            CreateVoidEventData(
                reason = voidReason.reason,
                reasonDetail = voidReason.reasonDetail,
                amount = orderValue.total?.toBigDecimal()
            )
        )
    }
    if (!response.isError()) {
        _viewState.value = OrderAttributeViewState.Success(
            resourceConverter.convertString(R.string.cancel_order_label)
        )
        printCanceledTicket()
        // restoreOrder runs only while hasSplitCheck is true. startFlow then runs in both cases
        // with the same fromTables value.
        if (hasSplitCheck.value) restoreOrder()
        startFlow(orderValue, fromTables)

        // Only FINISHED orders are logged here, with the order id, cashier session, cash register
        // and void reason.
        if (orderValue.state == OrderState.FINISHED) {
            loggerManager.parrotInfo(
                message = "cancelFinishedOrder",
                method = "cancelOrder",
                state = "SUCCESS",
                mapOf(
                    "PARROT_ORDER_ID" to orderValue.id,
                    "cashierSessionId" to orderValue.cashierSessionId,
                    "cashRegisterId" to orderValue.cashRegisterId,
                    "reason" to voidReason.reason,
                )
            )
        }

    } else {
        // Known codes map to specific messages. cashier.not_found and cashier.no_open instead
        // reset the state to Idle and open the cashier error dialog, and any other code falls back
        // to the generic void error.
        when (response.requireError.code) {
            "order.invalid_pay_payment_state" -> {
                _viewState.value = OrderAttributeViewState.Error(
                    resourceConverter.convertString(R.string.order_state_invalid_message)
                )
            }

            "order.invalid_pay_payment_order_state" -> {
                _viewState.value = OrderAttributeViewState.Error(
                    resourceConverter.convertString(R.string.void_order_invalid_state)
                )
            }

            "cashier.not_found",
            "cashier.no_open" -> {
                tracking.logEvent("order_confirmation_dialog_open")
                _viewState.value = OrderAttributeViewState.Idle
                navigateToEvent(
                    OrderAttributeNavigationEvent.CashierErrorDialog(
                        resourceConverter.convertString(R.string.connect_cashier_content)
                    )
                )
            }

            else -> _viewState.value = OrderAttributeViewState.Error(
                resourceConverter.convertString(R.string.void_order_error)
            )
        }
        // The failure log runs after whichever error branch above was taken, so a FINISHED order
        // is logged even when the cashier dialog was shown.
        if (orderValue.state == OrderState.FINISHED) {
            loggerManager.parrotError(
                message = "cancelFinishedOrder",
                method = "cancelOrder",
                state = "ERROR",
                mapOf(
                    "PARROT_ORDER_ID" to orderValue.id,
                    "cashierSessionId" to orderValue.cashierSessionId,
                    "cashRegisterId" to orderValue.cashRegisterId,
                    "reason" to voidReason.reason,
                )
            )
        }
    }
}
