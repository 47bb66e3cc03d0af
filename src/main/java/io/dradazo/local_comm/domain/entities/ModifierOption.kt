/*
 * Immutable modifier option, with optional conditional variants, that Android can pass between
 * components through a Parcel.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so every property type, including the nested conditionals,
 * must be one it supports.
 */
@Parcelize
data class ModifierOption(
    val id: String,
    val name: String,
    val description: String?,
    val servingUnit: String?,
    val additionalPrice: Int,
    val availability: Availability,
    val conditionalOption: String?,
    val conditionals: List<ModifierOptionConditional>?,
    val sortingPosition: Int,
    val sku: String,
    val color: String?,
): Parcelable
