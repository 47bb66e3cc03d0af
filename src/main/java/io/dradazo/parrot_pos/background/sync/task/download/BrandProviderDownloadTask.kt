/*
 * Downloads brand providers for the "brand_provider" channel through the paging download base
 * class, running on the injected IO dispatcher. mapToSyncableItem parses each JSON string with a
 * Moshi adapter. saveItems maps the batch to database entities and saves them in one call, turning
 * a data-source error into TaskResult.Error. getDownloadRequest builds its own request only during
 * startup. Otherwise it defers to the base class, which also receives the range.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.adapter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.PagingDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.domain.datasource.local.BrandProviderDataSource
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.domain.sync.Range
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.mapDBBrandProvider
import io.dradazo.pos_services.parrot_api.entities.APIBrandProvider
import io.dradazo.pos_services.sync.request.DownloadRequest
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class BrandProviderDownloadTask @Inject constructor(
    private val brandProviderDataSource: BrandProviderDataSource,
    @Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager,
) : PagingDownloadTask<APIBrandProvider>(
    syncManager,
    firestoreEventDataSource,
    syncApiDataSource,
    firestoreDataSource,
    ioDispatcher,
) {

    @OptIn(ExperimentalStdlibApi::class)
    val adapter = moshiFactory.adapter<APIBrandProvider>()

    override val channel: String
        get() = "brand_provider"

    override fun mapToSyncableItem(jsonObject: String): APIBrandProvider? {
        // Returns null for a JSON null literal; malformed JSON makes Moshi throw rather than
        // return null.
        return adapter.fromJson(jsonObject)
    }

    override suspend fun saveItems(
        syncableItems: List<APIBrandProvider>,
        sendNotification: Boolean,
        isStartup: Boolean,
    ): TaskResult {
        // The whole batch is mapped before saving, so one save call covers every item.
        val dbBrandProviders = syncableItems.map { mapDBBrandProvider(it) }
        val response = brandProviderDataSource.saveItems(dbBrandProviders)
        // The data source's error message is wrapped in a plain Exception so callers only see a
        // TaskResult. A successful save yields Success with no payload.
        return if (response.isError) {
            TaskResult.Error(Exception(response.getRequiredError().ensureErrorMessage))
        } else {
            TaskResult.Success(null)
        }
    }

    override suspend fun getDownloadRequest(
        channel: Channel,
        uuid: String?,
        range: Range?,
        isStartup: Boolean,
    ): DownloadRequest {
        // At startup the range is ignored and the base class is not consulted.
        if (isStartup) {
            return if (uuid != null) {
                // With a uuid, only that one uuid is requested and the third argument is false.
                DownloadRequest(listOf(uuid), null, false)
            } else {
                // Without a uuid, the list is empty and the third argument is true.
                DownloadRequest(emptyList(), null, true)
            }
        }
        // Every non-startup call, with or without a uuid or range, uses the base class request
        // unchanged.
        return super.getDownloadRequest(channel, uuid, range, isStartup)
    }

}
