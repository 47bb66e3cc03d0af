/*
 * Read-only holder of eight non-null terminal configuration fields, with the operating mode typed
 * as ApiPayOperatingMode.
 */
package io.dradazo.pay_services.domain.requests

import io.dradazo.pay_services.domain.responses.ApiPayOperatingMode

data class RegisterPayTerminalConfigRequest(
    val name: String,
    val serialNumber: String,
    val operatingMode: ApiPayOperatingMode,
    val storeUuid: String,
    val processorName: String,
    val hardwareModelName:String,
    val brand:String,
    val device:String
)
