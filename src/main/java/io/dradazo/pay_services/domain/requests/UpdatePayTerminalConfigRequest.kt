/*
 * Same non-null fields as the register request minus serialNumber, used to update a terminal
 * configuration.
 */
package io.dradazo.pay_services.domain.requests

import io.dradazo.pay_services.domain.responses.ApiPayOperatingMode

data class UpdatePayTerminalConfigRequest(
    val name: String,
    val operatingMode: ApiPayOperatingMode,
    val storeUuid: String,
    val processorName: String,
    val hardwareModelName:String,
    val brand:String,
    val device:String
)
