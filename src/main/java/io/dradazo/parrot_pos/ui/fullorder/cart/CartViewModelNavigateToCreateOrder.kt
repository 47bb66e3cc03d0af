/*
 * Routes the captured pre-order by its type after stamping the selected brand and logging the
 * capture. Dine-in without table flow and take-out go to payment with an idle view state, and
 * dine-in with table flow creates a table order. Delivery and pick-up save through their own
 * handlers, and any other type does nothing.
 */
package io.dradazo.parrot_pos.ui.fullorder.cart

import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.ui.fullorder.MenuNavigationEvent

internal suspend fun CartViewModel.runNavigateToCreateOrder(authorizedById: String?) {
    // Copied only when a brand is selected; otherwise preOrder.brandId keeps its current value.
    selectedBrand?.let {
        preOrder.brandId = it.brandId
    }

    tracking.logEvent("order_captured")
    updateBrandIfNull()

    when (preOrder.orderType) {
        OrderType.DINE_IN -> {
            // During order init, tableFlowEnabled is true only for dine-in pre-orders whose table
            // flow is on.
            if (tableFlowEnabled.not()) {
                _viewState.value = CartViewState.Idle
                navigateToEvent(
                    MenuNavigationEvent.NavigateToPayment(
                        preOrder,
                        authorizedById,
                    ),
                )
            } else {
                createTableOrder(authorizedById)
            }
        }

        OrderType.TAKE_OUT -> {
            _viewState.value = CartViewState.Idle
            navigateToEvent(
                MenuNavigationEvent.NavigateToPayment(
                    preOrder,
                    authorizedById,
                ),
            )
        }

        OrderType.DELIVERY -> saveOrderFromDelivery(authorizedById)
        OrderType.PICK_UP -> saveOrderFromPickUp(authorizedById)
        else -> Unit
    }
}
