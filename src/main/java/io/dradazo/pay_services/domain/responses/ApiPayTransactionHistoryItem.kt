package io.dradazo.pay_services.domain.responses

import io.dradazo.pay_services.domain.requests.ApiPayCurrencyCode
import java.util.Date

/**
 * Represents a single transaction history item.
 */
data class ApiPayTransactionHistoryItem(
    val uuid: String,
    val orderUuid: String,                    // Order UUID
    val orderPaymentUuid: String?,            // OrderPayment UUID
    val processorId: String,                  // Processor ID
    val processorName: String,                // Processor Name
    val orderReference: String?,              // Order reference
    val areaTableName: String?,               // Area Table Name
    val eaterName: String?,                   // Eater name
    val amount: Double,
    val paidAmount: Double,
    val tipAmount: Double,                    // Tip amount
    val currencyCode: ApiPayCurrencyCode = ApiPayCurrencyCode.MXN
    , val cardDetails: ApiCancelableCardDetails? = null,
    val transactionTimestamp: Date,
    val cancelationUuid: String?,             // Cancelation uuid
    val isOrderClosed: Boolean,               // Flag to indicate order closed
    val reason: String?,
    val reasonDetail: String?,
    val status: String,
    val afilationId: String?,                  // Affiliation ID
    val originalProcessorId: String? = null   // Original processor id
)
