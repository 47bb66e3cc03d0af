/*
 * Downloads discount usage records on the discount_usage channel and maps them into
 * DBDiscountUsage rows through the generic DownloadTask, which receives the usage data source and
 * the IO dispatcher. The overrides supply the pieces that pipeline needs: decoding a JSON string,
 * converting the decoded object into a database row, and stamping a sync status onto a row.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.DownloadTask
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.parrot_pos.domain.datasource.local.DiscountUsageDataSource
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.mapDBDiscountUsage
import io.dradazo.pos_services.parrot_api.entities.APIGETDiscountUsageSync

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class DiscountUsageDownloadTask @Inject constructor(
    @Dispatcher.IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
    discountUsageDataSource: DiscountUsageDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager
) : DownloadTask<DBDiscountUsage, APIGETDiscountUsageSync>(
    discountUsageDataSource,
    syncApiDataSource,
    firestoreEventDataSource,
    firestoreDataSource,
    syncManager,
    ioDispatcher,
) {

    /**
     * The adapter is created once per instance and shared by each mapToSyncableItem call.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APIGETDiscountUsageSync> = moshiFactory.adapter<APIGETDiscountUsageSync>()
    override val channel: String get() = "discount_usage"

    /**
     * A JSON null literal gives null, while malformed input makes Moshi throw.
     */
    override fun mapToSyncableItem(jsonObject: String): APIGETDiscountUsageSync? {
        return adapter.fromJson(jsonObject)
    }

    /**
     * Every row built here passes false as the second argument of mapDBDiscountUsage.
     */
    override fun mapToDBObject(syncableItem: APIGETDiscountUsageSync): DBDiscountUsage {
        return mapDBDiscountUsage(syncableItem, false)
    }

    /**
     * Returns a new object with only the sync status changed, so the row passed in is left
     * untouched.
     */
    override fun updateStatus(dbObject: DBDiscountUsage, dbSyncStatus: DBSyncStatus): DBDiscountUsage {
        return dbObject.copy(dbSyncStatus = dbSyncStatus)
    }
}
