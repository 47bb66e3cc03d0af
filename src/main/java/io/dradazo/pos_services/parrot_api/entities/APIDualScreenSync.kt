/*
 * Moshi-mapped record of dual-screen display settings. The JSON key "uuid" fills id, and every
 * field may be null.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

import java.util.Date

data class APIDualScreenSync(
    @Json(name = "uuid")
    val id: String?,
    val createdAt: Date?,
    val updatedAt: Date?,
    val waitingMode: Boolean?,
    val kitchenMode: Boolean?,
    val transitionDuration: Int?,
    val images: List<APIScreenImageSection>?
)
