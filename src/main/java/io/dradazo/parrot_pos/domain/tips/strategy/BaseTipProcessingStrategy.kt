/*
 * Shared base for tip strategies that supplies two things: filtering out open orders, and printing
 * the tip receipt through the cashier report repository and the print interactor. printReceipt can
 * fetch a tip report first and then prints. A failure at either step is returned as an
 * ErrorMessage outcome and is not thrown.
 */
package io.dradazo.parrot_pos.domain.tips.strategy

import io.dradazo.core.domain.Outcome
import io.dradazo.local_comm.domain.entities.TipReport
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.parrot_pos.domain.CashMovement
import io.dradazo.parrot_pos.domain.OrderReport
import io.dradazo.parrot_pos.domain.PrintReportType
import io.dradazo.parrot_pos.domain.TipReportData
import io.dradazo.parrot_pos.domain.repositories.cashier.CashierReportRepository
import io.dradazo.parrot_pos.interactors.PrintInteractor

abstract class BaseTipProcessingStrategy(
    private val cashierReportRepository: CashierReportRepository,
    private val printInteractor: PrintInteractor,
) : TipProcessingStrategy {

    /**
     * Keeps only the orders whose isOpen is false, in their original order, and returns an empty
     * list for empty input. Subclasses use it before registering movements.
     */
    fun List<OrderReport>.removeOpenOrders(): List<OrderReport> {
        return buildList {
            this@removeOpenOrders.forEach {
                if (!it.isOpen) {
                    add(it)
                }
            }
        }
    }

    override suspend fun printReceipt(
        tipData: TipReportData,
        retentionSettings: RetentionSettings,
        retentionTypeText: String,
        cashMovement: CashMovement?,
    ): Outcome<*> {
        // The tip report is fetched only when printReport is set; otherwise null goes to the
        // printer. If the fetch fails, the method returns early, so nothing is printed.
        val tipReport: TipReport? = if (tipData.printReport) {
            val reportResult = cashierReportRepository.posGetTipReport(
                cashierSessionId = tipData.sessionId,
                ownerId = tipData.owner.id
            )
            if (reportResult.isError) {
                return Outcome.ErrorMessage(reportResult.requireError.message)
            }
            reportResult.requireResult
        } else null

        val result = printInteractor.printTipReportReceipt(
            tipReportData = tipData,
            cashMovement = cashMovement,
            tipReport = tipReport,
            hasTaxes = retentionSettings.hasTaxes,
            withOrWithoutTaxes = retentionSettings.withOrWithoutTaxes,
            retentionType = retentionTypeText,
            retentionAmount = retentionSettings.amount,
            isReprint = tipData.printReportType == PrintReportType.REPRINT
        )
        // A failed print returns the print result's message as an ErrorMessage; otherwise the
        // outcome is Completed.
        if (result.isError) {
            return Outcome.ErrorMessage(result.message)
        }

        return Outcome.Completed
    }
}
