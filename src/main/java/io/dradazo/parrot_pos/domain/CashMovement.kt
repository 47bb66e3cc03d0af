/*
 * Immutable record of one cash movement in a cashier session: its direction, reason, amount and
 * cashier, plus optional register and tip-target names.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so every property type, including the enums and
 * OrderProvider, must be parcelable.
 */
@Parcelize
data class CashMovement(
    val id: String,
    val cashierSessionId: String,
    val cashRegisterName: String?,
    val movementType: CashMovementType,
    val movementReason: CashMovementReason,
    val provider: OrderProvider,
    val amount: Int,
    val storeReason: String,
    val comment: String,
    val currencyCode: String,
    val cashierId: String,
    val cashierName: String,
    val tipTargetUuid: String?,
    val tipTargetName: String?,
    val createdAt: Date,
    val updatedAt: Date,
) : Parcelable
