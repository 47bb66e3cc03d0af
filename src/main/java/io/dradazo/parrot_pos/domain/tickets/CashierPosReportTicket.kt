/*
 * Describes a cashier report ticket as fourteen read-only text sections, from header through
 * canceled items; implementers supply each section's String, and nothing here formats them.
 */
package io.dradazo.parrot_pos.domain.tickets

interface CashierPosReportTicket {

    val header: String
    val closingSummary: String
    val ordersData: String
    val taxesSummary: String
    val serviceCharges: String
    val tipsAndRetentions: String
    val discounts: String
    val drawer: String
    val ordersSummary: String
    val salesSummary: String
    val salesSummaryPerUser: String
    val salesPerOrderTypeAndOrderTypeName: String
    val salesPerBrand: String
    val canceledItems: String

}
