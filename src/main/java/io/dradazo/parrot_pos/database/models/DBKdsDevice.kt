/*
 * Room table of KDS details, with at most one row per network device.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * deviceId is both the primary key and a foreign key to DBNetworkDevice, so deleting a network
 * device deletes its row here too.
 */
@Entity(
    tableName = "kds_device",
    primaryKeys = ["deviceId"],
    foreignKeys = [
        ForeignKey(
            entity = DBNetworkDevice::class,
            parentColumns = ["deviceId"],
            childColumns = ["deviceId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class DBKdsDevice(
    val deviceId: String,
    val serialNumber: String,
    val kitchenAreas: List<String>?,
    val isExpo: Boolean
)
