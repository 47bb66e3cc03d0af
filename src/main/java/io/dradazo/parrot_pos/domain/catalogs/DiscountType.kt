/*
 * Lists the two discount types, FIXED and OPEN, used by Discount.
 */
package io.dradazo.parrot_pos.domain.catalogs

enum class DiscountType {
    FIXED, OPEN
}
