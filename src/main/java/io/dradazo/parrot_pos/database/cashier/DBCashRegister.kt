/*
 * Room entity mapped to cash_register_table and keyed by the string id, holding an isDeleted flag,
 * a sort position and creation and update timestamps.
 */
package io.dradazo.parrot_pos.database.cashier

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "cash_register_table")
data class DBCashRegister(
    @PrimaryKey val id: String,
    val name: String,
    val isMain: Boolean,
    val sortPosition: Int,
    val isDeleted: Boolean,
    val createdAt: Date,
    val updatedAt: Date,
)
