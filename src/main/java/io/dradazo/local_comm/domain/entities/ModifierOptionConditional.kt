/*
 * Immutable conditional variant of a modifier option, with the same pricing and availability
 * fields but no nested conditionals, sorting, sku or color.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being Parcelable lets it sit inside ModifierOption.conditionals.
 */
@Parcelize
data class ModifierOptionConditional(
    val id: String,
    val name: String,
    val description: String?,
    val servingUnit: String?,
    val additionalPrice: Int,
    val availability: Availability,
    val conditionalOption: String?,
): Parcelable
