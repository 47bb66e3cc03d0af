/*
 * Hooks split-check records into the generic DownloadTask sync flow on the "split_check" channel.
 * The base class receives the local split-check store, the sync API, both Firestore sources, the
 * sync manager and the IO dispatcher. This subclass supplies only the per-type steps: parse JSON
 * text into APISplitCheckSync, map that to DBSplitCheck, and stamp a sync status onto a copy of
 * the row.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.DownloadTask
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBSplitCheck
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.SplitCheckDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.toDBSplitCheck
import io.dradazo.pos_services.parrot_api.entities.APISplitCheckSync

import javax.inject.Inject

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineDispatcher

class SplitCheckDownloadTask @Inject constructor(
    @Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    splitCheckDataSource: SplitCheckDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager
) : DownloadTask<DBSplitCheck, APISplitCheckSync>(
    splitCheckDataSource, syncApiDataSource, firestoreEventDataSource,
    firestoreDataSource, syncManager, ioDispatcher
) {

    override val channel: String
        get() = "split_check"

    override fun mapToDBObject(syncableItem: APISplitCheckSync): DBSplitCheck {
        return syncableItem.toDBSplitCheck()
    }

    /**
     * Built once per instance from the inherited moshiFactory; typeOf, which needs the opt-in,
     * supplies the full Kotlin type for the lookup.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APISplitCheckSync> =
        moshiFactory.adapter(typeOf<APISplitCheckSync>())

    /**
     * Moshi returns null only for a JSON null literal; malformed or mismatched input throws
     * instead.
     */
    override fun mapToSyncableItem(jsonObject: String): APISplitCheckSync? {
        return adapter.fromJson(jsonObject)
    }

    override fun updateStatus(
        dbObject: DBSplitCheck,
        dbSyncStatus: DBSyncStatus
    ): DBSplitCheck {
        // Data-class copy: the given row is left unchanged, so callers must keep the returned one.
        return dbObject.copy(dbSyncStatus = dbSyncStatus)
    }

}
