/*
 * Serializes pending transfer-item rows for upload on the "order_transfer_logs" channel.
 * Construction is handed to UploadTask. This class supplies the channel name and getSyncData,
 * which maps each DBTransferItem with toAPITransferItem and writes the whole list as one JSON
 * array through a reusable Moshi adapter.
 */
package io.dradazo.parrot_pos.background.sync.task.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.UploadTask
import io.dradazo.parrot_pos.database.models.DBTransferItem
import io.dradazo.parrot_pos.domain.datasource.local.TransferItemDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.toAPITransferItem
import io.dradazo.pos_services.parrot_api.entities.APITransferItemSync
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

@OptIn(ExperimentalStdlibApi::class)
class TransferItemUploadTask @Inject constructor(
    transferItemDataSource: TransferItemDataSource,
    syncApiDataSource: SyncApiDataSource,
    syncManager: SyncManager,
    @Dispatcher.IoDispatcher ioDispatcher: CoroutineDispatcher
) : UploadTask<DBTransferItem>(
    syncApiDataSource,
    transferItemDataSource,
    syncManager,
    ioDispatcher
) {
    override val channel: String
        get() = "order_transfer_logs"

    /**
     * The opt-in is needed because the reified Moshi adapter<T>() extension used below is marked
     * ExperimentalStdlibApi.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<List<APITransferItemSync>>

    init {
        adapter =
            moshiFactory.adapter<List<APITransferItemSync>>()
    }

    override suspend fun getSyncData(requireSyncList: List<DBTransferItem>): String {
        // Mapping keeps the input order, so the JSON array elements line up one for one with
        // requireSyncList, and an empty list yields "[]".
        val dataObjectList = requireSyncList.map { it.toAPITransferItem() }
        return adapter.toJson(dataObjectList)

    }
}
