/*
 * Picks the ticket builder for a cashier report by its report type and delegates to one of two
 * injected factories. Consolidated reports go to the consolidated builder, which is not given the
 * report type. Every other type goes to the cashier builder together with its type, and both
 * receive the same brands, report, line width, resources and config.
 */
package io.dradazo.parrot_pos.domain.tickets.factory

import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.CashierReport
import io.dradazo.local_comm.domain.entities.ReportType
import io.dradazo.parrot_pos.domain.tickets.strategy.CashierPosReportTicketStrategy
import io.dradazo.parrot_pos.domain.tickets.strategy.impl.CashierPosReportTicket
import io.dradazo.parrot_pos.domain.tickets.strategy.impl.ConsolidatedPosReportTicket
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.pos_printers.data.TicketResources
import javax.inject.Inject

class CashierPosTicketFactoryImpl @Inject constructor(
    private val cashierPosTicketFactory: CashierPosReportTicket.Factory,
    private val consolidatedPosTicketFactory: ConsolidatedPosReportTicket.Factory
) : CashierPosTicketFactory {
    override fun create(
        brands: List<Brand>,
        report: CashierReport,
        reportType: ReportType,
        lineSize: Int,
        ticketResources: TicketResources,
        posConfigManager: POSConfigManager
    ): CashierPosReportTicketStrategy {
        // Because the else branch covers every non-CONSOLIDATED type, a ReportType added later
        // gets the cashier ticket without any compile error.
        return when (reportType) {
            ReportType.CONSOLIDATED -> consolidatedPosTicketFactory.create(
                brands,
                report,
                lineSize,
                ticketResources,
                posConfigManager
            )

            else -> cashierPosTicketFactory.create(
                brands,
                report,
                reportType,
                lineSize,
                ticketResources,
                posConfigManager
            )
        }
    }
}
