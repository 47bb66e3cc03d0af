/*
 * Carries one cash movement of a cashier session as immutable values, with equality, hashing and
 * copy generated from every property.
 */
package io.dradazo.local_comm.domain.entities

import java.util.Date

/**
 * Only the register name and the two tip target fields may be null; every other field must be
 * supplied.
 */
data class LocalAPICashMovement(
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
    val createdAt: Date,
    val updatedAt: Date
)
