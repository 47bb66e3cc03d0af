/*
 * Builds the JSON payload for the "split_check" channel by mapping each DBSplitCheck directly to
 * APISplitCheckSync and encoding the list with Moshi. Unlike the order and service charge tasks it
 * reads no related records, so its data source is passed only to the base UploadTask.
 */
package io.dradazo.parrot_pos.background.sync.task.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.UploadTask
import io.dradazo.parrot_pos.database.models.DBSplitCheck
import io.dradazo.parrot_pos.domain.datasource.local.SplitCheckDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.toAPISplitCheck
import io.dradazo.pos_services.parrot_api.entities.APISplitCheckSync
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SplitCheckUploadTask @Inject constructor(
    splitCheckDataSource: SplitCheckDataSource,
    syncApiDataSource: SyncApiDataSource,
    syncManager: SyncManager,
    @Dispatcher.IoDispatcher ioDispatcher: CoroutineDispatcher
) : UploadTask<DBSplitCheck>(syncApiDataSource, splitCheckDataSource, syncManager, ioDispatcher) {

    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<List<APISplitCheckSync>> =
        moshiFactory.adapter()

    override val channel: String get() {
        return "split_check"
    }

    /**
     * The output keeps the input order, one entry per split check, and an empty list encodes as
     * "[]".
     */
    override suspend fun getSyncData(requireSyncList: List<DBSplitCheck>): String {
        val splitChecks = requireSyncList.map { it.toAPISplitCheck() }
        return adapter.toJson(splitChecks)
    }
}
