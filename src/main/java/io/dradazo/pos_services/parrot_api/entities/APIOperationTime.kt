/*
 * Gives the start and end hours shared by the listed days, with uuid mapped to id.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

data class APIOperationTime(
    @Json(name = "uuid") val id: String,
    val days: List<String>,
    val startHour: String,
    val endHour: String
)
