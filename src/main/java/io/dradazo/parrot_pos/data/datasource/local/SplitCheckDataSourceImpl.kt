/*
 * Exposes split checks stored through SplitCheckDao for syncing. It inherits the generic sync
 * operations from SyncDataSourceImpl and tags them with SyncSplitCheck. Lookups by ID and inserts
 * are wrapped in safeCall to give a LocalResult, whereas the lookup by order returns the DAO list
 * as it is.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.SplitCheckDao
import io.dradazo.parrot_pos.database.models.DBSplitCheck
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import io.dradazo.parrot_pos.domain.datasource.local.SplitCheckDataSource
import io.dradazo.parrot_pos.domain.sync.SyncState

class SplitCheckDataSourceImpl(
  private val splitCheckDao: SplitCheckDao
) : SyncDataSourceImpl<DBSplitCheck>(splitCheckDao),
  SplitCheckDataSource {
  override suspend fun getSplitCheckByIDs(ids: List<String>): LocalResult<List<DBSyncObject>> {
    return safeCall {
      splitCheckDao.getSplitCheckByIDs(ids);
    }
  }

  /**
   * Errors from this DAO call are not turned into a LocalResult.
   */
  override suspend fun getSplitCheckByOrderId(orderId: String): List<DBSplitCheck> {
    return splitCheckDao.getSplitChecksByOrderId(orderId)
  }

  override fun getSyncState(): SyncState {
    return SyncState.SyncSplitCheck
  }

  override suspend fun insertSplitCheck(splitCheckList: List<DBSplitCheck>): LocalResult<Boolean> {
    return safeCall {
      splitCheckDao.insertAll(splitCheckList)
      true
    }
  }

}
