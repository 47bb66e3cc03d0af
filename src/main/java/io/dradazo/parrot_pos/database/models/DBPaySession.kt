/*
 * Room entity for one payment session in pay_session_table, keyed by a string id, holding
 * terminal, order, status, amount and tip, plus nullable transaction, payment and error fields.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.math.BigDecimal
import java.util.Date

@Entity(
    tableName = "pay_session_table"
)
/**
 * Lets Room store the status enum as text through these converters.
 */
@TypeConverters(DBPaySessionConverters::class)
data class DBPaySession(
    @PrimaryKey
    val id: String,
    val createdAt: Date,
    val updatedAt: Date,
    val terminalId: String,
    val orderId: String,
    val status: DBPaySessionStatus,
    val amount: BigDecimal,
    val tip: BigDecimal,
    val transactionId: String?,
    val paymentId: String?,
    val error: String?,
)
