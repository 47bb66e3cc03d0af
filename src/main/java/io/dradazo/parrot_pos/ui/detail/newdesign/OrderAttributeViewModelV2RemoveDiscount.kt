/*
 * Removes an order's discount usage when the validations pass, then restarts the flow; orders
 * without a discount do nothing.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign

import io.dradazo.parrot_pos.domain.Order

private suspend fun OrderAttributeViewModelV2.removeDiscount(
    orderValue: Order,
    authorizedById: String
) {
    orderValue.discountUsage?.let {
        if (removeDiscountValidations(authorizedById, it)) {
            startFlow(orderValue, fromTables)
        }
    }
}
