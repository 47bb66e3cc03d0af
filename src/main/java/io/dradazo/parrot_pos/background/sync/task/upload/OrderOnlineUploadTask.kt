/*
 * Builds the upload payload for order notification statuses on the "order_notification_status"
 * channel. The data source is only handed to the base class and not kept, because building the
 * payload needs nothing beyond the records themselves. The records are mapped one by one and
 * serialized with a per-instance Moshi adapter.
 */
package io.dradazo.parrot_pos.background.sync.task.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.UploadTask
import io.dradazo.parrot_pos.database.models.DBOrderNotificationStatus
import io.dradazo.parrot_pos.domain.datasource.local.OrderOnlineDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.toAPIOrderNotificationStatus
import io.dradazo.pos_services.parrot_api.entities.APIOrderNotificationStatusSync

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class OrderOnlineUploadTask @Inject constructor(
    orderOnlineDataSource: OrderOnlineDataSource,
    syncApiDataSource: SyncApiDataSource,
    syncManager: SyncManager,
    @Dispatcher.IoDispatcher ioDispatcher: CoroutineDispatcher
) : UploadTask<DBOrderNotificationStatus>(syncApiDataSource, orderOnlineDataSource, syncManager, ioDispatcher) {

    /**
     * Created once per task. The opt-in covers the reified adapter() extension.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<List<APIOrderNotificationStatusSync>> =
        moshiFactory.adapter<List<APIOrderNotificationStatusSync>>()
    override val channel: String get() {
        return "order_notification_status"
    }

    /**
     * The result has the same size and order as the input, and no records serialize to "[]".
     */
    override suspend fun getSyncData(requireSyncList: List<DBOrderNotificationStatus>): String {
        return requireSyncList.map {
            it.toAPIOrderNotificationStatus()
        }.let { adapter.toJson(it) }
    }
}
