/*
 * Data class for one retention linked to an order, cashier and payment type; equality and copy()
 * use every field, and cashMovementId defaults to null.
 */
package io.dradazo.local_comm.domain.entities

import java.util.Date

data class LocalAPIOrderRetention(
    val id: String,
    val cashierId: String,
    val orderId: String,
    val ownerId: String?,
    val paymentTypeId: String,
    val total: Int,
    val tip: Int,
    val retention: Int,
    val tipToPay: Int,
    val state: LocalAPIOderRetentionState,
    val retentionType: String,
    val retentionAmount: Double,
    val cashMovementId: String? = null,
    val createdAt: Date,
    val updatedAt: Date
)
