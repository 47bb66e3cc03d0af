/*
 * Parcelable brand summary; every field has a default, so it can be built without arguments.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandView(
    val brandId: String = "",
    val brandName: String = "",
    val brandSortingPosition: Int = 0,
) : Parcelable
