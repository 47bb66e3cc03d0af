/*
 * Declares how a cashier report ticket strategy is built from brands, a report, its report type
 * and the print line width, with ticket resources and POS config passed in for the strategy to
 * use.
 */
package io.dradazo.parrot_pos.domain.tickets.factory

import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.CashierReport
import io.dradazo.local_comm.domain.entities.ReportType
import io.dradazo.parrot_pos.domain.tickets.strategy.CashierPosReportTicketStrategy
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.pos_printers.data.TicketResources

interface CashierPosTicketFactory {
    fun create(
        brands: List<Brand>,
        report: CashierReport,
        reportType: ReportType,
        lineSize: Int,
        ticketResources: TicketResources,
        posConfigManager: POSConfigManager
    ): CashierPosReportTicketStrategy
}
