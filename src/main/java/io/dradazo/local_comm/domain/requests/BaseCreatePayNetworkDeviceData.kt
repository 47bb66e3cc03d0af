/*
 * Open request data for creating a device; subclasses may override any property, and serviceAreaId
 * defaults to null and firstSync to false.
 */
package io.dradazo.local_comm.domain.requests

open class BaseCreatePayNetworkDeviceData(
    open val deviceId: String,
    open val posName: String,
    open val ipAddress: String,
    open val port: Int,
    open val serialNumber: String,
    open val serviceAreaId: String? = null,
    open val firstSync: Boolean = false,
)
