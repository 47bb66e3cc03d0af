/*
 * Asks the repository to mark the order ready for pickup for the current user. On success it sets
 * the cached order's readyForPickup flag and reports success.
 */
package io.dradazo.parrot_pos.ui.detail

import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.Order

suspend fun OrderAttributeViewModel.readyForPickup(orderValue: Order) {
    val readyForPickupResult = posRepository
        .posReadyForPickup(
            posConfigManager.getUser().id,
            orderValue.id
        )
    if (readyForPickupResult.isError().not()) {
        _order.value = orderValue.copy(
            readyForPickup = true
        )
        onViewState(OrderAttributeViewState.ReadyForPickupSuccess)
        return
    }

    // On failure, startRefresh runs before the generic error state is emitted.
    startRefresh()

    onViewState(
        OrderAttributeViewState.Error(resourceConverter.convertString(R.string.error_generic))
    )

}
