/*
 * Holds one tax applied to an item, with its amount, currency, sort position and state.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from these constructor properties.
 */
@Parcelize
data class TaxUsage (
    val id: String,
    val parentId: String,
    val itemId: String,
    val taxId: String,
    val taxName: String,
    val itemType: String,
    val amount: Double,
    val sortPosition: Int,
    val state: String,
    val currency: String
) : Parcelable {}
