/*
 * Holds the values for creating a KDS network device; kitchenAreas defaults to null, not empty,
 * and both flags default to false.
 */
package io.dradazo.local_comm.domain.requests

import java.util.Date

data class CreateKdsNetworkDeviceData(
    val deviceId: String,
    val posName: String,
    val ipAddress: String,
    val port: Int,
    val terminalId: String,
    val serialNumber: String,
    val kitchenAreas: List<String>? = null,
    val createdAt: Date,
    val updatedAt: Date,
    val firstSync: Boolean = false,
    val isExpo: Boolean = false
)
