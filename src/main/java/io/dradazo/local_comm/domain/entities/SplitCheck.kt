/*
 * Parcelable record of one split check of an order, carrying its amount, status, sync flag and
 * timestamps.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class SplitCheck(
    val id: String,
    val orderId: String,
    val displayName: String,
    val total: Int,
    val splitType: String?,
    val status: String,
    val syncRequired: Boolean,
    val currencyCode: String,
    val createdAt: Date,
    val updatedAt: Date
) : Parcelable {
    // Part of displayName after the first "-", trimmed
    val splitCheckNumber: String
        get() {
            // Returns the piece between the first and second "-", so "Check - 2 - a" gives "2"; a
            // displayName with no "-" makes index 1 throw.
            return displayName.split("-")[1].trim()
        }
}
