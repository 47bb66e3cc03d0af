/*
 * Carries a device's network details; firstSync and isExpo default to false and the area fields to
 * null when omitted.
 */
package io.dradazo.local_comm.domain.requests

data class KdsNetworkDeviceData(
    val deviceId: String,
    val posName: String,
    val ipAddress: String,
    val port: Int,
    val serialNumber: String,
    val serviceAreaId: String? = null,
    val kitchenAreas: List<String>? = null,
    val firstSync: Boolean = false,
    val isExpo: Boolean = false,
)
