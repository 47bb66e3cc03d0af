/*
 * Opens the modifier editor for an order item. It resolves the item's menu id, fetches the
 * product's modifiers for that menu, and then navigates with a copy of the item carrying those
 * modifiers.
 */
package io.dradazo.parrot_pos.ui.fullorder.cart

import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.ui.fullorder.MenuNavigationEvent

internal suspend fun CartViewModel.runEditModifiers(orderItem: OrderItem) {
    // A missing menu id, result or id becomes an empty string, which is still passed to
    // getModifiers.
    val menuIdSelected =
        menuViewRepository.getMenuById(orderItem.menuId.orEmpty())
            .result
            ?.id
            .orEmpty()
    modifiersRepository
        .getModifiers(orderItem.productId.orEmpty(), menuIdSelected)
        .also { response ->
            if (evaluateError(response)) return@also
            navigateToEvent(
                MenuNavigationEvent.NavigateToEditModifier(orderItem.copy(modifiers = response.requireResult)),
            )
        }
}
