/*
 * Room database view exposing each cash movement with the name of its linked store reason, read as
 * rows of this data class.
 */
package io.dradazo.parrot_pos.database.models.money

import androidx.room.DatabaseView
import io.dradazo.parrot_pos.database.models.DBOrderProvider

/**
 * LEFT JOIN keeps movements whose storeReasonId matches no movement_reason row, so storeReason is
 * then null.
 */
@DatabaseView(
    value =
        "SELECT cm.cashierSessionId, cm.movementType, cm.movementReason, cm.provider, cm.amount, mr.name as 'storeReason', cm.paymentTypeNameId FROM cash_movement cm LEFT JOIN movement_reason mr ON cm.storeReasonId = mr.id",
)
data class DBCashMovementView(
    val cashierSessionId: String,
    val movementType: DBMovementType,
    val movementReason: DBMovementReason,
    val paymentTypeNameId: String,
    val provider: DBOrderProvider,
    val amount: Int,
    val storeReason: String?,
)
