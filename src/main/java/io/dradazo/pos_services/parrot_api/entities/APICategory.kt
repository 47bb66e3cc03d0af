/*
 * A category whose id Moshi maps from the JSON "uuid" key, plus a name and sort position.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

data class APICategory(
    @Json(name = "uuid")
    val id: String,
    val name: String,
    val sortPosition: Int,
)
