/*
 * Holds one payment transaction as an immutable record, grouping store, order and user
 * identifiers, amounts and tip, processor and terminal references, approval and card data, and
 * free-text comments.
 */
package io.dradazo.pay_services.domain.requests

/**
 * The constructor enforces no link between amount, tipAmount and totalAmount, so callers must keep
 * them consistent. Omitting currencyCode gives MXN, and omitting operatingMode gives a non-null
 * default even though null is allowed.
 */
data class ApiPayTransaction(
    val uuid: String,
    val movementType: ApiPayMovementType,
    val storeUuid: String,
    val brandUuid: String?,
    val orderUuid: String,
    val userUuid: String?,
    val orderReference: String,
    val areaTableName: String?,
    val eaterName: String?,
    val paymentTerminalUuid: String?,
    val orderPaymentUuid: String?,
    val status: ApiPayTransactionStatus,
    val amount: Double,
    val totalAmount: Double,
    val tipAmount: Double,
    val tipPercentage: Double?,
    val currencyCode: ApiPayCurrencyCode = ApiPayCurrencyCode.MXN,
    val processorName: ApiPayProcessorName,
    val processorMerchantId: String,
    val processorId: String,
    val paymentReference: String?,
    val processorTerminalId: String?,
    val approvalCode: String?,
    val bankReference: String?,
    val transactionTimestamp: Long?,
    val affiliationId: String?,
    val affiliationName: String?,
    val paymentSource: ApiPaymentSource?,
    val paymentType: ApiPaymentType?,
    val cardholderVerificationMethod: ApiCardholderVerificationMethod?,
    val encodedSignatureImage: String?,
    val cardDetails: ApiCardDetails?,
    val cancelationUuid:String?,
    val comment: String?,
    val extraComment: String?,
    val operatingMode: String? = ""
)
