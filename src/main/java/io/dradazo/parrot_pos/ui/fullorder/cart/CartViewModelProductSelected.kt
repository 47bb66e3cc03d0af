package io.dradazo.parrot_pos.ui.fullorder.cart

import io.dradazo.local_comm.domain.entities.ProductView
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.fullorder.MenuNavigationEvent
import io.dradazo.parrot_pos.utils.OrderItemHelper

/**
 * Loads the modifiers of the selected product and either opens the modifiers screen
 * or adds the product straight to the order when it has none.
 * */
internal suspend fun CartViewModel.runProductSelected(
    selectedProduct: ProductView,
    menuId: String,
    canSelect: Boolean
) {
    val modifierResponse =
        modifiersRepository.getModifiers(selectedProduct.productId, menuId)
    // Nothing happens when the lookup fails or the menu id is empty; the product is then neither
    // opened nor added.
    if (!evaluateError(modifierResponse) && menuId.isNotEmpty()) {
        val newProduct = selectedProduct.copy(
            modifiers = modifierResponse.requireResult
        )

        // A product with modifiers needs the modifiers screen, so it is blocked when the order
        // cannot be edited.
        if (newProduct.modifiers.isNotEmpty()) {
            if (!canSelect)
                _viewState.value = CartViewState.Error(
                    resourceConverter.convertString(R.string.this_order_is_not_editable)
                )
            else
                navigateToEvent(
                    MenuNavigationEvent.NavigateToModifiers(
                        productView = newProduct,
                        menuId = menuId
                    )
                )
        } else {
            // Without modifiers the item goes in directly, stamped with the current user as waiter
            // and the same current date for creation and update.
            addOrReplaceOrderItem(
                OrderItemHelper.createFromProductView(
                    product = newProduct,
                    menuId = menuId,
                    commandBy = posConfigManager.user.id,
                    commandByName = posConfigManager.user.fullName,
                    createdAt = dateManager.currentDate,
                    updateAt = dateManager.currentDate
                )
            )
        }
    }
}
