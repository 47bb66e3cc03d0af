/*
 * Supplies the void-reason steps of a ForceDownloadTask on the "void_reason" channel: clearing the
 * local table, parsing one JSON payload into an APIVoidReasonSync, and storing a batch. Parsing
 * and storing are separate steps, so filtering by provider and mapping to database rows happen
 * only when a batch is saved.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.parrot_pos.background.sync.task.ForceDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.VoidReasonDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.mapDBVoidReason
import io.dradazo.pos_services.parrot_api.entities.APIVoidReasonSync
import javax.inject.Inject

class VoidReasonDownloadTask @Inject constructor(
    private val voidReasonDataSource: VoidReasonDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager,
) : ForceDownloadTask<APIVoidReasonSync>(
    syncApiDataSource,
    firestoreEventDataSource,
    firestoreDataSource,
    syncManager
) {
    override suspend fun deleteAll() {
        voidReasonDataSource.deleteAll()
    }

    override val channel: String
        get() = "void_reason"

    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APIVoidReasonSync> = moshiFactory.adapter<APIVoidReasonSync>()

    override suspend fun toRemoteObject(json: String): APIVoidReasonSync? {
        // Yields null for the JSON literal null, while malformed JSON makes Moshi throw instead.
        return adapter.fromJson(json)
    }

    override suspend fun saveSyncableItem(syncableItems: List<APIVoidReasonSync>): TaskResult {
        // Only reasons coming from the PARROT provider are stored locally
        val voidReasonSyncObjects = syncableItems.filter {
            // Exact, case-sensitive match, so a provider of "parrot" or null is dropped.
            it.provider == "PARROT"
        }
        voidReasonDataSource.insertAll(voidReasonSyncObjects.map {
            mapDBVoidReason(it)
        })
        // Success is returned even when every item was filtered out and an empty list was
        // inserted.
        return TaskResult.Success()
    }
}
