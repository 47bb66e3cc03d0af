/*
 * Builds the text of a cashier report ticket broken down by provider, returned as one string made
 * of sections. content joins a fixed sequence of section properties. Each section is a getter that
 * rebuilds its text from the shared report on every read, mostly from the per-provider map
 * report.providersResult.resultByProvider. Subclasses supply only the header. Every section
 * defined here except closingSummary first checks showSection with its own CashierSections key and
 * gives back an empty or near-empty string when that section is hidden.
 */
package io.dradazo.parrot_pos.domain.tickets.strategy.base

import io.dradazo.core.common.ext.scale2RoundHalfUp
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.CashierReport
import io.dradazo.local_comm.domain.entities.CashierSections
import io.dradazo.parrot_pos.domain.tickets.Ticket
import io.dradazo.parrot_pos.domain.tickets.strategy.CashierProviderReportTicketStrategy
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.utils.POSFormats
import io.dradazo.parrot_pos.utils.TicketTools
import io.dradazo.pos_printers.data.TicketResources

/**
 * Holds the brands, the report, the text resources and the config manager as protected fields.
 * Subclasses can use them as well. The resources and config manager are also passed to Ticket.
 */
abstract class BaseCashierProviderReportTicket(
    protected val brands: List<Brand>,
    protected val report: CashierReport,
    protected val ticketResources: TicketResources,
    protected val posConfigManager: POSConfigManager
) : Ticket(ticketResources, posConfigManager), CashierProviderReportTicketStrategy {

    /**
     * Placed first in content, ahead of the closing summary title, so whatever a subclass returns
     * here opens the ticket.
     */
    abstract override val header: String

    /**
     * The section order is fixed here. Each getter is evaluated once per call in this order, so
     * reordering this expression reorders the printed ticket. lineSize is not passed on to the
     * sections.
     */
    override fun content(lineSize: Int): String {
        return header +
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
    }

    /**
     * Writes two rows per provider, the canceled item count and the canceled total, each followed
     * by a blank line. Nothing at all is written when the section is hidden.
     */
    override val canceledItems: String get() {
        val stringBuilder = StringBuilder()
        if (showSection(CashierSections.GENERAL_VOIDED_ITEMS)) {
            stringBuilder.append(
                TicketTools.textLeft(
                    ticketResources.getCanceledItems(),
                    isBold = true
                )
            )
            // count is forced non-null with !!, so a provider whose canceledItemsResult.count is
            // null makes this getter throw a NullPointerException instead of producing text.
            report.providersResult.resultByProvider.forEach { (providerName, result) ->
                stringBuilder.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.getProviderCanceledItemsCount(convertProviderByName(providerName)),
                        rightText = result.canceledItemsResult.count!!.toString()
                    )
                ).append(
                    TicketTools.textColumn(
                        leftText = ticketResources.getCanceledItemsTotal(),
                        rightText = POSFormats.toPrice(result.canceledItemsResult.total)
                    )
                ).append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Has no showSection check, so the providers report title always prints, framed by one blank
     * line above and one below.
     */
    override val closingSummary: String get() {
        return TicketTools.printJumpLine(TicketTools.Alignment.LEFT) +
                TicketTools.textLeft(
                    ticketResources.getProvidersReport(),
                    isBold = true
                ) +
                TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
    }

    /**
     * Both branches begin with a blank line, so the gap after ordersData appears whether or not
     * discounts are shown. When shown, each provider gets a discounted order count, a discount
     * total and a closing blank line.
     */
    override val discounts: String get() {
        val stringBuilder = StringBuilder()
        if (showSection(CashierSections.GENERAL_DISCOUNTS)) {
            stringBuilder.append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            stringBuilder.append(
                TicketTools.textLeft(
                    ticketResources.getDiscounts(),
                    isBold = true
                )
            )
            report.providersResult.resultByProvider.forEach { (providerName, result) ->
                stringBuilder.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.getProviderDiscountOrders(convertProviderByName(providerName)),
                        rightText = result.discountsResult.count.toString()
                    )
                ).append(
                    TicketTools.textColumn(
                        leftText = ticketResources.getDiscountTotal(),
                        rightText = POSFormats.toPrice(result.discountsResult.total)
                    )
                ).append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            }
        } else {
            // The hidden case writes only that single blank line, keeping the spacing before
            // canceledItems the same as in the shown case.
            stringBuilder.append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
        }
        return stringBuilder.toString()
    }

    /**
     * Emits five groups of per-provider rows: open, closed, force-closed, canceled by POS and
     * externally canceled orders. Each group walks every provider in map order, and a blank line
     * follows each of the first four groups. For providers A and ONLINE, the open group has two
     * rows and the force-closed group has one.
     */
    override val ordersData: String get() {
        val stringBuilder = StringBuilder()
        if (showSection(CashierSections.GENERAL_SALES_BY_ORDER_TYPE)) {
            stringBuilder.append(
                TicketTools.textLeft(
                    ticketResources.getOrders(),
                    isBold = true
                )
            )
            // Open orders come from openOrdersResult, while the other four groups read counters
            // from ordersResult.
            report.providersResult.resultByProvider.forEach { (providerName, result) ->
                stringBuilder.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.getOpenOrders(convertProviderByName(providerName)),
                        rightText = result.openOrdersResult.count.toString()
                    )
                )
            }
            stringBuilder.append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            report.providersResult.resultByProvider.forEach { (providerName, result) ->
                stringBuilder.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.getCloseOrders(convertProviderByName(providerName)),
                        rightText = result.ordersResult.countClosedOrders.toString()
                    )
                )
            }
            stringBuilder.append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            // A provider named exactly "ONLINE" is left out of the force-closed rows. The
            // comparison is case-sensitive.
            report.providersResult.resultByProvider.forEach { (providerName, result) ->
                if (providerName != "ONLINE") {
                    stringBuilder.append(
                        TicketTools.textColumn(
                            leftText = ticketResources.getForceCloseOrders(
                                convertProviderByName(
                                    providerName
                                )
                            ),
                            rightText = result.ordersResult.countForceClosedOrders.toString()
                        )
                    )
                }
            }
            stringBuilder.append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            // Canceled-by-POS rows include every provider, ONLINE among them, unlike the
            // force-closed and external groups.
            report.providersResult.resultByProvider.forEach { (providerName, result) ->
                stringBuilder.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.getCanceledOrdersByPos(
                            convertProviderByName(
                                providerName
                            )
                        ),
                        rightText = result.ordersResult.countCanceledOrders.toString()
                    )
                )
            }
            stringBuilder.append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            // External cancellations also skip the provider named "ONLINE". No blank line follows
            // this last group.
            report.providersResult.resultByProvider.forEach { (providerName, result) ->
                if (providerName != "ONLINE") {
                    stringBuilder.append(
                        TicketTools.textColumn(
                            leftText = ticketResources.getCanceledOrders(
                                convertProviderByName(
                                    providerName
                                )
                            ),
                            rightText = result.ordersResult.countCanceledOrdersExternal.toString()
                        )
                    )
                }
            }
        }
        return stringBuilder.toString()
    }

    /**
     * After the title, each payment summary of each provider becomes a block: a label, a payment
     * count, the expected amount and a blank line. The title still prints when every provider has
     * no summaries.
     */
    override val paymentTypes: String get() {
        val stringBuilder = StringBuilder()
        if (showSection(CashierSections.GENERAL_SALES_BY_PAYMENT_TYPE)) {
            stringBuilder.append(
                TicketTools.textLeft(
                    ticketResources.getProviderPaymentTypes(),
                    isBold = true
                )
            )
            report.providersResult.resultByProvider.forEach { (providerName, result) ->
                if (result.paymentSummaryResult.summaries.isNotEmpty()) {
                    // Cash summaries are labeled with getProviderCash for the provider. Any other
                    // summary is labeled with just the converted provider name, so two non-cash
                    // summaries of one provider get identical labels.
                    result.paymentSummaryResult.summaries.forEach { paymentSummary ->
                        stringBuilder.append(
                            TicketTools.textLeft(
                                text = if (paymentSummary.isCash) ticketResources.getProviderCash(
                                    convertProviderByName(
                                        providerName
                                    )
                                ) else convertProviderByName(providerName)
                            )
                        ).append(
                            TicketTools.textColumn(
                                leftText = ticketResources.getPaymentsNumber(),
                                rightText = paymentSummary.count.toString()
                            )
                        ).append(
                            TicketTools.textColumn(
                                leftText = ticketResources.getSummaryTotalSales(),
                                rightText = POSFormats.toPrice(paymentSummary.expectedAmount)
                            )
                        ).append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
                    }
                }
            }

        }
        return stringBuilder.toString()
    }

    /**
     * Lists one block per entry in brandsResult: a brand label, an order count, gross sales and a
     * blank line. Both the title and the rows are left out when the section is hidden or
     * brandsResult is empty.
     */
    override val salesPerBrand: String get() {
        val stringBuilder = StringBuilder()
        // associateBy keys brands by id. If two brands share an id, the later one in the list
        // wins. The map is built even when the section is hidden.
        val brandsMap = brands.associateBy { it.id }
        if (showSection(CashierSections.GENERAL_SALES_BY_BRAND) && report.providersResult.brandsResult.isNotEmpty()) {
            stringBuilder.append(
                TicketTools.textLeft(
                    ticketResources.getSalesBrand(),
                    isBold = true
                )
            )
            // Entries are read from the report-wide brandsResult, not from any single provider, so
            // this section has no provider breakdown.
            report.providersResult.brandsResult.forEach {
                stringBuilder.append(
                    TicketTools.textLeft(
                        text = convertBrand(brandsMap, it.groupName)
                    )
                ).append(
                    TicketTools.textColumn(
                        leftText = ticketResources.getOrdersNumber(),
                        rightText = it.count.toString()
                    )
                ).append(
                    TicketTools.textColumn(
                        leftText = ticketResources.getTotalSalesHyphen(),
                        rightText = POSFormats.toPrice(it.grossSales)
                    )
                ).append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            }

        }
        return stringBuilder.toString()
    }

    /**
     * Prints sales grouped by order type for each provider that has ordersTypeResult or
     * ordersTypeNameResult entries. Providers with neither are skipped entirely.
     */
    override val salesPerOrderAndOrderType: String get() {
        val stringBuilder = StringBuilder()
        if (showSection(CashierSections.GENERAL_SALES_BY_TYPE)) {
            // Ensures the section title prints once, just before the first provider that has data.
            // If no provider has any, the section produces no text, title included.
            var initialText = false
            report.providersResult.resultByProvider.forEach { (providerName, result) ->
                if (result.ordersTypeResult.isNotEmpty() || result.ordersTypeNameResult.isNotEmpty()) {
                    if (!initialText) {
                        stringBuilder.append(
                            TicketTools.textLeft(
                                ticketResources.getSalesType(),
                                isBold = true
                            )
                        )
                        initialText = true
                    }
                    // Typed results are labeled by combining the converted order type with the
                    // converted provider name.
                    result.ordersTypeResult.forEach {
                        stringBuilder.append(
                            TicketTools.textLeft(
                                text = ticketResources.getSalesIntegration(
                                    orderType = convertOrderType(it.groupName),
                                    provider = convertProviderByName(providerName)
                                )
                            )
                        ).append(
                            TicketTools.textColumn(
                                leftText = ticketResources.getOrdersNumber(),
                                rightText = it.count.toString()
                            )
                        ).append(
                            TicketTools.textColumn(
                                leftText = ticketResources.getTotalSalesHyphen(),
                                rightText = POSFormats.toPrice(it.grossSales)
                            )
                        ).append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
                    }
                    // Named results print their groupName as it is, with no provider attached. The
                    // same name from two providers therefore appears as two separate blocks with
                    // identical labels.
                    result.ordersTypeNameResult.forEach {
                        stringBuilder.append(
                            TicketTools.textLeft(
                                text = it.groupName
                            )
                        ).append(
                            TicketTools.textColumn(
                                leftText = ticketResources.getOrdersNumber(),
                                rightText = it.count.toString()
                            )
                        ).append(
                            TicketTools.textColumn(
                                leftText = ticketResources.getTotalSalesHyphen(),
                                rightText = POSFormats.toPrice(it.grossSales)
                            )
                        ).append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
                    }
                }
            }
        }
        return stringBuilder.toString()
    }

    /**
     * The taxes line is computed here by summing the amounts of summaryResult.taxes and applying
     * scale2RoundHalfUp. Gross sales, discounts, service charges, total sales and net sales are
     * read directly from summaryResult.
     */
    override val salesSummary: String get() {
        val stringBuilder = StringBuilder()
        // The sum is computed even when the section is hidden. The taxes getter below derives the
        // same sum separately for its total row.
        val taxes = report.providersResult.summaryResult.taxes
            .map { it.amount }
            .sum()
            .scale2RoundHalfUp()
        if (showSection(CashierSections.GENERAL_SALES_SUMMARY)) {
            stringBuilder.append(
                TicketTools.textLeft(
                    ticketResources.getProviderSummarySales(),
                    isBold = true
                )
            ).append(
                TicketTools.textColumn(
                    leftText = ticketResources.getSummaryGrossSales(),
                    rightText = POSFormats.toPrice(report.providersResult.summaryResult.grossSales),
                    isBold = true
                )
            ).append(
                TicketTools.textColumn(
                    leftText = ticketResources.getSummaryDiscounts(),
                    rightText = POSFormats.toNegativePrice(report.providersResult.summaryResult.discounts)
                )
            ).append(
                TicketTools.textColumn(
                    leftText = ticketResources.getSummaryServicesCharges(),
                    rightText = POSFormats.toAddedPrice(report.providersResult.summaryResult.servicesCharges)
                )
            ).append(
                TicketTools.textColumn(
                    leftText = ticketResources.getSummaryTotalSales(),
                    rightText = POSFormats.toPrice(report.providersResult.summaryResult.totalSales),
                    isBold = true
                )
            ).append(
                TicketTools.textColumn(
                    leftText = ticketResources.getSummaryTaxes(),
                    rightText = POSFormats.toNegativePrice(taxes.scale2RoundHalfUp())
                )
            ).append(
                TicketTools.textColumn(
                    leftText = ticketResources.getSummaryNetSales(),
                    rightText = POSFormats.toPrice(report.providersResult.summaryResult.netSales),
                    isBold = true
                )
            )
        }
        // The two trailing blank lines are appended in both cases, so the ticket always ends with
        // them even when the sales summary is hidden.
        return stringBuilder.append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            .append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT)).toString()
    }

    /**
     * Prints, for each provider, its name, an order count and its total sales, then a blank line.
     */
    override val summaryPerProvider: String get() {
        val stringBuilder = StringBuilder()
        if (showSection(CashierSections.GENERAL_SALES_BY_PROVIDER)) {
            stringBuilder.append(
                TicketTools.textLeft(
                    ticketResources.getProviderSales(),
                    isBold = true
                )
            )
            // The order count is closed plus force-closed orders, while open and canceled orders
            // are excluded. For example, 10 closed and 2 force-closed give 12.
            report.providersResult.resultByProvider.forEach { (providerName, result) ->
                stringBuilder.append(
                    TicketTools.textLeft(
                        text = convertProviderByName(providerName)
                    )
                ).append(
                    TicketTools.textColumn(
                        leftText = ticketResources.getOrdersNumber(),
                        rightText = (result.ordersResult.countClosedOrders + result.ordersResult.countForceClosedOrders).toString()
                    )
                ).append(
                    TicketTools.textColumn(
                        leftText = ticketResources.getTotalSalesHyphen(),
                        rightText = POSFormats.toPrice(result.summaryResult.totalSales)
                    )
                ).append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Prints one row per tax name with a positive grouped amount, then a bold total row and a
     * blank line.
     */
    override val taxes: String get() {
        val stringBuilder = StringBuilder()
        if (showSection(CashierSections.GENERAL_TAXES_SUMMARY)) {
            val result = report.providersResult.summaryResult
            val taxesSummary = result.taxes.map { it.amount }
            // The total sums every tax amount, including any that are zero or negative. If a
            // negative group is skipped below, the total can differ from the sum of the rows
            // printed above it.
            val total = taxesSummary.sum().scale2RoundHalfUp()

            // Tax totals per tax name, in sort-position order
            val taxesFilter = result.taxes.sortedBy { it.sortPosition }
                .groupBy { it.taxName }
                .mapValues { grouped -> grouped.value.map { it.amount }.sum().scale2RoundHalfUp() }
            stringBuilder.append(
                TicketTools.textLeft(
                    ticketResources.getSummaryTaxesReport(),
                    isBold = true
                )
            )
            // groupBy keeps the order in which names first appear after sorting, so each name is
            // placed by its lowest sortPosition. For entries (A, pos 2, 5.0), (B, pos 1, 1.0) and
            // (A, pos 3, 2.5), B=1.0 prints before A=7.5.
            taxesFilter.forEach { (taxName, tax) ->
                if (tax > 0.0) {
                    stringBuilder.append(
                        TicketTools.textColumn(
                            leftText = ticketResources.getFormatSummaryTax(taxName),
                            rightText = POSFormats.formatPriceWithoutFormatter(tax)
                        )
                    )
                }
            }
            // The total row is printed even when every per-name row was skipped, so a report with
            // no positive taxes still shows its total.
            stringBuilder.append(
                TicketTools.textColumn(
                    leftText = ticketResources.getTotalTaxes(),
                    rightText = POSFormats.formatPriceWithoutFormatter(total),
                    isBold = true
                )
            )
            stringBuilder.append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
        }
        return stringBuilder.toString()
    }
}
