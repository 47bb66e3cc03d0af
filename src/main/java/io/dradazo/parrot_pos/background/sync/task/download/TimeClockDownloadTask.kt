/*
 * Hooks time-clock records into the generic DownloadTask sync flow, passing the base class the
 * local time-clock store, the sync API, both Firestore sources, the sync manager and the IO
 * dispatcher. The overrides do the type-specific steps: decode JSON into APITimeClockSync, convert
 * that with toDBTimeClock, and produce status-updated copies of DBTimeClock rows.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.DownloadTask
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBTimeClock
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.TimeClockDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.toDBTimeClock
import io.dradazo.pos_services.parrot_api.entities.APITimeClockSync

import java.util.Locale

import javax.inject.Inject

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineDispatcher

class TimeClockDownloadTask @Inject constructor(
    @Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    timeClockDataSource: TimeClockDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager
) : DownloadTask<DBTimeClock, APITimeClockSync>(
    timeClockDataSource, syncApiDataSource, firestoreEventDataSource,
    firestoreDataSource, syncManager, ioDispatcher
) {

    override val channel: String
        get() = "TIME_CLOCK".lowercase(Locale.ROOT)
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APITimeClockSync> =
        moshiFactory.adapter(typeOf<APITimeClockSync>())

    override fun mapToDBObject(syncableItem: APITimeClockSync): DBTimeClock {
        return syncableItem.toDBTimeClock()
    }

    override fun updateStatus(
        dbObject: DBTimeClock,
        dbSyncStatus: DBSyncStatus
    ): DBTimeClock {
        // Returns a new row with only the status changed, so the caller must persist the result.
        return dbObject.copy(dbSyncStatus = dbSyncStatus)
    }

    /**
     * A JSON null literal gives null, and malformed text makes Moshi throw.
     */
    override fun mapToSyncableItem(jsonObject: String): APITimeClockSync? {
        return adapter.fromJson(jsonObject)
    }
}
