/*
 * Query row for a pending order, holding display names, remaining and total amounts, and enum
 * columns for state, provider and payment status.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverters

/**
 * Room looks up converters for this class's fields in OrderConverters.
 */
@TypeConverters(OrderConverters::class)
data class DBOrderPending(
    val id: String,
    val cashierId: String?,
    val tabName: String?,
    val eaterName: String?,
    val orderReference: String,
    val areaTableName: String?,
    val shortId: String?,
    val remaining: Int,
    val state: DBOrderState,
    val provider: DBOrderProvider,
    val paymentStatus: DBPendingPaymentStatus,
    val total: Int,
    val deliveryIndex: String,
)
