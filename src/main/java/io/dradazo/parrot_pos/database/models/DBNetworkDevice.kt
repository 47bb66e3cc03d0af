/*
 * Room entity for the network_device table, one row per device keyed by deviceId; serialNumber is
 * the only nullable column.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import io.dradazo.parrot_pos.database.enum_classes.DBAvailability
import java.util.Date

/**
 * Room cannot store the Date fields without a registered type converter.
 */
@Entity(tableName = "network_device")
data class DBNetworkDevice(

    @PrimaryKey
    val deviceId: String,
    val serialNumber: String?,
    val posName: String,
    val posRole: String,
    val ipAddress: String,
    val port: Int,
    val createdAt: Date,
    val updatedAt: Date,
    val status: DBAvailability,
    val isFirstSync: Boolean
)
