/*
 * Uploads cash sessions on the "cash_session" channel using the same UploadTask pattern as the
 * other upload tasks. The data source passed to the base class supplies and receives the
 * DBCashSession rows. getSyncData converts each row with toAPICashSession and serializes the
 * resulting list into one JSON array string.
 */
package io.dradazo.parrot_pos.background.sync.task.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.parrot_pos.background.sync.task.UploadTask
import io.dradazo.parrot_pos.database.cashier.DBCashSession
import io.dradazo.parrot_pos.domain.datasource.local.CashSessionDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.toAPICashSession
import io.dradazo.pos_services.parrot_api.entities.cashier.APICashSession
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class CashSessionUploadTask @Inject constructor(
    private val cashSessionDataSource: CashSessionDataSource,
    private val featureConfig: FeatureConfig,
    syncApiDataSource: SyncApiDataSource,
    syncManager: SyncManager,
    @Dispatcher.IoDispatcher ioDispatcher: CoroutineDispatcher,
) : UploadTask<DBCashSession>(syncApiDataSource, cashSessionDataSource, syncManager, ioDispatcher) {
    override val channel: String
        get() = "cash_session"

    /**
     * Recomputed from the feature configuration on each read rather than fixed when the task is
     * constructed.
     */
    override val chunkSize: Int
        get() = featureConfig.posSettingFlag.settingSyncChunk.toInt()

    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<List<APICashSession>> = moshiFactory.adapter()

    override suspend fun getSyncData(requireSyncList: List<DBCashSession>): String {
        // The mapping is one-to-one and keeps input order; an empty input produces the JSON text
        // "[]".
        return adapter.toJson(requireSyncList.map { dbCashSession -> dbCashSession.toAPICashSession() })
    }

}
