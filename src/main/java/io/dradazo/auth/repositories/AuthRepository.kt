/*
 * Declares login, store user lookup, device listing and registration, and POS logout for a chosen
 * ParrotApp, each returning a RepositoryResult. It also declares synchronous session checks and a
 * processing-command flag.
 */
package io.dradazo.auth.repositories

import io.dradazo.auth.domain.APILoggedUser
import io.dradazo.auth.domain.APIStoreDevice
import io.dradazo.auth.domain.APIStoreUser
import io.dradazo.core.RepositoryResult

interface AuthRepository {

    companion object {
        const val UNREGISTER_DEVICE = "UNDEFINED"
    }

    suspend fun doLogin(
        user: String,
        password: String,
        parrotApp: ParrotApp,
    ): RepositoryResult<APILoggedUser>

    suspend fun getUser(
        storeId: String,
        userId: String,
    ): RepositoryResult<APIStoreUser>

    suspend fun getDevices(
        storeId: String,
        role: String,
    ): RepositoryResult<List<APIStoreDevice>>

    suspend fun registerDevice(
        storeId: String,
        role: String,
        deviceId: String,
    ): RepositoryResult<APIStoreDevice>

    /**
     * The payload type is left open, so callers can read a successful result only as Any?.
     */
    suspend fun posLogout(
        storeId: String,
        deviceId: String,
    ): RepositoryResult<*>

    fun logOut()

    fun isAuth(): Boolean
    fun isProcessingCommand(): Boolean
    fun setProcessingCommand(value: Boolean)
}
