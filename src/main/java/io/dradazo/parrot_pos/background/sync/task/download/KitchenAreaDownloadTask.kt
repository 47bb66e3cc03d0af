/*
 * Force-download task for kitchen areas that stores each area along with its linked categories and
 * products as "kitchen related" rows. saveSyncableItem inserts the areas, flattens each area's
 * category and product lists into related rows tagged with their type and the area's uuid, then
 * clears the whole related table and inserts the new rows. deleteAll removes only kitchen area
 * rows, while related rows are replaced inside saveSyncableItem.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.parrot_pos.background.sync.task.ForceDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.database.models.kitchen.DBKitchenRelatedType
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.KitchenAreaDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.mapDBKitchenArea
import io.dradazo.parrot_pos.mappers.database.mapDBKitchenRelated
import io.dradazo.pos_services.parrot_api.entities.APIKitchenAreaSync
import javax.inject.Inject

class KitchenAreaDownloadTask @Inject constructor(
    private val kitchenAreaDataSource: KitchenAreaDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager
) : ForceDownloadTask<APIKitchenAreaSync>(syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager) {

    /**
     * Moshi adapter for one APIKitchenAreaSync, created once per task from the base class's
     * moshiFactory.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APIKitchenAreaSync> = moshiFactory.adapter()

    override suspend fun deleteAll(){
        kitchenAreaDataSource.deleteAllKitchenArea()
    }

    override val channel: String = "kitchen_area"

    /**
     * Example: areas A (2 categories, 1 product) and B (both lists null) give 3 related rows, all
     * pointing to A's uuid.
     */
    override suspend fun saveSyncableItem(syncableItems: List<APIKitchenAreaSync>): TaskResult {
        //save kitchen area
        kitchenAreaDataSource.insertAllKitchenArea(syncableItems.map { mapDBKitchenArea(it) })

        //get the kitchen related members
        val kitchenRelateds = syncableItems.flatMap {

            // A null list counts as empty; each row carries the parent area's uuid, which links it
            // back to the area.
            val categories = it.categories?.map { category -> mapDBKitchenRelated(category,DBKitchenRelatedType.CATEGORIES,it.uuid) } ?: emptyList()
            val products = it.products?.map{ product -> mapDBKitchenRelated(product,DBKitchenRelatedType.PRODUCTS,it.uuid) } ?: emptyList()

            categories + products
        }

        //delete all kitchen related members
        kitchenAreaDataSource.deleteAllKitchenRelated()

        //save kitchen related members
        kitchenAreaDataSource.insertAllKitchenRelated(kitchenRelateds)

        // Because the related table is cleared before the insert, only links from this batch
        // remain afterwards, including for areas not in the batch.
        return TaskResult.Success()
    }

    /**
     * Moshi returns null for a JSON null literal and throws on malformed input.
     */
    override suspend fun toRemoteObject(json: String): APIKitchenAreaSync? = adapter.fromJson(json)
}
