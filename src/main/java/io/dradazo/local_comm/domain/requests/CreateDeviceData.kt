/*
 * Request data for creating a device record, with both timestamps held as java.util.Date.
 */
package io.dradazo.local_comm.domain.requests

import java.util.Date

data class CreateDeviceData(
    val id: String,
    val name: String,
    val role: String,
    val lastConnected: Date,
    val createdAt: Date,
)
