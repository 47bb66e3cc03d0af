/*
 * Has the same fields as APIFingerprint except uuid and createdAt, so only updatedAt, owner,
 * authorizer, image and fmd64 are sent.
 */
package io.dradazo.pos_services.parrot_api.entities

import java.util.Date

data class APIFingerprintUpdate(
    val updatedAt: Date,
    val ownerUuid: String,
    val authorizedByUuid: String,
    val image: String,
    val fmd64: String
) {

}
