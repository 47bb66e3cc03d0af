/*
 * Chooses the provider report ticket builder by report type, following the same split as the POS
 * factory but without a line width. CONSOLIDATED goes to the consolidated provider factory, which
 * receives no report type. All other types go to the cashier provider factory along with their
 * type.
 */
package io.dradazo.parrot_pos.domain.tickets.factory

import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.CashierReport
import io.dradazo.local_comm.domain.entities.ReportType
import io.dradazo.parrot_pos.domain.tickets.strategy.CashierProviderReportTicketStrategy
import io.dradazo.parrot_pos.domain.tickets.strategy.impl.CashierProviderReportTicket
import io.dradazo.parrot_pos.domain.tickets.strategy.impl.ConsolidatedProviderReportTicket
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.pos_printers.data.TicketResources
import javax.inject.Inject

class CashierProviderTicketFactoryImpl @Inject constructor(
    private val cashierProviderTicketFactory: CashierProviderReportTicket.Factory,
    private val consolidatedProviderTicketFactory: ConsolidatedProviderReportTicket.Factory
) : CashierProviderReportTicketFactory {
    override fun create(
        brands: List<Brand>,
        report: CashierReport,
        reportType: ReportType,
        ticketResources: TicketResources,
        posConfigManager: POSConfigManager
    ): CashierProviderReportTicketStrategy {
        // Because of the else branch, any ReportType added later falls through to the cashier
        // provider ticket with no compile-time warning.
        return when (reportType) {
            ReportType.CONSOLIDATED -> consolidatedProviderTicketFactory.create(
                brands,
                report,
                ticketResources,
                posConfigManager
            )

            else -> cashierProviderTicketFactory.create(
                brands,
                report,
                reportType,
                ticketResources,
                posConfigManager
            )
        }
    }
}
