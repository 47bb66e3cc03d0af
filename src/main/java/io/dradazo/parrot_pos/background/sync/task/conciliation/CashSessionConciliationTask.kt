/*
 * Uploads cash sessions that are waiting to sync to the remote conciliation endpoint, then moves
 * their local sync status forward or back. execute fetches pending stub records and loads the
 * matching cash sessions with their cashier sessions. It serializes them with Moshi into one JSON
 * list and posts it on the "cash_session" channel. The outcome decides the status written back
 * through updateSyncRequiredByUUID. That method lets a record move to PROCESSING only from
 * SENDING, and to DONE only from PROCESSING. A lookup error is logged and handled as an empty
 * upload.
 */
package io.dradazo.parrot_pos.background.sync.task.conciliation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import io.dradazo.local_comm.services.adapters.BigDecimalAdapter
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.database.cashier.DBCashSessionWithCashierSessions
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.domain.datasource.local.CashSessionConciliationDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.domain.sync.Range
import io.dradazo.parrot_pos.mappers.api_sync.mapAPICashSessionConciliation
import io.dradazo.pos_services.parrot_api.entities.cashier.APICashSessionConciliation

import java.util.Date
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class CashSessionConciliationTask @Inject constructor(
    private val cashSessionConciliationDataSource: CashSessionConciliationDataSource,
    private val syncApiDataSource: SyncApiDataSource,
) : ConciliationTask {

    /**
     * Dates are read and written as RFC 3339 strings, and nulls are allowed. BigDecimal has its
     * own adapter. The reflection factory is added last, so the more specific adapters added
     * before it take precedence.
     */
    private val moshiFactory = Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .add(BigDecimalAdapter())
        .add(KotlinJsonAdapterFactory()).build()

    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<List<APICashSessionConciliation>> =
        moshiFactory.adapter<List<APICashSessionConciliation>>()


    /**
     * Builds one JSON array for the whole batch, with one element per cash session; an empty input
     * gives "[]".
     */
    private fun getSyncData(cashierSessionsWithCashier: List<DBCashSessionWithCashierSessions>): String {
        return adapter.toJson(cashierSessionsWithCashier.map {
            mapAPICashSessionConciliation(it)
        })
    }

    /**
     * Does two lookups: the stub list supplies cash session ids, which are then resolved to full
     * sessions. An error at either step is logged and returns an empty list, so the caller cannot
     * tell a failure apart from having nothing pending.
     */
    private suspend fun getSyncRequiredList(): List<DBCashSessionWithCashierSessions> {
        val listResult = cashSessionConciliationDataSource.getSyncObjectsToUpload()
        if (listResult.isError) {
            Timber.e(listResult.getRequiredError().ensureErrorMessage)
            return listOf()
        }
        val objects =
            cashSessionConciliationDataSource.getCashSessionWithCashierSessions(listResult.getRequiredResult().map { it.cashSessionId })
        if (objects.isError) {
            Timber.e(objects.getRequiredError().ensureErrorMessage)
            return listOf()
        }
        return objects.getRequiredResult()
    }

    private suspend fun sendConciliation(chunkedStubList: List<DBCashSessionWithCashierSessions>): TaskResult {
        Timber.tag("SyncFlow")
            .i("CashSessionConciliationTask channel:$channel uploadSize:${chunkedStubList.size}")
        val result = syncApiDataSource.sendConciliation(
            channel = channel,
            data = getSyncData(chunkedStubList),
        )
        // On failure the ids go back to SYNC_REQUIRED without any check, so a later run picks them
        // up again. On success only ids still in SENDING move to PROCESSING. The result of the
        // status update is not checked here.
        return if (result.isError) {
            Timber.tag("SyncFlow").i("CashierConciliationTask Error")
            updateSyncRequiredByUUID(
                uuidList = chunkedStubList.map { it.cashSession.id },
                dbSyncStatus = DBSyncStatus.SYNC_REQUIRED,
            )
            // result.error may be null, which gives an Exception with a null message.
            TaskResult.Error(Exception(result.error?.message))
        } else {
            Timber.tag("SyncFlow").i("CashierConciliationTask Success")
            updateSyncRequiredByUUID(
                uuidList = chunkedStubList.map { it.cashSession.id },
                dbSyncStatus = DBSyncStatus.PROCESSING,
            )
            TaskResult.Success()
        }
    }

    private suspend fun validateStatus(
        uuidList: List<String>,
        dbSyncStatus: DBSyncStatus
    ): List<String> {
        // Returns the syncId of each fetched record whose current status equals dbSyncStatus. A
        // lookup error returns an empty list, so nothing gets updated.
        val result = cashSessionConciliationDataSource.getSyncObjectsById(uuidList)
        if (result.isError) {
            return listOf()
        }
        return result.getRequiredResult().filter { it.syncStatus == dbSyncStatus }
            .map { it.syncId }
    }

    /**
     * Evaluates to "cash_session"; Locale.ROOT keeps the lowercasing the same whatever the device
     * locale.
     */
    override val channel: String
        get() = "CASH_SESSION".lowercase(Locale.ROOT)


    override suspend fun execute(
        channel: Channel,
        range: Range?,
        isStartup: Boolean,
        uuid: String?,
        sendNotification: Boolean,
    ): TaskResult {
        // None of the parameters are used, so each run sends everything currently pending in one
        // request.
        val chunkedStubList = getSyncRequiredList()
        return sendConciliation(chunkedStubList)
    }

    override suspend fun updateSyncRequiredByUUID(
        uuidList: List<String>,
        dbSyncStatus: DBSyncStatus,
    ): TaskResult {
        // Only records currently in the preceding status may move to DONE or PROCESSING
        val validatedList = when (dbSyncStatus) {
            // For example, asking for DONE on ids "a" and "b" when only "a" is PROCESSING updates
            // only "a".
            DBSyncStatus.DONE -> {
                validateStatus(uuidList, DBSyncStatus.PROCESSING)
            }

            DBSyncStatus.PROCESSING -> {
                validateStatus(uuidList, DBSyncStatus.SENDING)
            }

            else -> {
                // Any other target status, such as SYNC_REQUIRED, is written to every given id
                // without checking the current status.
                uuidList
            }
        }
        val result = cashSessionConciliationDataSource.updateSyncRequiredByUUID(
            uuidList = validatedList,
            dbSyncStatus = dbSyncStatus,
        )
        if (result.isError) {
            return TaskResult.Error(Exception(result.getRequiredError().ensureErrorMessage))
        }
        return TaskResult.Success()
    }

    override fun isSyncEnabled(): Boolean {
        return true
    }
}
