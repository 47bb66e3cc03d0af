/*
 * Read-only Room view listing dine-in orders that are assigned to a table and are in one of four
 * active states.
 */
package io.dradazo.parrot_pos.database.views

import androidx.room.DatabaseView
import io.dradazo.parrot_pos.database.models.DBOrderState
import java.util.Date

/**
 * Rows with a null or empty areaTableId are filtered out, so that field can be a non-null String;
 * other order types and states never appear.
 */
@DatabaseView("SELECT id, orderReference, total, receiptPrinted, areaTableId, ownerId, customersCount, tabName, updatedAt, state, cashRegisterId FROM order_table WHERE state IN ('CREATED','OPEN','PAID','ACCEPTED') AND orderType = 'DINE_IN' AND (areaTableId IS NOT NULL AND areaTableId != '')")
data class DBOrderTableDataView(
    val id: String,
    val orderReference: String,
    val total: Int,
    val receiptPrinted: Boolean,
    val areaTableId: String,
    val ownerId: String,
    val customersCount: Int?,
    val tabName: String?,
    val updatedAt: Date,
    val state: DBOrderState,
    val cashRegisterId: String,
)
