/*
 * Room query result joining a network device to its pay device, KDS device and quick payments.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class DBFullNetworkDevice(
    @Embedded val networkDevice: DBNetworkDevice,
    @Relation(
        entity = DBPayDevice::class,
        entityColumn = "deviceId",
        parentColumn = "deviceId"
    ) val payDevice: DBPayDevice?,
    @Relation(
        entity = DBKdsDevice::class,
        entityColumn = "deviceId",
        parentColumn = "deviceId"
    ) val kdsDevice: DBKdsDevice?,
    @Relation(
        entity = DBPayDeviceQuickPayment::class,
        entityColumn = "serialNumber",
        parentColumn = "deviceId",
        associateBy = Junction(
            value = DBPayDevice::class,
            parentColumn = "deviceId",
            entityColumn = "serialNumber"
        )
    ) val quickPayments: List<DBPayDeviceQuickPayment>?,
)
