/*
 * Carries a registered terminal's configuration from a response; uuid, serialNumber and storeUuid
 * are required, and the rest may be null.
 */
package io.dradazo.pay_services.domain.responses

data class ApiRegisterTerminalConfig(
    val uuid: String,
    val name: String?,
    val serialNumber: String,
    val hardwareModelName: String?,
    val operatingMode: ApiPayOperatingMode?,
    val storeUuid: String,
    val processorName: String?,
    val brand: String?,
    val device: String?,
)
