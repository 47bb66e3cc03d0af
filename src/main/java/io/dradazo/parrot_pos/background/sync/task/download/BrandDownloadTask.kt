/*
 * Downloads brand records for the "brand" channel as overrides of ForceDownloadTask hooks.
 * toRemoteObject turns each JSON payload into an APIBrand with a Moshi adapter. saveSyncableItem
 * resolves a local path for each brand's printer logo and promotional image through
 * BrandDataSource, maps each brand to a database brand, and writes the whole batch in one
 * insertAll call. deleteAll clears the stored brands through the same data source.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.adapter
import io.dradazo.local_comm.domain.entities.InvoicingExpirationType
import io.dradazo.parrot_pos.background.sync.task.ForceDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.domain.datasource.local.BrandDataSource
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.mapDBBrand
import io.dradazo.pos_services.parrot_api.entities.APIBrand
import javax.inject.Inject

class BrandDownloadTask @Inject constructor(
    private val brandDataSource: BrandDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager,
) : ForceDownloadTask<APIBrand>(
    syncApiDataSource,
    firestoreEventDataSource,
    firestoreDataSource,
    syncManager
) {

    override val channel: String
        get() = "brand"

    @OptIn(ExperimentalStdlibApi::class)
    val adapter = moshiFactory.adapter<APIBrand>()

    override suspend fun saveSyncableItem(syncableItems: List<APIBrand>): TaskResult {
        val brandsToSave = syncableItems.map {
            val brandLogoUrl = it.printerLogo
            // The logo path is looked up once per brand from its printerLogo URL, so a batch of n
            // brands makes n lookups.
            val brandLogoPath = brandDataSource.getBrandLogoPath(brandLogoUrl)

            val promotionalImgUrl = it.promotionalImg
            val promotionalImgPath =
                brandDataSource.getPromotionalImgPath(promotionalImgUrl)

            mapDBBrand(
                it,
                brandLogoPath,
                invoicingExpirationType = if (!it.invoicingExpirationType.isNullOrEmpty()) {
                    // valueOf is case-sensitive and throws IllegalArgumentException for text that
                    // matches no constant, which aborts the whole map, so no brand in the batch is
                    // inserted.
                    InvoicingExpirationType.valueOf(it.invoicingExpirationType!!)
                } else {
                    // A null or empty "" value falls back to NOT_CONFIGURED instead of failing.
                    InvoicingExpirationType.NOT_CONFIGURED
                },
                promotionalImgPath = promotionalImgPath
            )
        }
        // insertAll is still called when the list is empty.
        brandDataSource.insertAll(brandsToSave)
        // Success carries no payload and is returned once insertAll completes.
        return TaskResult.Success(null)
    }

    override suspend fun toRemoteObject(json: String): APIBrand? {
        // Moshi returns null for a JSON null literal and throws on malformed JSON.
        return adapter.fromJson(json)
    }

    override suspend fun deleteAll() {
        brandDataSource.deleteAll()
    }
}
