/*
 * Hooks transfer-item records into the generic DownloadTask sync flow, with the local
 * transfer-item store, sync API, both Firestore sources, sync manager and IO dispatcher handed to
 * the base class. This subclass turns each incoming JSON string into APITransferItemSync, maps
 * that to DBTransferItem with toDBTransferItem, and returns copies of rows carrying a new sync
 * status.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.DownloadTask
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBTransferItem
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.TransferItemDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.toDBTransferItem
import io.dradazo.pos_services.parrot_api.entities.APITransferItemSync

import javax.inject.Inject

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineDispatcher

class TransferItemDownloadTask @Inject constructor(
    @Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    transferItemDataSource: TransferItemDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager
) : DownloadTask<DBTransferItem, APITransferItemSync>(
    transferItemDataSource, syncApiDataSource, firestoreEventDataSource,
    firestoreDataSource, syncManager, ioDispatcher
) {

    /**
     * The channel name differs from the class and type names: transfer items are read from the
     * "order_transfer_logs" stream.
     */
    override val channel: String
        get() = "order_transfer_logs"

    override fun mapToDBObject(syncableItem: APITransferItemSync): DBTransferItem {
        return syncableItem.toDBTransferItem()
    }

    /**
     * Created when the instance is constructed, from the moshiFactory inherited from the base
     * class, so each task holds its own adapter.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APITransferItemSync> =
        moshiFactory.adapter(typeOf<APITransferItemSync>())

    /**
     * The result is null only for a JSON null literal; malformed or mismatched input throws from
     * Moshi.
     */
    override fun mapToSyncableItem(jsonObject: String): APITransferItemSync? {
        return adapter.fromJson(jsonObject)
    }

    override fun updateStatus(
        dbObject: DBTransferItem,
        dbSyncStatus: DBSyncStatus
    ): DBTransferItem {
        // The input row stays untouched, and only the returned copy carries the new status.
        return dbObject.copy(dbSyncStatus = dbSyncStatus)
    }

}
