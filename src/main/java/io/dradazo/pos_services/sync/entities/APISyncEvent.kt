/*
 * Describes a sync event; timestamp defaults to creation time, while range and uuids may be null.
 */
package io.dradazo.pos_services.sync.entities

import java.util.Date

data class APISyncEvent(
    val eventId: String = "",
    val channel: String = "",
    val status: String = "",
    val timestamp: Date = Date(),
    val type: String = "",
    val range: APIRange? = null,
    val uuids: List<String>? = null,
)
