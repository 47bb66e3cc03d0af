/*
 * Image entry for a screen section, read by Moshi with the JSON uuid key stored as id.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import java.util.Date

data class APIScreenImageSection(
    @Json(name = "uuid") val id: String,
    val createdAt: Date,
    val updatedAt: Date,
    val sortPosition: Int,
    val section: String,
    val url: String
)
