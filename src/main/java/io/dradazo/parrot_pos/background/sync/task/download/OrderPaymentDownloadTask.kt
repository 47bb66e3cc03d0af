/*
 * Downloads order payments over the "order_payment" channel, following the same DownloadTask hook
 * pattern. The adapter made from the inherited Moshi factory turns each JSON string into
 * APIOrderPaymentSync, toDBOrderPayment converts that to a DBOrderPayment row, and updateStatus
 * marks a row with a DBSyncStatus. The constructor only forwards its dependencies in the base
 * class's positional order, with the IO dispatcher passed by name.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.DownloadTask
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBOrderPayment
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderPaymentDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.toDBOrderPayment
import io.dradazo.pos_services.parrot_api.entities.APIOrderPaymentSync
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class OrderPaymentDownloadTask @Inject constructor(
     @Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
     orderPaymentDataSource: OrderPaymentDataSource,
     syncManager: SyncManager,
     syncApiDataSource: SyncApiDataSource,
     firestoreEventDataSource: FirestoreEventDataSource,
     firestoreDataSource: FirestoreDataSource,
) : DownloadTask<DBOrderPayment, APIOrderPaymentSync>(
     orderPaymentDataSource,
     syncApiDataSource,
     firestoreEventDataSource,
     firestoreDataSource,
     syncManager,
     ioDispatcher = ioDispatcher,
) {
     /**
      * Created at construction from the inherited moshiFactory; the reified adapter() call needs
      * the ExperimentalStdlibApi opt-in.
      */
     @OptIn(ExperimentalStdlibApi::class)
     val adapter: JsonAdapter<APIOrderPaymentSync> = moshiFactory.adapter()

     override val channel: String get() {
          return "order_payment"
     }

     override fun mapToDBObject(syncableItem: APIOrderPaymentSync): DBOrderPayment {
          return syncableItem.toDBOrderPayment()
     }

     override fun mapToSyncableItem(jsonObject: String): APIOrderPaymentSync? {
          return adapter.fromJson(jsonObject)
     }

     override fun updateStatus(
          dbObject: DBOrderPayment,
          dbSyncStatus: DBSyncStatus
     ): DBOrderPayment {
          // Returns a new object with only dbSyncStatus replaced, so the row passed in keeps its
          // old status and callers must use the returned value.
          return dbObject.copy(
               dbSyncStatus = dbSyncStatus
          )
     }
}
