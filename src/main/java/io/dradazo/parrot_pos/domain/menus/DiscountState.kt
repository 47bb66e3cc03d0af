/*
 * Pairs a catalog Discount with a flag for whether it is checked.
 */
package io.dradazo.parrot_pos.domain.menus

import io.dradazo.parrot_pos.domain.catalogs.Discount

data class DiscountState(val discount: Discount, val checked: Boolean)
