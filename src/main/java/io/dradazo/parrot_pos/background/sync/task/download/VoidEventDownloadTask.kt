/*
 * Supplies the void-event parts that the generic DownloadTask needs: the void_event channel name,
 * JSON parsing into APIVoidEventSync, conversion into DBVoidEvent through mapDBVoidEvent, and a
 * way to stamp a sync status. The base class receives the void-event data source and the IO
 * dispatcher together with these overrides.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.DownloadTask
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBVoidEvent
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.VoidEventDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.mapDBVoidEvent
import io.dradazo.pos_services.parrot_api.entities.APIVoidEventSync
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class VoidEventDownloadTask @Inject constructor(
    @Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    voidEventDataSource: VoidEventDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager,
) : DownloadTask<DBVoidEvent, APIVoidEventSync>(
    voidEventDataSource,
    syncApiDataSource,
    firestoreEventDataSource,
    firestoreDataSource,
    syncManager,
    ioDispatcher
) {
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APIVoidEventSync> = moshiFactory.adapter()

    override val channel: String get() {
        return "void_event"
    }

    override fun mapToDBObject(syncableItem: APIVoidEventSync): DBVoidEvent {
        return mapDBVoidEvent(syncableItem)
    }

    /**
     * Moshi returns null when the payload is the JSON literal null and throws on malformed JSON,
     * so callers get either a parsed item, null, or an exception.
     */
    override fun mapToSyncableItem(jsonObject: String): APIVoidEventSync? {
        return adapter.fromJson(jsonObject)
    }

    override fun updateStatus(
        dbObject: DBVoidEvent,
        dbSyncStatus: DBSyncStatus
    ): DBVoidEvent {
        // copy builds a new object with only the status changed and leaves the passed object as it
        // was, so callers must use the returned value.
        return dbObject.copy(
            dbSyncStatus = dbSyncStatus
        )
    }
}
