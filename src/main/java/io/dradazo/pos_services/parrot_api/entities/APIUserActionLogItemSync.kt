/*
 * Describes one user action log entry for Moshi, with property names used as JSON keys.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import java.util.Date

/**
 * Only pin is renamed; it is read and written as pos_pin.
 */
data class APIUserActionLogItemSync(
    val uuid: String,
    val objectId: String,
    val userUuid: String,
    val userUuidWhoAuthorized: String?,
    val objectType: String,
    val action: LogAction,
    val actionResult: LogActionResult,
    val details: String,
    @Json(name = "pos_pin") val pin: String,
    val createdAt: Date,
    val updatedAt: Date
)
