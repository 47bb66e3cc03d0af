/*
 * Renders a cashier closing report as printable ticket text, one string per section, built from a
 * CashierReport, a brand list and the report type. Each section is a computed property that builds
 * a fresh StringBuilder on every read and appends rows made by TicketTools, with labels from
 * TicketResources. Most sections return an empty string when showSection rejects their
 * CashierSections flag. The report type changes the content: shift closings print the cut number,
 * the drawer cash breakdown and per-payment declared amounts and differences, while daily closings
 * add a retentions total to the tips section. content joins all sections in a fixed order, so that
 * method, not declaration order, sets the layout on paper.
 */
package io.dradazo.parrot_pos.domain.tickets.impl

import io.dradazo.core.common.ext.orZero
import io.dradazo.core.common.ext.scale2RoundHalfUp
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.CashierReport
import io.dradazo.local_comm.domain.entities.CashierSections
import io.dradazo.local_comm.domain.entities.ReportType
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.tickets.CashierPosReportTicket
import io.dradazo.parrot_pos.domain.tickets.Ticket
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.utils.POSFormats.Companion.formatPriceWithoutFormatter
import io.dradazo.parrot_pos.utils.POSFormats.Companion.toAddedPrice
import io.dradazo.parrot_pos.utils.POSFormats.Companion.toConditionalPrice
import io.dradazo.parrot_pos.utils.POSFormats.Companion.toNegativePrice
import io.dradazo.parrot_pos.utils.POSFormats.Companion.toPrice
import io.dradazo.parrot_pos.utils.POSFormats.Companion.toShortDatetime
import io.dradazo.parrot_pos.utils.TicketTools
import io.dradazo.parrot_pos.domain.tickets.*
import io.dradazo.pos_printers.data.TicketResources

/**
 * No section caches its text; every property recomputes its rows from the constructor values each
 * time it is read, so reading the same property twice walks the report twice.
 */
class CashierPosReportTicketImpl(
    private val brands: List<Brand>,
    private val report: CashierReport,
    private val reportType: ReportType,
    private val lineSize: Int,
    private val ticketResources: TicketResources,
    private val posConfigManager: POSConfigManager
) : Ticket(ticketResources, posConfigManager), CashierPosReportTicket {


    /**
     * Always printed, with no showSection check. It stacks the store name, a row identifying the
     * cut, the start and end datetimes and users from drawerResult, an orders row and the customer
     * count.
     */
    override val header: String get() {

        // Shift closings identify themselves by their single report number. Every other
        // ReportType, daily closing included, falls to the else branch and shows a range of cuts
        // instead, or the emptyClosings text when initialCut is null.
        val numberCut = if (reportType == ReportType.SHIFT_CLOSING) TicketTools.textColumn(
            leftText = ticketResources.cutReportNumber,
            rightText = report.drawerResult.reportNumber.toString()
        ) else {
            // Z report shows the range of cuts it covers, "N/D" for a missing end
            val title = if (report.drawerResult.initialCut == null) ticketResources.emptyClosings
            else ticketResources.getCutsRange(
                report.drawerResult.initialCut?.toString() ?: "N/D",
                report.drawerResult.finalCut?.toString() ?: "N/D"
            )
            // The chosen title, either a range such as 12 to 15 or the empty-closings text, goes
            // on the right of the reportWithName label.
            TicketTools.textColumn(
                leftText = ticketResources.reportWithName,
                rightText = title
            )
        }

        // With zero orders, the count row is replaced by a single left-aligned emptyOrders message
        // instead of printing 0. Any other count, for example 7, prints as the numberOfOrders
        // label with 7.
        val ordersData = if (report.posResult.summaryResult.countTotalOrders == 0) TicketTools.textLeft(
            text = ticketResources.emptyOrders
        ) else TicketTools.textColumn(
            leftText = ticketResources.numberOfOrders,
            rightText =  report.posResult.summaryResult.countTotalOrders.toString()
        )

        // Rows are appended in print order. The StringBuilder is local to this read, so separate
        // reads never share a buffer.
        return with(StringBuilder()) {
            append(
                TicketTools.textCenter(
                    posConfigManager.store.name
                )
            )
            append(numberCut)
            append(
                TicketTools.textColumn(
                    leftText = ticketResources.startDate,
                    rightText = report.drawerResult.start.toShortDatetime()
                )
            )
            append(
                TicketTools.textColumn(
                    leftText = ticketResources.startUser,
                    rightText = report.drawerResult.initialCutUser
                )
            )
            append(
                TicketTools.textColumn(
                    leftText = ticketResources.endDate,
                    rightText = report.drawerResult.end.toShortDatetime()
                )
            )
            append(
                TicketTools.textColumn(
                    leftText = ticketResources.endUser,
                    rightText = report.drawerResult.finalCutUser
                )
            )
            append(ordersData)
            append(
                TicketTools.textColumn(
                    leftText = ticketResources.numberOfCustomers,
                    rightText = report.totalCustomerCount.toString()
                )
            )
            toString()
        }
    }

    /**
     * Shows total sales split by source. The first row is the point of sale's own total from
     * posResult. Then comes one row for each entry of providersResult.resultByProvider, in that
     * map's iteration order. After a blank line comes the overall total, read from
     * report.summaryResult, which is a different object from posResult.summaryResult.
     */
    override val ordersSummary: String get() {
        return if (showSection(CashierSections.GENERAL_TOTAL_SALES)) with(StringBuilder()) {

            append(TicketTools.textLeft(ticketResources.totalSalesSummary, isBold = true))

            append(
                TicketTools.textColumn(
                    leftText = convertProvider(OrderProvider.PARROT),
                    rightText = report.posResult.summaryResult.totalSales.toPrice()
                )
            )

            // Provider keys are names, so they go through convertProviderByName, while the first
            // row converts the OrderProvider constant. A provider with zero sales still gets a row
            // here, unlike the cash rows in drawer, which skip amounts that are not above zero.
            report.providersResult.resultByProvider.entries.forEach {
                append(
                    TicketTools.textColumn(
                        leftText = ticketResources.getProviderTotalSales(
                            convertProviderByName(it.key)
                        ),
                        rightText = it.value.summaryResult.totalSales.toPrice()
                    )
                )
            }


            append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))

            append(
                TicketTools.textColumn(
                    leftText = ticketResources.totalSales,
                    rightText = report.summaryResult.totalSales.toPrice()
                )
            )

            append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            // The closing rule uses the constructor's lineSize and separates this block from
            // salesSummaryPerUser, which content appends next.
            append(TicketTools.line(TicketTools.Alignment.LEFT, lineSize))
            toString()
        } else ""
    }

    /**
     * Like discounts and canceledItems, this section opens with a blank line and returns an empty
     * string when hidden. A hidden section therefore leaves no stray spacing between its
     * neighbours.
     */
    override val serviceCharges: String get() {
        return if (showSection(CashierSections.GENERAL_SERVICE_CHARGES)) with(StringBuilder()) {
            append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            append(
                TicketTools.textLeft(
                    text = ticketResources.servicesCharges, isBold = true
                )
            )

            // Count and total both come from posResult.servicesChargesResult, so charges from
            // other providers are not included here.
            append(
                TicketTools.textColumn(
                    leftText = ticketResources.servicesChargesCount,
                    rightText = report.posResult.servicesChargesResult.count.toString(),
                )
            )
            append(
                TicketTools.textColumn(
                    leftText = ticketResources.servicesChargesTotal,
                    rightText = report.posResult.servicesChargesResult.total.toPrice(),
                )
            )
            toString()
        } else ""
    }

    /**
     * Prints the number of discounted orders and the discount total from
     * posResult.discountsResult. The title comes from a getDiscounts() call rather than a
     * property.
     */
    override val discounts: String get() {
        return if (showSection(CashierSections.GENERAL_DISCOUNTS)) with(StringBuilder()){
            append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            append(TicketTools.textLeft(ticketResources.getDiscounts(), isBold = true))
            append(
                TicketTools.textColumn(
                    leftText = ticketResources.discountOrders,
                    rightText = report.posResult.discountsResult.count.toString()
                )
            )
            append(
                TicketTools.textColumn(
                    leftText = ticketResources.discountTotal,
                    rightText = report.posResult.discountsResult.total.toPrice()
                )
            )
            toString()
        } else ""
    }

    /**
     * Prints the count and the total value of voided items from posResult.canceledItemsResult
     * under the GENERAL_VOIDED_ITEMS flag.
     */
    override val canceledItems: String get() {
        return  if (showSection(CashierSections.GENERAL_VOIDED_ITEMS)) with(StringBuilder()){
            append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            append(
                TicketTools.textLeft(
                    text = ticketResources.getCanceledItems(), isBold = true
                )
            )
            append(
                TicketTools.textColumn(
                    leftText = ticketResources.canceledItemsCount,
                    rightText = report.posResult.canceledItemsResult.count.toString()
                )
            )
            append(
                TicketTools.textColumn(
                    leftText = ticketResources.canceledItemsTotal,
                    rightText = report.posResult.canceledItemsResult.total.toPrice()
                )
            )
            toString()
        } else ""
    }

    /**
     * This block has no showSection check, so the tax title and the bold total always print. With
     * an empty tax list, sumOf over nothing gives a total of zero and only the title and total
     * lines appear.
     */
    override val taxesSummary: String get() {
        return with(StringBuilder()){
            val taxes = report.posResult.summaryResult.taxes
            // The grand total sums the raw amounts of every tax and rounds once. It is not built
            // from the per-name rows below, so it still includes amounts whose rows are left out.
            val totalTaxes = taxes.sumOf { it.amount }.scale2RoundHalfUp()

            // Per-tax totals keyed by name, keeping the taxes' sort position order
            val taxesMappedListByName = taxes.sortedBy { it.sortPosition }.groupBy { it.taxName }
            // Each name's amounts are summed and then rounded. For example, two entries named VAT
            // with 10.00 and 5.50 become one VAT row of 15.50. Because groupBy keeps first-seen
            // order, sorting first places each name at the position of its lowest sortPosition.
            val taxesMappedByName = taxesMappedListByName.mapValues {
                it.value.sumOf { tax -> tax.amount }.scale2RoundHalfUp()
            }

            append(TicketTools.textLeft(ticketResources.summaryTaxesReport, isBold = true))
            taxesMappedByName.entries.forEach {
                // Only positive per-name totals print. A name whose amounts sum to 0 or less gets
                // no row, yet those amounts still count toward totalTaxes, so the visible rows
                // need not add up to the total line.
                if(it.value > 0) {
                    append(
                        TicketTools.textColumn(
                            leftText = it.key,
                            rightText = formatPriceWithoutFormatter(it.value)
                        )
                    )
                }
            }


            // The bold total ends the block. It is followed by two blank lines before
            // salesSummary, which content appends last.
            append(
                TicketTools.textColumn(
                    leftText = ticketResources.totalTaxes,
                    rightText = formatPriceWithoutFormatter(totalTaxes),
                    isBold = true
                )
            )
            append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            toString()
        }
    }

    /**
     * Tips section. It prints tips paid with payments, then one row for each key of
     * mappedPaymentTipsResult, using the key itself as the label, then the overall tips total.
     */
    override val tipsAndRetentions: String get() {
        return if (showSection(CashierSections.GENERAL_TIPS)) with(StringBuilder()){
            append(TicketTools.textLeft(ticketResources.summaryTip, isBold = true))
            append(
                TicketTools.textColumn(
                    leftText = ticketResources.totalPayTips,
                    rightText = report.posResult.tipsResult.totalPaymentTips.toPrice()
                )
            )
            report.posResult.tipsResult.mappedPaymentTipsResult.forEach {
                append(
                    TicketTools.textColumn(
                        leftText = it.key, rightText = it.value.toPrice()
                    )
                )
            }
            append(
                TicketTools.textColumn(
                    leftText = ticketResources.totalTips,
                    rightText = report.posResult.tipsResult.totalTips.toPrice()
                )
            )

            // Retentions join this section only on daily closings, summed into one row. For
            // example, retentions of 100 and 250 print a single row of 350. On shift closings,
            // drawer lists each retention separately instead.
            if (reportType == ReportType.DAILY_CLOSING) {
                var totalRetention = 0
                report.retentions.forEach { totalRetention += it.total }
                append(
                    TicketTools.textColumn(
                        leftText = ticketResources.totalRetentions,
                        rightText = totalRetention.toPrice()
                    )
                )
            }

            append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            toString()
        } else ""
    }

    /**
     * Prints one row per entry of salesSummaryPerUser.users, in list order, with fulName as the
     * label. These are followed by a blank line, the on-site total from the same object, a rule
     * and another blank line.
     */
    override val salesSummaryPerUser: String get() {
        return if(showSection(CashierSections.GENERAL_SALES_SUMMARY_PER_USER)) {
            with(StringBuilder()) {
                append(TicketTools.textLeft(ticketResources.getSalesSummaryPerUser(), isBold = true))
                report.salesSummaryPerUser.users.forEach {
                    append(TicketTools.textColumn(leftText = it.fulName, rightText = it.totalSale.toPrice()))
                }
                append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
                append(
                    TicketTools.textColumn(
                        leftText = ticketResources.totalSalesOnSite,
                        rightText = report.salesSummaryPerUser.totalSales.toPrice()
                    )
                )
                append(TicketTools.line(TicketTools.Alignment.LEFT, lineSize))
                append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
                toString()
            }
        } else ""
    }

    /**
     * Unlike the other gated sections, this one appends its two trailing blank lines even when
     * GENERAL_SALES_SUMMARY is hidden, so the ticket always ends with that spacing.
     */
    override val salesSummary: String get() {
        return with(StringBuilder()) {

            // The tax total is computed as in taxesSummary, from all taxes rather than only the
            // positive groups, so the two printed tax totals agree.
            val totalTaxes = report.posResult.summaryResult.taxes.sumOf { it.amount }.scale2RoundHalfUp()

            if (showSection(CashierSections.GENERAL_SALES_SUMMARY)) {
                append(TicketTools.textLeft(ticketResources.posSummarySales, isBold = true))

                append(
                    TicketTools.textColumn(
                        leftText = ticketResources.summaryGrossSales,
                        rightText = report.posResult.summaryResult.grossSales.toPrice(),
                        isBold = true
                    )
                )

                // The rows read as a calculation. Gross sales, minus discounts shown with
                // toNegativePrice, plus service charges shown with toAddedPrice, gives total
                // sales; minus taxes gives net sales. Every figure comes straight from
                // summaryResult except the tax total, so the arithmetic is not checked here.
                append(
                    TicketTools.textColumn(
                        leftText = ticketResources.summaryDiscounts,
                        rightText = report.posResult.summaryResult.discounts.toNegativePrice()
                    )
                )

                append(
                    TicketTools.textColumn(
                        leftText = ticketResources.summaryServicesCharges,
                        rightText = report.posResult.summaryResult.servicesCharges.toAddedPrice()
                    )
                )

                append(
                    TicketTools.textColumn(
                        leftText = ticketResources.summaryTotalSales,
                        rightText = report.posResult.summaryResult.totalSales.toPrice(),
                        isBold = true
                    )
                )

                append(
                    TicketTools.textColumn(
                        leftText = ticketResources.summaryTaxes,
                        rightText = totalTaxes.scale2RoundHalfUp().toNegativePrice()
                    )
                )

                append(
                    TicketTools.textColumn(
                        leftText = ticketResources.summaryNetSales,
                        rightText = report.posResult.summaryResult.netSales.toPrice(),
                        isBold = true
                    )
                )
            }
            append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            toString()
        }
    }

    /**
     * Needs both the section flag and at least one brand result. An empty brandsResult returns an
     * empty string, without even the title.
     */
    override val salesPerBrand: String get() {
        // This map is the id lookup passed to convertBrand. It is built on every read, even when
        // the section is then skipped. If brands holds two entries with the same id, associateBy
        // keeps the last one.
        val brandsMap = brands.associateBy { it.id }

        return if(showSection(CashierSections.GENERAL_SALES_BY_BRAND) && report.posResult.brandsResult.isNotEmpty()) {

            with(StringBuilder()) {
                append(TicketTools.textLeft(ticketResources.salesBrand, isBold = true))
                // Each brand result prints a name line, its order count, its gross sales under the
                // summaryTotalSales label, and a blank line.
                report.posResult.brandsResult.forEach {
                    append(TicketTools.textLeft(convertBrand(brandsMap, it.groupName)))

                    append(
                        TicketTools.textColumn(
                            leftText = ticketResources.ordersNumber,
                            rightText = it.count.toString()
                        )
                    )
                    append(
                        TicketTools.textColumn(
                            leftText = ticketResources.summaryTotalSales,
                            rightText = it.grossSales.toPrice()
                        )
                    )
                    append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
                }
                toString()
            }
        } else ""
    }

    /**
     * Lists results by order type and by order type name in one block under a single title. The
     * leading blank line is appended whenever the section is enabled, even when both lists are
     * empty and nothing else follows it.
     */
    override val salesPerOrderTypeAndOrderTypeName: String get() {
        return if (showSection(CashierSections.GENERAL_SALES_BY_TYPE)) {
            with(StringBuilder()) {
                append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
                if (report.posResult.ordersTypeResult.isNotEmpty() || report.posResult.ordersTypeNameResult.isNotEmpty()) {
                    append(TicketTools.textLeft(ticketResources.salesType, isBold = true))
                    // Order-type groups are converted with convertOrderType, while the
                    // order-type-name groups below print their groupName as it stands. Both kinds
                    // show grossSales under the total-sales label.
                    report.posResult.ordersTypeResult.forEach {
                        append(TicketTools.textLeft(convertOrderType(it.groupName)))
                        append(
                            TicketTools.textColumn(
                                leftText = ticketResources.ordersNumber,
                                rightText = it.count.toString()
                            )
                        )
                        append(
                            TicketTools.textColumn(
                                leftText = ticketResources.summaryTotalSales,
                                rightText = it.grossSales.toPrice()
                            )
                        )
                        append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
                    }

                    report.posResult.ordersTypeNameResult.forEach {
                        append(TicketTools.textLeft(it.groupName))
                        append(
                            TicketTools.textColumn(
                                leftText = ticketResources.ordersNumber,
                                rightText = it.count.toString()
                            )
                        )
                        append(
                            TicketTools.textColumn(
                                leftText = ticketResources.summaryTotalSales,
                                rightText = it.grossSales.toPrice()
                            )
                        )
                        append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
                    }
                }
                toString()
            }
        } else ""
    }

    /**
     * Prints the count of open orders from openOrdersResult and the counts of closed and canceled
     * orders from ordersResult. This property is separate from the local ordersData value inside
     * header, which holds only the order count row.
     */
    override val ordersData: String get() {
        return if(showSection(CashierSections.GENERAL_SALES_BY_ORDER_TYPE)) {
            with(StringBuilder()) {
                append(TicketTools.textLeft(text = ticketResources.orders, isBold = true))
                append(
                    TicketTools.textColumn(
                        leftText = ticketResources.openOrders,
                        rightText = report.posResult.openOrdersResult.count.toString()
                    )
                )
                append(
                    TicketTools.textColumn(
                        leftText = ticketResources.closeOrders,
                        rightText = report.posResult.ordersResult.countClosedOrders.toString()
                    )
                )
                append(
                    TicketTools.textColumn(
                        leftText = ticketResources.canceledOrders,
                        rightText = report.posResult.ordersResult.countCanceledOrders.toString()
                    )
                )
                toString()
            }
        } else ""
    }

    /**
     * Only shift closings get a drawer breakdown; every other report type gets just a rule. In a
     * shift closing the rule prints even when GENERAL_CASH_MOVEMENTS is hidden, so header is
     * always followed by a separator.
     */
    override val drawer: String get()  {
        return with(StringBuilder()){
            if (reportType == ReportType.SHIFT_CLOSING) {
                append(TicketTools.line(TicketTools.Alignment.LEFT, lineSize))
                if(showSection(CashierSections.GENERAL_CASH_MOVEMENTS)) {
                    append(
                        TicketTools.textLeft(
                            text = ticketResources.drawerCash,
                            isBold = true
                        )
                    )
                    append(
                        TicketTools.textColumn(
                            leftText = ticketResources.initialBalance,
                            rightText = report.drawerResult.initialBalance.toPrice()
                        )
                    )
                    // The cash flow reads top to bottom. It starts with the initial balance, the
                    // point of sale's cash sales, each other provider's cash sales, deposits,
                    // withdrawals and retentions. It ends with the drawer total, the cash declared
                    // at the cut and the difference, all taken as given from drawerResult and the
                    // payment summaries.
                    append(
                        TicketTools.textColumn(
                            leftText = ticketResources.getCashSales(convertProvider(OrderProvider.PARROT)),
                            rightText = report.posResult.paymentSummaryResult.cashSales.toPrice()
                        )
                    )

                    // Other providers appear only when their cash sales are above zero. For
                    // example, a provider with 0 in cash is left out, while one with 120 gets a
                    // row labelled through getCashSales with its converted name.
                    report.providersResult.resultByProvider.entries.forEach {
                        val cash = it.value.paymentSummaryResult.cashSales
                        if (cash > 0) {
                            append(
                                TicketTools.textColumn(
                                    leftText = ticketResources.getCashSales(
                                        convertProviderByName(it.key)
                                    ), rightText = cash.toPrice()
                                )
                            )
                        }
                    }



                    append(
                        TicketTools.textColumn(
                            leftText = ticketResources.deposit,
                            rightText = report.drawerResult.totalDeposits.toPrice(),
                            isBold = true
                        )
                    )
                    // deposits is iterated as key and value pairs after the bold deposit total.
                    // getDepositReason turns each key into a label, and each value prints as a
                    // price.
                    report.drawerResult.deposits.forEach {
                        append(
                            TicketTools.textColumn(
                                leftText = ticketResources.getDepositReason(it.key),
                                rightText = it.value.toPrice()
                            )
                        )
                    }

                    append(
                        TicketTools.textColumn(
                            leftText = ticketResources.withdrawal,
                            rightText = report.drawerResult.totalWithdrawals.toPrice(),
                            isBold = true
                        )
                    )
                    // Each retention gets its own row, and all of them share the totalRetentions
                    // label. This differs from tipsAndRetentions, where daily closings sum
                    // retentions into one row.
                    report.retentions.forEach {
                        append(
                            TicketTools.textColumn(
                                leftText = ticketResources.totalRetentions,
                                rightText = it.total.toPrice()
                            )
                        )
                    }

                    // The drawer total and the difference use toConditionalPrice, while the
                    // declared cash uses toPrice. Together these three rows are the comparison the
                    // cashier checks at the cut.
                    append(
                        TicketTools.textColumn(
                            leftText = ticketResources.totalDrawer,
                            rightText = report.drawerResult.totalInDrawer.toConditionalPrice()
                        )
                    )
                    append(
                        TicketTools.textColumn(
                            leftText = ticketResources.cashDeclaredAtCut,
                            rightText = report.drawerResult.cashDeclaredAtCut.toPrice()
                        )
                    )
                    append(
                        TicketTools.textColumn(
                            leftText = ticketResources.difference,
                            rightText = report.drawerResult.difference.toConditionalPrice()
                        )
                    )
                    append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
                    append(TicketTools.line(TicketTools.Alignment.LEFT, lineSize))
                }
            } else append(TicketTools.line(TicketTools.Alignment.LEFT, lineSize))
            toString()
        }
    }

    /**
     * The posReport title and a blank line always print. The payment-type block needs both the
     * section flag and a non-empty summaries list. Each payment summary prints its name and count,
     * followed by amounts that depend on the report type.
     */
    override val closingSummary: String get() {
        return with(StringBuilder()) {
            append(TicketTools.textLeft(text = ticketResources.posReport, isBold = true))
            append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            if(showSection(CashierSections.GENERAL_SALES_BY_PAYMENT_TYPE) && report.posResult.paymentSummaryResult.summaries.isNotEmpty()) {
                append(TicketTools.textLeft(text = ticketResources.getPaymentTypes(), isBold = true))
                report.posResult.paymentSummaryResult.summaries.forEach { paymentSummary ->
                    append(TicketTools.textLeft(text = paymentSummary.paymentTypeName))
                    append(
                        TicketTools.textColumn(
                            leftText = ticketResources.paymentsNumber,
                            rightText = paymentSummary.count.toString()
                        )
                    )
                    // Only shift closings reach the per-currency, declared and difference rows.
                    // The else branch below prints expectedAmount alone for every other report
                    // type, with no exchange rate.
                    if(reportType == ReportType.SHIFT_CLOSING){
                        if(!paymentSummary.isForeignCurrency){
                            append(
                                TicketTools.textColumn(
                                    leftText = ticketResources.summaryTotalSales,
                                    rightText = paymentSummary.expectedAmount.toConditionalPrice()
                                )
                            )
                        }else{
                            // Foreign currency payments show the amount in MXN and in the target currency
                            append(
                                TicketTools.textColumn(
                                    leftText = ticketResources.getTotalSalesWithCurrency("MXN"),
                                    rightText = paymentSummary.expectedAmount.toConditionalPrice()
                                )
                            )

                            // The target expected and reported amounts go through orZero before
                            // formatting, while the local amounts are formatted directly.
                            append(
                                TicketTools.textColumn(
                                    leftText = ticketResources.getTotalSalesWithCurrency(paymentSummary.targetCurrencyCode),
                                    rightText = paymentSummary.targetExpectedAmount.orZero().toConditionalPrice()
                                )
                            )
                        }
                        // Declared and difference rows appear only for non-cash payments whose
                        // reportDifference flag is set. Cash payments skip them here, because
                        // drawer prints the cash declared at the cut and its difference.
                        if(!paymentSummary.isCash && paymentSummary.reportDifference){
                            if(!paymentSummary.isForeignCurrency){
                                append(
                                    TicketTools.textColumn(
                                        leftText = ticketResources.declaredAtCut,
                                        rightText = paymentSummary.reportedAmount.toConditionalPrice()
                                    )
                                )
                            }else{
                                append(
                                    TicketTools.textColumn(
                                        leftText = ticketResources.getDeclaredAtCutWithCurrency(paymentSummary.targetCurrencyCode),
                                        rightText = paymentSummary.targetReportedAmount.orZero().toConditionalPrice()
                                    )
                                )
                            }

                            // Local payments show the difference in their own amounts.
                            // Foreign-currency payments show it only in the target currency,
                            // labelled with targetCurrencyCode.
                            if(!paymentSummary.isForeignCurrency){
                                append(
                                    TicketTools.textColumn(
                                        leftText = ticketResources.difference,
                                        rightText = paymentSummary.differenceAmount.toConditionalPrice()
                                    )
                                )
                            }else{
                                append(
                                    TicketTools.textColumn(
                                        leftText = ticketResources.getDifferenceWithCurrency(paymentSummary.targetCurrencyCode),
                                        rightText = paymentSummary.targetDifferenceAmount.toConditionalPrice()
                                    )
                                )
                            }

                            if(paymentSummary.isForeignCurrency){
                                // The exchange rate row relates the target currency to MXN through
                                // paymentSummary.exchangeRate. It sits inside the declared-amount
                                // branch, so a foreign payment without reportDifference shows no
                                // rate.
                                val exchangeRateFormat = ticketResources.getExchangeRateEquivalent(paymentSummary.targetCurrencyCode, paymentSummary.exchangeRate, "MXN")

                                append(
                                    TicketTools.textColumn(
                                        leftText = ticketResources.exchangeRateTitleWithChange,
                                        rightText = exchangeRateFormat
                                    )
                                )

                                // A changed rate adds a blank line and the modifiedExchangeRate
                                // notice below the rate row.
                                if(paymentSummary.currencyHasChanged){
                                    append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
                                    append(
                                        TicketTools.textLeft(
                                            text = ticketResources.modifiedExchangeRate
                                        )
                                    )
                                }
                            }
                        }

                    }else{
                        append(
                            TicketTools.textColumn(
                                leftText = ticketResources.summaryTotalSales,
                                rightText = paymentSummary.expectedAmount.toConditionalPrice()
                            )
                        )
                    }
                    // A blank line separates each payment summary from the next.
                    append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
                }
            }
            toString()
        }
    }

    /**
     * Concatenates the sections in print order, and each property builds its text as it is read
     * here. This order decides the layout: drawer comes right after header, and salesSummary
     * closes the ticket.
     */
    override fun content(lineSize: Int): String {
        return header +
               drawer +
               ordersSummary +
               salesSummaryPerUser +
               closingSummary +
               ordersData +
               discounts +
               serviceCharges +
               canceledItems +
               salesPerOrderTypeAndOrderTypeName +
               salesPerBrand +
               tipsAndRetentions +
               taxesSummary +
               salesSummary
    }

}
