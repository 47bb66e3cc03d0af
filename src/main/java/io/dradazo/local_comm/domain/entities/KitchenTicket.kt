/*
 * Immutable, parcelable ticket record for one order, listing the order item ids it covers and
 * whether it is a reprint.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class KitchenTicket(
    val id: String,
    val orderId: String,
    val cashierId: String?,
    val ownerId: String,
    val orderItemIds: List<String>,
    val isReprint: Boolean,
    val createdAt: Date,
) : Parcelable
