/*
 * Stores eaters and their last orders locally, building on the shared sync data source base with
 * EaterDao plus a separate EaterLastOrderDao. The two last-order reads return DAO results as they
 * are, whereas getEaters and both save methods run inside safeCall and answer with a LocalResult.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.EaterDao
import io.dradazo.parrot_pos.database.dao.EaterLastOrderDao
import io.dradazo.parrot_pos.database.models.DBEater
import io.dradazo.parrot_pos.database.models.DBEaterLastOrder
import io.dradazo.parrot_pos.domain.datasource.local.EaterDataSource
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import io.dradazo.parrot_pos.domain.sync.SyncState

class EaterDataSourceImpl(
  private val eaterDao: EaterDao,
  private val eaterLastOrderDao: EaterLastOrderDao,
) : SyncDataSourceImpl<DBEater>(eaterDao), EaterDataSource {

  override suspend fun getEaterLastOrder(eaterId: String) = eaterLastOrderDao.getLastOrderByEaterId(
    eaterId
  )

  override suspend fun getEaterWithLastOrder(eaterId: String) =
    eaterDao.getEaterWithLastOrder(eaterId)

  override suspend fun getEaters(uuids: List<String>): LocalResult<List<DBEater>> =
    safeCall {
      eaterDao.getEatersByIds(uuids)
    }

  override fun getSyncState(): SyncState = SyncState.SyncEater

  override suspend fun saveEaterLastOrder(items: List<DBEaterLastOrder>): LocalResult<Boolean> =
    safeCall {
      // An empty list skips the DAO call yet still reports true.
      if (items.isNotEmpty()) {
        eaterLastOrderDao.insertAll(items)
      }
      true
    }

  override suspend fun saveEaters(items: List<DBEater>): LocalResult<Boolean> =
    safeCall {
      // Unlike saveEaterLastOrder, an empty list is still passed to insertAll.
      eaterDao.insertAll(items)
      true
    }

}
