/*
 * Carries an event's status; timestampUpdated defaults to construction time and is serialized as
 * timestamp_updated.
 */
package io.dradazo.pos_services.sync.entities

import com.squareup.moshi.Json
import java.util.Date

data class APIUpdateSyncEvent(
    val eventId: String,
    val status: String,
    @Json(name = "timestamp_updated") val timestampUpdated: Date = Date()
)
