/*
 * Closing-summary data source whose sync behaviour comes from SyncDataSourceImpl over the same
 * DAO. It adds a lookup for a single cashier session and identifies itself as SyncClosingSummary.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao
import io.dradazo.parrot_pos.database.models.money.DBClosingSummary
import io.dradazo.parrot_pos.domain.datasource.local.ClosingSummaryDataSource
import io.dradazo.parrot_pos.domain.sync.SyncState

class ClosingSummaryDataSourceImpl(
    private val closingSummaryDao: ClosingSummaryDao,
) : SyncDataSourceImpl<DBClosingSummary>(closingSummaryDao),
    ClosingSummaryDataSource {
    override fun getClosingSummaryListBySession(sessionId: String): List<DBClosingSummary> =
        closingSummaryDao.filterByCashierSessionId(
            listOf(sessionId),
        )

    override fun getSyncState(): SyncState = SyncState.SyncClosingSummary
}
