/*
 * Voids or cancels an order once someone has authorized it, choosing the repository call by the
 * order's source. An error code then becomes either a cashier dialog or an error view state. On
 * success the code shows a message, prints the canceled ticket, restores the order if a split
 * check is active, and restarts the flow.
 */
package io.dradazo.parrot_pos.ui.detail

import io.dradazo.local_comm.domain.requests.CreateVoidEventData
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderSource
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import java.math.BigDecimal

internal suspend fun OrderAttributeViewModel.cancelOrderAfterAuthorization(
    orderValue: Order,
    authorizedById: String?,
    voidReason: VoidReason
) {
    // Provider orders go through posCancel with only the reason, while every other source goes
    // through posOrderVoid with the reason, detail, state and amount.
    val result = if (orderValue.source != OrderSource.PROVIDER) {
        // The total passes through toLong before becoming a BigDecimal, so the amount is always a
        // whole number, and a null total leaves the amount null.
        val total = orderValue.total?.let {
            BigDecimal.valueOf(it.toLong())
        }
        val data = CreateVoidEventData(
            reason = voidReason.reason,
            reasonDetail = voidReason.reasonDetail,
            amount = total,
        )
        posRepository.posOrderVoid(
            authorizedById = authorizedById,
            orderId = orderValue.id,
            state = orderValue.state,
            createVoidEventData = data
        )
    } else {
        posRepository.posCancel(
            authorizedById = authorizedById,
            orderId = orderValue.id,
            reason = voidReason.reason
        )
    }

    if (result.isError) {

        // Only "cashier.no_open" opens a navigation dialog, and it logs a tracking event first;
        // every other code ends in an Error view state.
        when (result.requireError.code) {
            "cashier.no_open" -> {

                tracking.logEvent("order_confirmation_dialog_open")

                val errorMessage = resourceConverter.convertString(
                    R.string.cashier_required_confirmation_dialog_message
                )

                navigateToEvent(
                    OrderAttributeNavigationEvent.CashierErrorDialog(errorMessage)
                )
            }

            "order.invalid_pay_payment_order_state" -> {

                val errorMessage = resourceConverter.convertString(
                    R.string.cashier_required_confirmation_dialog_message_void_order_error
                )

                onViewState(
                    OrderAttributeViewState.Error(
                        error = errorMessage
                    )
                )

            }

            else -> {
                val errorMessage = resourceConverter.convertString(
                    R.string.cashier_required_confirmation_dialog_message_void_order_invalid
                )

                onViewState(
                    OrderAttributeViewState.Error(
                        error = errorMessage
                    )
                )
            }
        }

        // This return skips the success message, printing, restore and startFlow, so a failed void
        // does not restart the flow.
        return
    }

    val successMessage = resourceConverter.convertString(
        R.string.void_successful
    )

    onViewState(
        OrderAttributeViewState.Success(
            message = successMessage
        )
    )

    // Printing and restoring happen after the Success state is emitted, and startFlow runs last
    // with the original order value.
    printCanceledTicket()

    // restoreOrder runs only while the split-check flag is set; otherwise the code goes straight
    // to startFlow.
    if (hasSplitCheck.value) {
        restoreOrder()
    }

    startFlow(orderValue)
}
