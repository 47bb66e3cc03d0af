/*
 * API record pairing a quantity with its total price and add-on list.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIItem(
    val name: String,
    val quantity: Int,
    val totalPrice: APIPrice,
    val addOns: List<APIAddOn>,
    val specialInstructions: String?,
)
