/*
 * Holds a user's fingerprint record as a data class mapped by Moshi.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import java.util.Date

/**
 * Three ids map to JSON keys ending in Uuid; deletedAt and authorizedById may be null.
 */
data class APIUserFingerprint (
    @Json(name = "uuid")
    val id: String,
    val createdAt: Date,
    val updatedAt: Date,
    val deletedAt: Date?,
    @Json(name = "ownerUuid")
    val ownerId: String,
    val image: String,
    val fmd64: String,
    @Json(name = "authorizedByUuid")
    val authorizedById: String?
)
