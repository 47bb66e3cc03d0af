/*
 * Query row embedding a cash movement's columns beside an optional cashRegisterName column.
 */
package io.dradazo.parrot_pos.database.models.money

import androidx.room.ColumnInfo
import androidx.room.Embedded

data class DBCashMovementWithRegister(
    @Embedded val cashMovement: DBCashMovement,
    @ColumnInfo(name = "cashRegisterName") val cashRegisterName: String? = null,
)
