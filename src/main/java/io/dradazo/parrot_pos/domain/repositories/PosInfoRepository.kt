/*
 * Only getMyPosInfo is synchronous; the full info suspends, and the main POS info comes wrapped in
 * a RepositoryResult.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.parrot_pos.domain.POSFullInfo
import io.dradazo.parrot_pos.domain.POSInfo

interface PosInfoRepository {
    fun getMyPosInfo(): POSInfo
    suspend fun getMyPosFullInfo(): POSFullInfo
    suspend fun getMainPosInfo(): RepositoryResult<POSInfo>
}
