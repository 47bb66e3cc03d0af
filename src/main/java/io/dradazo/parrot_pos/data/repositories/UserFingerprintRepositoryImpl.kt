/*
 * Reads and changes user fingerprint setup through three sources: a local database, a local POS
 * server API and the remote API. The local check counts database rows without touching the
 * network. Every other method wraps its request in networkInteractor.safeApiCall and branches on
 * isError. Failures are turned into a RepositoryResult by mapErrorRepositoryResult, and successes
 * become a RepositoryResult built from the response. Create, update and delete also send the store
 * id from posConfigManager.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.UserFingerprintConfiguration
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.UserFingerprintDao
import io.dradazo.parrot_pos.domain.repositories.UserFingerprintRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.pos_services.parrot_api.ParrotApiService
import io.dradazo.pos_services.parrot_api.entities.APIFingerprint
import io.dradazo.pos_services.parrot_api.entities.APIFingerprintDelete
import io.dradazo.pos_services.parrot_api.entities.APIFingerprintUpdate

class UserFingerprintRepositoryImpl(
    private val userFingerprintDao: UserFingerprintDao,
    private val networkInteractor: NetworkInteractor,
    private val parrotLocalApiService: ParrotLocalApiService,
    private val parrotApiService: ParrotApiService,
    private val posConfigManager: POSConfigManager
) : UserFingerprintRepository {
    /**
     * Fingerprints count as configured when at least one non-deleted row exists: a count of 0
     * gives false, and a count of 3 gives true.
     */
    override suspend fun localUserFingerprintConfiguration(): UserFingerprintConfiguration =
        UserFingerprintConfiguration(
            userFingerprintDao.countNotDeleted() > 0
        )

    override suspend fun posServerHealth(): RepositoryResult<Boolean> {
        // The response body is never inspected, so any successful reply means healthy.
        val result = networkInteractor.safeApiCall { parrotLocalApiService.getServerHealth() }
        return if (result.isError) {
            // An unreachable server returns the mapped error rather than a false value.
            result.requiredError.mapErrorRepositoryResult()
        } else {
            RepositoryResult(true)
        }
    }

    override suspend fun posUserFingerprintConfiguration(): RepositoryResult<UserFingerprintConfiguration> {
        val result =
            networkInteractor.safeApiCall { parrotLocalApiService.usersFingerprintConfig() }
        return if (result.isError) {
            result.requiredError.mapErrorRepositoryResult()
        } else {
            // Only the response's data field is passed on as the configuration.
            RepositoryResult(result.requiredResult.data)
        }
    }

    override suspend fun posCreateUserFingerprint(fingerRegister: APIFingerprint): RepositoryResult<Unit> {
        val result = networkInteractor.safeApiCall {
            // The store id is read inside the lambda, so the request uses whichever store is
            // configured when the call runs.
            parrotApiService.createFingerprint(
                posConfigManager.store.id,
                fingerRegister
            )
        }
        return if (result.isError) {
            result.requiredError.mapErrorRepositoryResult()
        } else {
            // An empty RepositoryResult marks success, and the response body is discarded.
            RepositoryResult()
        }
    }

    override suspend fun posUpdateUserFingerprint(
        fingerprintId: String,
        fingerprint: APIFingerprintUpdate
    ): RepositoryResult<Unit> {
        val result = networkInteractor.safeApiCall {
            // The fingerprint id comes before the store id in this call.
            parrotApiService.updateFingerprint(
                fingerprintId,
                posConfigManager.store.id,
                fingerprint
            )
        }
        return if (result.isError) {
            result.requiredError.mapErrorRepositoryResult()
        } else {
            RepositoryResult()
        }
    }

    override suspend fun posDeleteUserFingerprint(
        ownerId: String,
        authorizedById: String
    ): RepositoryResult<Unit> {
        val result = networkInteractor.safeApiCall {
            // The ownerId goes in the path arguments, while the authorizing user's id travels in
            // an APIFingerprintDelete body.
            parrotApiService.deleteFingerprint(
                ownerId,
                posConfigManager.store.id,
                APIFingerprintDelete(
                    authorizedById
                )
            )
        }
        return if (result.isError) {
            result.requiredError.mapErrorRepositoryResult()
        } else {
            RepositoryResult()
        }
    }

}
