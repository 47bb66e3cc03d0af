/*
 * Summarises one order for table display, and toString prefers tabName over orderReference.
 */
package io.dradazo.parrot_pos.domain.area_table

import io.dradazo.parrot_pos.domain.OrderState
import java.util.Date

data class OrderView(
    val id: String,
    val orderReference: String,
    val total: Int,
    val receiptPrinted: Boolean,
    val areaTableId: String,
    val ownerId: String,
    val customersCount: Int?,
    val tabName: String?,
    val updatedAt: Date,
    val state: OrderState,
) {
    override fun toString(): String {
        // A null or empty tabName yields orderReference, while any non-empty tabName, even one of
        // only spaces, is shown.
        return tabName?.takeIf { it.length > 0 } ?: orderReference
    }
}
