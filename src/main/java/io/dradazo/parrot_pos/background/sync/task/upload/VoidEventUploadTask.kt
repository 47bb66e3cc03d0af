/*
 * Prepares pending void events for upload on the "void_event" channel. UploadTask is given the
 * void-event data source, the API source, the sync manager and the IO dispatcher. This class only
 * names the channel and, in getSyncData, converts each DBVoidEvent with mapVoidEventSync before
 * Moshi writes the whole list as a JSON array.
 */
package io.dradazo.parrot_pos.background.sync.task.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.UploadTask
import io.dradazo.parrot_pos.database.models.DBVoidEvent
import io.dradazo.parrot_pos.domain.datasource.local.VoidEventDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.mapVoidEventSync
import io.dradazo.pos_services.parrot_api.entities.APIVoidEventSync
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

@OptIn(ExperimentalStdlibApi::class)
class VoidEventUploadTask @Inject constructor(
    voidEventDataSource: VoidEventDataSource,
    syncApiDataSource: SyncApiDataSource,
    syncManager: SyncManager,
    @Dispatcher.IoDispatcher ioDispatcher: CoroutineDispatcher

) : UploadTask<DBVoidEvent>(
    syncApiDataSource,
    voidEventDataSource,
    syncManager,
    ioDispatcher
) {
    override val channel: String
        get() = "void_event"

    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<List<APIVoidEventSync>>

    /**
     * Built in init rather than on each call, so one adapter serves every batch this instance
     * uploads.
     */
    init {
        adapter =
            moshiFactory.adapter<List<APIVoidEventSync>>()
    }

    override suspend fun getSyncData(requireSyncList: List<DBVoidEvent>): String {
        // Each row becomes one array element, in the same order as the input list.
        val dataObjectList = requireSyncList.map { mapVoidEventSync(it) }
        return adapter.toJson(dataObjectList)
    }
}
