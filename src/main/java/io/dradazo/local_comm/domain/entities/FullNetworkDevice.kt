package io.dradazo.local_comm.domain.entities

import java.util.Date

/**
 * Represents a network device with full configuration details.
 *
 * @property deviceId Unique identifier for the device.
 * @property serialNumber The serial number of the device.
 * @property posName Name of the POS.
 * @property posRole Role of the device.
 * @property ipAddress IP address of the device.
 * @property port Port number.
 * @property createdAt Creation timestamp.
 * @property updatedAt Last update timestamp.
 * @property status Current availability status.
 * @property isFirstSync Whether this is the device's first sync.
 * @property payDevice Associated payment device configuration.
 * @property kdsDevice Associated Kitchen Display System configuration.
 * @property quickPayment List of quick payment options.
 */
data class FullNetworkDevice(
    val deviceId: String,
    val serialNumber: String?,
    val posName: String,
    val posRole: String,
    val ipAddress: String,
    val port: Int,
    val createdAt: Date,
    val updatedAt: Date,
    val status: Availability,
    val isFirstSync: Boolean,
    val payDevice: PayDevice?,
    val kdsDevice: KdsDevice?,
    val quickPayment: List<PayDeviceQuickPayment>?,
)
