/*
 * Resolves users by handing the id lookup directly to the user data access object.
 */
package io.dradazo.parrot_pos.background.server

import io.dradazo.parrot_pos.database.dao.UserDao
import io.dradazo.parrot_pos.database.models.DBUser

class ServerHeadersProviderImpl(
    private val userDao: UserDao
): ServerHeadersProvider {
    override suspend fun user(userId: String): DBUser? = userDao.getById(userId)
}
