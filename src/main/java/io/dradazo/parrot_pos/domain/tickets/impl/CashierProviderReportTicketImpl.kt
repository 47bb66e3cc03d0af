/*
 * Builds the printed text of a cashier report that breaks sales down by provider. Each section is
 * a string property with a custom getter, and content() joins them in a fixed order. Every getter
 * reads the injected CashierReport, formats rows with TicketTools and POSFormats, and takes its
 * labels from TicketResources. Most sections are gated by showSection and otherwise return an
 * empty string or spacing lines. The getters keep no state between reads, and provider keys, brand
 * group names and order type names go through convertProviderByName, convertBrand and
 * convertOrderType before printing.
 */
package io.dradazo.parrot_pos.domain.tickets.impl

import io.dradazo.core.common.ext.scale2RoundHalfUp
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.CashierReport
import io.dradazo.local_comm.domain.entities.CashierReportSummaryResult
import io.dradazo.local_comm.domain.entities.CashierSections
import io.dradazo.local_comm.domain.entities.ReportType
import io.dradazo.local_comm.domain.entities.TaxUsage
import io.dradazo.parrot_pos.domain.tickets.CashierProviderReportTicket
import io.dradazo.parrot_pos.domain.tickets.Ticket
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.utils.POSFormats
import io.dradazo.parrot_pos.utils.TicketTools
import io.dradazo.parrot_pos.domain.tickets.*
import io.dradazo.pos_printers.data.TicketResources

/**
 * report supplies drawerResult for the header, providersResult for nearly every section and
 * posResult only for the taxes section. reportType only changes the header's report line, and
 * brands only feeds the brand lookup in salesPerBrand.
 */
class CashierProviderReportTicketImpl(
    private val brands: List<Brand>,
    private val report: CashierReport,
    private val reportType: ReportType,
    private val ticketResources: TicketResources,
    private val posConfigManager: POSConfigManager
) : Ticket(ticketResources, posConfigManager), CashierProviderReportTicket {

    /**
     * Always printed, with no showSection check. It is the store name centred, then a report line,
     * the start and end dates, and an orders line. Each `!!` on a resource throws if that label is
     * null.
     */
    override val header: String
        get() {
            var initString: StringBuilder = StringBuilder()

            var headerReportString = ""
            // A shift closing shows its single report number. Every other report type shows a
            // range of cuts instead.
            if (reportType == ReportType.SHIFT_CLOSING) {
                headerReportString = TicketTools.textColumn(
                    ticketResources.cutReportNumber!!,
                    report.drawerResult.reportNumber.toString()
                )
            } else {
                // The emptyClosings label is the default. It stays in place whenever initialCut is
                // null, whatever finalCut holds.
                var cuts = ticketResources.emptyClosings!!
                if (report.drawerResult.initialCut != null) {
                    val intitCutDesc: String =
                        report.drawerResult.initialCut?.toString() ?: "N/D"
                    // An open range still prints: with initialCut 3 and finalCut null,
                    // getCutsRange receives "3" and "N/D".
                    val endCutDesc: String =
                        report.drawerResult.finalCut?.toString() ?: "N/D"

                    cuts = ticketResources.getCutsRange(intitCutDesc, endCutDesc)
                }
                headerReportString = TicketTools.textColumn(
                    ticketResources.reportWithName!!,
                    cuts
                )

            }
            // Zero orders prints the emptyOrders label as a single left-aligned line with no value
            // column. Any other count, for example 12, prints as a label/value pair.
            val totalOrdersString: String = if (report.providersResult.summaryResult.countTotalOrders == 0) {
                TicketTools.textLeft(
                    ticketResources.emptyOrders!!
                )
            } else {
                TicketTools.textColumn(
                    ticketResources.numberOfOrders!!,
                    report.providersResult.summaryResult.countTotalOrders.toString()
                )
            }




            // The rows are appended in this order, so the report line sits between the store name
            // and the dates.
            return initString.append(
                TicketTools.textCenter(
                    posConfigManager.store.name
                )
            )
                .append(
                    headerReportString
                )
                .append(
                    TicketTools.textColumn(
                        ticketResources.startDate!!,
                        POSFormats.toShortDatetime(report.drawerResult.start)
                    )
                )
                .append(
                    TicketTools.textColumn(
                        ticketResources.endDate!!,
                        POSFormats.toShortDatetime(report.drawerResult.end)
                    )
                )
                .append(
                    totalOrdersString
                ).toString()

        }




    /**
     * Section title framed by a jump line above and below. It is printed for every report,
     * whatever the section settings.
     */
    override val closingSummary: String get() = StringBuilder()
        .append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
        .append(
            TicketTools.textLeft(
                ticketResources.providersReport!!,
                isBold = true
            )
        )
        .append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT)).toString()

    /**
     * Prints one block per provider with its name, order count and total sales, each block ending
     * in a jump line. It returns an empty string when GENERAL_SALES_BY_PROVIDER is hidden.
     */
    override val summaryPerProvider: String
        get() {
            val builder = StringBuilder()
            if (showSection(CashierSections.GENERAL_SALES_BY_PROVIDER)) {
                builder.append(
                    TicketTools.textLeft(
                        ticketResources.providerSales!!,
                        isBold = true
                    )
                )

                // Rows follow the iteration order of resultByProvider. This provider loop order is
                // shared by every per-provider section below.
                for (providerResult in report.providersResult.resultByProvider) {
                    // Canceled orders are left out of this count. Five closed plus two
                    // force-closed orders prints 7.
                    val countOrders: Int =
                        providerResult.value.ordersResult.countClosedOrders + providerResult.value.ordersResult.countForceClosedOrders


                    builder.append(
                        TicketTools.textLeft(
                            convertProviderByName(providerResult.key)
                        )
                    )
                        .append(
                            TicketTools.textColumn(
                                ticketResources.ordersNumber!!,
                                countOrders.toString()
                            )
                        )
                        .append(
                            TicketTools.textColumn(
                                ticketResources.totalSalesHyphen!!,
                                POSFormats.toPrice(providerResult.value.summaryResult.totalSales)
                            )
                        )
                        .append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
                }
            }
            return builder.toString()
        }

    /**
     * Lists every payment summary of every provider under one title. The title is printed even
     * when no provider has any summaries.
     */
    override val paymentTypes: String get() {
        val builder = java.lang.StringBuilder()
       if (showSection(CashierSections.GENERAL_SALES_BY_PAYMENT_TYPE)){
              builder.append(
                    TicketTools.textLeft(
                        ticketResources.providerPaymentTypes!!,
                        isBold = true
                    )
                )
           for (providerResult in report.providersResult.resultByProvider) {
                if(!providerResult.value.paymentSummaryResult.summaries.isEmpty()) {
                    for (paymentType in providerResult.value.paymentSummaryResult.summaries) {
                        // A cash summary gets the provider-specific cash label from
                        // getProviderCash. Any other payment type is labelled with the bare
                        // provider name, so two non-cash summaries of one provider print under the
                        // same name.
                        val paymentTypeName =
                            if (paymentType.isCash) ticketResources.getProviderCash(
                                convertProviderByName(providerResult.key)
                            ) else convertProviderByName(providerResult.key)
                        // Shows the payment count and expectedAmount, which is the amount the
                        // summary expects rather than a counted one.
                        builder.append(TicketTools.textLeft(paymentTypeName))
                            .append(
                                TicketTools.textColumn(
                                    ticketResources.paymentsNumber!!,
                                    paymentType.count.toString()
                                )
                            )
                            .append(
                                TicketTools.textColumn(
                                    ticketResources.summaryTotalSales!!,
                                    POSFormats.toPrice(paymentType.expectedAmount)
                                )
                            )
                            .append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
                    }
                }

            }
        }
        return builder.toString()
    }

    /**
     * Prints one row per entry of brandsResult, labelled through convertBrand with the lookup
     * built below.
     */
    override val salesPerBrand: String get() {
        val builder = StringBuilder()
        // Brand lookup keyed by id. If two brands share an id, the later one in the list
        // overwrites the earlier.
        val destinationMap: HashMap<String, Brand> = linkedMapOf()
       for(brand in brands)  {
            destinationMap[brand.id] = brand
        }
        if(showSection(CashierSections.GENERAL_SALES_BY_BRAND)) {
            // An empty brandsResult suppresses even the title, so the section then adds nothing at
            // all.
            if (report.providersResult.brandsResult.isNotEmpty()) {
                builder.append(
                    TicketTools.textLeft(
                        ticketResources.salesBrand!!,
                        isBold = true
                    )
                )

                // Row order follows brandsResult, not the brands list. grossSales is printed here
                // rather than net or total sales.
                for (brandResult in report.providersResult.brandsResult) {
                    builder
                        .append(TicketTools.textLeft(convertBrand(destinationMap,brandResult.groupName)))
                        .append(
                            TicketTools.textColumn(
                                ticketResources.ordersNumber!!,
                                brandResult.count.toString()
                            )
                        )
                        .append(
                            TicketTools.textColumn(
                                ticketResources.totalSalesHyphen!!,
                                POSFormats.toPrice(brandResult.grossSales)
                            )
                        )
                        .append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
                }
            }
        }
        return builder.toString()
    }

    /**
     * Prints order-type rows for every provider under one title. The section is empty when it is
     * hidden or when no provider has any order-type data.
     */
    override val salesPerOrderAndOrderType: String get() {
        val builder = StringBuilder()

        if(showSection(CashierSections.GENERAL_SALES_BY_TYPE)) {
            // The title is written lazily, the first time a provider with data is found. That
            // keeps it from printing above an empty section or repeating once per provider.
            var sectionTitle = false
            for(providerResult in report.providersResult.resultByProvider) {
                // A provider is skipped only when both of its order-type collections are empty. If
                // either one has entries, its rows are printed.
                if (providerResult.value.ordersTypeResult.isEmpty() && providerResult.value.ordersTypeNameResult.isEmpty()) {
                    continue
                }
                if (!sectionTitle) {
                    sectionTitle = true
                    builder.append(
                        TicketTools.textLeft(
                            ticketResources.salesType!!,
                            isBold = true
                        )
                    )
                }

                for (orderResult in providerResult.value.ordersTypeResult) {
                    // Typed results get a label built by getSalesIntegration from the converted
                    // order type and the provider name.
                    val providerOrderType =
                        ticketResources.getSalesIntegration(
                            convertOrderType(orderResult.groupName),
                            convertProviderByName(providerResult.key)
                        )
                    builder
                        .append(TicketTools.textLeft(providerOrderType))
                        .append(
                            TicketTools.textColumn(
                                ticketResources.ordersNumber!!,
                                orderResult.count.toString()
                            )
                        )
                        .append(
                            TicketTools.textColumn(
                                ticketResources.totalSalesHyphen!!,
                                POSFormats.toPrice(orderResult.grossSales)
                            )
                        )
                        .append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
                }
                // Named order types print their groupName exactly as stored, with no conversion
                // and no provider in the label.
                for (orderTypeResult in providerResult.value.ordersTypeNameResult) {
                    val providerOrderType = orderTypeResult.groupName
                    builder
                        .append(TicketTools.textLeft(providerOrderType))
                        .append(
                            TicketTools.textColumn(
                                ticketResources.ordersNumber!!,
                                orderTypeResult.count.toString()
                            )
                        )
                        .append(
                            TicketTools.textColumn(
                                ticketResources.totalSalesHyphen!!,
                                POSFormats.toPrice(orderTypeResult.grossSales)
                            )
                        )
                        .append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
                }
            }
        }
        return builder.toString()
    }

    /**
     * Totals for all providers: gross sales, discounts shown negative, service charges shown as
     * added, total sales, taxes shown negative and net sales. Two jump lines are appended after it
     * whether or not the section is shown.
     */
    override val salesSummary: String get() {
        val builder = StringBuilder()

        // Sums the amount of every tax in the provider summary. An empty tax list gives 0.0
        // through orElse, and amounts 1.5 and 2.25 give 3.75.
        val taxes =
            report.providersResult.summaryResult.taxes.stream().map<Double> { tax: TaxUsage -> tax.amount }
                .reduce { a: Double, b: Double ->
                    java.lang.Double.sum(
                        a,
                        b
                    )
                }.orElse(0.0)
        // The tax total is computed even when the summary section is hidden. It is rounded here
        // and again at the row below.
        val taxesApplied: Double = taxes!!.scale2RoundHalfUp()
        if(showSection(CashierSections.GENERAL_SALES_SUMMARY)) {
            builder.append(
                TicketTools.textLeft(
                    ticketResources.providerSummarySales!!,
                    isBold = true
                )
            )
            // Only the taxes row is recomputed from the tax list. Every other figure is read as
            // stored in summaryResult, so this code never checks the rows against each other.
            builder
                .append(
                    TicketTools.textColumn(
                        ticketResources.summaryGrossSales!!,
                        POSFormats.toPrice(report.providersResult.summaryResult.grossSales),
                        isBold = true
                    )
                )
                .append(
                    TicketTools.textColumn(
                        ticketResources.summaryDiscounts!!,
                        POSFormats.toNegativePrice(report.providersResult.summaryResult.discounts)
                    )
                )
                .append(
                    TicketTools.textColumn(
                        ticketResources.summaryServicesCharges!!,
                        POSFormats.toAddedPrice(report.providersResult.summaryResult.servicesCharges)
                    )
                )
                .append(
                    TicketTools.textColumn(
                        ticketResources.summaryTotalSales!!,
                        POSFormats.toPrice(report.providersResult.summaryResult.totalSales),
                        isBold = true
                    )
                )
                .append(
                    TicketTools.textColumn(
                        ticketResources.summaryTaxes!!,
                        POSFormats.toNegativePrice(taxesApplied.scale2RoundHalfUp())
                    )
                )
                .append(
                    TicketTools.textColumn(
                        ticketResources.summaryNetSales!!,
                        POSFormats.toPrice(report.providersResult.summaryResult.netSales),
                        isBold = true
                    )
                )
        }
        builder
            .append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            .append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
        return builder.toString()
    }

    /**
     * Tax breakdown taken from posResult rather than providersResult. It has no showSection check,
     * so it is printed on every report.
     */
    override val taxes: String get() {
        val builder = StringBuilder()
        val posResult: CashierReportSummaryResult = report.posResult.summaryResult
        // Overall POS tax total, reduced the same way as in salesSummary. An empty list gives 0.0.
        val taxesSum = posResult.taxes.stream().map { tax: TaxUsage -> tax.amount }
            .reduce { a: Double, b: Double ->
                java.lang.Double.sum(
                    a,
                    b
                )
            }
        val posTaxes = taxesSum.orElse(0.0)

        val totalTaxes = posTaxes!!.scale2RoundHalfUp()
        // Grouped by tax name, keeping the order given by the sort position
        val listTaxes = posResult.taxes
            .sortedBy { tax: TaxUsage -> tax.sortPosition }
            .groupBy { tax: TaxUsage -> tax.taxName }
        // A LinkedHashMap keeps the grouping order for printing. A plain HashMap here would
        // shuffle the tax rows.
        val taxesByName: MutableMap<String, Double> = LinkedHashMap(listTaxes.size)

        // Each name's amounts are summed and rounded. For example, A(position 2, 1.0), B(position
        // 1, 2.0) and A(position 3, 0.5) sort to B, A, A, then group to B=2.0 and A=1.5 in that
        // order.
        for (taxItem in listTaxes.entries) {
            val taxName = taxItem.key
            val total = taxItem.value.stream().map { tax: TaxUsage -> tax.amount }
                .reduce { a: Double, b: Double ->
                    java.lang.Double.sum(
                        a,
                        b
                    )
                }.orElse(0.0)

            taxesByName[taxName] = total!!.scale2RoundHalfUp()
        }

        builder.append(
            TicketTools.textLeft(
                ticketResources.summaryTaxesReport!!,
                isBold = true
            )
        )
        // Names whose total is zero or negative are left out. The total line below still counts
        // them, so the printed rows may not add up to it.
        for (itemTaxes in taxesByName.entries) {
            if (itemTaxes.value > 0.0) {
                builder.append(
                    TicketTools.textColumn(
                        ticketResources.getFormatSummaryTax(
                            itemTaxes.key
                        ),
                        POSFormats.formatPriceWithoutFormatter(itemTaxes.value)
                    )
                )
            }
        }
        // The bold total uses the pre-rounded sum of all POS taxes, then a jump line closes the
        // section.
        builder
            .append(
                TicketTools.textColumn(
                    ticketResources.totalTaxes!!,
                    POSFormats.formatPriceWithoutFormatter(totalTaxes),
                    isBold = true
                )
            )
            .append(
                TicketTools.printJumpLine(
                    TicketTools.Alignment.LEFT
                )
            )
        return builder.toString()
    }

    /**
     * For each provider, prints the discounted order count and discount total under a title that
     * has a jump line before it.
     */
    override val discounts: String get() {
        val builder = StringBuilder()
        if (showSection(CashierSections.GENERAL_DISCOUNTS)) {
            builder.append(
                TicketTools.printJumpLine(
                    TicketTools.Alignment.LEFT
                )
            ).append(
                TicketTools.textLeft(
                    ticketResources.getDiscounts()!!,
                    isBold = true
                )
            )

            for (providerResult in report.providersResult.resultByProvider) {
                builder
                    .append(
                        TicketTools.textColumn(
                            ticketResources.getProviderDiscountOrders(convertProviderByName(providerResult.key)),
                            providerResult.value.discountsResult.count.toString()
                        )
                    )
                    .append(
                        TicketTools.textColumn(
                            ticketResources.discountTotal!!,
                            POSFormats.toPrice(providerResult.value.discountsResult.total)
                        )
                    )
                    .append(
                        TicketTools.printJumpLine(
                            TicketTools.Alignment.LEFT
                        )
                    )
            }
        } else {
            // A hidden section still adds one jump line, which keeps the spacing before the next
            // section.
            builder.append(
                TicketTools.printJumpLine(
                    TicketTools.Alignment.LEFT
                )
            )
        }
        return builder.toString()
    }

    /**
     * For each provider, prints the canceled-item count and total. It returns an empty string when
     * GENERAL_VOIDED_ITEMS is hidden.
     */
    override val canceledItems: String get() {
        val builder = java.lang.StringBuilder()
        if (showSection(CashierSections.GENERAL_VOIDED_ITEMS)) {
            builder.append(
                TicketTools.textLeft(
                    ticketResources.getCanceledItems()!!,
                    isBold = true
                )
            )

            // The count is printed through toInt, so it always appears as a whole number.
            for (providerResult in report.providersResult.resultByProvider) {
                builder
                    .append(
                        TicketTools.textColumn(
                            ticketResources.getProviderCanceledItemsCount(convertProviderByName(providerResult.key)),
                            providerResult.value.canceledItemsResult.count.toInt().toString()
                        )
                    )
                    .append(
                        TicketTools.textColumn(
                            ticketResources.canceledItemsTotal!!,
                            POSFormats.toPrice(providerResult.value.canceledItemsResult.total)
                        )
                    )
                    .append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            }
        }
        return builder.toString()
    }
    /**
     * Concatenates every section in print order. Reordering these terms reorders the printed
     * ticket, and each term runs its getter again on this call.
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
     * Order status counts, with one row per provider in each of five groups: open, closed,
     * force-closed, canceled by POS and canceled externally. A jump line follows each group.
     */
    override val ordersData: String
        get() {
            val builder = StringBuilder()
            if (showSection(CashierSections.GENERAL_SALES_BY_ORDER_TYPE)) {
                builder
                    .append(TicketTools.textLeft(ticketResources.orders!!, isBold = true))

                // Every group walks resultByProvider in the same order, so a provider keeps the
                // same row position in each group.
                for (providerResult in report.providersResult.resultByProvider) {

                    builder
                        .append(
                            TicketTools.textColumn(
                                ticketResources.getOpenOrders(convertProviderByName(providerResult.key)),
                                providerResult.value.openOrdersResult.count.toString()
                            )
                        )
                }
                builder.append(
                    TicketTools.printJumpLine(
                        TicketTools.Alignment.LEFT
                    )
                )

                for (providerResult in report.providersResult.resultByProvider) {
                    builder
                        .append(
                            TicketTools.textColumn(
                                ticketResources.getCloseOrders(convertProviderByName(providerResult.key)),
                                providerResult.value.ordersResult.countClosedOrders.toString()
                            )
                        )
                }
                builder.append(
                    TicketTools.printJumpLine(
                        TicketTools.Alignment.LEFT
                    )
                )

                for (providerResult in report.providersResult.resultByProvider) {
                    // The provider keyed exactly "ONLINE" gets no force-closed row. The comparison
                    // is case-sensitive, so any other spelling still prints.
                    if ("ONLINE" != providerResult.key) {
                        builder
                            .append(
                                TicketTools.textColumn(
                                    ticketResources.getForceCloseOrders(convertProviderByName(providerResult.key)),
                                    providerResult.value.ordersResult.countForceClosedOrders.toString()
                                )
                            )
                    }
                }
                builder.append(
                    TicketTools.printJumpLine(
                        TicketTools.Alignment.LEFT
                    )
                )

                // This group prints countCanceledOrders for every provider, including "ONLINE".
                for (providerResult in report.providersResult.resultByProvider) {
                    builder
                        .append(
                            TicketTools.textColumn(
                                ticketResources.getCanceledOrdersByPos(convertProviderByName(providerResult.key)),
                                providerResult.value.ordersResult.countCanceledOrders.toString()
                            )
                        )
                }
                builder.append(
                    TicketTools.printJumpLine(
                        TicketTools.Alignment.LEFT
                    )
                )

                // External cancellations use countCanceledOrdersExternal and skip the "ONLINE"
                // provider, the same as the force-closed group.
                for (providerResult in report.providersResult.resultByProvider) {
                    if ("ONLINE" != providerResult.key) {
                        builder
                            .append(
                                TicketTools.textColumn(
                                    ticketResources.getCanceledOrders(convertProviderByName(providerResult.key)),
                                    providerResult.value.ordersResult.countCanceledOrdersExternal.toString()
                                )
                            )
                    }
                }
            }
            // An empty string is returned when GENERAL_SALES_BY_ORDER_TYPE is hidden. The taxes,
            // header and closingSummary sections are unaffected by that setting.
            return builder.toString()
        }

}
