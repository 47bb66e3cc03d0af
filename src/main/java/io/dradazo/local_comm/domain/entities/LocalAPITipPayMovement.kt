/*
 * Immutable record of one tip pay movement, with its cashier session details, cashier, optional
 * tip target and timestamps.
 */
package io.dradazo.local_comm.domain.entities

import java.util.Date

/**
 * The only nullable fields are cashRegisterName, tipTargetUuid, tipTargetName and
 * sessionFinishedAt, and amount is an Int, not a Float as in LocalAPITax.
 */
data class LocalAPITipPayMovement(
    val uuid: String,
    val cashierSessionId: String,
    val cashRegisterName: String?,
    val movementType: String,
    val movementReason: String,
    val provider: String,
    val amount: Int,
    val storeReasonId: String,
    val storeReason: String,
    val comment: String,
    val currencyCode: String,
    val cashierId: String,
    val cashierName: String,
    val tipTargetUuid: String?,
    val tipTargetName: String?,
    val sessionNumber: String,
    val sessionStartedAt: Date,
    val sessionFinishedAt: Date?,
    val sessionState: String,
    val createdAt: Date,
    val updatedAt: Date
)
