/*
 * Contract for tip strategies. processPayment handles paying out the tip, and printReceipt prints
 * the tip receipt. Both functions suspend and return an Outcome rather than throwing.
 */
package io.dradazo.parrot_pos.domain.tips.strategy

import io.dradazo.core.domain.Outcome
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.parrot_pos.domain.CashMovement
import io.dradazo.parrot_pos.domain.OrderReport
import io.dradazo.parrot_pos.domain.TipReportData
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason

interface TipProcessingStrategy {
    val name: String

    suspend fun processPayment(
        payTipMovementReason: CashierMovementReason?,
        orders: List<OrderReport>,
        tipData: TipReportData,
        retentionSettings: RetentionSettings,
        retentionTypeText: String,
    ): Outcome<*>

    suspend fun printReceipt(
        tipData: TipReportData,
        retentionSettings: RetentionSettings,
        retentionTypeText: String,
        cashMovement: CashMovement? = null,
    ): Outcome<*>
}
