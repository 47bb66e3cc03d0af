/*
 * Immutable response model for one pay terminal's setup: its identity, owning store, operating
 * mode, tipping, receipt, session, key and logging settings.
 */
package io.dradazo.pay_services.domain.responses

/**
 * Nine parameters have no default and must be supplied; isFeedbackEnabled and feedbackTags are the
 * only ones that accept null, and they default to false and null.
 */
data class ApiPayTerminalConfig(
    val uuid: String,
    val serialNumber: String = "",
    val hardwareModelName: String = "",
    val name: String = "",
    val storeUuid: String,
    val operatingMode: ApiPayOperatingMode = ApiPayOperatingMode.FULL_SERVICE,
    val isTippingEnabled: Boolean,
    val tipPercentOptions: List<Float>,
    val shouldAutomaticallyCloseOrder: Boolean,
    val isReceiptSendingEnabled: Boolean,
    val shouldAutomaticallyPrintMerchantReceipt: Boolean,
    val sessionDurationSeconds: Int,
    val secretKey: String,
    val initializationVector: String = "",
    val areLogsEnabled: Boolean = false,
    val isPaymentScreenEnable: Boolean = false,
    val processorName: String = "",
    val isFeedbackEnabled: Boolean? = false,
    val feedbackTags: List<String>? = null
)
