/*
 * Flags the cashier sessions that own cash movements needing sync as SYNC_REQUIRED, on the
 * "cash_movement" channel. The UpdateMainChannelTask base works over the cash movement data
 * source, and updateMainChannelObjects maps those movements onto their sessions.
 */
package io.dradazo.parrot_pos.background.sync.task.update

import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.background.sync.task.UpdateMainChannelTask
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.money.DBCashMovement
import io.dradazo.parrot_pos.domain.datasource.local.CashMovementDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CashierDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import timber.log.Timber
import javax.inject.Inject

class CashMovementUpdateTask @Inject constructor(
    private val cashierDataSource: CashierDataSource,
    cashMovementDataSource: CashMovementDataSource,
    syncManager: SyncManager,
) : UpdateMainChannelTask<DBCashMovement>(cashMovementDataSource, syncManager) {
    override val channel: String
        get() = "cash_movement"

    override suspend fun updateMainChannelObjects(syncRequiredList: List<DBCashMovement>): TaskResult {
        // Mark the distinct owning cashier sessions as needing sync
        val result = cashierDataSource.updateSyncRequiredByUUID(syncRequiredList.associateBy {
            // associateBy keeps one entry per session id, so the keys are distinct in first-seen
            // order: movements in sessions A, A, B yield [A, B].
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
