/*
 * Builds a stored user from the auth API's store user and stamps updatedAt with the given date, or
 * with the current time by default.
 */
package io.dradazo.parrot_pos.mappers.database

import io.dradazo.auth.domain.APIStoreUser
import io.dradazo.parrot_pos.database.models.DBRetentionType
import io.dradazo.parrot_pos.database.models.DBUser
import java.util.Date

/**
 * retentionType uses valueOf and throws on an unknown name. A null retentionAmount becomes 0.0.
 */
fun mapDBUser(input: APIStoreUser, updatedAt: Date = Date()): DBUser = DBUser(
    id = input.id,
    email = input.email,
    firstName = input.firstName,
    lastName = input.lastName,
    phoneNumber = input.phoneNumber,
    hashedPin = input.hashedPin,
    isAdmin = input.isAdmin,
    retentionType = DBRetentionType.valueOf(input.userRetention.retentionType),
    retentionAmount = input.userRetention.retentionAmount ?: 0.0,
    endSessionOnKitchenOrder = input.endSessionOnKitchenOrder,
    updatedAt = updatedAt
)
