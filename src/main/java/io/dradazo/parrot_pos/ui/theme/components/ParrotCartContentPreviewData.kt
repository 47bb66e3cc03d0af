/*
 * Describes one cart preview scenario: an optional note and discount, three feature flags, and a
 * label.
 */
package io.dradazo.parrot_pos.ui.theme.components

import io.dradazo.parrot_pos.domain.DiscountUsage

/**
 * With no arguments, every flag is false, note and discount are null, and description is empty.
 */
data class ParrotCartContentPreviewData(
    val note: String? = null,
    val discountUsage: DiscountUsage? = null,
    val isSeparationsEnabled: Boolean = false,
    val canCreateSeparation: Boolean = false,
    val hasServiceCharge: Boolean = false,
    val description: String = "",
)
