/*
 * Syncable local store of time clock entries, with bulk insert and an id lookup that returns
 * generic sync objects.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.DBTimeClock
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject

interface TimeClockDataSource : SyncDataSource<DBTimeClock> {
    suspend fun insertTimeClock(timeClockList: List<DBTimeClock>): LocalResult<Boolean>
    suspend fun getTimeClockByIDs(ids: List<String>): LocalResult<List<DBSyncObject>>
}
