/*
 * Declares how a provider report ticket strategy is built from brands, a report and its type, with
 * ticket resources and POS config handed over; unlike the POS factory, it takes no line width.
 */
package io.dradazo.parrot_pos.domain.tickets.factory

import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.CashierReport
import io.dradazo.local_comm.domain.entities.ReportType
import io.dradazo.parrot_pos.domain.tickets.strategy.CashierProviderReportTicketStrategy
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.pos_printers.data.TicketResources

interface CashierProviderReportTicketFactory {
    fun create(
        brands: List<Brand>,
        report: CashierReport,
        reportType: ReportType,
        ticketResources: TicketResources,
        posConfigManager: POSConfigManager
    ): CashierProviderReportTicketStrategy
}
