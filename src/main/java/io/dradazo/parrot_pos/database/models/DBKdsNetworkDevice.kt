/*
 * Room query result pairing a network device with its KDS row, or null when no kds_device row
 * shares its deviceId.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Embedded
import androidx.room.Relation

data class DBKdsNetworkDevice(
    @Embedded val networkDevice: DBNetworkDevice,
    @Relation(
        entity = DBKdsDevice::class,
        parentColumn = "deviceId",
        entityColumn = "deviceId"
    )
    val kdsDevice: DBKdsDevice?
)
