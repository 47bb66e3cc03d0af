/*
 * Converts an OrderReport into a LocalAPIOrderRetention by copying its ids and amounts and adding
 * the cashier, state, cash movement and timestamps the caller supplies; JvmName fixes the Java
 * class name for this extension.
 */
@file:JvmName("OrderReportKt")

package io.dradazo.parrot_pos.domain

import io.dradazo.local_comm.domain.entities.LocalAPIOderRetentionState
import io.dradazo.local_comm.domain.entities.LocalAPIOrderRetention
import java.util.Date
import java.util.UUID

/**
 * Arguments are passed by position, so their order must match the LocalAPIOrderRetention
 * constructor; each call makes a new random UUID as the id, and the cashierId argument is used
 * instead of the report's own.
 */
fun OrderReport.toOrderRetention(
    cashierId: String,
    state: LocalAPIOderRetentionState,
    cashMovementId: String? = null,
    createdAt: Date,
    updatedAt: Date
) = LocalAPIOrderRetention(
    UUID.randomUUID().toString(),
    cashierId,
    this.id,
    this.ownerId,
    this.paymentId,
    this.paymentTotal,
    this.paymentTip,
    this.retention,
    this.tipToPay,
    state,
    this.retentionType,
    this.retentionAmount,
    cashMovementId,
    createdAt,
    updatedAt
)
