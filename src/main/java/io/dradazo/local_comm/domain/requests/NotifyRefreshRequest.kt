/*
 * Maps string keys to java.util.Date values, alongside a localChannel and timestamp.
 */
package io.dradazo.local_comm.domain.requests

import java.util.Date

data class NotifyRefreshRequest(
    val localChannel: String,
    val changeObjects: Map<String, Date>,
    val timestamp: Date
)
