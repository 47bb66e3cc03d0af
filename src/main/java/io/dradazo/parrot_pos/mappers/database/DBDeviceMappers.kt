/*
 * Converts device registration requests and network-device entities into DB rows, and joined DB
 * rows back into pay and KDS device entities. A pay or KDS device is split into a generic
 * DBNetworkDevice (address, role, status, timestamps) and a type-specific DBPayDevice or
 * DBKdsDevice, both built from the same request and sharing its deviceId. The reverse mappers read
 * a joined DBPayNetworkDevice or DBKdsNetworkDevice, taking address and timestamps from the
 * network half and the remaining fields from the type-specific half. The extension functions at
 * the end only delegate to the top-level mappers.
 */
package io.dradazo.parrot_pos.mappers.database

import io.dradazo.local_comm.domain.entities.NetworkDevice
import io.dradazo.local_comm.domain.requests.CreateKdsNetworkDeviceData
import io.dradazo.local_comm.domain.requests.CreatePayNetworkDeviceData
import io.dradazo.local_comm.domain.requests.KdsNetworkDevice
import io.dradazo.local_comm.domain.requests.NetworkDeviceData
import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.parrot_pos.database.enum_classes.DBAvailability
import io.dradazo.parrot_pos.database.models.DBKdsDevice
import io.dradazo.parrot_pos.database.models.DBKdsNetworkDevice
import io.dradazo.parrot_pos.database.models.DBNetworkDevice
import io.dradazo.parrot_pos.database.models.DBPayDevice
import io.dradazo.parrot_pos.database.models.DBPayNetworkDevice

import java.util.Date

/**
 * Generic registration: no serial number is stored, both timestamps are read from the clock at
 * mapping time, status starts as AVAILABLE and isFirstSync is always false.
 */
fun mapDBNetworkDevice(networkDeviceData: NetworkDeviceData): DBNetworkDevice {
    return DBNetworkDevice(
        deviceId = networkDeviceData.deviceId,
        serialNumber = null,
        posName = networkDeviceData.posName,
        posRole = networkDeviceData.posRole,
        ipAddress = networkDeviceData.ipAddress,
        port = networkDeviceData.port,
        createdAt = Date(),
        updatedAt = Date(),
        status = DBAvailability.AVAILABLE,
        isFirstSync = false
    )

}

/**
 * isQuickPayment is copied from the request, while shouldReceiveQuickPayment is passed in
 * separately by the caller, so the two flags can differ for the same device.
 */
fun mapDBPayDevice(networkDeviceData: CreatePayNetworkDeviceData, shouldReceiveQuickPayment: Boolean): DBPayDevice {
    return DBPayDevice(
        deviceId = networkDeviceData.deviceId,
        terminalId = networkDeviceData.terminalId,
        serialNumber = networkDeviceData.serialNumber,
        serviceAreaId = networkDeviceData.serviceAreaId,
        isQuickPayment = networkDeviceData.isQuickPayment,
        shouldReceiveQuickPayment = shouldReceiveQuickPayment
    )
}

fun mapDbKdsDevice(networkDeviceData: CreateKdsNetworkDeviceData): DBKdsDevice {
    return DBKdsDevice(
        deviceId = networkDeviceData.deviceId,
        serialNumber = networkDeviceData.serialNumber,
        kitchenAreas = networkDeviceData.kitchenAreas,
        isExpo = networkDeviceData.isExpo
    )
}

/**
 * Returns null when the joined row has no pay device; otherwise each stored quick payment is
 * mapped through mapToPayDeviceQuickPayment in list order, and an empty list gives an empty
 * quickPayments.
 */
fun DBPayNetworkDevice.mapPayNetworkDevice(): PayNetworkDevice? {
    return payDevice?.let { payDevice ->
        PayNetworkDevice(
            deviceId = networkDevice.deviceId,
            posName = networkDevice.posName,
            ipAddress = networkDevice.ipAddress,
            port = networkDevice.port,
            terminalId = payDevice.terminalId,
            serialNumber = payDevice.serialNumber,
            serviceAreaId = payDevice.serviceAreaId,
            isQuickPayment = payDevice.isQuickPayment,
            shouldReceiveQuickPayment = payDevice.shouldReceiveQuickPayment,
            createdAt = networkDevice.createdAt,
            updatedAt = networkDevice.updatedAt,
            isFirstSync = networkDevice.isFirstSync,
            quickPayments = quickPayments.map { dbQuickPayment ->
                dbQuickPayment.mapToPayDeviceQuickPayment()
            }
        )
    }
}

fun mapDBNetworkDevice(
    networkDeviceData: CreatePayNetworkDeviceData,
    createdAt: Date,
    updatedAt: Date
): DBNetworkDevice {
    // Unlike the generic mapper, the role is fixed to PAY whatever the request holds, the serial
    // number is kept, isFirstSync follows the request's firstSync, and both timestamps come from
    // the caller.
    return DBNetworkDevice(
        deviceId = networkDeviceData.deviceId,
        serialNumber = networkDeviceData.serialNumber,
        posName = networkDeviceData.posName,
        posRole = "PAY",
        ipAddress = networkDeviceData.ipAddress,
        port = networkDeviceData.port,
        createdAt = createdAt,
        updatedAt = updatedAt,
        status = DBAvailability.AVAILABLE,
        isFirstSync = networkDeviceData.firstSync
    )
}

fun mapDBNetworkDevice(
    networkDeviceData: CreateKdsNetworkDeviceData,
    createdAt: Date,
    updatedAt: Date
): DBNetworkDevice {
    // Same as the pay variant except that the role is fixed to KDS.
    return DBNetworkDevice(
        deviceId = networkDeviceData.deviceId,
        serialNumber = networkDeviceData.serialNumber,
        posName = networkDeviceData.posName,
        posRole = "KDS",
        ipAddress = networkDeviceData.ipAddress,
        port = networkDeviceData.port,
        createdAt = createdAt,
        updatedAt = updatedAt,
        status = DBAvailability.AVAILABLE,
        isFirstSync = networkDeviceData.firstSync
    )
}

/**
 * Returns null when the joined row has no KDS device.
 */
fun DBKdsNetworkDevice.mapKdsNetworkDevice(): KdsNetworkDevice? {
    // The serial number is read from the KDS row, not from the network row, which has a
    // serialNumber field of its own.
    return kdsDevice?.let { dbKdsDevice ->
        KdsNetworkDevice(
            deviceId = networkDevice.deviceId,
            posName = networkDevice.posName,
            ipAddress = networkDevice.ipAddress,
            port = networkDevice.port,
            serialNumber = dbKdsDevice.serialNumber,
            kitchenAreas = dbKdsDevice.kitchenAreas,
            createdAt = networkDevice.createdAt,
            updatedAt = networkDevice.updatedAt,
            isFirstSync = networkDevice.isFirstSync,
            isExpo = dbKdsDevice.isExpo
        )
    }
}

/**
 * Status is matched by enum constant name, so DBAvailability.valueOf throws
 * IllegalArgumentException when the entity's status has no constant with the same name; timestamps
 * are kept from the entity, while serialNumber and isFirstSync are set to null and false.
 */
fun mapDBNetworkDevice(input: NetworkDevice): DBNetworkDevice {
    return DBNetworkDevice(
        deviceId = input.deviceId,
        serialNumber = null,
        posName = input.posName,
        posRole = input.posRole,
        ipAddress = input.ipAddress,
        createdAt = input.createdAt,
        updatedAt = input.updatedAt,
        port = input.port,
        status = DBAvailability.valueOf(input.status.name),
        isFirstSync = false
    )
}

// The same mappers called on the mapped value itself.
@JvmName("mapDBNetworkDeviceFromNetworkDeviceData")
fun NetworkDeviceData.mapDBNetworkDevice() = mapDBNetworkDevice(this)

/**
 * Each extension compiles to a static method whose first parameter is the receiver, which would
 * give it the same JVM signature as the top-level mapper it calls; the distinct JvmName on each
 * one prevents that clash.
 */
@JvmName("mapDBNetworkDeviceFromCreatePayNetworkDeviceData")
fun CreatePayNetworkDeviceData.mapDBNetworkDevice(createdAt: Date, updatedAt: Date) = mapDBNetworkDevice(this, createdAt = createdAt, updatedAt = updatedAt)

@JvmName("mapDBNetworkDeviceFromCreateKdsNetworkDeviceData")
fun CreateKdsNetworkDeviceData.mapDBNetworkDevice(createdAt: Date, updatedAt: Date) = mapDBNetworkDevice(this, createdAt = createdAt, updatedAt = updatedAt)

@JvmName("mapDBNetworkDeviceFromNetworkDevice")
fun NetworkDevice.mapDBNetworkDevice() = mapDBNetworkDevice(this)

@JvmName("mapDBPayDeviceFromCreatePayNetworkDeviceData")
fun CreatePayNetworkDeviceData.mapDBPayDevice(shouldReceiveQuickPayment: Boolean) = mapDBPayDevice(this, shouldReceiveQuickPayment = shouldReceiveQuickPayment)

@JvmName("mapDbKdsDeviceFromCreateKdsNetworkDeviceData")
fun CreateKdsNetworkDeviceData.mapDbKdsDevice() = mapDbKdsDevice(this)
