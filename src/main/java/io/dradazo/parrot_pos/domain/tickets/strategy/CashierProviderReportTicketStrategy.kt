/*
 * Declares a provider cashier report ticket as eleven string sections plus content, which takes a
 * line width and returns the full ticket text.
 */
package io.dradazo.parrot_pos.domain.tickets.strategy

interface CashierProviderReportTicketStrategy {
    fun content(lineSize: Int): String

    val canceledItems: String

    val closingSummary: String

    val discounts: String

    val header: String

    val ordersData: String

    val paymentTypes: String

    val salesPerBrand: String

    val salesPerOrderAndOrderType: String

    val salesSummary: String

    val summaryPerProvider: String

    val taxes: String
}
