/*
 * Room entity linking a payment device's serial number to a POS entry for quick payment.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Rows are removed when the pay_device row with the same serialNumber is deleted; that column's
 * unique index there lets it act as the parent key, while posId allows one row per POS overall.
 */
@Entity(
    tableName = "pay_device_quick_payment",
    primaryKeys = ["posId"],
    foreignKeys = [
        ForeignKey(
            entity = DBPayDevice::class,
            parentColumns = ["serialNumber"],
            childColumns = ["serialNumber"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["serialNumber"]),
        Index(value = ["isEnabled"])
    ]
)
data class DBPayDeviceQuickPayment(
    val serialNumber: String,
    val posId: String,
    val posName: String,
    val isEnabled: Boolean
)
