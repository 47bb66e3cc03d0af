/*
 * Uploads cashier register sessions on the "cash_register_session" channel and differs from the
 * simpler upload tasks in two ways. First, getSyncData marks conciliation for the whole batch.
 * Then it builds each session's payload with its closing summaries, which it looks up per session,
 * and the conciliation feature flag. Second, updateAllToDone is overridden so that completion goes
 * through cashierDataSource.updateAllToDoneWithChildren. Errors there are logged with Timber and
 * returned as TaskResult.Error rather than thrown.
 */
package io.dradazo.parrot_pos.background.sync.task.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.background.sync.task.UploadTask
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.domain.datasource.local.CashMovementDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CashierConciliationDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CashierDataSource
import io.dradazo.parrot_pos.domain.datasource.local.ClosingSummaryDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.mapAPIClosingSummaryItemSync
import io.dradazo.parrot_pos.mappers.api_sync.mapAPIMoneyItemSync
import io.dradazo.pos_services.parrot_api.entities.APIMoneySync
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber
import javax.inject.Inject

class CashierUploadTask @Inject constructor(
    private val cashMovementDataSource: CashMovementDataSource,
    private val closingSummaryDataSource: ClosingSummaryDataSource,
    private val cashierDataSource: CashierDataSource,
    private val cashierConciliationDataSource: CashierConciliationDataSource,
    private val featureConfig: FeatureConfig,
    syncApiDataSource: SyncApiDataSource,
    syncManager: SyncManager,
    @Dispatcher.IoDispatcher ioDispatcher: CoroutineDispatcher,
) : UploadTask<DBCashierSession>(syncApiDataSource, cashierDataSource, syncManager, ioDispatcher) {
    override val channel: String
        get() = "cash_register_session"

    override val chunkSize: Int
        get() = featureConfig.posSettingFlag.settingSyncChunk.toInt()

    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<List<APIMoneySync>> = moshiFactory.adapter()

    override suspend fun getSyncData(requireSyncList: List<DBCashierSession>): String {

        // This runs before any mapping, with the ids of every session in the batch. If a later
        // mapping or serialization step throws, the conciliation update has already been applied.
        cashierConciliationDataSource.updateCashierConciliation(requireSyncList.map { it.id })

        val syncJsonObject = requireSyncList.map { cashier ->
            val closingSummary =
                closingSummaryDataSource.getClosingSummaryListBySession(cashier.id)

            mapAPIMoneyItemSync(
                cashier,
                cashMovements = emptyList(),
                closingSummaries = closingSummary.map { summary -> mapAPIClosingSummaryItemSync(summary) },
                conciliationEnabled = featureConfig.posFeatureFlag.ffConciliationEnabled
            )
        }

        return adapter.toJson(syncJsonObject)
    }

    override suspend fun updateAllToDone(): TaskResult {
        // This replaces the base completion step and marks the cashier sessions as done together
        // with their child records.
        val result = cashierDataSource.updateAllToDoneWithChildren()
        if (result.isError) {
            Timber.e(result.getRequiredError().ensureErrorMessage)
            // The same error message is both logged and wrapped in a new Exception, so callers
            // receive the message but not the original error object.
            return TaskResult.Error(Exception(result.getRequiredError().ensureErrorMessage))
        }
        return TaskResult.Success()
    }
}
