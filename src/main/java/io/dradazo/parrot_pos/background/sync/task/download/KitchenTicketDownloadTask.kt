/*
 * Downloads kitchen ticket print logs on the "command_prints_logs" channel through the generic
 * DownloadTask. That base class receives the KitchenTicketDataSource, the remote sources, the
 * SyncManager and the IO dispatcher. This class supplies its hooks: parse a JSON string into an
 * APIKitchenTicketSync, convert that into a DBKitchenTicket, and produce a ticket carrying a new
 * sync status.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.DownloadTask
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBKitchenTicket
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.KitchenTicketDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.toDBKitchenTicket
import io.dradazo.pos_services.parrot_api.entities.APIKitchenTicketSync

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The injected IO dispatcher is both kept as a private property and passed on to the base class.
 */
class KitchenTicketDownloadTask @Inject constructor(@Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    kitchenTicketDataSource: KitchenTicketDataSource,
                                                    syncApiDataSource: SyncApiDataSource,
                                                    firestoreEventDataSource: FirestoreEventDataSource,
                                                    firestoreDataSource: FirestoreDataSource,
                                                    syncManager: SyncManager
) : DownloadTask<DBKitchenTicket, APIKitchenTicketSync>(kitchenTicketDataSource,syncApiDataSource,firestoreEventDataSource,firestoreDataSource, syncManager,ioDispatcher) {

    override fun mapToDBObject(syncableItem: APIKitchenTicketSync): DBKitchenTicket {
        // The field conversion is left entirely to the toDBKitchenTicket extension.
        return syncableItem.toDBKitchenTicket()
    }

    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APIKitchenTicketSync> = moshiFactory.adapter()

    override val channel: String get() = "command_prints_logs"

    override fun mapToSyncableItem(jsonObject: String): APIKitchenTicketSync? {
        // Returns null when the payload is the JSON literal null, while malformed JSON makes Moshi
        // throw instead.
        return     adapter.fromJson(jsonObject)
    }

    override fun updateStatus(dbObject: DBKitchenTicket, dbSyncStatus: DBSyncStatus): DBKitchenTicket {
        // A data-class copy that leaves the passed ticket unchanged, with every field except
        // dbSyncStatus carried over.
        return dbObject.copy(dbSyncStatus = dbSyncStatus)
    }


}
