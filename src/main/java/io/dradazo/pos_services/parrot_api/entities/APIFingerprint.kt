/*
 * Fingerprint record with owner, authorizer, image and fmd64 strings plus timestamps; uuid
 * defaults to a fresh random UUID.
 */
package io.dradazo.pos_services.parrot_api.entities

import java.util.Date
import java.util.UUID

data class APIFingerprint(
    val uuid: String = UUID.randomUUID().toString(),
    val createdAt: Date,
    val updatedAt: Date,
    val ownerUuid: String,
    val authorizedByUuid: String,
    val image: String,
    val fmd64: String
) {

}
