/*
 * Force-closes an order for the current store after logging the action and showing Loading. Known
 * failure codes become localized error messages, success becomes a localized success message, and
 * both paths end by restarting the flow with the original order.
 */
package io.dradazo.parrot_pos.ui.detail

import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.Order
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun OrderAttributeViewModel.forceCloseOrder(orderValue: Order) {
    tracking.logEvent("order_force_close")

    onViewState(OrderAttributeViewState.Loading)

    // Only the repository call is moved to Dispatchers.IO, and the view-state updates run on the
    // caller's context.
    val result = withContext(Dispatchers.IO) {
        orderSyncRepository.forceClose(
            orderValue.id,
            posConfigManager.getStore().id
        )
    }

    if (result.isError) {
        // Orders already finished or voided get their own messages, and any other code falls back
        // to a generic one.
        when (result.requireError.code) {
            "order.OrderWasFinished" -> {
                onViewState(
                    OrderAttributeViewState.Error(
                        resourceConverter.convertString(R.string.force_close_order_finished)
                    )
                )
            }

            "order.OrderWasVoided" -> {
                onViewState(
                    OrderAttributeViewState.Error(
                        resourceConverter.convertString(R.string.order_force_closed_was_voided)
                    )
                )
            }

            else -> {
                onViewState(
                    OrderAttributeViewState.Error(
                        resourceConverter.convertString(R.string.force_close_other_error)
                    )
                )
            }
        }
        // startFlow runs on both paths, so this return only skips the success message.
        startFlow(orderValue)
        return
    }

    onViewState(
        OrderAttributeViewState.Success(
            resourceConverter.convertString(
                R.string.force_close_success
            )
        )
    )

    startFlow(orderValue)
}
