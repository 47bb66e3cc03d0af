/*
 * Uploads discount usage records on the "discount_usage" channel. It is the smallest upload task:
 * it overrides neither chunkSize nor completion, so both keep UploadTask's behaviour. It only maps
 * each DBDiscountUsage to the PUT sync model and serializes the list with Moshi.
 */
package io.dradazo.parrot_pos.background.sync.task.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.UploadTask
import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.parrot_pos.domain.datasource.local.DiscountUsageDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.mapAPIPUTDiscountUsagesSync
import io.dradazo.pos_services.parrot_api.entities.APIPUTDiscountUsageSync
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * Unlike the cash tasks, this constructor keeps no reference to the data source or feature config.
 * Everything it receives is passed straight to UploadTask.
 */
class DiscountUsageUploadTask @Inject constructor(
    discountUsageDataSource: DiscountUsageDataSource,
    syncApiDataSource: SyncApiDataSource,
    syncManager: SyncManager,
    @Dispatcher.IoDispatcher ioDispatcher: CoroutineDispatcher,
) : UploadTask<DBDiscountUsage>(syncApiDataSource, discountUsageDataSource, syncManager, ioDispatcher) {
    override val channel: String
        get() = "discount_usage"

    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<List<APIPUTDiscountUsageSync>> = moshiFactory.adapter()

    override suspend fun getSyncData(requireSyncList: List<DBDiscountUsage>): String {
        val syncJsonObject =
            requireSyncList.map { discountUsage -> mapAPIPUTDiscountUsagesSync(discountUsage) }
        return adapter.toJson(syncJsonObject)
    }
}
