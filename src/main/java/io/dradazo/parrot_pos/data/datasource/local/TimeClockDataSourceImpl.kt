/*
 * Provides time clock records for syncing through SyncDataSourceImpl and identifies them with
 * SyncTimeClock. Fetching by IDs and bulk inserts are wrapped in safeCall, so each of them returns
 * a LocalResult.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.TimeClockDao
import io.dradazo.parrot_pos.database.models.DBTimeClock
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import io.dradazo.parrot_pos.domain.datasource.local.TimeClockDataSource
import io.dradazo.parrot_pos.domain.sync.SyncState

class TimeClockDataSourceImpl (
  private val timeClockDao: TimeClockDao
) : SyncDataSourceImpl<DBTimeClock>(timeClockDao),
  TimeClockDataSource {

  override fun getSyncState(): SyncState {
    return SyncState.SyncTimeClock
  }

  override suspend fun getTimeClockByIDs(ids: List<String>): LocalResult<List<DBSyncObject>> {
    return safeCall {
      // Uses the DAO's getSyncObjectsById, so the rows come back typed as DBSyncObject rather than
      // DBTimeClock.
      timeClockDao.getSyncObjectsById(ids)
    }
  }

  override suspend fun insertTimeClock(timeClockList: List<DBTimeClock>): LocalResult<Boolean> {
    return safeCall {
      timeClockDao.insertAll(timeClockList)
      true
    }
  }

}
