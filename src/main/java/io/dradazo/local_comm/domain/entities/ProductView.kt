/*
 * Product record whose properties all have defaults, so it can be built from any subset of fields
 * and passed through a Parcel.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductView(
    val productId: String = "",
    val productName: String = "",
    val productDescription: String? = "",
    val productColor: String? = "FFFFFF",
    val productPrice: Int? = null,
    val productSortingPosition: Int = 0,
    val servingUnit: String? = "",
    val sku: String? = "",
    val availability: Availability = Availability.AVAILABLE,
    val favorite: Boolean? = false,
    val taxes: List<String> = listOf(),
    val modifiers: List<ModifierGroup> = listOf(),
    val serving: BigDecimal = BigDecimal.ZERO,
    val hasSupportUnits: Boolean = false,
    val servingUnitSymbol: String = "gr",
    val barcode: String = "",
    val categoryId: String? = null,
    val menuId: String? = null,
    val highlight: Boolean = false
) : Parcelable
