/*
 * Declares the suspend contract for user lookup, fingerprint and PIN validation, and permission
 * checks. Most operations come in pairs: pos-prefixed calls return RepositoryResult and take typed
 * Permission values, while local-prefixed calls return plain or nullable values and take
 * permission names as strings. Several local validations also declare ServerException.NotFound.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.entities.LocalAPIUserWithRetention
import io.dradazo.local_comm.domain.entities.LocalAPIUserWithRole
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.domain.POSUser
import io.dradazo.parrot_pos.domain.POSUserWithTimeClock

interface UserRepository {
    suspend fun posValidateFingerprint(fmd64: String): RepositoryResult<POSUserWithTimeClock>

    /**
     * The return type is nullable and NotFound is declared, so callers must handle both a null
     * result and the exception.
     */
    @Throws(ServerException.NotFound::class)
    suspend fun localValidateFingerprint(fmd64: String): POSUserWithTimeClock?

    suspend fun posValidatePin(pin: String): RepositoryResult<POSUserWithTimeClock>

    suspend fun fetchUsers(): RepositoryResult<List<LocalAPIUserWithRole>>


    /**
     * Takes an encrypted PIN, whereas posValidatePin takes a plain pin parameter.
     */
    @Throws(ServerException.NotFound::class)
    suspend fun localValidatePin(encryptedPin: String): POSUserWithTimeClock?

    suspend fun posUserName(userId: String): RepositoryResult<String>

    /**
     * Yields only a String or null, unlike localGetUserByIds, which returns DBUser rows.
     */
    suspend fun localGetUserById(userId: String): String?

    suspend fun localGetUserByIds(userIds: List<String>): List<DBUser>

    @Throws(ServerException.NotFound::class)
    suspend fun localValidateUser(userId: String): POSUserWithTimeClock?

    suspend fun localCheckPermissions(userId: String, vararg permissions: String): Boolean


    /**
     * Unlike localCheckPermissions, which reduces the check to one Boolean, this returns a list of
     * permission names.
     */
    suspend fun localCheckPermissionList(
        userId: String,
        vararg permissions: String
    ): List<String>


    suspend fun posCheckUserHasPermissions(
        userId: String,
        vararg permissions: Permission
    ): RepositoryResult<Boolean>


    /**
     * Typed counterpart of localCheckPermissionList, returning Permission values inside
     * RepositoryResult.
     */
    suspend fun posCheckUserPermissionList(
        userId: String,
        vararg permissions: Permission
    ): RepositoryResult<List<Permission>>

    /**
     * Checks permissions for userId alone; the fingerprint and PIN variants below also take fmd64
     * or encryptedPin.
     */
    @Throws(ServerException.NotFound::class)
    suspend fun localValidateUserPermissions(
        userId: String,
        vararg permissions: String,
    ): POSUser?

    suspend fun posValidatePermissionsFingerprint(
        userId: String,
        fmd64: String,
        vararg permissions: Permission
    ): RepositoryResult<POSUser>

    @Throws(ServerException.NotFound::class)
    suspend fun localValidatePermissionsFingerprint(
        userId: String,
        fmd64: String,
        vararg permissions: String
    ): POSUser?


    suspend fun posValidateAgainstPermissions(
        userId: String,
        pin: String,
        vararg permissions: Permission
    ): RepositoryResult<POSUser>

    /**
     * Pairs userId with an encrypted PIN and permission name strings; its pos counterpart takes a
     * pin and typed Permission values instead.
     */
    @Throws(ServerException.NotFound::class)
    suspend fun localValidateAgainstPermissions(
        userId: String,
        encryptedPin: String,
        vararg permissions: String
    ): POSUser?

    suspend fun posGetDisableEditAfterPrint(): RepositoryResult<Boolean>

    suspend fun localGetDisableEditAfterPrint(): Boolean

    /**
     * Returns users with retention data, whereas the local lookups return DBUser rows.
     */
    suspend fun posGetUsersById(userIds: List<String>): RepositoryResult<List<LocalAPIUserWithRetention>>

    suspend fun posUserByPermissions(permissions: List<String>): RepositoryResult<List<LocalAPIUserWithRetention>>

    suspend fun localGetUserByPermissions(permissions: List<String>): List<DBUser>
}
