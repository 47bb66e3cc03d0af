/*
 * Flags the orders that order-tax rows belong to as SYNC_REQUIRED in the local order store. The
 * base UpdateMainChannelTask gets the tax data source and sync manager, and this class supplies
 * only the channel name and the list handling.
 */
package io.dradazo.parrot_pos.background.sync.task.update

import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.background.sync.task.UpdateMainChannelTask
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBTaxItemUsage
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderTaxDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import javax.inject.Inject
import timber.log.Timber

class OrderTaxUploadTask @Inject constructor(
    private val orderDataSource: OrderDataSource,
    orderTaxDataSource: OrderTaxDataSource,
    syncManager: SyncManager
) : UpdateMainChannelTask<DBTaxItemUsage>(orderTaxDataSource, syncManager) {
    override val channel: String get() {
        return "order_tax"
    }

    override suspend fun updateMainChannelObjects(syncRequiredList: List<DBTaxItemUsage>): TaskResult {
        // associateBy keeps one key per orderId in first-seen order, so rows with order ids A, A,
        // B become [A, B] and each order is updated once.
        val uniqueUuids = syncRequiredList.associateBy { it.orderId }.keys.toList()

        val result = orderDataSource.updateSyncRequiredByUUID(uniqueUuids, DBSyncStatus.SYNC_REQUIRED)

        // On failure the message is logged and wrapped in TaskResult.Error; nothing is retried
        // here.
        if (result.isError) {
            Timber.e(result.getRequiredError().ensureErrorMessage)
            return TaskResult.Error(Exception(result.getRequiredError().ensureErrorMessage))
        }

        return TaskResult.Success()
    }
}
