/*
 * Turns pending time-clock rows into the JSON payload for an upload task. UploadTask receives the
 * data sources, sync manager and IO dispatcher. This subclass only fixes the channel name and
 * converts a list of DBTimeClock rows into a JSON array, mapping each one with toAPITimeClockSync
 * and writing the list through a Moshi adapter built once per instance.
 */
package io.dradazo.parrot_pos.background.sync.task.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.UploadTask
import io.dradazo.parrot_pos.database.models.DBTimeClock
import io.dradazo.parrot_pos.domain.datasource.local.TimeClockDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.toAPITimeClockSync
import io.dradazo.pos_services.parrot_api.entities.APITimeClockSync
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

@OptIn(ExperimentalStdlibApi::class)
class TimeClockUploadTask @Inject constructor(
    timeClockDataSource: TimeClockDataSource,
    syncApiDataSource: SyncApiDataSource,
    syncManager: SyncManager,
    @Dispatcher.IoDispatcher ioDispatcher: CoroutineDispatcher

) : UploadTask<DBTimeClock>(
    syncApiDataSource,
    timeClockDataSource,
    syncManager,
    ioDispatcher
) {
    /**
     * lowercase() is locale-independent, so this always yields "time_clock".
     */
    override val channel: String
        get() = "TIME_CLOCK".lowercase()

    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<List<APITimeClockSync>>

    /**
     * Builds the list adapter once, so every getSyncData call on this instance reuses it.
     */
    init {
        adapter =
            moshiFactory.adapter<List<APITimeClockSync>>()
    }

    override suspend fun getSyncData(requireSyncList: List<DBTimeClock>): String {
        val dataObjectList = requireSyncList.map { it.toAPITimeClockSync() }
        // The array keeps the order of requireSyncList, and an empty list serializes to "[]".
        return adapter.toJson(dataObjectList)
    }
}
