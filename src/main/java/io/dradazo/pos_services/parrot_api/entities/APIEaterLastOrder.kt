/*
 * Pairs a product id with its category for one entry in an eater's last order.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIEaterLastOrder(
    val productId: String,
    val category: String
)
