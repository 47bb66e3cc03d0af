/*
 * Supplies the hooks ForceDownloadTask needs to reload order type names from the "order_type"
 * channel. deleteAll clears them through OrderTypeDataSource, toRemoteObject decodes each JSON
 * string with Moshi, and saveSyncableItem maps the items with mapDBOrderTypeName and inserts them
 * in one batch. Unlike the other download tasks, it passes no dispatcher to its base class.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.parrot_pos.background.sync.task.ForceDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderTypeDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.mapDBOrderTypeName
import io.dradazo.pos_services.parrot_api.entities.APIOrderTypeNameSync
import javax.inject.Inject

class OrderTypeDownloadTask @Inject constructor(
     private val orderTypeDataSource: OrderTypeDataSource,
     syncApiDataSource: SyncApiDataSource,
     firestoreEventDataSource: FirestoreEventDataSource,
     firestoreDataSource: FirestoreDataSource,
     syncManager: SyncManager
) : ForceDownloadTask<APIOrderTypeNameSync>(
     syncApiDataSource,
     firestoreEventDataSource,
     firestoreDataSource,
     syncManager
) {

     @OptIn(ExperimentalStdlibApi::class)
     val adapter: JsonAdapter<APIOrderTypeNameSync> = moshiFactory.adapter()

     override suspend fun deleteAll() {
          orderTypeDataSource.deleteAll()
     }

     override val channel: String get() = "order_type"

     /**
      * Maps every item before a single insertAll call and returns Success whenever insertAll
      * returns without throwing; an empty list gives an empty insert.
      */
     override suspend fun saveSyncableItem(syncableItems: List<APIOrderTypeNameSync>): TaskResult {
          val dbOrderTypeNames = syncableItems.map { syncableItem ->
               mapDBOrderTypeName(syncableItem)
          }

          orderTypeDataSource.insertAll(dbOrderTypeNames)

          return TaskResult.Success()
     }

     /**
      * Moshi returns null only for a JSON null literal and throws on malformed input.
      */
     override suspend fun toRemoteObject(json: String): APIOrderTypeNameSync? {
          return adapter.fromJson(json)
     }
}
