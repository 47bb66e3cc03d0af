/*
 * Pairs a processor's identifiers and name with a non-null string-to-string map of extra data.
 */
package io.dradazo.pay_services.domain.responses

data class ApiPayProcessorConfig(
    val uuid: String,
    val processorMerchantId: String,
    val processorName: String,
    val extraData: Map<String, String>
)
