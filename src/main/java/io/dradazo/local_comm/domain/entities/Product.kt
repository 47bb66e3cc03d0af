/*
 * Holds one product's catalog data as an immutable value that @Parcelize lets Android pass between
 * components; its one derived property picks the display name.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class Product(
    val id: String,
    val name: String,
    val description: String?,
    val imageUrl: String,
    val legacyId: String,
    val price: Int,
    val alcoholCount: Int,
    val soldAlone: Boolean,
    val availability: Availability,
    val prepTime: Int,
    val serving: BigDecimal,
    val servingUnit: String?,
    val color: String?,
    val posName: String?,
    val sku: String?,
    val sortingPosition: Int,
    val taxes: List<String>,
    val barcode: String,
) : Parcelable {
    /**
     * A null or empty posName falls back to name; a posName of "Tap" is returned over any name.
     */
    val finalName: String
        get() = posName?.takeIf { it.isNotEmpty() } ?: name
}
