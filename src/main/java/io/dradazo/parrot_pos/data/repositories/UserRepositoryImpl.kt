/*
 * Gives the POS its user lookups, PIN and fingerprint logins and permission checks, each in two
 * forms. The "pos" methods and fetchUsers run an API call inside networkInteractor.safeApiCall and
 * return either the payload or a mapped error wrapped in a RepositoryResult. Most "local" methods
 * read the DAOs directly and signal failure by throwing ServerException. Both fingerprint paths go
 * through validateFingerPrint, which matches a sample against every stored, non-deleted
 * fingerprint. Local logins end in validateUser, which combines the user's permission count with
 * the latest time clock entry.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.utils.ChCrypto
import io.dradazo.local_comm.domain.CheckPermissionsRequest
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.entities.LocalAPIUserWithRetention
import io.dradazo.local_comm.domain.entities.LocalAPIUserWithRole
import io.dradazo.local_comm.domain.entities.TimeClock
import io.dradazo.local_comm.domain.requests.LoginFingerprintRequest
import io.dradazo.local_comm.domain.requests.LoginPinRequest
import io.dradazo.local_comm.domain.requests.ValidatePermissionsFingerprintRequest
import io.dradazo.local_comm.domain.requests.ValidatePermissionsRequest
import io.dradazo.local_comm.domain.requests.ValidateUserPermissionsRequest
import io.dradazo.local_comm.domain.requests.ValidateUserRequest
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.PermissionDao
import io.dradazo.parrot_pos.database.dao.TimeClockDao
import io.dradazo.parrot_pos.database.dao.UserDao
import io.dradazo.parrot_pos.database.dao.UserFingerprintDao
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.DBUserFingerprint
import io.dradazo.parrot_pos.domain.POSUser
import io.dradazo.parrot_pos.domain.POSUserWithTimeClock
import io.dradazo.parrot_pos.domain.repositories.TimeClockRepository
import io.dradazo.parrot_pos.domain.repositories.UserRepository
import io.dradazo.parrot_pos.managers.FingerprintVerifyManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.api_local.mapAPIStoreUserToLocalAPIUserWithRole
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.parrot_pos.mappers.domain.mapPOSUser
import io.dradazo.parrot_pos.mappers.domain.mapPOSUserWithTimeClock
import io.dradazo.pos_services.parrot_api.ParrotApiService

/**
 * Keeps no mutable state of its own. The store id and store secret are read from posConfigManager
 * on every call, so a change of store takes effect on the next request.
 */
class UserRepositoryImpl(
    private val parrotApiService: ParrotApiService,
    private val parrotLocalApiService: ParrotLocalApiService,
    private val permissionDao: PermissionDao,
    private val userDao: UserDao,
    private val permissionRepository: PermissionRepository,
    private val networkInteractor: NetworkInteractor,
    private val posConfigManager: POSConfigManager,
    private val loggerManager: LoggerManager,
    private val timeClockDao: TimeClockDao,
    private val timeClockRepository: TimeClockRepository,
    private val userFingerprintDao: UserFingerprintDao,
    private val fingerprintVerifyManager: FingerprintVerifyManager,
    private val featureConfig: FeatureConfig
) : UserRepository {

    /**
     * The ids go to the local API unchanged. When safeApiCall yields no result, the required error
     * is turned into an error RepositoryResult instead.
     */
    override suspend fun posGetUsersById(userIds: List<String>): RepositoryResult<List<LocalAPIUserWithRetention>> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApiService.getUsersById(userIds)
        }

        return result.result?.let {
            RepositoryResult(it.data)
        } ?: mapErrorRepositoryResult(result.requiredError)
    }

    /**
     * Lists the users of the store that is current at call time and maps each one to
     * LocalAPIUserWithRole, so callers get the same type as the local API returns.
     */
    override suspend fun fetchUsers(): RepositoryResult<List<LocalAPIUserWithRole>> {
        val result = networkInteractor.safeApiCall {
            parrotApiService.getUsersInStore(posConfigManager.store.id)
        }

        return result.result?.let {
            RepositoryResult(it.data.map { user -> user.mapAPIStoreUserToLocalAPIUserWithRole() })
        } ?: mapErrorRepositoryResult(result.requiredError)


    }

    /**
     * Sends the user id and the raw permission values in one request, and the server answers with
     * a single Boolean. The error check comes before requiredResult is read.
     */
    override suspend fun posCheckUserHasPermissions(
        userId: String,
        vararg permissions: Permission
    ): RepositoryResult<Boolean> {

        val result = networkInteractor.safeApiCall {
            parrotLocalApiService.checkPermissions(
                CheckPermissionsRequest(
                    userId,
                    permissions.map { it.value }
                )
            )
        }

        if (result.isError) {
            return mapErrorRepositoryResult(result.requiredError)
        }

        return RepositoryResult(result.requiredResult.data)
    }

    /**
     * The server returns the granted subset as raw values. Each one is turned back into a
     * Permission with Permission.forValue.
     */
    override suspend fun posCheckUserPermissionList(
        userId: String,
        vararg permissions: Permission
    ): RepositoryResult<List<Permission>> {

        val result = networkInteractor.safeApiCall {
            parrotLocalApiService.checkPermissionList(
                CheckPermissionsRequest(
                    userId,
                    permissions.map { it.value }
                )
            )
        }

        if (result.isError) {
            return mapErrorRepositoryResult(result.requiredError)
        }

        return RepositoryResult(result.requiredResult.data.map { Permission.forValue(it) })
    }

    /**
     * Decides whether the login result should prompt for the time clock. Example: with both the
     * time clock and PIN auth enabled, an admin or PIN_ACCESS user who is already checked in gets
     * false, while the same user checked out gets true. If either setting is off, every user gets
     * false.
     */
    private fun showTimeClock(isPOSUser: Boolean, timeClock: TimeClock): Boolean {
        val settings = posConfigManager.getTimeClockSettings()
        //If no pin is required we don't need to show it
        if (!settings.isEnabledAuthPin || !settings.isEnabled) {
            return false
        }

        if (timeClock.isCheckIn && isPOSUser) {
            return false
        }

        return true
    }

    /**
     * Passing throwException = false makes a missing permission come back as false instead of an
     * exception. The strings are converted with Permission.forValue first.
     */
    override suspend fun localCheckPermissions(
        userId: String,
        vararg permissions: String
    ): Boolean {
        return permissionRepository.validatePermissions(
            userId,
            *permissions.map { Permission.forValue(it) }.toTypedArray(),
            throwException = false
        )
    }

    /**
     * Checks each permission on its own and keeps only the granted ones, in input order. Empty
     * input gives an empty list, and a permission repeated in the input is checked and added once
     * per occurrence.
     */
    override suspend fun localCheckPermissionList(
        userId: String,
        vararg permissions: String
    ): List<String> {
        val permissionList = mutableListOf<String>()

        permissions.map {
            Permission.forValue(it)
        }.forEach {
            if (
                permissionRepository.validatePermissions(
                    userId, it, throwException = false
                )
            ) {
                permissionList.add(it.value)
            }
        }

        return permissionList
    }

    /**
     * Answers from the stored POS configuration with no network call, unlike
     * posGetDisableEditAfterPrint below.
     */
    override suspend fun localGetDisableEditAfterPrint(): Boolean {
        return posConfigManager.shouldDisableEditAfterPrint()
    }

    override suspend fun posGetDisableEditAfterPrint(): RepositoryResult<Boolean> {
        val networkResult = networkInteractor.safeApiCall {
            parrotLocalApiService.getDisableEditAfterPrint()
        }

        if (networkResult.isError) {
            return mapErrorRepositoryResult(networkResult.requiredError)
        }

        return RepositoryResult(networkResult.requiredResult.data)
    }

    /**
     * Returns the user's full name, or an empty string when no user has that id.
     */
    override suspend fun localGetUserById(userId: String): String {
        val dbUser = userDao.getById(id = userId)
        return dbUser?.getFullName().orEmpty()
    }

    /**
     * Duplicates are removed before chunking, so each user comes back at most once. Example: 2000
     * ids with 100 repeats leave 1900 distinct ids, which run as three queries of 900, 900 and 100
     * ids.
     */
    override suspend fun localGetUserByIds(userIds: List<String>): List<DBUser> {
        // Query in chunks to stay below SQLite's bound variable limit
        return userIds
            .distinct()
            .chunked(SQLITE_MAX_VARIABLES)
            .flatMap { chunk -> userDao.getUsersByIds(chunk) }
    }

    override suspend fun localGetUserByPermissions(permissions: List<String>): List<DBUser> {
        return userDao.getUsersByPermissionNames(permissions)
    }

    /**
     * The user is found by the encrypted PIN, so the permissions checked belong to the PIN's
     * owner, not to userId. An unknown PIN throws NotFound with NOT_FOUND_ERROR.
     */
    override suspend fun localValidateAgainstPermissions(
        userId: String,
        encryptedPin: String,
        vararg permissions: String
    ): POSUser {
        val user = userDao.getByHashedPin(encryptedPin)
            ?: throw ServerException.NotFound("User Not Found", NOT_FOUND_ERROR)
        return validateAgainstPermissions(
            userId,
            user,
            *permissions
        )
    }

    /**
     * validatePermissions is called without throwException and its return value is discarded. The
     * only thing that stops the mapping to POSUser is an exception from that call.
     */
    private suspend fun validateAgainstPermissions(
        requesterUserId: String,
        userToValidate: DBUser,
        vararg permissions: String
    ): POSUser {
        permissionRepository.validatePermissions(
            userToValidate.id,
            *permissions.map { Permission.forValue(it) }.toTypedArray()
        )
        return userToValidate.mapPOSUser()
    }

    override suspend fun posValidateAgainstPermissions(
        userId: String,
        pin: String,
        vararg permissions: Permission
    ): RepositoryResult<POSUser> {
        // The PIN is AES-encrypted with the current store secret before the request is built, so
        // only the encrypted form goes to the local API.
        val hashedPin = ChCrypto.aesEncrypt(pin, posConfigManager.store.secret)

        val request = ValidatePermissionsRequest(
            userId = userId,
            encryptedPin = hashedPin,
            permissions = permissions.map { permission -> permission.value }
        )

        val networkResult = networkInteractor.safeApiCall {
            parrotLocalApiService.validatePermissions(request)
        }


        return networkResult.result?.let {
            RepositoryResult(it.data.mapPOSUser())
        } ?: mapErrorRepositoryResult(networkResult.requiredError)
    }

    /**
     * The PIN is encrypted inside the safeApiCall block, so the encryption runs as part of the
     * call it wraps.
     */
    override suspend fun posValidatePin(pin: String): RepositoryResult<POSUserWithTimeClock> {
        val networkResult = networkInteractor.safeApiCall {
            val hashedPin = ChCrypto.aesEncrypt(pin, posConfigManager.store.secret)

            val request = LoginPinRequest(
                hashedPin = hashedPin
            )

            parrotLocalApiService.validatePin(request)
        }

        // On failure, the raw error (or an empty string if there is none) is logged under
        // PIN_CHECK before the error is mapped and returned.
        if (networkResult.isError) {
            val rawError = networkResult.requiredError.rawError
            loggerManager.parrotError("PIN_CHECK", "PIN_CHECK", "error", mapOf("PARROT_MESSAGE" to (rawError ?: "")))
            return mapErrorRepositoryResult(networkResult.requiredError)
        }

        return RepositoryResult(networkResult.requiredResult.data.mapPOSUserWithTimeClock())
    }

    /**
     * Matches the already encrypted PIN against the stored hashed PINs, throws NotFound when none
     * matches, and otherwise builds the login result with validateUser.
     */
    override suspend fun localValidatePin(encryptedPin: String): POSUserWithTimeClock {
        val user = userDao.getByHashedPin(encryptedPin)
        val dbUser = user ?: throw ServerException.NotFound("User Not Found", NOT_FOUND_ERROR)
        return validateUser(dbUser)
    }

    /**
     * With ffLocalCatalogEnabled on, the fingerprint is matched on this device and only the
     * owner's id is sent for validation. With it off, the raw sample is sent and matched by the
     * local API. Both branches return the same data type, which is then mapped to
     * POSUserWithTimeClock.
     */
    override suspend fun posValidateFingerprint(fmd64: String): RepositoryResult<POSUserWithTimeClock> {
        val networkResult = networkInteractor.safeApiCall {

            if (featureConfig.posFeatureFlag.ffLocalCatalogEnabled) {
                // A NotFound or FailedDependency from local matching is thrown inside the
                // safeApiCall block, not from this method directly.
                val fingerprint = validateFingerPrint(fmd64)
                parrotLocalApiService.validateUser(ValidateUserRequest(fingerprint.ownerId))
            } else {
                val request = LoginFingerprintRequest(
                    fmd64 = fmd64
                )

                parrotLocalApiService.validateFingerprint(request)
            }
        }

        if (networkResult.isError) {
            return mapErrorRepositoryResult(networkResult.requiredError)
        }

        return RepositoryResult(networkResult.requiredResult.data.mapPOSUserWithTimeClock())
    }

    /**
     * Under the local-catalog flag, the matched fingerprint's owner and the permission values are
     * sent. Otherwise the requester id, the raw sample and the permission values go to the local
     * API together.
     */
    override suspend fun posValidatePermissionsFingerprint(
        userId: String,
        fmd64: String,
        vararg permissions: Permission
    ): RepositoryResult<POSUser> {
        val networkResult = networkInteractor.safeApiCall {
            if (featureConfig.posFeatureFlag.ffLocalCatalogEnabled) {
                val fingerprint = validateFingerPrint(fmd64)
                return@safeApiCall parrotLocalApiService.validateUserPermissions(ValidateUserPermissionsRequest(
                    fingerprint.ownerId,
                    permissions.map{ permission -> permission.value }
                ))

            } else {

                val request = ValidatePermissionsFingerprintRequest(
                    userId = userId,
                    fmd64 = fmd64,
                    permissions = permissions.map { permission -> permission.value }
                )

                return@safeApiCall parrotLocalApiService.validatePermissionsFingerprint(request)
            }
        }

        return networkResult.result?.let {
            RepositoryResult(it.data.mapPOSUser())
        } ?: mapErrorRepositoryResult(networkResult.requiredError)
    }

    /**
     * The permissions checked are those of the fingerprint's owner, found by local matching. A
     * missing owner record throws NotFound from userById.
     */
    override suspend fun localValidatePermissionsFingerprint(
        userId: String,
        fmd64: String,
        vararg permissions: String
    ): POSUser {
        val fingerprint = validateFingerPrint(fmd64)
        val dbUser = userById(fingerprint.ownerId)
        return validateAgainstPermissions(userId, dbUser, *permissions)
    }


    /**
     * Works like localValidatePin, except the user is found by fingerprint match instead of by
     * encrypted PIN.
     */
    override suspend fun localValidateFingerprint(fmd64: String): POSUserWithTimeClock {

        val fingerprint = validateFingerPrint(fmd64)
        return validateUser(userById(fingerprint.ownerId))
    }

    /**
     * Sends the permission names as given and returns the users the local API reports, or the
     * mapped error.
     */
    override suspend fun posUserByPermissions(permissions: List<String>): RepositoryResult<List<LocalAPIUserWithRetention>> {
        val networkResult = networkInteractor.safeApiCall {
            parrotLocalApiService.getUsersByPermissions(permissions)
        }

        if (networkResult.isError) {
            return mapErrorRepositoryResult(networkResult.requiredError)
        }

        return RepositoryResult(networkResult.requiredResult.data)
    }

    /**
     * Returns the payload of getUserById directly as a String, with no mapping.
     */
    override suspend fun posUserName(userId: String): RepositoryResult<String> {
        val networkResult = networkInteractor.safeApiCall {
            parrotLocalApiService.getUserById(userId)
        }

        if (networkResult.isError) {
            return mapErrorRepositoryResult(networkResult.requiredError)
        }

        return RepositoryResult(networkResult.requiredResult.data)
    }

    /**
     * Throws NotFound for an unknown id, and otherwise builds the same login result as the PIN and
     * fingerprint paths.
     */
    override suspend fun localValidateUser(userId: String): POSUserWithTimeClock {
        val dbUser = userById(userId)
        return validateUser(dbUser)
    }

    /**
     * userId is both the user checked and the requester passed on. An unknown id throws NotFound
     * before any permission check runs.
     */
    override suspend fun localValidateUserPermissions(
        userId: String,
        vararg permissions: String
    ): POSUser {
        val dbUser = userById(userId)
        return validateAgainstPermissions(userId, dbUser, *permissions)
    }

    /**
     * Shared lookup for the local paths. It turns a missing row into ServerException.NotFound
     * carrying NOT_FOUND_ERROR.
     */
    private fun userById(userId: String): DBUser {
        return (userDao.getById(id = userId) ?: throw ServerException.NotFound(
            "User Not Found",
            NOT_FOUND_ERROR
        ))
    }

    /**
     * The targets list is built with map, so it has the same order as allFingerprints and
     * result.index can be used directly. Example: with three stored fingerprints and a match at
     * index 2, the third record and its ownerId are returned.
     */
    private fun validateFingerPrint(encodedFmd64: String): DBUserFingerprint {
        // Get all non-deleted fingerprints
        val allFingerprints = userFingerprintDao.allNotDeleted()
        // A null or empty table throws NotFound before the matcher is ever called.
        if (allFingerprints.isNullOrEmpty()) {
            throw ServerException.NotFound("User Fingerprint Not Found", NOT_FOUND_ERROR)
        }

        // Extract fmd64 data array
        val fmd64Array = allFingerprints.map { it.fmd64 }


        // Identify the fingerprint
        val result = fingerprintVerifyManager.identify(
            srcFmdBase64 = encodedFmd64,
            targetsFmdBase64 = fmd64Array
        )


        // Handle the result
        if (result.errorCode != null) {
            // A matcher error is checked before the match flag and becomes FailedDependency,
            // carrying the matcher's own error code and message.
            throw ServerException.FailedDependency(
                "Fingerprint error: ${result.errorMsg}",
                result.errorCode
            )
        }

        // The matcher ran without error but found no stored fingerprint close enough, so this is
        // treated the same as an empty table.
        if (!result.match) {
            throw ServerException.NotFound("User Fingerprint Not Found", NOT_FOUND_ERROR)
        }

        // Return the matching fingerprint
        return allFingerprints[result.index]
    }

    /**
     * hasPERMS is true when the user holds ADMIN_PERMISSION or PIN_ACCESS. It is passed to the
     * mapper and also to showTimeClock as isPOSUser. The newest time clock timestamp for the user
     * is read first and then handed to timeClockRepository, which builds the TimeClock the
     * decision is based on.
     */
    private fun validateUser(dbUser: DBUser): POSUserWithTimeClock {
        val hasPERMS =
            permissionDao.countUserWithPermissions(
                dbUser.id,
                listOf(Permission.ADMIN_PERMISSION.value, Permission.PIN_ACCESS.value)
            ) > 0


        return run {
            val lastCreatedAt = timeClockDao.getLastCreatedAtByOwnerId(dbUser.id)

            val timeClock = timeClockRepository.getTimeClock(dbUser.id, lastCreatedAt)

            dbUser.mapPOSUserWithTimeClock(hasPERMS, timeClock, showTimeClock(hasPERMS, timeClock))
        }
    }

    /**
     * NOT_FOUND_ERROR is the code on every NotFound thrown in this class. SQLITE_MAX_VARIABLES
     * sets the chunk size in localGetUserByIds.
     */
    companion object {
        const val NOT_FOUND_ERROR = "user.not_found"
        const val PERMISSIONS_ERROR = "permissions.not_allowed"
        private const val PERMISSION_ACTION_LOG_OBJECT_TYPE = "PERMISSION"
        private const val SQLITE_MAX_VARIABLES = 900
    }

}
