/*
 * Describes a provider-oriented cashier report ticket as eleven read-only String sections,
 * including payment types and a per-provider summary; implementers supply all text.
 */
package io.dradazo.parrot_pos.domain.tickets

interface CashierProviderReportTicket {

    val header: String
    val closingSummary: String
    val ordersData: String
    val paymentTypes: String
    val taxes: String
    val discounts: String
    val salesSummary: String
    val salesPerOrderAndOrderType: String
    val salesPerBrand: String
    val summaryPerProvider: String
    val canceledItems: String

}
