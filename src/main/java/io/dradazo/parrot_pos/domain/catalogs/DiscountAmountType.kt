/*
 * Lists the two kinds of discount amount: percentage or price.
 */
package io.dradazo.parrot_pos.domain.catalogs

enum class DiscountAmountType {
    PERCENTAGE, PRICE
}
