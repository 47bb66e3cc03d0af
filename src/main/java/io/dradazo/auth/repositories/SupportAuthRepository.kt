/*
 * Support-user login returning a RepositoryResult, plus a read-only auth check exposed as a
 * property.
 */
package io.dradazo.auth.repositories

import io.dradazo.auth.domain.APISupportUser
import io.dradazo.core.RepositoryResult

interface SupportAuthRepository {
    suspend fun doSupportLogin(
        user: String,
        password: String,
    ): RepositoryResult<APISupportUser>

    val isAuth: Boolean
}
