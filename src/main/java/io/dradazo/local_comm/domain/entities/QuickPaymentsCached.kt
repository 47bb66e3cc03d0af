package io.dradazo.local_comm.domain.entities

/**
 * Tracks whether a device should receive cached quick payments.
 *
 * @property serialNumber The serial number of the device
 * @property shouldReceiveQuickPaymentCached Flag indicating if this device should receive cached quick payments
 */
data class QuickPaymentsCached(
    val serialNumber: String,
    val shouldReceiveQuickPaymentCached: Boolean
)
