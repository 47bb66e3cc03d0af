/*
 * Serializes pending kitchen tickets for the "command_prints_logs" channel of the inherited upload
 * flow. Each ticket is mapped on its own with no further lookups, and the list goes through one
 * Moshi adapter created per instance.
 */
package io.dradazo.parrot_pos.background.sync.task.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.UploadTask
import io.dradazo.parrot_pos.database.models.DBKitchenTicket
import io.dradazo.parrot_pos.domain.datasource.local.KitchenTicketDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.toAPIKitchenTicket
import io.dradazo.pos_services.parrot_api.entities.APIKitchenTicketSync

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class KitchenTicketUploadTask @Inject constructor(
    private val kitchenTicketDataSource: KitchenTicketDataSource,
    syncApiDataSource: SyncApiDataSource,
    syncManager: SyncManager,
    @Dispatcher.IoDispatcher ioDispatcher: CoroutineDispatcher
) : UploadTask<DBKitchenTicket>(syncApiDataSource, kitchenTicketDataSource, syncManager, ioDispatcher) {

    /**
     * This opt-in is required by the reified Moshi adapter() extension. The adapter is built once,
     * when the task is constructed.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<List<APIKitchenTicketSync>> = moshiFactory.adapter<List<APIKitchenTicketSync>>()
    override val channel: String get() {
        return "command_prints_logs"
    }

    /**
     * Mapping is one-to-one and keeps the input order, so three tickets give a three-element JSON
     * array and an empty list gives "[]".
     */
    override suspend fun getSyncData(requireSyncList: List<DBKitchenTicket>): String {
        return requireSyncList.map { ticket ->
            ticket.toAPIKitchenTicket()
        }.let { adapter.toJson(it) }
    }
}
