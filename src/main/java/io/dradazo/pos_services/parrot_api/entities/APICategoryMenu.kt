package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

// uuid -> id
data class APICategoryMenu(
    @Json(name = "uuid")
    val id: String,
    val name: String,
    val availability: String,
    val sortingPosition: Int,
    val color: String?,
    val sku: String = "",
)
