/*
 * Room entity storing payment-terminal details for a network device, keyed by the pair of device
 * id and terminal id.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Deleting the parent DBNetworkDevice deletes this row too, and each terminalId and each
 * serialNumber may appear only once in the table.
 */
@Entity(
    tableName = "pay_device",
    primaryKeys = ["deviceId", "terminalId"],
    foreignKeys = [
        ForeignKey(
            entity = DBNetworkDevice::class,
            parentColumns = ["deviceId"],
            childColumns = ["deviceId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["terminalId"], unique = true),
        Index(value = ["serialNumber"], unique = true)
    ]
)
data class DBPayDevice(
    val deviceId: String,
    val terminalId: String,
    val serialNumber: String,
    val serviceAreaId: String?,
    val isQuickPayment: Boolean,
    val shouldReceiveQuickPayment: Boolean
)
