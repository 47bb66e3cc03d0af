/*
 * Flags the orders that discount usages needing sync were applied to as SYNC_REQUIRED, on the
 * "discount_usage" channel. The UpdateMainChannelTask base works over the discount usage data
 * source, and updateMainChannelObjects maps those usages onto their orders.
 */
package io.dradazo.parrot_pos.background.sync.task.update

import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.background.sync.task.UpdateMainChannelTask
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.parrot_pos.domain.datasource.local.DiscountUsageDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import timber.log.Timber
import javax.inject.Inject

class DiscountUsageUpdateTask @Inject constructor(
    private val orderDataSource: OrderDataSource,
    discountUsageDataSource: DiscountUsageDataSource,
    syncManager: SyncManager,
) : UpdateMainChannelTask<DBDiscountUsage>(discountUsageDataSource, syncManager) {
    override val channel: String
        get() = "discount_usage"

    override suspend fun updateMainChannelObjects(syncRequiredList: List<DBDiscountUsage>): TaskResult {
        // Mark the distinct orders the discounts were applied to as needing sync
        val result = orderDataSource.updateSyncRequiredByUUID(syncRequiredList.associateBy {
            // associateBy keeps one entry per order id, so the keys are distinct in first-seen
            // order: usages applied to orders X, X, Y yield [X, Y].
            it.appliedToId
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
