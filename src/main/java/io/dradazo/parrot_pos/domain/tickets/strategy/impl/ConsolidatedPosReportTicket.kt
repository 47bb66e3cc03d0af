/*
 * Builds the text sections of a consolidated POS cashier report ticket from one CashierReport,
 * with every section formatted through TicketTools. Each overridden property is a getter that
 * rebuilds its string from the report on every read, so the sections share no state beyond the
 * constructor values held by BaseCashierPosReportTicket. header and drawer are always produced.
 * ordersSummary, salesSummaryPerUser and tipsAndRetentions are empty unless showSection allows
 * their CashierSections key, and closingSummary prints only its title unless its payment section
 * is both shown and non-empty. salesPerCashRegister is always empty. lineSize sets the width of
 * every separator line.
 */
package io.dradazo.parrot_pos.domain.tickets.strategy.impl

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dradazo.core.common.ext.orZero
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.CashierReport
import io.dradazo.local_comm.domain.entities.CashierSections
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.tickets.strategy.base.BaseCashierPosReportTicket
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.utils.POSFormats
import io.dradazo.parrot_pos.utils.POSFormats.Companion.toConditionalPrice
import io.dradazo.parrot_pos.utils.POSFormats.Companion.toPrice
import io.dradazo.parrot_pos.utils.TicketTools
import io.dradazo.parrot_pos.domain.tickets.*
import io.dradazo.pos_printers.data.TicketResources

class ConsolidatedPosReportTicket @AssistedInject constructor(
    @Assisted brands: List<Brand>,
    @Assisted report: CashierReport,
    @Assisted lineSize: Int,
    @Assisted ticketResources: TicketResources,
    @Assisted posConfigManager: POSConfigManager
) : BaseCashierPosReportTicket(
    brands = brands,
    report = report,
    lineSize = lineSize,
    ticketResources = ticketResources,
    posConfigManager = posConfigManager
) {

    /**
     * The header is the centered store name, a blank line, the bold consolidated title with the
     * cash register name, and another blank line; a missing cashRegisterReport gives the name an
     * empty string.
     */
    override val header: String get() = buildString {
        append(TicketTools.textCenter(text = posConfigManager.store.name))
            .append(
                TicketTools.printJumpLine(
                    alignment = TicketTools.Alignment.LEFT,
                )
            )
            .append(
                TicketTools.textColumn(
                    leftText = ticketResources.consolidatedReportName,
                    rightText = ticketResources.getCashRegisterName(
                        report.drawerResult.cashRegisterReport?.cashRegisterName.orEmpty()
                    ),
                    isBold = true
                )
            )
            .append(
                TicketTools.printJumpLine(
                    alignment = TicketTools.Alignment.LEFT,
                )
            )
    }

    /**
     * One block is emitted per session, in list order, under a bold title; with no sessions, only
     * the title and the closing separator remain.
     */
    override val drawer: String get() = buildString {
        append(
            TicketTools.textLeft(
                text = ticketResources.cashierSessionSummary,
                isBold = true
            )
        )
        report.consolidatedResult.cashierSessions.forEach { session ->
            append(
                TicketTools.printJumpLine(
                    alignment = TicketTools.Alignment.LEFT,
                )
            )
            append(
                TicketTools.textLeft(
                    text = ticketResources.getCut(session.sessionNumber)
                )
            )
            append(
                TicketTools.textColumn(
                    leftText = ticketResources.startDate,
                    rightText = POSFormats.toShortDatetime(session.start)
                )
            )
            append(
                TicketTools.textColumn(
                    leftText = ticketResources.startUser,
                    rightText = session.initialUser
                )
            )
            // A session that has not been cut yet has a null end and may have a null finalCutUser,
            // and each of these prints as "N/D".
            append(
                TicketTools.textColumn(
                    leftText = ticketResources.cutDate,
                    rightText = session.end?.let { POSFormats.toShortDatetime(it) } ?: "N/D"
                )
            )
            append(
                TicketTools.textColumn(
                    leftText = ticketResources.endUser,
                    rightText = session.finalCutUser ?: "N/D"
                )
            )
            // A session with zero orders prints the emptyOrders text instead of a count of 0, but
            // its customer count is always printed.
            append(
                if (session.totalOrders == 0) {
                    TicketTools.textLeft(text = ticketResources.emptyOrders)
                } else {
                    TicketTools.textColumn(
                        leftText = ticketResources.numberOfOrders,
                        rightText = session.totalOrders.toString()
                    )
                }
            )
            append(
                TicketTools.textColumn(
                    leftText = ticketResources.numberOfCustomers,
                    rightText = session.totalCustomers.toString()
                )
            )
        }
        // The blank line, a separator of lineSize width and another blank line close the drawer
        // section whether or not any session was listed.
        append(
            TicketTools.printJumpLine(
                alignment = TicketTools.Alignment.LEFT,
            )
        )
        append(
            TicketTools.line(
                alignment = TicketTools.Alignment.LEFT,
                numberOfSpaces = lineSize
            )
        )
        append(
            TicketTools.printJumpLine(
                alignment = TicketTools.Alignment.LEFT,
            )
        )
    }

    override val ordersSummary: String get() = buildString {
        val cashRegisterReport = report.drawerResult.cashRegisterReport
        // isNotMainCashRegister is true only when register data exists and isMain is false, so a
        // report with no cashRegisterReport is treated like the main register.
        val isNotMainCashRegister = cashRegisterReport != null && !cashRegisterReport.isMain
        // When this section is hidden, the getter returns an empty string.
        if (showSection(CashierSections.GENERAL_TOTAL_SALES)) {
            // The PARROT row always uses the POS-only total from posResult, separate from the
            // totals of the other providers.
            append(TicketTools.textLeft(text = ticketResources.cashierSessionsSummary, isBold = true))
                .append(TicketTools.printJumpLine(alignment = TicketTools.Alignment.LEFT))
                .append(TicketTools.textLeft(text = ticketResources.totalSales, isBold = true))
                .append(TicketTools.printJumpLine(alignment = TicketTools.Alignment.LEFT))
                .append(
                    TicketTools.textColumn(
                        leftText = convertProvider(OrderProvider.PARROT),
                        rightText = report.posResult.summaryResult.totalSales.toPrice()
                    )
                )

            // Per-provider sales rows are printed only for the main register, or when register
            // data is missing; a non-main register lists only its PARROT row.
            if (!isNotMainCashRegister) {
                report.providersResult.resultByProvider.forEach { provider ->
                    append(
                        TicketTools.textColumn(
                            leftText = ticketResources.getProviderTotalSales(
                                convertProviderByName(provider.key)
                            ),
                            rightText = provider.value.summaryResult.totalSales.toPrice()
                        )
                    )
                }
            }

            // The grand total follows the same split: a non-main register repeats its POS total,
            // so sales of 500 appear as 500 both on the PARROT row and on the total line, while
            // the main register shows report.summaryResult across all providers.
            append(
                TicketTools.printJumpLine(
                    alignment = TicketTools.Alignment.LEFT,
                )
            ).append(
                TicketTools.textColumn(
                    leftText = ticketResources.totalSales,
                    rightText = if (isNotMainCashRegister) {
                        report.posResult.summaryResult.totalSales.toPrice()
                    } else {
                        report.summaryResult.totalSales.toPrice()
                    }
                )
            ).append(
                TicketTools.printJumpLine(
                    alignment = TicketTools.Alignment.LEFT,
                )
            ).append(
                TicketTools.line(
                    alignment = TicketTools.Alignment.LEFT,
                    numberOfSpaces = lineSize
                )
            ).append(
                TicketTools.printJumpLine(
                    alignment = TicketTools.Alignment.LEFT,
                )
            )
        }
    }

    override val closingSummary: String get() = buildString {
        // The bold posReport title is always appended, so this section is never empty, even when
        // the payment list below is skipped.
        append(TicketTools.textLeft(text = ticketResources.posReport, isBold = true))
        // Payment rows, and the separator that follows them, appear only when the section is
        // enabled and at least one payment summary exists.
        if (showSection(CashierSections.GENERAL_SALES_BY_PAYMENT_TYPE) && report.posResult.paymentSummaryResult.summaries.isNotEmpty()) {
            append(TicketTools.textLeft(text = ticketResources.getPaymentTypes(), isBold = true))
            report.posResult.paymentSummaryResult.summaries.forEach { payment ->
                append(TicketTools.textLeft(text = payment.paymentTypeName))
                append(
                    TicketTools.textColumn(
                        leftText = ticketResources.paymentsNumber,
                        rightText = payment.count.toString()
                    )
                )
                // A domestic payment prints one total, while a foreign-currency payment prints
                // two: expectedAmount labelled with "MXN", and targetExpectedAmount labelled with
                // its own currency code, which prints as zero when that amount is null.
                if (payment.isForeignCurrency.not()) {
                    append(
                        TicketTools.textColumn(
                            leftText = ticketResources.summaryTotalSales,
                            rightText = payment.expectedAmount.toConditionalPrice()
                        )
                    )
                } else {
                    append(
                        TicketTools.textColumn(
                            leftText = ticketResources.getTotalSalesWithCurrency("MXN"),
                            rightText = payment.expectedAmount.toConditionalPrice()
                        )
                    )
                    append(
                        TicketTools.textColumn(
                            leftText = ticketResources.getTotalSalesWithCurrency(
                                payment.targetCurrencyCode
                            ),
                            rightText = payment.targetExpectedAmount.orZero().toConditionalPrice()
                        )
                    )
                }
                // The reconciliation block applies only to non-cash payments flagged with
                // reportDifference; cash payments never show declared or difference rows here.
                if (payment.isCash.not() && payment.reportDifference) {
                    // The declared and difference rows exist only for domestic payments; for a
                    // foreign payment both stay null, and the block prints only the exchange-rate
                    // line.
                    val quantityDiffText = if (payment.isForeignCurrency.not()) {
                        TicketTools.textColumn(
                            leftText = ticketResources.declaredAtCut,
                            rightText = payment.reportedAmount.toConditionalPrice()
                        )
                    } else {
                        null
                    }
                    val quantityDiff = if (payment.isForeignCurrency.not()) {
                        TicketTools.textColumn(
                            leftText = ticketResources.difference,
                            rightText = payment.differenceAmount.toConditionalPrice()
                        )
                    } else {
                        null
                    }
                    // Appending through let skips the null rows, so a foreign payment adds nothing
                    // at this point.
                    quantityDiffText?.let(::append)
                    quantityDiff?.let(::append)
                    if (payment.isForeignCurrency) {
                        // The exchange rate is shown as an equivalence between the payment's
                        // target currency and "MXN", using the payment's own exchangeRate.
                        val exchangeRateEquivalent = ticketResources.getExchangeRateEquivalent(
                            targetCurrencyCode = payment.targetCurrencyCode,
                            exchangeRate = payment.exchangeRate,
                            currencyCode = "MXN"
                        )
                        append(
                            TicketTools.textColumn(
                                leftText = ticketResources.exchangeRateTitleWithChange,
                                rightText = exchangeRateEquivalent
                            )
                        )
                    }
                }

                // A blank line separates each payment block from the next.
                append(
                    TicketTools.printJumpLine(
                        alignment = TicketTools.Alignment.LEFT,
                    )
                )
            }

            append(
                TicketTools.line(
                    alignment = TicketTools.Alignment.LEFT,
                    numberOfSpaces = lineSize
                )
            ).append(
                TicketTools.printJumpLine(
                    alignment = TicketTools.Alignment.LEFT,
                )
            )
        }
    }

    override val salesSummaryPerUser: String get() = buildString {
        // When this section is hidden, the getter returns an empty string; otherwise it prints one
        // row per user with that user's total sales.
        if (showSection(CashierSections.GENERAL_SALES_SUMMARY_PER_USER)) {
            append(TicketTools.textLeft(text = ticketResources.salesPerUser, isBold = true))
            report.salesSummaryPerUser.users.forEach { user ->
                append(
                    TicketTools.textColumn(
                        leftText = user.fulName,
                        rightText = user.totalSale.toPrice()
                    )
                )
            }
            // The total line reads report.salesSummaryPerUser.totalSales directly rather than
            // adding up the user rows printed above, so the two can differ if the report data
            // does.
            append(
                TicketTools.printJumpLine(
                    alignment = TicketTools.Alignment.LEFT,
                )
            ).append(
                TicketTools.textColumn(
                    leftText = ticketResources.totalSalesPerCashRegister,
                    rightText = report.salesSummaryPerUser.totalSales.toPrice()
                )
            ).append(
                TicketTools.printJumpLine(
                    alignment = TicketTools.Alignment.LEFT,
                )
            ).append(
                TicketTools.line(
                    alignment = TicketTools.Alignment.LEFT,
                    numberOfSpaces = lineSize
                )
            ).append(
                TicketTools.printJumpLine(
                    alignment = TicketTools.Alignment.LEFT,
                )
            )
        }
    }

    /**
     * This consolidated ticket never prints a per-register sales section.
     */
    override val salesPerCashRegister: String get() = ""

    /**
     * When enabled, this section prints the payment-tip total, then one row per entry of
     * mappedPaymentTipsResult labelled by its key, then the overall tip total.
     */
    override val tipsAndRetentions: String get() = buildString {
        if (showSection(CashierSections.GENERAL_TIPS)) {
            append(TicketTools.textLeft(text = ticketResources.summaryTip, isBold = true))
                .append(
                    TicketTools.textColumn(
                        leftText = ticketResources.totalPayTips,
                        rightText = report.posResult.tipsResult.totalPaymentTips.toPrice()
                    )
                )
            report.posResult.tipsResult.mappedPaymentTipsResult.forEach { tip ->
                append(
                    TicketTools.textColumn(
                        leftText = tip.key,
                        rightText = tip.value.toPrice()
                    )
                )
            }

            // Retentions are summed here from report.retentions instead of being read as a stored
            // total, so an empty list prints as zero.
            append(
                TicketTools.textColumn(
                    leftText = ticketResources.totalTips,
                    rightText = report.posResult.tipsResult.totalTips.toPrice()
                )
            ).append(
                TicketTools.textColumn(
                    leftText = ticketResources.totalRetentions,
                    rightText = report.retentions.sumOf { it.total }.toPrice()
                )
            ).append(
                TicketTools.printJumpLine(
                    alignment = TicketTools.Alignment.LEFT,
                )
            )
        }
    }

    /**
     * Dagger generates the implementation; callers inject this Factory and supply lineSize, which
     * sets the width of every separator on the ticket.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            brands: List<Brand>,
            report: CashierReport,
            lineSize: Int,
            ticketResources: TicketResources,
            posConfigManager: POSConfigManager
        ): ConsolidatedPosReportTicket
    }
}
