/*
 * Parcelable service area that carries its tables, so parceling an area also parcels each
 * LocalTableView in its list.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalServiceAreaView(
    val id: String,
    val name: String,
    val isDefault: Boolean,
    val sortingPosition: Int,
    val tables: List<LocalTableView>
) : Parcelable
