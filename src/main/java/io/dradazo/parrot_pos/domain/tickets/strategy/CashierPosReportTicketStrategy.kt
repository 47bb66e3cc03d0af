/*
 * Declares a POS cashier report ticket as fifteen string sections plus content, which takes a line
 * width and returns the whole ticket text.
 */
package io.dradazo.parrot_pos.domain.tickets.strategy

interface CashierPosReportTicketStrategy {
    fun content(lineSize: Int): String

    val canceledItems: String

    val closingSummary: String

    val discounts: String

    val drawer: String

    val header: String

    val ordersData: String

    val ordersSummary: String

    val salesPerBrand: String

    val salesPerCashRegister: String

    val salesPerOrderTypeAndOrderTypeName: String

    val salesSummary: String

    val salesSummaryPerUser: String

    val serviceCharges: String

    val taxesSummary: String

    val tipsAndRetentions: String
}
