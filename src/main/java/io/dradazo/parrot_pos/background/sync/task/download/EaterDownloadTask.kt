/*
 * Downloads eater records for the "eater" channel, reconciles them with rows already stored
 * locally, saves the result and then stores each eater's last orders. The DownloadTask base class
 * is given the data sources and the IO dispatcher. This class supplies the channel name, JSON
 * parsing, API-to-database mapping and the status-stamping hook that the base class's compareData
 * uses. Within saveItems the steps run in a fixed order: map, look up existing rows, compare, save
 * eaters, save last orders.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.DownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBEater
import io.dradazo.parrot_pos.domain.datasource.local.EaterDataSource
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.toDBEaterLastOrder
import io.dradazo.parrot_pos.mappers.database.mapDBEater
import io.dradazo.pos_services.parrot_api.entities.APIEaterSync
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class EaterDownloadTask @Inject constructor(
    @Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val eaterDataSource: EaterDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager
) : DownloadTask<DBEater, APIEaterSync>(eaterDataSource,syncApiDataSource,firestoreEventDataSource,firestoreDataSource,syncManager,ioDispatcher) {

    /**
     * Built once per task instance from the base class's moshiFactory; the reified adapter()
     * extension needs the ExperimentalStdlibApi opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APIEaterSync> = moshiFactory.adapter()

    override val channel: String = "eater"

    /**
     * Eaters are matched to local rows by syncId. A failure while reading or saving eaters returns
     * an Error right away, so nothing after that point is written.
     */
    override suspend fun saveItems(syncableItems: List<APIEaterSync>,sendNotification: Boolean,isStartup: Boolean): TaskResult {

        //convert to database sync object
        val dbSyncObjects = syncableItems.map { mapToDBObject(it) }
        // Same order as dbSyncObjects, one syncId per incoming item; the lookup returns only the
        // ids that already exist locally.
        val ids = syncableItems.map { it.syncId }

        //get the ones that are in the database
        val getDataResult = eaterDataSource.getSyncObjectsById(ids)
        if (getDataResult.isError) {
            return TaskResult.Error(Exception(getDataResult.getRequiredError().ensureErrorMessage))
        }

        // compareData decides which remote objects to keep, given the existing local ones; the
        // lambda forwards to updateStatus so compareData can stamp a DBSyncStatus on each object
        // it returns.
        val itemsToSave = compareData(localObjects = getDataResult.getRequiredResult(), remoteObjects = dbSyncObjects, updateStatus = { object_,dbSyncStatus ->
            updateStatus(object_,dbSyncStatus)
        })

        //save the data
        val saveDataResult = eaterDataSource.saveItems(itemsToSave)
        // If saving eaters fails, last orders are skipped; otherwise each lastOrder entry becomes
        // a row keyed by eater.id (not syncId), and an eater whose lastOrder is null contributes
        // no rows.
        if (saveDataResult.isError) {
            return TaskResult.Error(Exception(saveDataResult.getRequiredError().ensureErrorMessage))
        }

        // Transform APIEaterSync to a list of DBEaterLastOrder
        val lastOrders = syncableItems.flatMap { eater ->
            eater.lastOrder?.map { order -> order.toDBEaterLastOrder(eater.id) } ?: emptyList()
        }

        //save eater last order
        eaterDataSource.saveEaterLastOrder(lastOrders)

        return TaskResult.Success()
    }

    override fun mapToDBObject(syncableItem: APIEaterSync): DBEater = mapDBEater(syncableItem)

    /**
     * Moshi returns null when the string is the JSON literal null and throws on malformed JSON.
     */
    override fun mapToSyncableItem(jsonObject: String): APIEaterSync? = adapter.fromJson(jsonObject)

    /**
     * The data-class copy returns a new DBEater with only dbSyncStatus changed; the original
     * object is left as it was.
     */
    override fun updateStatus(dbObject: DBEater,dbSyncStatus: DBSyncStatus):DBEater{
        return dbObject.copy(dbSyncStatus = dbSyncStatus)
    }
}
