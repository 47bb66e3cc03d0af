/*
 * Whether a discount applies to a whole order or one order item.
 */
package io.dradazo.parrot_pos.database.models.catalogs

enum class DBDiscountScope {
  ORDER, ORDER_ITEM
}
