/*
 * Downloads order notification status records over the "order_notification_status" sync channel by
 * supplying the type-specific hooks of the generic DownloadTask. A JSON string is decoded to
 * APIOrderNotificationStatusSync by the Moshi adapter, converted to DBOrderNotificationStatus by
 * toDBOrderNotificationStatus, and given a sync status through a copy. The data sources, sync
 * manager and IO dispatcher are only forwarded to the base class.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.DownloadTask
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBOrderNotificationStatus
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderOnlineDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.toDBOrderNotificationStatus
import io.dradazo.pos_services.parrot_api.entities.APIOrderNotificationStatusSync
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class OrderOnlineDownloadTask @Inject constructor(
     @Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
     orderOnlineDataSource: OrderOnlineDataSource,
     syncApiDataSource: SyncApiDataSource,
     firestoreEventDataSource: FirestoreEventDataSource,
     firestoreDataSource: FirestoreDataSource,
     syncManager: SyncManager,
) : DownloadTask<DBOrderNotificationStatus, APIOrderNotificationStatusSync>(
     orderOnlineDataSource,
     syncApiDataSource,
     firestoreEventDataSource,
     firestoreDataSource,
     syncManager,
     ioDispatcher = ioDispatcher,
) {

     /**
      * Built once per instance during construction and read from the inherited moshiFactory, so
      * that factory must already be set when the base constructor finishes. The reified adapter()
      * extension needs the ExperimentalStdlibApi opt-in.
      */
     @OptIn(ExperimentalStdlibApi::class)
     val adapter: JsonAdapter<APIOrderNotificationStatusSync> =
          moshiFactory.adapter()

     override val channel: String get() {
          return "order_notification_status"
     }

     override fun mapToDBObject(syncableItem: APIOrderNotificationStatusSync): DBOrderNotificationStatus {
          return syncableItem.toDBOrderNotificationStatus()
     }

     /**
      * Moshi returns null for a JSON null literal and throws on malformed or mismatched JSON; no
      * exception is caught here.
      */
     override fun mapToSyncableItem(jsonObject: String): APIOrderNotificationStatusSync? {
          return adapter.fromJson(jsonObject)
     }

     override fun updateStatus(
          dbObject: DBOrderNotificationStatus,
          dbSyncStatus: DBSyncStatus
     ): DBOrderNotificationStatus {
          return dbObject.copy(
               dbSyncStatus = dbSyncStatus
          )
     }
}
