package io.dradazo.local_comm.domain.entities

/**
 * Represents configuration details for a Kitchen Display System (KDS) device.
 *
 * @property deviceId The unique device identifier.
 * @property serialNumber The device's serial number.
 * @property kitchenAreas Optional list of assigned kitchen areas.
 * @property isExpo Indicates whether the device is used as an expo screen.
 */
data class KdsDevice(
    val deviceId: String,
    val serialNumber: String,
    val kitchenAreas: List<String>?,
    val isExpo: Boolean,
)
