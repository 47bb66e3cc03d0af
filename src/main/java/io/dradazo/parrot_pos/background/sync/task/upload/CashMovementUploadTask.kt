/*
 * Uploads locally stored cash movements through the shared UploadTask pipeline. The base class
 * gets the cash movement data source, the sync API source, the sync manager and the IO dispatcher.
 * This subclass supplies the channel key, the chunk size and the JSON payload. getSyncData maps
 * each row to its API model and serializes the list with a Moshi list adapter.
 */
package io.dradazo.parrot_pos.background.sync.task.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.parrot_pos.background.sync.task.UploadTask
import io.dradazo.parrot_pos.database.models.money.DBCashMovement
import io.dradazo.parrot_pos.domain.datasource.local.CashMovementDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.mapAPICashierMovementItemSync
import io.dradazo.pos_services.parrot_api.entities.APICashMovementSync
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class CashMovementUploadTask @Inject constructor(
    private val cashMovementDataSource: CashMovementDataSource,
    private val featureConfig: FeatureConfig,
    syncApiDataSource: SyncApiDataSource,
    syncManager: SyncManager,
    @Dispatcher.IoDispatcher ioDispatcher: CoroutineDispatcher,
) : UploadTask<DBCashMovement>(syncApiDataSource, cashMovementDataSource, syncManager, ioDispatcher) {
    override val channel: String
        get() = "cash_movement"

    /**
     * This is a getter, so the POS setting flag is read again on every access and a changed
     * setting takes effect on the next read.
     */
    override val chunkSize: Int
        get() = featureConfig.posSettingFlag.settingSyncChunk.toInt()

    /**
     * The adapter covers the whole list and is built once per task instance. The opt-in is needed
     * for Moshi's reified adapter() extension.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<List<APICashMovementSync>> = moshiFactory.adapter()

    override suspend fun getSyncData(requireSyncList: List<DBCashMovement>): String {
        // Order is preserved: the nth row becomes the nth element of the JSON array, and an empty
        // list serializes to "[]".
        return adapter.toJson(requireSyncList.map { dbCashMovement ->
            mapAPICashierMovementItemSync(dbCashMovement)
        })
    }
}
