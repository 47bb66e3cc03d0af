/*
 * Immutable value holder for a device's identity and network endpoint (IP address and port).
 */
package io.dradazo.local_comm.domain.requests

/**
 * The last three fields have defaults, and isQuickPayment defaults to true.
 */
data class PayNetworkDeviceData(
    val deviceId: String,
    val posName: String,
    val ipAddress: String,
    val port: Int,
    val terminalId: String,
    val serialNumber: String,
    val serviceAreaId: String? = null,
    val isQuickPayment: Boolean = true,
    val firstSync: Boolean = false
)
