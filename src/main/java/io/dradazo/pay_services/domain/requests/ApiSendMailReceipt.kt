/*
 * Receipt mail request naming transaction, order, recipient email and status, all non-null.
 */
package io.dradazo.pay_services.domain.requests

data class ApiSendMailReceipt(
    val transactionUuid: String,
    val orderUuid: String,
    val email: String,
    val status: TransactionStatus
)
