/*
 * Downloads tax definitions on the "taxes" channel through ForceDownloadTask, which is typed by
 * the API class alone and is given no local data source, dispatcher or status hook. This subclass
 * provides three hooks: JSON parsing, a bulk save that flattens each tax group into database rows,
 * and deleteAll, which empties the local taxes store.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

import io.dradazo.parrot_pos.background.sync.task.ForceDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.TaxesDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.mapDBTax
import io.dradazo.pos_services.parrot_api.entities.APITaxSync

import javax.inject.Inject

import kotlin.reflect.typeOf

class TaxesDownloadTask @Inject constructor(
    private val taxesDataSource: TaxesDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager
) : ForceDownloadTask<APITaxSync>(
    syncApiDataSource, firestoreEventDataSource,
    firestoreDataSource, syncManager
) {

    override val channel: String get() {
        return "taxes"
    }
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APITaxSync> =
        moshiFactory.adapter(typeOf<APITaxSync>())

    /**
     * Each taxItem becomes its own row tagged with its parent's name and sortPosition, so groups
     * holding 3 and 1 items save 4 rows. An empty list still calls saveTaxes, and Success is
     * returned unless a call throws.
     */
    override suspend fun saveSyncableItem(syncableItems: List<APITaxSync>): TaskResult {
        taxesDataSource.saveTaxes(syncableItems.flatMap { item ->
            item.taxItems.map { mapDBTax(item.name, item.sortPosition, it) }
        })
        return TaskResult.Success()
    }

    override suspend fun deleteAll() {
        taxesDataSource.deleteAll()
    }

    /**
     * Same Moshi rule: null only for a JSON null literal, and malformed text throws.
     */
    override suspend fun toRemoteObject(json: String): APITaxSync? {
        return adapter.fromJson(json)
    }


}
