/*
 * Declares the device facts the app reads: identity, brand, model, name, installation id, network
 * address and port, memory, storage and battery.
 */
package io.dradazo.core.managers

import io.dradazo.core.data.DeviceMemoryInfo

interface DeviceManager {
    fun getDeviceId(): String
    fun getDeviceBrand(): String
    fun getDeviceModel(): String
    fun getDeviceName(): String
    val installationId: String
    fun getIpAddress(): String
    fun getPort(): Int
    val ramMemoryInfo: DeviceMemoryInfo?
    val storageInfo: DeviceMemoryInfo?
    val deviceBattery: Int?
}
