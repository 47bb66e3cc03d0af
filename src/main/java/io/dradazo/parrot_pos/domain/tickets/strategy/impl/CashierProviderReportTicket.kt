/*
 * Builds the header block of a cashier report ticket as printable text, and inherits every other
 * part of the ticket from BaseCashierProviderReportTicket. The header is built in this order: the
 * store name, a middle part chosen by reportType, the start and end dates of the drawer period,
 * and an order-count line. Instances come from the assisted Factory, so callers supply all five
 * constructor values at creation time. Only reportType is kept as a field of this class; the other
 * values are passed straight to the base class.
 */
package io.dradazo.parrot_pos.domain.tickets.strategy.impl

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.CashierReport
import io.dradazo.local_comm.domain.entities.ReportType
import io.dradazo.parrot_pos.domain.tickets.strategy.base.BaseCashierProviderReportTicket
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.utils.POSFormats
import io.dradazo.parrot_pos.utils.TicketTools
import io.dradazo.parrot_pos.domain.tickets.*
import io.dradazo.pos_printers.data.TicketResources

class CashierProviderReportTicket @AssistedInject constructor(
    @Assisted brands: List<Brand>,
    @Assisted report: CashierReport,
    @Assisted private val reportType: ReportType,
    @Assisted ticketResources: TicketResources,
    @Assisted posConfigManager: POSConfigManager,
) : BaseCashierProviderReportTicket(
    brands = brands,
    report = report,
    ticketResources = ticketResources,
    posConfigManager = posConfigManager
) {

    /**
     * The getter rebuilds the string on every read, so the header always reflects the current
     * report and store configuration.
     */
    override val header: String get() = buildString {
        // SHIFT_CLOSING shows only the cut report number, while every other ReportType shows a
        // bold report title followed by either an empty-closings line or a range of cuts.
        val headerMiddle = if (reportType == ReportType.SHIFT_CLOSING) {
            buildString {
                append(
                    TicketTools.textColumn(
                        leftText = ticketResources.cutReportNumber,
                        rightText = report.drawerResult.reportNumber.toString()
                    )
                )
            }
        } else {
            buildString {
                append(
                    TicketTools.textLeft(
                        text = ticketResources.reportWithName,
                        isBold = true
                    )
                )
                // A null initialCut means the period has no cuts, so a label with a blank right
                // column is printed instead of a range.
                if (report.drawerResult.initialCut == null) {
                    append(
                        TicketTools.textColumn(
                            leftText = ticketResources.emptyClosings,
                            rightText = ""
                        )
                    )
                } else {
                    // finalCut can still be null when initialCut is set, and "N/D" fills either
                    // missing end; for example, initialCut 3 with finalCut null passes ("3",
                    // "N/D") to getCutsRange.
                    append(
                        TicketTools.textColumn(
                            leftText = ticketResources.cutsTitle,
                            rightText = ticketResources.getCutsRange(
                                report.drawerResult.initialCut?.toString() ?: "N/D",
                                report.drawerResult.finalCut?.toString() ?: "N/D"
                            )
                        )
                    )
                }
            }
        }
        // headerMiddle is computed first but appended after the centered store name, so it appears
        // second on the ticket.
        append(TicketTools.textCenter(text = posConfigManager.store.name))
            .append(headerMiddle)
            .append(
                TicketTools.textColumn(
                    leftText = ticketResources.startDate,
                    rightText = POSFormats.toShortDatetime(report.drawerResult.start)
                )
            )
            .append(
                TicketTools.textColumn(
                    leftText = ticketResources.endDate,
                    rightText = POSFormats.toShortDatetime(report.drawerResult.end)
                )
            ).append(
                if (report.providersResult.summaryResult.countTotalOrders == 0) {
                    // When there are zero orders, the emptyOrders text replaces a count line
                    // showing "0".
                    TicketTools.textLeft(text = ticketResources.emptyOrders)
                } else {
                    TicketTools.textColumn(
                        leftText = ticketResources.numberOfOrders,
                        rightText = report.providersResult.summaryResult.countTotalOrders.toString()
                    )
                }
            )
    }

    /**
     * Dagger generates the implementation; callers inject this Factory and pass every constructor
     * value, including reportType, which selects the header layout.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            brands: List<Brand>,
            report: CashierReport,
            reportType: ReportType,
            ticketResources: TicketResources,
            posConfigManager: POSConfigManager
        ): CashierProviderReportTicket
    }
}
