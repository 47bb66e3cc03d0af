/*
 * Query row combining an embedded cash movement with its register name and cashier session
 * details; sessionFinishedAt is nullable, so sessions without a finish time still map.
 */
package io.dradazo.parrot_pos.database.models.money

import androidx.room.Embedded
import androidx.room.TypeConverters
import java.util.Date

@TypeConverters(DBMoneyConverters::class)
data class DBCashTipPayMovement(
    @Embedded
    val movement: DBCashMovement,
    val cashRegisterName: String?,
    val sessionNumber: String,
    val sessionStartedAt: Date,
    val sessionFinishedAt: Date?,
    val sessionState: DBCashierSessionState,
)
