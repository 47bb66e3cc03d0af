/*
 * Reads the two users stored in a call's attributes under the shared keys, one optional and one
 * required.
 */
@file:JvmName("ServerAttributesKt")

package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.dradazo.parrot_pos.database.models.DBUser

/**
 * Null when no authorizer was stored for this call.
 */
fun ApplicationCall.findAuthorizedBy(): DBUser? {
    return attributes.getOrNull(ServerAttributes.AUTHORIZED_BY_KEY)
}

/**
 * Throws if no user was stored, so it must run after that attribute is set.
 */
fun ApplicationCall.findUser(): DBUser {
    return attributes[ServerAttributes.USER_KEY]
}
