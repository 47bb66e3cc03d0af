/*
 * Downloads service charge usage records on the "service_charge_usage" channel through the generic
 * DownloadTask. Unlike the force-download tasks, its base class is typed on both the database
 * model and the API model. The base class also receives the local usage data source and an IO
 * dispatcher. This subclass only supplies the pieces the base class calls: parsing a JSON string,
 * mapping an API object to a DBServiceChargeUsage, and producing a copy with a new sync status.
 * Clearing and saving are not overridden here.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.DownloadTask
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBServiceChargeUsage
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.ServiceChargeUsageDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.domain.mappers.toDBServiceChargeUsage
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.pos_services.parrot_api.entities.APIServiceChargeUsage
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * ioDispatcher is kept as a private property and also handed to the base class. The usage data
 * source is passed on without being stored here.
 */
class ServiceChargeUsageDownloadTask @Inject constructor(
    @Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    serviceChargeUsageDataSource: ServiceChargeUsageDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager,
) : DownloadTask<DBServiceChargeUsage, APIServiceChargeUsage>(
    serviceChargeUsageDataSource,
    syncApiDataSource,
    firestoreEventDataSource,
    firestoreDataSource,
    syncManager,
    ioDispatcher
) {


    /**
     * Built from the inherited moshiFactory at construction. The opt-in is needed for Moshi's
     * reified adapter() extension.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APIServiceChargeUsage> = moshiFactory.adapter()

    override val channel: String
        get() = "service_charge_usage"

    /**
     * A pure conversion with no I/O; the work is delegated to the toDBServiceChargeUsage
     * extension.
     */
    override fun mapToDBObject(syncableItem: APIServiceChargeUsage): DBServiceChargeUsage {
        return syncableItem.toDBServiceChargeUsage()
    }

    /**
     * A non-suspending parse. It returns null for a JSON null literal, while invalid JSON throws
     * from fromJson.
     */
    override fun mapToSyncableItem(jsonObject: String): APIServiceChargeUsage? {

        return adapter.fromJson(jsonObject)
    }

    /**
     * copy leaves the passed row untouched and returns a new instance that differs only in
     * dbSyncStatus. Callers must persist the returned object for the status change to take effect.
     */
    override fun updateStatus(dbObject: DBServiceChargeUsage, dbSyncStatus: DBSyncStatus): DBServiceChargeUsage {
        return dbObject.copy(dbSyncStatus = dbSyncStatus)
    }
}
