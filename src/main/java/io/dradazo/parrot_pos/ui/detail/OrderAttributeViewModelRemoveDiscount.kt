/*
 * Does nothing without a current order or discount usage; startFlow runs only if
 * removeDiscountValidations returns true.
 */
package io.dradazo.parrot_pos.ui.detail

suspend fun OrderAttributeViewModel.removeDiscount(authorizedById: String) {
    val order = _order.value ?: return
    val discountUsage = order.discountUsage ?: return

    if (removeDiscountValidations(authorizedById, discountUsage)) {
        startFlow(order)
    }
}
