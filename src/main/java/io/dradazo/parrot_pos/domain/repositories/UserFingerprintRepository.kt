/*
 * Declares suspend operations for user fingerprint data. The local read returns a
 * UserFingerprintConfiguration directly, while every pos-prefixed call wraps its outcome in
 * RepositoryResult, including server health and fingerprint creation, deletion and update.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.UserFingerprintConfiguration
import io.dradazo.pos_services.parrot_api.entities.APIFingerprint
import io.dradazo.pos_services.parrot_api.entities.APIFingerprintUpdate

interface UserFingerprintRepository {
    suspend fun posServerHealth(): RepositoryResult<Boolean>

    suspend fun localUserFingerprintConfiguration(): UserFingerprintConfiguration

    suspend fun posUserFingerprintConfiguration(): RepositoryResult<UserFingerprintConfiguration>

    suspend fun posCreateUserFingerprint(fingerprint: APIFingerprint): RepositoryResult<Unit>

    /**
     * Deletion is keyed by owner and authorizing user ids, while update targets a specific
     * fingerprintId.
     */
    suspend fun posDeleteUserFingerprint(
        ownerId: String,
        authorizedById: String
    ): RepositoryResult<Unit>

    suspend fun posUpdateUserFingerprint(
        fingerprintId: String,
        fingerprint: APIFingerprintUpdate
    ): RepositoryResult<Unit>
}
