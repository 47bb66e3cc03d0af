/*
 * Prints a receipt for one partial payment of an order. It wraps the payment in a SplitCheck built
 * on the spot and passes it, with the order and the configured store, to the print interactor. The
 * result is reduced to Success or a localized error.
 */
package io.dradazo.parrot_pos.domain.usecases.pos

import io.dradazo.core.ResourceConverter
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.interactors.PrintInteractor
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange

import java.util.Date

import javax.inject.Inject

class PrintPartialPaymentTicketUseCase @Inject constructor(
    private val posConfigManager: POSConfigManager,
    private val printInteractor: PrintInteractor,
    private val resourceConverter: ResourceConverter
) {

    suspend operator fun invoke(
        item: OrderPaymentWithChange,
        order: Order?,
        paymentNumber: Int
    ): PrintPartialPaymentTicketResult {

        // The SplitCheck takes the payment's id and paid amount, its other fields are fixed, and
        // both timestamps are the current time. A null order returns the error at once, before any
        // printing is tried.
        val checkForPrinting = order?.let {
            SplitCheck(
                item.orderPayment.id,
                order.id,
                displayName = "",
                total = item.paidPayment,
                splitType = null,
                status = "",
                syncRequired = false,
                currencyCode = "$",
                createdAt = Date(),
                updatedAt = Date()
            )
        } ?: return PrintPartialPaymentTicketResult.Error(resourceConverter.convertString(R.string.unable_to_print_tickets))

        val result = printInteractor.printSplitOrderReceiptV2(
            item = item,
            order = order,
            store = posConfigManager.store,
            splitCheck = checkForPrinting,
            trigger = "OrderAttribute",
            printerReceipt = true,
            paymentNumber = paymentNumber
        )

        // Every print failure maps to the same localized message, and the interactor's own error
        // detail is dropped.
        return if (result.isError) PrintPartialPaymentTicketResult.Error(resourceConverter.convertString(R.string.unable_to_print_tickets))
        else {
            PrintPartialPaymentTicketResult.Success
        }
    }
}
