/*
 * Local store of sync time audit records, which are processed into a RepositoryResult, fetched
 * without suspending, observed as SyncState and deleted by Long ids.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.core.RepositoryResult
import io.dradazo.parrot_pos.database.models.DBSyncTimeAudit
import io.dradazo.parrot_pos.domain.sync.SyncState
import kotlinx.coroutines.flow.Flow

interface SyncUpdateTimeDataSource {
    suspend fun processSyncTimeAudit(records: List<DBSyncTimeAudit>): RepositoryResult<Any>
    fun fetchSyncTimeItems(): List<DBSyncTimeAudit>
    fun notifyVerifyTime(): Flow<SyncState>
    suspend fun deleteByIds(ids: List<Long>)
}
