/*
 * Mirrors the dual-screen configuration and its images from sync payloads into local storage. Only
 * the first decoded item of a batch is used: its config is saved, then each of its images is
 * paired with any locally cached copy and stored with a local URL and a file path. deleteAll
 * clears the screen store, and toRemoteObject decodes one JSON string.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

import io.dradazo.parrot_pos.background.server.routes.ImagesRoutes
import io.dradazo.parrot_pos.background.sync.task.ForceDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.domain.datasource.local.DualScreenDataSource
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.mapDBScreenImage
import io.dradazo.pos_services.parrot_api.entities.APIDualScreenSync

import javax.inject.Inject

class DualScreenDownloadTask @Inject constructor(
    private val screenDataSource: DualScreenDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager
) : ForceDownloadTask<APIDualScreenSync>(
    syncApiDataSource,
    firestoreEventDataSource,
    firestoreDataSource,
    syncManager
) {

    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APIDualScreenSync> = moshiFactory.adapter<APIDualScreenSync>()

    override suspend fun deleteAll() {
        screenDataSource.deleteAll()
    }

    /**
     * Evaluates to "dual_screen", because Kotlin's lowercase() does not depend on the device
     * locale.
     */
    override val channel: String get() = "DUAL_SCREEN".lowercase()

    override suspend fun toRemoteObject(json: String): APIDualScreenSync? {
        return adapter.fromJson(json)
    }

    override suspend fun saveSyncableItem(syncableItem: List<APIDualScreenSync>): TaskResult {
        // Items after the first are ignored, and an empty list succeeds without saving anything.
        val dualScreenSyncItem = syncableItem.firstOrNull() ?: return TaskResult.Success()

        screenDataSource.saveDualScreenConfig(dualScreenSyncItem)
        // When the images list is null, the config is still kept and the task succeeds with no
        // image rows written.
        val images = dualScreenSyncItem.images ?: return TaskResult.Success()

        val mappedImages = images.map { image ->
        val cachedImage = screenDataSource.getScreenCachedImage(image.url)
            // An image with no cache entry, or with a cache entry that has no relative path, gets
            // an empty local URL, and localPath falls back to an empty string in the same way.
            val localUrlPath = cachedImage?.relativePath?.let { relativePath ->
                ImagesRoutes.createLocalUrlPath(relativePath)
            } ?: ""

            val localPath = cachedImage?.imageFile?.path ?: ""
            mapDBScreenImage(image, localUrlPath, localPath)
        }

        screenDataSource.insertAll(mappedImages)
        return TaskResult.Success()
    }
}
