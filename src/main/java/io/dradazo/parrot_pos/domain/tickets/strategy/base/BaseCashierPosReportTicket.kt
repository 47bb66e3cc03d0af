/*
 * Builds the text of a POS cashier report ticket from a CashierReport, formatting each section
 * through TicketTools and POSFormats with labels from TicketResources. content joins fifteen
 * section properties in a fixed order. This class computes eight of them from report.posResult and
 * leaves the other seven abstract for subclasses. Each section is a getter, so it is rebuilt on
 * every read. Every section defined here except salesSummary returns an empty string unless
 * showSection accepts its CashierSections flag. Brand names are resolved against the constructor's
 * brands list, and order type labels go through convertOrderType.
 */
package io.dradazo.parrot_pos.domain.tickets.strategy.base

import io.dradazo.core.common.ext.scale2RoundHalfUp
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.CashierReport
import io.dradazo.local_comm.domain.entities.CashierSections
import io.dradazo.parrot_pos.domain.tickets.Ticket
import io.dradazo.parrot_pos.domain.tickets.strategy.CashierPosReportTicketStrategy
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.utils.POSFormats
import io.dradazo.parrot_pos.utils.TicketTools
import io.dradazo.parrot_pos.domain.tickets.*
import io.dradazo.pos_printers.data.TicketResources

/**
 * Base class for cashier reports, where config and resources are injected from instantiation.
 */
abstract class BaseCashierPosReportTicket(
    protected val brands: List<Brand>,
    protected val report: CashierReport,
    protected val lineSize: Int,
    protected val ticketResources: TicketResources,
    protected val posConfigManager: POSConfigManager
) : Ticket(ticketResources, posConfigManager), CashierPosReportTicketStrategy {


    /**
     * The append order here is the printed order of the ticket. The subclass sections (header,
     * drawer, ordersSummary, salesPerCashRegister, salesSummaryPerUser, closingSummary,
     * tipsAndRetentions) sit between the sections defined below, so moving a line changes the
     * layout. Each getter is read exactly once per call.
     */
    override fun content(lineSize: Int): String {
        return buildString {
            append(header)
            append(drawer)
            append(ordersSummary)
            append(salesPerCashRegister)
            append(salesSummaryPerUser)
            append(closingSummary)
            append(ordersData)
            append(discounts)
            append(serviceCharges)
            append(canceledItems)
            append(salesPerOrderTypeAndOrderTypeName)
            append(salesPerBrand)
            append(tipsAndRetentions)
            append(taxesSummary)
            append(salesSummary)
        }
    }

    /**
     * Prints a jump line, a bold heading, then the count and the priced total from
     * canceledItemsResult. Returns an empty string when GENERAL_VOIDED_ITEMS is not shown.
     */
    override val canceledItems: String
        get() {
            val builder = StringBuilder()

            if (showSection(CashierSections.GENERAL_VOIDED_ITEMS)) {
                builder.append(
                    TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
                )

                builder.append(
                    TicketTools.textLeft(
                        text = ticketResources.getCanceledItems(),
                        isBold = true
                    )
                )

                builder.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.canceledItemsCount,
                        rightText = report.posResult.canceledItemsResult.count.toString()
                    )
                )

                builder.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.canceledItemsTotal,
                        rightText = POSFormats.toPrice( report.posResult.canceledItemsResult.total)
                    )
                )
            }
            return builder.toString()
        }

    /**
     * Same layout as canceledItems, but fed from discountsResult: the number of discounted orders
     * and their total, gated by GENERAL_DISCOUNTS.
     */
    override val discounts: String
        get() {
            val builder = StringBuilder()

            if (showSection(CashierSections.GENERAL_DISCOUNTS)) {
                builder.append(
                    TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
                )
                builder.append(
                    TicketTools.textLeft(
                        text = ticketResources.getDiscounts(),
                        isBold = true
                    )
                )

                builder.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.discountOrders,
                        rightText =  report.posResult.discountsResult.count.toString()
                    )
                )

                builder.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.discountTotal,
                        rightText = POSFormats.toPrice(report.posResult.discountsResult.total)
                    )
                )
            }

            return builder.toString()
        }

    /**
     * Unlike its neighbours, this section starts directly with its bold heading and has no leading
     * jump line. It is gated by GENERAL_SALES_BY_ORDER_TYPE. It reads open orders from
     * openOrdersResult, and closed and canceled counts from ordersResult.
     */
    override val ordersData: String
        get() {

            val builder = StringBuilder()

            if (showSection(CashierSections.GENERAL_SALES_BY_ORDER_TYPE)) {

                builder.append(
                    TicketTools.textLeft(
                        text = ticketResources.orders,
                        isBold = true
                    )
                )

                builder.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.openOrders,
                        rightText = report.posResult.openOrdersResult.count.toString()
                    )
                )

                builder.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.closeOrders,
                        rightText = report.posResult.ordersResult.countClosedOrders.toString()
                    )
                )

                builder.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.canceledOrders,
                        rightText = report.posResult.ordersResult.countCanceledOrders.toString()
                    )
                )

            }

            return builder.toString()
        }

    override val salesPerBrand: String
        get() {
            val builder = StringBuilder()

            // Maps each brand id to its Brand, and this map is passed to convertBrand together
            // with each result's groupName. If two brands share an id, associateBy keeps the last
            // one. The map is built before the visibility check, so it is created even when the
            // section is skipped.
            val brandsDic = brands.associateBy { it.id }

            if (showSection(CashierSections.GENERAL_SALES_BY_BRAND)) {
                    // With no brand results the section prints nothing, not even its heading.
                    if (report.posResult.brandsResult.isNotEmpty()) {
                    builder.append(
                        TicketTools.textLeft(
                            text = ticketResources.salesBrand,
                            isBold = true
                        )
                    )

                    // Each brand prints a name line, its order count, its gross sales and then a
                    // jump line, so consecutive blocks stay apart and the last block also ends
                    // with a jump line.
                    report.posResult.brandsResult.forEach { item ->

                        builder.append(
                            TicketTools.textLeft(
                                text = convertBrand(brandsDic, item.groupName)
                            )
                        )

                        builder.append(
                            TicketTools.textColumn(
                                leftText = ticketResources.ordersNumber,
                                rightText = item.count.toString()
                            )
                        )

                        builder.append(
                            TicketTools.textColumn(
                                leftText = ticketResources.summaryTotalSales,
                                rightText = POSFormats.toPrice(item.grossSales)
                            )
                        )

                        builder.append(
                            TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
                        )
                    }

                }
            }

            return builder.toString()
        }

    override val salesPerOrderTypeAndOrderTypeName: String
        get() {
            val builder = StringBuilder()
            // The leading jump line is printed whenever the section is enabled, even if both
            // result lists are empty and no heading follows.
            if (showSection(CashierSections.GENERAL_SALES_BY_TYPE)) {
                builder.append(
                    TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
                )
                // One shared heading covers both lists and appears if either list has entries.
                // Order type entries come first, then order type name entries.
                if (report.posResult.ordersTypeResult.isNotEmpty() || report.posResult.ordersTypeNameResult.isNotEmpty()) {

                    builder.append(
                        TicketTools.textLeft(
                            text = ticketResources.salesType,
                            isBold = true
                        )
                    )

                    // Order types are relabelled through convertOrderType, while the later
                    // ordersTypeNameResult entries print their groupName unchanged.
                    report.posResult.ordersTypeResult.forEach { item ->
                        builder.append(
                            TicketTools.textLeft(
                                text = convertOrderType(item.groupName)
                            )
                        )

                        builder.append(
                            TicketTools.textColumn(
                                leftText = ticketResources.ordersNumber,
                                rightText = item.count.toString()
                            )
                        )

                        builder.append(
                            TicketTools.textColumn(
                                leftText = ticketResources.summaryTotalSales,
                                rightText = POSFormats.toPrice(item.grossSales)
                            )
                        )

                        builder.append(
                            TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
                        )
                    }

                    report.posResult.ordersTypeNameResult.forEach { item ->

                        builder.append(
                            TicketTools.textLeft(
                                text = item.groupName
                            )
                        )

                        builder.append(
                            TicketTools.textColumn(
                                leftText = ticketResources.ordersNumber,
                                rightText = item.count.toString()
                            )
                        )

                        builder.append(
                            TicketTools.textColumn(
                                leftText = ticketResources.summaryTotalSales,
                                rightText =  POSFormats.toPrice(item.grossSales)
                            )
                        )

                        builder.append(
                            TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
                        )
                    }
                }
            }

            return builder.toString()
        }

    override val salesSummary: String
        get() {
            // Sums every tax amount in summaryResult and passes the sum through scale2RoundHalfUp,
            // using the same expression that taxesSummary prints as its total, so both sections
            // show the same figure. It is computed before the visibility check.
            val taxesTotal =
                report.posResult.summaryResult.taxes.sumOf { it.amount }.scale2RoundHalfUp()

            val builder = StringBuilder()
            if (showSection(CashierSections.GENERAL_SALES_SUMMARY)) {

                builder.append(
                    TicketTools.textLeft(
                        text = ticketResources.posSummarySales,
                        isBold = true
                    )
                )

                // Only the tax line is derived here; gross, total and net sales, discounts and
                // service charges are read directly from summaryResult. Discounts use
                // toNegativePrice, service charges use toAddedPrice, and the three totals are
                // bold.
                builder.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.summaryGrossSales,
                        rightText = POSFormats.toPrice(report.posResult.summaryResult.grossSales),
                        isBold = true
                    )
                )

                builder.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.summaryDiscounts,
                        rightText = POSFormats.toNegativePrice(report.posResult.summaryResult.discounts)
                    )
                )

                builder.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.summaryServicesCharges,
                        rightText =  POSFormats.toAddedPrice(report.posResult.summaryResult.servicesCharges)
                    )
                )

                builder.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.summaryTotalSales,
                        rightText =  POSFormats.toPrice(report.posResult.summaryResult.totalSales),
                        isBold = true
                    )
                )

                builder.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.summaryTaxes,
                        rightText = POSFormats.toNegativePrice( taxesTotal.scale2RoundHalfUp())
                    )
                )

                builder.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.summaryNetSales,
                        rightText = POSFormats.toPrice(report.posResult.summaryResult.netSales),
                        isBold = true
                    )
                )
            }

            // These two jump lines sit outside the visibility check, so this getter always returns
            // them, even when GENERAL_SALES_SUMMARY is hidden.
            builder.append(
                TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
            )

            builder.append(
                TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
            )

            return builder.toString()
        }

    /**
     * Mirrors canceledItems, using servicesChargesResult and the GENERAL_SERVICE_CHARGES flag.
     */
    override val serviceCharges: String
        get() {
            val builder = StringBuilder()

            if (showSection(CashierSections.GENERAL_SERVICE_CHARGES)) {
                builder.append(
                    TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
                )
                builder.append(
                    TicketTools.textLeft(
                        text = ticketResources.servicesCharges,
                        isBold = true
                    )
                )

                builder.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.servicesChargesCount,
                        rightText = report.posResult.servicesChargesResult.count.toString()
                    )
                )

                builder.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.servicesChargesTotal,
                        rightText = POSFormats.toPrice(report.posResult.servicesChargesResult.total)
                    )
                )
            }
            return builder.toString()
        }

        override val taxesSummary: String
            get() {
                val builder = StringBuilder()

                if (showSection(CashierSections.GENERAL_TAXES_SUMMARY)) {
                    // Sorting before groupBy sets the order of names, because groupBy keeps keys
                    // in first-seen order. Example: entries VAT(sort 1, 10), Local(sort 2, 5) and
                    // VAT(sort 1, 6) become VAT 16 then Local 5, and taxesTotal is 21.
                    val groupedItems = report.posResult.summaryResult.taxes
                    // The grand total counts every entry, including names whose sum is zero or
                    // below and so get no line of their own. The printed total can therefore
                    // differ from the sum of the listed lines.
                    val taxesTotal = groupedItems.sumOf { it.amount }.scale2RoundHalfUp()
                    // Taxes keep their configured sort position when grouped by name
                    val taxesToPrint = groupedItems.sortedBy {
                        it.sortPosition
                    }.groupBy {
                        it.taxName
                    }.mapValues {
                        it.value.sumOf { tax -> tax.amount }.scale2RoundHalfUp()
                    }

                    builder.append(
                        TicketTools.textLeft(
                            text = ticketResources.summaryTaxesReport,
                            isBold = true
                        )
                    )

                    // Only names whose summed amount is above zero get a line. Both these lines
                    // and the total use formatPriceWithoutFormatter rather than toPrice.
                    taxesToPrint.forEach { (taxName, total) ->
                        if (total>0) {
                            builder.append(
                                TicketTools.textColumn(
                                    leftText = taxName,
                                    rightText = POSFormats.formatPriceWithoutFormatter(total)
                                )
                            )
                        }
                    }

                    builder.append(
                        TicketTools.textColumn(
                            leftText = ticketResources.totalTaxes,
                            rightText = POSFormats.formatPriceWithoutFormatter(taxesTotal),
                            isBold = true
                        )
                    )

                    builder.append(
                        TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
                    )

                    builder.append(
                        TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
                    )
                }

                return builder.toString()
            }

        /**
         * Subclasses must supply these seven sections, and content places them between the shared
         * sections above.
         */
        abstract override val closingSummary: String

        abstract override val drawer: String

        abstract override val header: String

        abstract override val ordersSummary: String

        abstract override val salesPerCashRegister: String

        abstract override val salesSummaryPerUser: String

        abstract override val tipsAndRetentions: String
    }
