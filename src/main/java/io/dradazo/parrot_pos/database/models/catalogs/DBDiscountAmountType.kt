/*
 * How a discount amount is read: as a price value or as a percentage.
 */
package io.dradazo.parrot_pos.database.models.catalogs

enum class DBDiscountAmountType {
  PRICE, PERCENTAGE
}
