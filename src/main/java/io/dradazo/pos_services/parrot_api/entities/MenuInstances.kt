/*
 * Moshi maps the id property to and from the JSON key uuid.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

data class MenuInstances(
    @Json(name = "uuid") val id: String,
    val name: String
)
