/*
 * Applies a discount either to the whole order or to one item, depending on its scope.
 */
package io.dradazo.parrot_pos.ui.fullorder.cart

import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.catalogs.Discount
import io.dradazo.parrot_pos.domain.catalogs.DiscountScope

internal fun CartViewModel.runSetDiscount(discount: Discount, orderItem: OrderItem?) {
    when (discount.scope) {
        DiscountScope.ORDER -> {
            tracking.logEvent("order_discount_added")
            this.orderDiscount = discount
            updateTotal()
        }

        DiscountScope.ORDER_ITEM -> {
            // An item-scoped discount with no item is ignored.
            orderItem?.let { item -> addDiscountToOrderItem(discount, item) }
        }
    }
}
