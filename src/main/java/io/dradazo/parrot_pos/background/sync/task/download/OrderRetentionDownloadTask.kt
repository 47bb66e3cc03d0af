/*
 * Downloads order retention records over the "order_retentions" channel through
 * PagingDownloadTask, so this class does its own persistence instead of giving per-row mapping
 * hooks. mapToSyncableItem decodes each JSON item, and saveItems maps a batch to database rows,
 * writes them in one saveOrderRetention call and turns the outcome into a TaskResult, logging a
 * structured error on failure. The retention data source and logger are kept here, while the other
 * dependencies go to the base class.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.background.sync.task.PagingDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderRetentionDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.toDBOrderRetention
import io.dradazo.pos_services.parrot_api.entities.APIOrderRetentionSync
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

class OrderRetentionDownloadTask @Inject constructor(
     private val orderRetentionDataSource: OrderRetentionDataSource,
     private val loggerManager: LoggerManager,
     @Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
     syncManager: SyncManager,
     syncApiDataSource: SyncApiDataSource,
     firestoreEventDataSource: FirestoreEventDataSource,
     firestoreDataSource: FirestoreDataSource,
) : PagingDownloadTask<APIOrderRetentionSync>(
     syncManager,
     firestoreEventDataSource,
     syncApiDataSource,
     firestoreDataSource,
     ioDispatcher = ioDispatcher,
) {

     @OptIn(ExperimentalStdlibApi::class)
     val adapter: JsonAdapter<APIOrderRetentionSync> = moshiFactory.adapter()

     /**
      * Lowercased on every read, which gives "order_retentions"; lowercase() uses the root locale,
      * so the result does not vary with the device language.
      */
     override val channel: String get() {
          return "ORDER_RETENTIONS".lowercase()
     }

     override suspend fun saveItems(
          syncableItems: List<APIOrderRetentionSync>,
          sendNotification: Boolean,
          isStartup: Boolean
     ): TaskResult {
          // The whole batch is saved as one list; an empty batch still reaches saveOrderRetention,
          // with an empty list.
          val dbObjects = syncableItems.map { it.toDBOrderRetention() }
          val result = orderRetentionDataSource.saveOrderRetention(dbObjects)

          // On failure, object_id lists the orderId of every item in the batch and message_error
          // holds the error text, which is also wrapped in an Exception for the returned
          // TaskResult.Error.
          if (result.isError) {
               loggerManager.parrotError(
                    message = "sync_api_v2",
                    method = "order_retention_task",
                    state = "success",
                    customAttributes = mapOf(
                         "sync_version" to "SyncV2",
                         "channel" to channel,
                         "event_type" to "download",
                         "object_id" to syncableItems.map { it.orderId },
                         "message_error" to result.getRequiredError().ensureErrorMessage
                    ),
                    tagKey = "syncApi"
               )
               return TaskResult.Error(Exception(result.getRequiredError().ensureErrorMessage))
          }

          Timber.tag("SyncFlow").i("OrderRetentionDownloadTask success")

          return TaskResult.Success()
     }

     override fun mapToSyncableItem(jsonObject: String): APIOrderRetentionSync? {
          return adapter.fromJson(jsonObject)
     }
}
