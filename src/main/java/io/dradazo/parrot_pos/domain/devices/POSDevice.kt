/*
 * Pairs a Device with a mutable connection flag and POS id, which can be updated in place.
 */
package io.dradazo.parrot_pos.domain.devices

data class POSDevice(
    val device: Device,
    var isConnected: Boolean,
    var posId: String
)
