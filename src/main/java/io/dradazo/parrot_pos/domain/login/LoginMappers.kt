/*
 * Converts the auth module's API login response into the app's LoggedUser and POSStore types, and
 * reduces a LoggedUser back to the auth module's User.
 */
package io.dradazo.parrot_pos.domain.login

import io.dradazo.auth.domain.APILoggedUser
import io.dradazo.auth.domain.APIPOSStore
import io.dradazo.auth.domain.User
import io.dradazo.parrot_pos.domain.POSStore

fun mapLoggedUser(input: APILoggedUser) = LoggedUser(
    id = input.profile.uuid,
    email = input.profile.email,
    firstName = input.profile.firstName,
    lastName = input.profile.lastName,
    stores = input.stores.map { mapSimpleStore(it) }
)

fun mapSimpleStore(input: APIPOSStore) = POSStore(
    id = input.id,
    name = input.name,
    secret = input.secret,
    legacyId = input.legacyId
)

/**
 * Only id and email carry over; names and stores are dropped.
 */
fun mapUser(input: LoggedUser) = User(
    id = input.id,
    email = input.email
)
