package io.dradazo.parrot_pos.managers

import io.dradazo.local_comm.domain.NetworkStatus
import io.dradazo.parrot_pos.database.models.DBNetworkDevice

/**
 * Single-line rendering of devices for logs; an empty list renders as "[]".
 */
private fun List<DBNetworkDevice>.toDeviceDebugString(): String {
    return joinToString(prefix = "[", postfix = "]") { device ->
        "{id=${device.deviceId},role=${device.posRole},ip=${device.ipAddress},updatedAt=${device.updatedAt.time},status=${device.status}}"
    }
}

/**
 * Same format for network interfaces, including mask and gateway for subnet diagnosis.
 */
private fun List<NetworkStatus>.toNetworkDebugString(): String {
    return joinToString(prefix = "[", postfix = "]") { network ->
        "{type=${network.type},name=${network.name},connected=${network.isConnected},ip=${network.ip},mask=${network.subnetMask},gateway=${network.gateway}}"
    }
}
