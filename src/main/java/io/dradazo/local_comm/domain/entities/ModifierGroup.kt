/*
 * Immutable Parcelable value for a named group of modifier options and its rules; no property has
 * a default.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * description, options and conditionalGroup may be null, so callers must check them before use.
 */
@Parcelize
data class ModifierGroup(
    val id: String,
    val name: String,
    val description: String?,
    val rules: List<Rule>,
    val options: List<ModifierOption>?,
    val conditionalGroup: String?,
    val sortingPosition: Int,
    val sku: String,
) : Parcelable
