/*
 * Describes a discount use; as a data class, equality compares all four fields.
 */
package io.dradazo.parrot_pos.domain

import io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType

data class ComparableDiscountUsage(
    val discountId: String,
    val amount: Int,
    val discountAmountType: DiscountAmountType,
    val title: String
)
