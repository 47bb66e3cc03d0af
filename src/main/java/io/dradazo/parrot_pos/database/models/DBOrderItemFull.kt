/*
 * Bundles one order item with its nullable add-on item list, an optional discount usage and a SKU
 * string.
 */
package io.dradazo.parrot_pos.database.models

data class DBOrderItemFull (
    val orderItem: DBOrderItem,
    val addons: List<DBOrderItem>?,
    val discountUsage: DBDiscountUsage?,
    val sku: String
)
