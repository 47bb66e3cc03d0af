/*
 * Pairs a catalog discount with whether the picker shows it selected.
 */
package io.dradazo.parrot_pos.ui.fullorder.discounts

import io.dradazo.parrot_pos.domain.catalogs.Discount

data class SelectableDiscount(val isSelected: Boolean, val discount: Discount)
