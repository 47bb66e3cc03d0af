/*
 * Holds a connection's type label plus an optional IP address, signal level and speed.
 */
package io.dradazo.parrot_pos.utils

data class ConnectionDetail(
    val connectionType: String,
    val ipAddress: String?,
    val signalLevel: Int?,
    val speedMbps: Int?
)
