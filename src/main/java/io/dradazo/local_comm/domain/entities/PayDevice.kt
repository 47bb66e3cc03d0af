/*
 * Device identifiers; only serviceAreaId may be null, the rest are required.
 */
package io.dradazo.local_comm.domain.entities

data class PayDevice(
    val deviceId: String,
    val terminalId: String,
    val serialNumber: String,
    val serviceAreaId: String?,
    val isQuickPayment: Boolean,
)
