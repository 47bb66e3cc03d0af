/*
 * Takes service-charge usage rows and sets the orders they point to back to SYNC_REQUIRED through
 * OrderDataSource. The usage data source and sync manager pass straight to UpdateMainChannelTask,
 * so this class adds only a channel name and the order update.
 */
package io.dradazo.parrot_pos.background.sync.task.update

import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.background.sync.task.UpdateMainChannelTask
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBServiceChargeUsage
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource
import io.dradazo.parrot_pos.domain.datasource.local.ServiceChargeUsageDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import javax.inject.Inject
import timber.log.Timber

class ServiceChargeUsageUpdateTask @Inject constructor(
    private val orderDataSource: OrderDataSource,
    serviceChargeUsageDataSource: ServiceChargeUsageDataSource,
    syncManager: SyncManager
) : UpdateMainChannelTask<DBServiceChargeUsage>(serviceChargeUsageDataSource, syncManager) {
    override val channel: String get() {
        return "service_charge_usage"
    }

    override suspend fun updateMainChannelObjects(syncRequiredList: List<DBServiceChargeUsage>): TaskResult {
        // Collapses rows to distinct order ids: three charges on orders X, X, Y give [X, Y],
        // keeping the order in which ids first appear.
        val uniqueUuids = syncRequiredList.associateBy { it.orderId }.keys.toList()

        val result = orderDataSource.updateSyncRequiredByUUID(uniqueUuids, DBSyncStatus.SYNC_REQUIRED)

        // The same error message goes to the log and into the returned TaskResult.Error, so
        // callers see why the update failed.
        if (result.isError) {
            Timber.e(result.getRequiredError().ensureErrorMessage)
            return TaskResult.Error(Exception(result.getRequiredError().ensureErrorMessage))
        }

        return TaskResult.Success()
    }
}
