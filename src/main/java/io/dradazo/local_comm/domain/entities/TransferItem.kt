/*
 * Parcelable transfer record with owner, cashier, total and product count; @Parcelize generates
 * its parceling code.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
class TransferItem(
    val id: String,
    val cashierId: String,
    val ownerId: String,
    val ownerName: String,
    val total: Int,
    val productCounter: Int,
    val createdAt: Date,
) : Parcelable
