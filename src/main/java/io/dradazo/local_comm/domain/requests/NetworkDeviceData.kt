/*
 * Groups deviceId, posName, posRole, an IP address string and an Int port.
 */
package io.dradazo.local_comm.domain.requests

data class NetworkDeviceData(
    val deviceId: String,
    val posName: String,
    val posRole: String,
    val ipAddress: String,
    val port: Int
)
