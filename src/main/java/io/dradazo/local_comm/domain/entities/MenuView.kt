/*
 * Holds one menu's display data as an immutable value that Parcelize lets Android pass between
 * components through a Parcel.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so MenuView() yields an empty menu marked AVAILABLE.
 */
@Parcelize
data class MenuView(
    val brandId: String = "",
    val menuId: String = "",
    val menuName: String = "",
    val menuSortingPosition: Int = 0,
    val availability: Availability = Availability.AVAILABLE,
    val providers: List<String> = listOf(),
    val categories: List<CategoryView> = listOf(),
    val onTime: Boolean = true,
    val operationTime: List<OperationTime> = listOf(),
    val highlight: Boolean = false,
) : Parcelable
