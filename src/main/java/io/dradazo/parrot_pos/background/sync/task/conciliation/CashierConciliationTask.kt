/*
 * Uploads cashier session conciliations that are flagged for sync. execute reads the pending
 * records, loads their cashier sessions with orders, marks open sessions DONE without sending
 * them, and posts the closed ones as one JSON array on the task's channel. A successful post moves
 * those sessions to PROCESSING, and a failed one puts them back to SYNC_REQUIRED. Status changes
 * made through updateSyncRequiredByUUID are guarded: DONE is written only over PROCESSING, and
 * PROCESSING only over SENDING.
 */
package io.dradazo.parrot_pos.background.sync.task.conciliation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import io.dradazo.local_comm.services.adapters.BigDecimalAdapter
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus.DONE
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus.PROCESSING
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus.SENDING
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus.SYNC_REQUIRED
import io.dradazo.parrot_pos.database.models.money.DBCashierConciliation
import io.dradazo.parrot_pos.database.models.money.DBCashierSessionState
import io.dradazo.parrot_pos.database.models.money.DBCashierWithOrders
import io.dradazo.parrot_pos.domain.datasource.local.CashierConciliationDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.domain.sync.Range
import io.dradazo.parrot_pos.mappers.api_sync.mapAPICashierConciliation
import io.dradazo.pos_services.parrot_api.entities.APICashierConciliation

import java.util.Date

import javax.inject.Inject

import timber.log.Timber

class CashierConciliationTask @Inject constructor(
    private val cashierConciliationDataSource: CashierConciliationDataSource,
    private val syncApiDataSource: SyncApiDataSource
) : ConciliationTask {

    /**
     * Dates are read and written as RFC 3339 and amounts through BigDecimalAdapter. The Kotlin
     * reflection factory is added last, because Moshi tries factories in the order they were
     * added, so the explicit adapters win for their types.
     */
    private val moshiFactory = Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .add(BigDecimalAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()

    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<List<APICashierConciliation>> = moshiFactory.adapter<List<APICashierConciliation>>()

    /**
     * Lowercased on every read, so the channel sent to the API is "cash_register_session".
     */
    override val channel: String
        get() = "CASH_REGISTER_SESSION".lowercase()

    /**
     * Serializes all sessions in the batch together as a single JSON array, and an empty batch
     * becomes "[]".
     */
    private fun getSyncData(cashiersWithOrders: List<DBCashierWithOrders>): String {
        val data = cashiersWithOrders.map { cashierWithOrders ->
            mapAPICashierConciliation(
                cashierWithOrders
            )
        }
        return adapter.toJson(data)
    }

    private suspend fun getSyncRequiredList(): List<DBCashierConciliation> {
        val syncObjectsResult = cashierConciliationDataSource.getSyncObjectsToUpload()
        // A read failure is logged and treated as nothing to upload, so execute reports success
        // instead of an error.
        if (syncObjectsResult.isError) {
            Timber.e(syncObjectsResult.getRequiredError().ensureErrorMessage)
            return emptyList()
        }

        return syncObjectsResult.getRequiredResult()
    }

    private suspend fun sendConciliation(chunkedList: List<DBCashierWithOrders>): TaskResult {

        Timber.tag("SyncFlow")
            .i("CashierConciliationTask channel:${channel} uploadSize:${chunkedList.size}")
        val syncResult = syncApiDataSource.sendConciliation(channel, getSyncData(chunkedList))

        if (!syncResult.isError()) {

            Timber.tag("SyncFlow").i("CashierConciliationTask Success")

            // Goes through the guarded override, so only sessions whose record is still SENDING
            // move to PROCESSING, and the result of that update is ignored.
            updateSyncRequiredByUUID(chunkedList.map { it.dbCashierSession.id }, PROCESSING)

        } else {

            Timber.tag("SyncFlow").i("CashierConciliationTask Error")

            // SYNC_REQUIRED is not guarded, so every session in the batch is re-queued for the
            // next run.
            updateSyncRequiredByUUID(chunkedList.map { it.dbCashierSession.id }, SYNC_REQUIRED)

            return TaskResult.Error(Exception(syncResult.error?.message))
        }

        return TaskResult.Success()
    }

    private suspend fun validateClosedCashiers(
        cashierConciliationList: List<DBCashierConciliation>
    ): TaskResult {

        // Sessions are looked up by each record's cashierUuid. A session in any state other than
        // OPEN or CLOSED matches neither filter and keeps its current status.
        val cashierWithOrders =
            cashierConciliationDataSource.getCashiersWithOrders(cashierConciliationList.map { it.cashierUuid })

        val openCashiers = cashierWithOrders.filter {
            it.dbCashierSession.state == DBCashierSessionState.OPEN
        }
        val closedCashiers = cashierWithOrders.filter {
            it.dbCashierSession.state == DBCashierSessionState.CLOSED
        }
        //open cashiers are not sent; they are marked as done
        cashierConciliationDataSource.updateSyncRequiredByUUID(
            openCashiers.map { it.dbCashierSession.id },
            DONE
        )

        // Avoids a network call when every pending session is still open.
        if (closedCashiers.isEmpty()) return TaskResult.Success()

        return sendConciliation(closedCashiers)
    }

    /**
     * The task's result is decided only by the stored pending records.
     */
    override suspend fun execute(
        channel: Channel,
        range: Range?,
        isStartup: Boolean,
        uuid: String?,
        sendNotification: Boolean
    ): TaskResult {
        //=====================================================
        //take all cashier conciliations that need to be uploaded
        //=====================================================
        val cashierConciliationList = getSyncRequiredList()

        return validateClosedCashiers(cashierConciliationList)
    }

    /**
     * Returns the syncIds of the given records whose stored status equals dbSyncStatus. If the
     * lookup fails, the list is empty and the later update writes to no ids.
     */
    private suspend fun validateStatus(
        uuidList: List<String>,
        dbSyncStatus: DBSyncStatus
    ): List<String> {

        val currentDBConciliationResult = cashierConciliationDataSource.getSyncObjectsById(uuidList)
        if (currentDBConciliationResult.isError) {
            return emptyList()
        }

        return currentDBConciliationResult.getRequiredResult().filter {
            it.syncStatus == dbSyncStatus
        }.map {
            it.syncId
        }
    }

    override suspend fun updateSyncRequiredByUUID(
        uuidList: List<String>,
        dbSyncStatus: DBSyncStatus
    ): TaskResult {

        var filteredUUIDList = uuidList

        // For example, with ids [a, b] where a is SENDING and b is SYNC_REQUIRED, a PROCESSING
        // update changes only a.
        when (dbSyncStatus) {
            DONE -> {
                filteredUUIDList = validateStatus(uuidList, PROCESSING)
            }

            PROCESSING -> {
                filteredUUIDList = validateStatus(uuidList, SENDING)
            }

            else -> Unit
        }

        val dbCashierConciliationResult =
            cashierConciliationDataSource.updateSyncRequiredByUUID(filteredUUIDList, dbSyncStatus)

        // The data source's error message is wrapped so callers receive a TaskResult and never an
        // exception.
        if (dbCashierConciliationResult.isError) {
            return TaskResult.Error(Exception(dbCashierConciliationResult.getRequiredError().ensureErrorMessage))
        }

        return TaskResult.Success()
    }

    override fun isSyncEnabled(): Boolean = true
}
