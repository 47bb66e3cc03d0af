/*
 * Declares session operations. logout returns a nullable RepositoryResult, while the POS status
 * call returns the NetworkResult wrapper.
 */
package io.dradazo.parrot_pos.managers

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.PosStatus
import io.dradazo.network.domain.NetworkResult
import io.dradazo.network.domain.StandardSingleApiResponse

/**
 * Session operations: logout, local cleanup and POS status.
 */
interface SessionRepository {
    /**
     * The result itself may be null, apart from its wrapped value being Any?.
     */
    suspend fun logout(): RepositoryResult<Any?>?
    suspend fun localLogout()
    suspend fun getPosStatus(): NetworkResult<StandardSingleApiResponse<PosStatus>>
    suspend fun localClearAllTables()
}
