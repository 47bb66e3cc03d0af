/*
 * Writes downloaded discount sync payloads into the local discount store through the
 * ForceDownloadTask overrides. channel names the sync stream, toRemoteObject decodes one JSON
 * string into an APIDiscountSync, saveSyncableItem persists a decoded batch, and deleteAll clears
 * the stored discounts.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

import io.dradazo.parrot_pos.background.sync.task.ForceDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.domain.datasource.local.DiscountDataSource
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.mapDBDiscount
import io.dradazo.parrot_pos.mappers.database.mapDBDiscountOperationTime
import io.dradazo.pos_services.parrot_api.entities.APIDiscountSync

import javax.inject.Inject

class DiscountDownloadTask @Inject constructor(
    private val discountDataSource: DiscountDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager
) : ForceDownloadTask<APIDiscountSync>(
    syncApiDataSource,
    firestoreEventDataSource,
    firestoreDataSource,
    syncManager
) {

    /**
     * The Moshi adapter is built once per task instance and reused by every toRemoteObject call.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APIDiscountSync> = moshiFactory.adapter<APIDiscountSync>()

    override suspend fun deleteAll() {
        discountDataSource.deleteAll()
    }
    override val channel: String get() = "discount"

    /**
     * A JSON null literal yields null, while malformed JSON makes Moshi throw instead of returning
     * null.
     */
    override suspend fun toRemoteObject(json: String): APIDiscountSync? {
        return adapter.fromJson(json)
    }

    override suspend fun saveSyncableItem(syncableItems: List<APIDiscountSync>): TaskResult {
        val discounts = syncableItems.map {  mapDBDiscount(it) }
        // Every discount's operation times are flattened into one list, each tagged with its
        // parent's uuid, and a discount with null operationTimes adds none. For example, two
        // discounts holding three and zero times give two discount rows and three time rows.
        val operationTimes = syncableItems.flatMap { discount ->
            discount.operationTimes.orEmpty().map {
                mapDBDiscountOperationTime(it, discount.uuid)
            }
        }
        // Discounts are inserted before their operation times, and both writes finish before
        // Success is returned.
        discountDataSource.run {
            insertAll(discounts)
            insertAllDiscountOperationTimes(operationTimes)
        }
        return TaskResult.Success()
    }
}
