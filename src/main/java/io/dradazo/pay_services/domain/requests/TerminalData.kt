/*
 * Terminal fields that may each be null, including uuid; operating mode is plain text here.
 */
package io.dradazo.pay_services.domain.requests

data class TerminalData(
    val hardwareModelName: String?,
    val name: String?,
    val operatingMode: String?,
    val serialNumber: String?,
    val storeUuid: String?,
    val uuid: String?,
    val processorName: String?
)
