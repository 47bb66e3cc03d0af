/*
 * Looks up a user by id, giving null when there is none.
 */
package io.dradazo.parrot_pos.background.server

import io.dradazo.parrot_pos.database.models.DBUser

interface ServerHeadersProvider {
    suspend fun user(userId: String) : DBUser?
}
