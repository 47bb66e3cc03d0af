/*
 * Builds a consolidated cashier report ticket as one string by joining section strings in a fixed
 * order. Only the header section is defined here; every other section comes from
 * BaseCashierProviderReportTicket. An instance is created through the assisted factory, which
 * supplies the brands, report, ticket resources and POS config at runtime and passes them straight
 * to the base class.
 */
package io.dradazo.parrot_pos.domain.tickets.strategy.impl

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.CashierReport
import io.dradazo.parrot_pos.domain.tickets.strategy.base.BaseCashierProviderReportTicket
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.utils.TicketTools
import io.dradazo.parrot_pos.domain.tickets.*
import io.dradazo.pos_printers.data.TicketResources

class ConsolidatedProviderReportTicket @AssistedInject constructor(
    @Assisted brands: List<Brand>,
    @Assisted report: CashierReport,
    @Assisted ticketResources: TicketResources,
    @Assisted posConfigManager: POSConfigManager,
) : BaseCashierProviderReportTicket(
    brands = brands,
    report = report,
    ticketResources = ticketResources,
    posConfigManager = posConfigManager,
) {
    @AssistedFactory
    interface Factory {
        fun create(
            brands: List<Brand>,
            report: CashierReport,
            ticketResources: TicketResources,
            posConfigManager: POSConfigManager,
        ): ConsolidatedProviderReportTicket
    }

    /**
     * The order of concatenation is the order the sections appear on the ticket, and lineSize is
     * not used here.
     */
    override fun content(lineSize: Int): String =
        header +
                closingSummary +
                summaryPerProvider +
                paymentTypes +
                ordersData +
                discounts +
                canceledItems +
                salesPerOrderAndOrderType +
                salesPerBrand +
                taxes +
                salesSummary

    /**
     * The header is built from three pieces in order: the store name centered, a bold two-column
     * line with the report name and the cash register name, and an order-count line.
     */
    override val header: String get() = buildString {
        append(
            TicketTools.textCenter(
                text = posConfigManager.store.name
            )
        )

        append(
            TicketTools.textColumn(
                leftText = ticketResources.consolidatedReportName,
                rightText = ticketResources.getCashRegisterName(
                    name =
                        report.drawerResult.cashRegisterReport?.cashRegisterName
                            ?: ""
                ),
                isBold = true
            )
        )
        // A zero order total prints only the emptyOrders text instead of a count column. For
        // example, a total of 12 prints the numberOfOrders label with "12" on the right.
        append(
            if (report.providersResult.summaryResult.countTotalOrders == 0) {
                TicketTools.textLeft(ticketResources.emptyOrders)
            } else
                TicketTools.textColumn(
                    leftText = ticketResources.numberOfOrders,
                    rightText = report.providersResult.summaryResult.countTotalOrders.toString()
                )
        )
    }
}
