/*
 * Copies a stored quick-payment device record field by field into the domain
 * PayDeviceQuickPayment, with no conversion or defaults.
 */
package io.dradazo.parrot_pos.mappers.database

import io.dradazo.local_comm.domain.entities.PayDeviceQuickPayment
import io.dradazo.parrot_pos.database.models.DBPayDeviceQuickPayment

fun DBPayDeviceQuickPayment.mapToPayDeviceQuickPayment(): PayDeviceQuickPayment {
    return PayDeviceQuickPayment(
        serialNumber = this.serialNumber,
        posId = this.posId,
        posName = this.posName,
        isEnabled = isEnabled
    )
}
