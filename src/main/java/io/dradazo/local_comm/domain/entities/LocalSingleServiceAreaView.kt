/*
 * Parcelable service area summary with the same fields as LocalServiceAreaView, minus its table
 * list.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalSingleServiceAreaView(
    val id: String,
    val name: String,
    val isDefault: Boolean,
    val sortingPosition: Int
) : Parcelable
