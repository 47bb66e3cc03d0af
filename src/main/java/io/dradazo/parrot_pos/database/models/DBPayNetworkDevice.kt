/*
 * Room relation result loading a network device with its payment-device row and quick-payment
 * rows.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Quick payments are reached through pay_device, mapping deviceId to serialNumber; without a
 * pay_device row, payDevice is null and quickPayments is empty.
 */
data class DBPayNetworkDevice (
    @Embedded
    val networkDevice: DBNetworkDevice,
    @Relation(
        entity = DBPayDevice::class,
        parentColumn = "deviceId",
        entityColumn = "deviceId"
    )
    val payDevice: DBPayDevice?,
    @Relation(
        entity = DBPayDeviceQuickPayment::class,
        parentColumn = "deviceId",
        entityColumn = "serialNumber",
        associateBy = Junction(
            value = DBPayDevice::class,
            parentColumn = "deviceId",
            entityColumn = "serialNumber"
        )
    )
    val quickPayments: List<DBPayDeviceQuickPayment> = listOf()
)
