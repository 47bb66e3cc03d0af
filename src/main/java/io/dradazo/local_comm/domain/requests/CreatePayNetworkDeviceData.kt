package io.dradazo.local_comm.domain.requests

/**
 * Data class to hold payment network device creation parameters
 */
data class CreatePayNetworkDeviceData(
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
