/*
 * Holds one payment attempt for an order at a terminal: amounts, status, provider identifiers and
 * error, plus an order payment attached after construction.
 */
package io.dradazo.local_comm.domain.entities

import java.math.BigDecimal
import java.util.Date

data class PaySession(
    val id: String,
    val createdAt: Date,
    val updatedAt: Date,
    val terminalId: String,
    val orderId: String,
    val status: PaySessionStatus,
    val amount: BigDecimal,
    val tip: BigDecimal,
    val transactionId: String?,
    val paymentId: String?,
    val error: String?,
) {

    var orderPayment: LocalAPIOrderPayment? = null

    /**
     * Throws NullPointerException unless orderPayment was assigned first; since it is declared in
     * the body, equals, hashCode and copy ignore it.
     */
    fun requiredOrderPayment() = orderPayment!!

}
