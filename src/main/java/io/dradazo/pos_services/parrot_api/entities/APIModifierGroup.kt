/*
 * Holds one modifier group read through Moshi, with its rules and options.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

/**
 * The JSON key "uuid" fills id, and conditionalGroup nests this same type.
 */
data class APIModifierGroup(
    @Json(name = "uuid")
    val id: String,
    val name: String,
    val description: String?,
    val rules: List<APIRules>,
    val options: List<APIModifierOption>,
    val conditionalGroup: APIModifierGroup?,
    val sortingPosition: Int = 0,
    val sku: String = ""
)
