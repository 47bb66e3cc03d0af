/*
 * Flags the cashier sessions that own closing summaries needing sync as SYNC_REQUIRED, on the
 * "closing_summary" channel. The UpdateMainChannelTask base works over the closing summary data
 * source, and updateMainChannelObjects maps those summaries onto their sessions.
 */
package io.dradazo.parrot_pos.background.sync.task.update

import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.background.sync.task.UpdateMainChannelTask
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.money.DBClosingSummary
import io.dradazo.parrot_pos.domain.datasource.local.CashierDataSource
import io.dradazo.parrot_pos.domain.datasource.local.ClosingSummaryDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import timber.log.Timber
import javax.inject.Inject

class ClosingSummaryUpdateTask @Inject constructor(
    private val cashierDataSource: CashierDataSource,
    closingSummaryDataSource: ClosingSummaryDataSource,
    syncManager: SyncManager,
) : UpdateMainChannelTask<DBClosingSummary>(closingSummaryDataSource, syncManager) {
    override val channel: String
        get() = "closing_summary"

    override suspend fun updateMainChannelObjects(syncRequiredList: List<DBClosingSummary>): TaskResult {
        // Mark the distinct owning cashier sessions as needing sync
        val result = cashierDataSource.updateSyncRequiredByUUID(syncRequiredList.associateBy {
            // associateBy keeps one entry per session id, so the keys are distinct in first-seen
            // order: summaries in sessions A, B, A yield [A, B].
            it.cashierSessionId
        }.keys.toList(), DBSyncStatus.SYNC_REQUIRED)
        if (result.isError) {
            // The data source error is logged, then only its message is rewrapped in a plain
            // Exception for the caller.
            Timber.e(result.getRequiredError().ensureErrorMessage)
            return TaskResult.Error(Exception(result.getRequiredError().ensureErrorMessage))
        }
        return TaskResult.Success()
    }
}
