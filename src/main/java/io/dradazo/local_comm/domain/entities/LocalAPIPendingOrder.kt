/*
 * Immutable record of a pending order that can be passed in Android bundles and intents.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every property type,
 * including PendingPaymentStatus, must be one Parcelize can write.
 */
@Parcelize
data class LocalAPIPendingOrder(
    val id: String,
    val cashierId: String?,
    val tabName: String?,
    val eaterName: String?,
    val areaTableName: String?,
    val orderReference: String,
    val shortId: String?,
    val remaining: Int,
    val state: String,
    val provider: String,
    val paymentStatus: PendingPaymentStatus,
    val total: Int,
    val deliveryIndex: String,
): Parcelable
