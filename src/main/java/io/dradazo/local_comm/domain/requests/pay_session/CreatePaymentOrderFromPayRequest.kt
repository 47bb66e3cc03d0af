/*
 * Holds payment transaction identifiers, the amount and tip, a currency code and two flags as an
 * immutable payload.
 */
package io.dradazo.local_comm.domain.requests.pay_session

/**
 * The generated equals compares amount and tip with BigDecimal.equals, so 1.0 and 1.00 differ.
 */
data class CreatePaymentOrderFromPayRequest (
    val userId: String,
    val orderId: String,
    val transactionPaymentType: String,
    val transactionStatus: String,
    val transactionId: String,
    val processorId: String,
    val amount: java.math.BigDecimal,
    val tip: java.math.BigDecimal,
    val currency: String,
    val shouldCloseOrder: Boolean,
    val requiresSign: Boolean,
)
