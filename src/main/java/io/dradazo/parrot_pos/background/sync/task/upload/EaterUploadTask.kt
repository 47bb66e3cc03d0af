/*
 * Turns pending eater records into the JSON body for the "eater" channel of the inherited upload
 * flow. For each eater it first looks up that eater's last orders and maps them. It then maps the
 * eater with those orders attached, and one Moshi adapter, built per instance, serializes the
 * resulting list.
 */
package io.dradazo.parrot_pos.background.sync.task.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.UploadTask
import io.dradazo.parrot_pos.database.models.DBEater
import io.dradazo.parrot_pos.domain.datasource.local.EaterDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.toAPIEater
import io.dradazo.parrot_pos.mappers.api_sync.toAPIEaterLastOrder
import io.dradazo.pos_services.parrot_api.entities.APIEaterSync

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class EaterUploadTask @Inject constructor(
    private val eaterDataSource: EaterDataSource,
    syncApiDataSource: SyncApiDataSource,
    syncManager: SyncManager,
    @Dispatcher.IoDispatcher ioDispatcher: CoroutineDispatcher
) : UploadTask<DBEater>(syncApiDataSource, eaterDataSource, syncManager, ioDispatcher) {

    /**
     * The reified Moshi adapter() call needs this opt-in. It runs once, after the base class has
     * set up moshiFactory.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<List<APIEaterSync>> = moshiFactory.adapter<List<APIEaterSync>>()
    override val channel: String get() {
        return "eater"
    }

    /**
     * Output keeps the input order, and an empty list yields "[]". Example: two eaters mean two
     * last-order lookups and a two-element JSON array.
     */
    override suspend fun getSyncData(requireSyncList: List<DBEater>): String {
        return requireSyncList.map { customer ->
            val lastOrders =
                eaterDataSource.getEaterLastOrder(customer.id).map { it.toAPIEaterLastOrder() }
            customer.toAPIEater(lastOrders)
        }.let { adapter.toJson(it) }
    }
}
