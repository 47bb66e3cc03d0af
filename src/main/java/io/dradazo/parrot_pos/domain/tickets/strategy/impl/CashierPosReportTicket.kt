/*
 * Builds the printable text of a cashier closing ticket from a CashierReport, with one property
 * per ticket section that returns its own string assembled from TicketTools line helpers and
 * labels from TicketResources. Each getter starts a fresh StringBuilder and reads only the
 * constructor inputs, so sections are independent and can be read in any order without shared
 * mutable state. The report, lineSize, ticketResources and posConfigManager are reached through
 * the base class, while reportType is kept here and switches the content: SHIFT_CLOSING adds
 * drawer cash details, the cut number and declared-versus-expected lines, and DAILY_CLOSING adds
 * sales per cash register and a cut range. Sections tied to a CashierSections value emit their
 * body only when showSection returns true for it.
 */
package io.dradazo.parrot_pos.domain.tickets.strategy.impl

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dradazo.core.common.ext.orZero
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.CashierReport
import io.dradazo.local_comm.domain.entities.CashierSections
import io.dradazo.local_comm.domain.entities.ReportType
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.tickets.strategy.base.BaseCashierPosReportTicket
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.utils.POSFormats
import io.dradazo.parrot_pos.utils.TicketTools
import io.dradazo.parrot_pos.domain.tickets.*
import io.dradazo.pos_printers.data.TicketResources

/**
 * Implementación de [BaseCashierPosReportTicket] para impresión de tickets de cierre cajero.
 *
 * En esta implementación, se define cómo formatear el contenido del ticket, incluyendo
 * encabezados, cortes de turno, resúmenes de pedidos, pagos en efectivo y otros datos
 * relevantes del reporte del cajero.
 *
 * Métodos principales:
 * - getClosingSummary(): Resumen de cierre para el cajero.
 * - getDrawer(): Detalles de cortes de turno y movimientos en caja.
 * - getHeader(): Información del encabezado del ticket del cajero.
 * - getOrdersSummary(): Resumen general de las ventas y pedidos del cajero.
 * - getSalesPerCashRegister(): Ventas por caja registradora.
 * - getSalesSummaryPerUser(): Resumen de ventas por usuario.
 * - getTipsAndRetentions(): Detalles de propinas y retenciones.
 */
class CashierPosReportTicket @AssistedInject constructor(
    @Assisted brands: List<Brand>,
    @Assisted report: CashierReport,
    @Assisted private val reportType: ReportType,
    @Assisted lineSize: Int,
    @Assisted ticketResources: TicketResources,
    @Assisted posConfigManager: POSConfigManager
) : BaseCashierPosReportTicket(brands, report, lineSize, ticketResources, posConfigManager) {

    /**
     * Assisted factory whose implementation Dagger generates; every argument is supplied by the
     * caller at runtime, and reportType is the only one this class keeps itself, the rest being
     * passed on to BaseCashierPosReportTicket.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            brands: List<Brand>,
            report: CashierReport,
            reportType: ReportType,
            lineSize: Int,
            ticketResources: TicketResources,
            posConfigManager: POSConfigManager
        ): CashierPosReportTicket
    }

    /**
     * Always begins with the bold POS report title and a blank line, even when the payment section
     * is hidden or the summaries list is empty. Otherwise it emits one block per payment summary,
     * in list order: the payment type name, its payment count, and then amount lines whose shape
     * depends on reportType and on whether the summary is in a foreign currency.
     */
    override val closingSummary: String get() {
        val ticketText = StringBuilder()

        ticketText.append(
            TicketTools.textLeft(
                ticketResources.posReport,
                isBold = true
            )
        )
        ticketText.append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))

        // Payment Summary
        if (showSection(CashierSections.GENERAL_SALES_BY_PAYMENT_TYPE) &&
            report.posResult.paymentSummaryResult.summaries.isNotEmpty()
        ) {
            ticketText.append(
                TicketTools.textLeft(
                    ticketResources.getPaymentTypes(),
                    isBold = true
                )
            )
            for (summary in report.posResult.paymentSummaryResult.summaries) {
                ticketText.append(TicketTools.textLeft(text = summary.paymentTypeName))
                ticketText.append(
                    TicketTools.textColumn(
                        ticketResources.paymentsNumber,
                        rightText = summary.count.toString()
                    )
                )
                // On a shift closing, a local-currency summary shows a single expected total,
                // while a foreign-currency one shows expectedAmount labelled with MXN and
                // targetExpectedAmount labelled with the summary's own targetCurrencyCode.
                if (reportType == ReportType.SHIFT_CLOSING) {
                    if (!summary.isForeignCurrency) {
                        ticketText.append(
                            TicketTools.textColumn(
                                ticketResources.summaryTotalSales,
                                POSFormats.toConditionalPrice(summary.expectedAmount)
                            )
                        )
                    } else {
                        // This MXN code is used only as the currency label for expectedAmount;
                        // targetExpectedAmount carries the other currency's label on the next
                        // line.
                        val defaultCurrency = "MXN"
                        ticketText.append(
                            TicketTools.textColumn(
                                ticketResources.getTotalSalesWithCurrency(defaultCurrency),
                                POSFormats.toConditionalPrice(summary.expectedAmount)
                            )
                        )
                        // orZero turns a null targetExpectedAmount into zero, so the foreign total
                        // line is still printed instead of being dropped.
                        ticketText.append(
                            TicketTools.textColumn(
                                ticketResources.getTotalSalesWithCurrency(summary.targetCurrencyCode),
                                POSFormats.toConditionalPrice(
                                    summary.targetExpectedAmount.orZero()
                                )
                            )
                        )
                    }
                    /**
                     * Logica para mostrar totales en divisas
                     */
                    if (!summary.isCash && summary.reportDifference) {
                        // Declared and difference lines are built only for local-currency
                        // summaries; for a foreign one both values are null and the let calls
                        // below append nothing. Example: a non-cash card summary with
                        // reportDifference true prints declared and difference, while a non-cash
                        // foreign summary prints the exchange rate block instead.
                        val reportedAmount = if (!summary.isForeignCurrency)
                            TicketTools.textColumn(
                                ticketResources.declaredAtCut,
                                POSFormats.toConditionalPrice(summary.reportedAmount)
                            ) else null
                        val differenceAmount = if (!summary.isForeignCurrency)
                            TicketTools.textColumn(
                                ticketResources.difference,
                                POSFormats.toConditionalPrice(summary.differenceAmount),
                            ) else null

                        reportedAmount?.let { ticketText.append(it) }
                        differenceAmount?.let { ticketText.append(it) }

                        if (summary.isForeignCurrency) {
                            // The exchange rate text is built from the target currency code, the
                            // summary's rate and MXN as the reference code, and is then shown in a
                            // labelled column.
                            val exchangeRate = ticketResources.getExchangeRateEquivalent(
                                summary.targetCurrencyCode,
                                summary.exchangeRate,
                                currencyCode = "MXN"
                            )
                            ticketText.append(
                                TicketTools.textColumn(
                                    ticketResources.exchangeRateTitleWithChange,
                                    exchangeRate
                                )
                            )
                            // When the rate was changed, a blank line and a modified-rate notice
                            // follow the rate line; this notice exists only on the shift-closing
                            // path.
                            if (summary.currencyHasChanged) {
                                ticketText.append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
                                ticketText.append(
                                    TicketTools.textLeft(
                                        ticketResources.modifiedExchangeRate,
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // Report types other than SHIFT_CLOSING never print declared or difference
                    // amounts; foreign summaries show both totals plus the exchange rate, and
                    // local ones show only the expected total.
                    if (summary.isForeignCurrency) {
                        val exchangeRate = ticketResources.getExchangeRateEquivalent(
                            summary.targetCurrencyCode,
                            summary.exchangeRate,
                            currencyCode = "MXN"
                        )
                        val defaultCurrency = "MXN"

                        ticketText.append(
                            TicketTools.textColumn(
                                ticketResources.getTotalSalesWithCurrency(defaultCurrency),
                                POSFormats.toConditionalPrice(summary.expectedAmount)
                            )
                        )
                        ticketText.append(
                            TicketTools.textColumn(
                                ticketResources.getTotalSalesWithCurrency(summary.targetCurrencyCode),
                                POSFormats.toConditionalPrice(
                                    summary.targetExpectedAmount.orZero()
                                )
                            )
                        )

                        ticketText.append(
                            TicketTools.textColumn(
                                ticketResources.exchangeRateTitleWithChange,
                                exchangeRate
                            )
                        )
                    } else {
                        ticketText.append(
                            TicketTools.textColumn(
                                ticketResources.summaryTotalSales,
                                POSFormats.toConditionalPrice(summary.expectedAmount)
                            )
                        )
                    }
                }
                // Blank line that separates one payment type block from the next, including after
                // the last block.
                ticketText.append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            }
        }
        return ticketText.toString()
    }

    /**
     * Always returns at least one separator line. Only a SHIFT_CLOSING report with the cash
     * movements section enabled adds the drawer block: initial balance, cash sales by provider,
     * deposits, withdrawals, the drawer total, the declared cash and the difference, closed by a
     * blank line and a second separator.
     */
    override val drawer: String get() {
        val ticketText = StringBuilder()
        if (reportType == ReportType.SHIFT_CLOSING) {
            ticketText.append(TicketTools.line(TicketTools.Alignment.LEFT, lineSize))
            if (showSection(CashierSections.GENERAL_CASH_MOVEMENTS)) {
                val results = report.retentions
                // Adds tipToPay over all retentions, so an empty list leaves 0; the result feeds
                // both retention lines below.
                var totalRetentions = 0
                results.forEach { result ->
                    totalRetentions += result.tipToPay
                }
                ticketText.append(
                    TicketTools.textLeft(
                        text = ticketResources.drawerCash,
                        isBold = true
                    )
                )

                ticketText.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.initialBalance,
                        rightText = POSFormats.toPrice(report.drawerResult.initialBalance)
                    )
                )
                // The first cash sales line is labelled with OrderProvider.PARROT and taken from
                // posResult, and the provider loop that follows adds the other providers.
                ticketText.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.getCashSales(convertProvider(OrderProvider.PARROT)),
                        rightText = POSFormats.toPrice(report.posResult.paymentSummaryResult.cashSales)
                    )
                )

                // Providers whose cash sales are zero or negative are skipped, so only providers
                // with cash income appear; lines follow the map's iteration order.
                report.providersResult.resultByProvider.forEach { (provider, result) ->
                    val providerCashSales = result.paymentSummaryResult.cashSales
                    if (providerCashSales > 0) {
                        // convertProviderByName can yield null here, and orEmpty replaces it with
                        // an empty string so the label is still built.
                        ticketText.append(
                            TicketTools.textColumn(
                                leftText = ticketResources.getCashSales(
                                    convertProviderByName(provider).orEmpty()
                                ),
                                rightText = POSFormats.toPrice(providerCashSales)
                            )
                        )
                    }
                }
                // The bold total of deposits comes first, and the loop below breaks it down by
                // reason key using getDepositReason for each label.
                ticketText.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.deposit,
                        rightText = POSFormats.toPrice(report.drawerResult.totalDeposits),
                        isBold = true
                    )
                )
                report.drawerResult.deposits.forEach {
                    ticketText.append(
                        TicketTools.textColumn(
                            leftText = ticketResources.getDepositReason(it.key),
                            rightText = POSFormats.toPrice(it.value)
                        )
                    )
                }
                // The deposit retention line shows the formatted sum only when it is zero or
                // negative, otherwise defaultTotal; the withdrawal line below does the reverse.
                // Example: a sum of 150 gives defaultTotal here and 150 on the withdrawal line, a
                // sum of -20 gives -20 here and defaultTotal there, and 0 prints as a formatted 0
                // on both.
                ticketText.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.totalRetentionDeposits,
                        rightText = if (totalRetentions <= 0)
                            POSFormats.toPrice(totalRetentions) else ticketResources.defaultTotal
                    )
                )
                ticketText.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.withdrawal,
                        rightText = POSFormats.toPrice(report.drawerResult.totalWithdrawals),
                        isBold = true
                    )
                )
                ticketText.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.totalRetentionWithdrawals,
                        rightText = if (totalRetentions >= 0)
                            POSFormats.toPrice(totalRetentions) else ticketResources.defaultTotal
                    )
                )
                // The drawer total and the difference use toConditionalPrice, while the other
                // drawer amounts use toPrice.
                ticketText.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.totalDrawer,
                        rightText = POSFormats.toConditionalPrice(report.drawerResult.totalInDrawer)
                    )
                )
                ticketText.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.cashDeclaredAtCut,
                        rightText = POSFormats.toPrice(report.drawerResult.cashDeclaredAtCut)
                    )
                )
                ticketText.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.difference,
                        rightText = POSFormats.toConditionalPrice(report.drawerResult.difference)
                    )
                )

                ticketText.append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
                ticketText.append(TicketTools.line(TicketTools.Alignment.LEFT, lineSize))
            }
        } else {
            // Non-shift reports get only the separator, which keeps the ticket layout between the
            // surrounding sections.
            ticketText.append(TicketTools.line(TicketTools.Alignment.LEFT, lineSize))
        }
        return ticketText.toString()
    }

    /**
     * The cut-specific lines are built first in their own builder, then placed after the centered
     * store name and followed by the start and end dates and users, the order count line and the
     * customer count.
     */
    override val header: String get() {
        val ticketText = StringBuilder()

        val cutText = StringBuilder()
        if (reportType == ReportType.SHIFT_CLOSING) {
            val cashRegisterReport = report.drawerResult.cashRegisterReport
            // The cash register name line appears only when cashRegisterReport is present, while
            // the cut report number is printed on every shift closing.
            cashRegisterReport?.let {
                cutText.append(
                    TicketTools.textLeft(
                        ticketResources.getCashRegisterName(it.cashRegisterName),
                        isBold = true
                    )
                )
            }
            cutText.append(
                TicketTools.textColumn(
                    leftText = ticketResources.cutReportNumber,
                    rightText = report.drawerResult.reportNumber.toString()
                )
            )
        } else {
            cutText.append(
                TicketTools.textLeft(
                    text = ticketResources.reportWithName,
                    isBold = true
                )
            )
            // With no initial cut, an emptyClosings line with an empty right column replaces the
            // range. Otherwise both ends are shown, and a missing end prints N/D; for example an
            // initialCut of 12 and a null finalCut give the range of 12 and N/D.
            if (report.drawerResult.initialCut == null) {
                cutText.append(
                    TicketTools.textColumn(
                        leftText = ticketResources.emptyClosings,
                        rightText = ""
                    )
                )
            } else {
                cutText.append(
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

        val cutTextResult = cutText.toString()

        /* Sales summary detail */
        val salesSummaryText = if (report.posResult.summaryResult.countTotalOrders == 0)
            // Zero orders prints the emptyOrders text on its own line instead of a count column.
            TicketTools.textLeft(ticketResources.emptyOrders)
        else
            TicketTools.textColumn(
                leftText = ticketResources.numberOfOrders,
                rightText = report.posResult.summaryResult.countTotalOrders.toString()
            )

        // The store name comes from posConfigManager rather than from the report, and the appends
        // run in this fixed order to set the header layout.
        ticketText.append(TicketTools.textCenter(posConfigManager.store.name))
            .append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            .append(cutTextResult)
            .append(
                TicketTools.textColumn(
                    leftText = ticketResources.startDate,
                    rightText = POSFormats.toShortDatetime(report.drawerResult.start)
                )
            )
            .append(
                TicketTools.textColumn(
                    leftText = ticketResources.startUser,
                    rightText = report.drawerResult.initialCutUser
                )
            )
            .append(
                TicketTools.textColumn(
                    leftText = ticketResources.endDate,
                    rightText = POSFormats.toShortDatetime(report.drawerResult.end)
                )
            )
            .append(
                TicketTools.textColumn(
                    leftText = ticketResources.endUser,
                    rightText = report.drawerResult.finalCutUser
                )
            )
            .append(salesSummaryText)
            .append(
                TicketTools.textColumn(
                    leftText = ticketResources.numberOfCustomers,
                    rightText = report.totalCustomerCount.toString()
                )
            )

        return ticketText.toString()
    }

    /**
     * isSingleAndNotMainStore is true only when a cashRegisterReport exists and is not the main
     * one; a null report counts as false. When true, the provider lines are skipped and the grand
     * total uses posResult alone, so a secondary register shows only its own sales; otherwise the
     * grand total comes from report.summaryResult.
     */
    override val ordersSummary: String get() {
        val ticketText = StringBuilder()

        // Check if the cash register is not the main one
        val isSingleAndNotMainStore =
            report.drawerResult.cashRegisterReport?.let { !it.isMain } == true

        /**
         * LOGICA PARA MOSTRAR VENTAS GENERALES:
         * -->> Únicamente se usa General.TOTAL_SALES, la parte de venta parcial a través
         * de proveedores se obtiene con iteración a continuación.
         */

        if (showSection(CashierSections.GENERAL_TOTAL_SALES)) {
            ticketText.append(
                TicketTools.textLeft(
                    text = ticketResources.totalSalesSummary,
                    isBold = true
                )
            )
            // The first total line is labelled with OrderProvider.PARROT and always taken from
            // posResult, whatever the register type.
            ticketText.append(
                TicketTools.textColumn(
                    leftText = convertProvider(OrderProvider.PARROT),
                    rightText = POSFormats.toPrice(report.posResult.summaryResult.totalSales)
                )
            )
            // Iterate over the delivery summary
            if (!isSingleAndNotMainStore) {
                // Each provider's total sales line is printed even when it is zero, unlike the
                // drawer section, which filters out providers without positive cash sales; null
                // names become empty labels through orEmpty.
                report.providersResult.resultByProvider.forEach { (providerName, result) ->
                    ticketText.append(
                        TicketTools.textColumn(
                            leftText = ticketResources.getProviderTotalSales(
                                convertProviderByName(
                                    providerName
                                ).orEmpty()
                            ),
                            rightText = POSFormats.toPrice(result.summaryResult.totalSales)
                        )
                    )
                }
            }
            ticketText.append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            // Grand total picked from the same flag that hid the provider lines, so the shown
            // total stays consistent with the lines listed above it.
            ticketText.append(
                TicketTools.textColumn(
                    leftText = ticketResources.totalSales,
                    rightText =
                    if (isSingleAndNotMainStore)
                        POSFormats.toPrice(report.posResult.summaryResult.totalSales)
                    else
                        POSFormats.toPrice(report.summaryResult.totalSales)
                )
            )
            ticketText.append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            ticketText.append(TicketTools.line(TicketTools.Alignment.LEFT, lineSize))
        }
        return ticketText.toString()
    }

    /**
     * Produces text only for DAILY_CLOSING and returns an empty string for any other report type.
     * Each register shows its name, one line per cashier session and its own total; with an empty
     * list only the title, a blank line and the separator are printed.
     */
    override val salesPerCashRegister: String get() {
        val ticketText = StringBuilder()

        if (reportType == ReportType.DAILY_CLOSING) {
            ticketText.append(
                TicketTools.textLeft(
                    ticketResources.getSalesPerCashRegister(),
                    isBold = true
                )
            )
            ticketText.append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            report.salesPerCashRegister.forEachIndexed { index, item ->
                ticketText.append(TicketTools.textLeft(item.cashRegisterName))
                item.salesPerCashierSession.forEach { cashierSession ->
                    ticketText.append(
                        TicketTools.textColumn(
                            ticketResources.getCashierSession(cashierSession.sessionNumber),
                            POSFormats.toPrice(cashierSession.totalSale)
                        )
                    )
                }
                ticketText.append(
                    TicketTools.textColumn(
                        ticketResources.totalSales,
                        POSFormats.toPrice(item.totalSale)
                    )
                )
                // A blank line follows every register except the last one. Example: with three
                // registers, indexes 0 and 1 get one and index 2 does not, so the separator comes
                // directly after the last total.
                if (index < report.salesPerCashRegister.size.minus(1))
                    ticketText.append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            }
            ticketText.append(TicketTools.line(TicketTools.Alignment.LEFT, lineSize))
        }

        return ticketText.toString()
    }

    /**
     * Lists each user's sales in the list's order and then the on-site total taken from
     * salesSummaryPerUser, which is not recomputed from the user lines; this section closes with a
     * separator followed by a blank line.
     */
    override val salesSummaryPerUser: String get() {
        val ticketText = StringBuilder()

        if (showSection(CashierSections.GENERAL_SALES_SUMMARY_PER_USER)) {
            ticketText.append(
                TicketTools.textLeft(
                    ticketResources.getSalesSummaryPerUser(),
                    isBold = true
                )
            )
            // fulName is printed as the left column exactly as the report supplies it.
            report.salesSummaryPerUser.users.forEach {
                ticketText.append(
                    TicketTools.textColumn(
                        it.fulName,
                        POSFormats.toPrice(it.totalSale)
                    )
                )
            }
            ticketText.append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
            ticketText.append(
                TicketTools.textColumn(
                    ticketResources.totalSalesOnSite,
                    POSFormats.toPrice(report.salesSummaryPerUser.totalSales)
                )
            )
            ticketText.append(TicketTools.line(TicketTools.Alignment.LEFT, lineSize))
            ticketText.append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
        }

        return ticketText.toString()
    }

    /**
     * Shows the payment tips total, a breakdown of that total keyed by the map's own keys used as
     * labels, the overall tips total and the retention total, and the whole section depends on the
     * GENERAL_TIPS flag.
     */
    override val tipsAndRetentions: String get() {
        val ticketText = StringBuilder()

        if (showSection(CashierSections.GENERAL_TIPS)) {
            ticketText.append(
                TicketTools.textLeft(
                    ticketResources.summaryTip,
                    isBold = true
                )
            )
            ticketText.append(
                TicketTools.textColumn(
                    leftText = ticketResources.totalPayTips,
                    rightText = POSFormats.toPrice(report.posResult.tipsResult.totalPaymentTips)
                )
            )
            // Map keys are printed directly as left-column text, without a TicketResources lookup.
            report.posResult.tipsResult.mappedPaymentTipsResult.forEach {
                ticketText.append(
                    TicketTools.textColumn(
                        leftText = it.key,
                        rightText = POSFormats.toPrice(it.value)
                    )
                )
            }
            ticketText.append(
                TicketTools.textColumn(
                    leftText = ticketResources.totalTips,
                    rightText = POSFormats.toPrice(report.posResult.tipsResult.totalTips)
                )
            )

            // This sum uses each retention's total field, while the drawer section sums tipToPay,
            // so the two sections can print different retention figures for the same report; an
            // empty list gives 0.
            var totalRetentions = 0
            report.retentions.forEach {
                totalRetentions += it.total
            }

            ticketText.append(
                TicketTools.textColumn(
                    leftText = ticketResources.totalRetentions,
                    rightText = POSFormats.toPrice(totalRetentions)
                )
            )

            ticketText.append(TicketTools.printJumpLine(TicketTools.Alignment.LEFT))
        }

        return ticketText.toString()
    }
}
