/*
 * Ties a serial number to a POS id and name, with an enabled flag.
 */
package io.dradazo.local_comm.domain.entities

data class PayDeviceQuickPayment(
    val serialNumber: String,
    val posId: String,
    val posName: String,
    val isEnabled: Boolean,
)
