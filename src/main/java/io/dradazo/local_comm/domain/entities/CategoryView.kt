/*
 * Parcelable category with its product views, so it can travel in Android bundles; every field has
 * a default, so CategoryView() is an empty, available category whose color is "FFFFFF".
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryView(
    val categoryId: String = "",
    val categoryName: String = "",
    val categorySortingPosition: Int = 0,
    val categoryColor: String? = "FFFFFF",
    val availability: Availability = Availability.AVAILABLE,
    val products: List<ProductView> = emptyList(),
) : Parcelable
