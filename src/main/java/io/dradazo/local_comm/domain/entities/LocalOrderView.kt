/*
 * Immutable order summary that Android can pass between components; @Parcelize generates its
 * Parcel writing and reading, and the data class gives value equality.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class LocalOrderView(
    val id: String,
    val orderReference: String,
    val total: Int,
    val receiptPrinted: Boolean,
    val areaTableId: String,
    val ownerId: String,
    val customersCount: Int?,
    val tabName: String?,
    val updatedAt: Date,
    val state: String,
    val cashRegisterId: String
) : Parcelable
