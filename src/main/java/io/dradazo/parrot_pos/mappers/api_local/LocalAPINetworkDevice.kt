/*
 * Converts network-device database models into local API entities: a plain device, a create
 * request, and a full device with optional pay, kitchen-display and quick-payment parts.
 * mapLocalCreateNetworkDevice wraps mapLocalNetworkDevice. mapLocalFullNetworkDevice reads its
 * base fields from the nested networkDevice and delegates its sub-parts to mapLocalPayDevice,
 * mapLocalKdsDevice and mapToPayDeviceQuickPayment. Status is converted by name through
 * Availability.valueOf, which throws IllegalArgumentException if the database status has no
 * Availability constant of the same name.
 */
package io.dradazo.parrot_pos.mappers.api_local

import io.dradazo.local_comm.domain.entities.Availability
import io.dradazo.local_comm.domain.entities.CreateNetworkDevice
import io.dradazo.local_comm.domain.entities.FullNetworkDevice
import io.dradazo.local_comm.domain.entities.KdsDevice
import io.dradazo.local_comm.domain.entities.MainNetworkSettings
import io.dradazo.local_comm.domain.entities.NetworkDevice
import io.dradazo.local_comm.domain.entities.PayDevice
import io.dradazo.parrot_pos.database.models.DBFullNetworkDevice
import io.dradazo.parrot_pos.database.models.DBKdsDevice
import io.dradazo.parrot_pos.database.models.DBNetworkDevice
import io.dradazo.parrot_pos.database.models.DBPayDevice
import io.dradazo.parrot_pos.mappers.database.mapToPayDeviceQuickPayment

/**
 * mainNetwork is passed through as given, including null; because the device goes through
 * mapLocalNetworkDevice, serialNumber and isFirstSync are not part of the request.
 */
fun mapLocalCreateNetworkDevice(
    device: DBNetworkDevice,
    mainNetwork: MainNetworkSettings?
): CreateNetworkDevice {
    return CreateNetworkDevice(
        networkDevice = mapLocalNetworkDevice(device),
        mainNetworkSettings = mainNetwork,
    )
}


/**
 * A missing payDevice or kdsDevice yields null. A null quickPayments list yields a null
 * quickPayment, while an empty list yields an empty one.
 */
fun mapLocalFullNetworkDevice(input: DBFullNetworkDevice): FullNetworkDevice {
    return FullNetworkDevice(
        deviceId = input.networkDevice.deviceId,
        serialNumber = input.networkDevice.serialNumber,
        posName = input.networkDevice.posName,
        posRole = input.networkDevice.posRole,
        ipAddress = input.networkDevice.ipAddress,
        port = input.networkDevice.port,
        createdAt = input.networkDevice.createdAt,
        updatedAt = input.networkDevice.updatedAt,
        status = Availability.valueOf(input.networkDevice.status.name),
        isFirstSync = input.networkDevice.isFirstSync,
        payDevice = if (input.payDevice != null) mapLocalPayDevice(input.payDevice) else null,
        kdsDevice = if (input.kdsDevice != null) mapLocalKdsDevice(input.kdsDevice) else null,
        quickPayment = input.quickPayments?.map { it.mapToPayDeviceQuickPayment() },
    )
}

/**
 * Unlike the full mapping, this one does not include serialNumber or isFirstSync.
 */
fun mapLocalNetworkDevice(input: DBNetworkDevice): NetworkDevice {
    return NetworkDevice(
        deviceId = input.deviceId,
        posName = input.posName,
        posRole = input.posRole,
        ipAddress = input.ipAddress,
        createdAt = input.createdAt,
        updatedAt = input.updatedAt,
        status = Availability.valueOf(input.status.name),
        port = input.port,
    )
}

/**
 * kitchenAreas is passed through as it is, without per-element mapping.
 */
fun mapLocalKdsDevice(input: DBKdsDevice): KdsDevice {
    return KdsDevice(
        deviceId = input.deviceId,
        serialNumber = input.serialNumber,
        kitchenAreas = input.kitchenAreas,
        isExpo = input.isExpo,
    )
}

/**
 * isQuickPayment is copied here, while the quick-payment entries themselves are mapped only in
 * mapLocalFullNetworkDevice.
 */
fun mapLocalPayDevice(input: DBPayDevice): PayDevice {
    return PayDevice(
        deviceId = input.deviceId,
        terminalId = input.terminalId,
        serialNumber = input.serialNumber,
        serviceAreaId = input.serviceAreaId,
        isQuickPayment = input.isQuickPayment,
    )
}
