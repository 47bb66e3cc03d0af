/*
 * Serializes pending order retentions for upload on the "order_retentions" channel. The records
 * alone are not enough: each entry also needs the current store's id, read from the POS
 * configuration. That id is added to every element before a per-instance Moshi adapter writes the
 * list as JSON.
 */
package io.dradazo.parrot_pos.background.sync.task.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.UploadTask
import io.dradazo.parrot_pos.database.models.retention.DBOrderRetention
import io.dradazo.parrot_pos.domain.datasource.local.OrderRetentionDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.toAPIOrderRetentionSync
import io.dradazo.pos_services.parrot_api.entities.APIOrderRetentionSync

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class OrderRetentionUploadTask @Inject constructor(
    private val posConfigManager: POSConfigManager,
    orderRetentionDataSource: OrderRetentionDataSource,
    syncApiDataSource: SyncApiDataSource,
    syncManager: SyncManager,
    @Dispatcher.IoDispatcher ioDispatcher: CoroutineDispatcher
) : UploadTask<DBOrderRetention>(syncApiDataSource, orderRetentionDataSource, syncManager, ioDispatcher) {
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<List<APIOrderRetentionSync>> = moshiFactory.adapter<List<APIOrderRetentionSync>>()
    /**
     * lowercase() uses the invariant locale, so the name is always "order_retentions" whatever the
     * device language.
     */
    override val channel: String get() {
        return "ORDER_RETENTIONS".lowercase()
    }

    override suspend fun getSyncData(requireSyncList: List<DBOrderRetention>): String {
        // The id is read once per call, so every entry in one payload gets the same store id. With
        // an empty list, it goes unused.
        val storeId = posConfigManager.store.id
        return requireSyncList.map {
            it.toAPIOrderRetentionSync(storeId)
        }.let {
            adapter.toJson(it)
        }
    }
}
