/*
 * Declares how the split checks of an order are created, fetched and cancelled. The pos-prefixed
 * calls return RepositoryResult, and the local ones return plain values.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.local_comm.domain.entities.SplitCheckData
import io.dradazo.local_comm.domain.requests.SplitCheckCancelRequest
import io.dradazo.local_comm.domain.requests.SplitCheckRequest

interface SplitCheckRepository {
    suspend fun posSplitCheckCancel(cancelIds: List<String>): RepositoryResult<*>
    suspend fun posGetSplitCheck(orderId: String): RepositoryResult<List<SplitCheck>>
    /**
     * Returns Unit explicitly, so nothing about the update comes back to the caller.
     */
    suspend fun localUpdateCancelStatus(splitCheckRequest: SplitCheckCancelRequest): Unit
    suspend fun localGetSplitChecksByOrderId(orderId: String): List<SplitCheck>
    /**
     * Returns the split checks built from the request.
     */
    suspend fun localCreateSplitChecks(splitCheckRequest: SplitCheckRequest): List<SplitCheck>
    /**
     * Takes a whole list of SplitCheckData in one call and returns the resulting checks wrapped in
     * RepositoryResult.
     */
    suspend fun posSplitChecks(splitCheckData: List<SplitCheckData>): RepositoryResult<List<SplitCheck>>
}
