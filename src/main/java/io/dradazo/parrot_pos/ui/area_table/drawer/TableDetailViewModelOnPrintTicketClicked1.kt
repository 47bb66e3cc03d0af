/*
 * A first print goes straight to printTicket, while an order whose receipt was already printed
 * needs REPRINT_TICKET authorization before going on.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer

import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.Order

internal suspend fun TableDetailViewModel.onPrintTicketClicked1(order: Order) {
    if (order.receiptPrinted) {
        val permissions = arrayListOf(Permission.REPRINT_TICKET)
        verifyAuthorization(permissions, 3495, order)
    } else printTicket(order)
}
