/*
 * Marks the parent orders of order items as needing sync, for the "order_item" channel of
 * UpdateMainChannelTask. updateMainChannelObjects gathers the distinct order ids from the items,
 * sets those orders to SYNC_REQUIRED through OrderDataSource, and reports a failure as a logged
 * TaskResult.Error.
 */
package io.dradazo.parrot_pos.background.sync.task.update

import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.background.sync.task.UpdateMainChannelTask
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBOrderItem
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderItemDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import javax.inject.Inject
import timber.log.Timber

/**
 * Task for uploading order items to the main channel.
 * 
 * This class extends the UpdateMainChannelTask to handle synchronization of order items
 * with the main channel.
 */
class OrderItemUploadTask @Inject constructor(
    private val orderDataSource: OrderDataSource,
    orderItemDataSource: OrderItemDataSource,
    syncManager: SyncManager
) : UpdateMainChannelTask<DBOrderItem>(orderItemDataSource, syncManager) {

    override val channel: String get() {
        return "order_item"
    }

    /**
     * associateBy keeps one entry per orderId, so the keys are distinct order ids; items on orders
     * A, A and B give [A, B]. An empty list yields an empty id list.
     */
    override suspend fun updateMainChannelObjects(syncRequiredList: List<DBOrderItem>): TaskResult {
        // update parent order sync details
        val syncRequiredOrderUUIDList =
            syncRequiredList.associateBy { it.orderId }.entries.map { e -> e.key }

        val orderJobResult = orderDataSource.updateSyncRequiredByUUID(
            syncRequiredOrderUUIDList,
            DBSyncStatus.SYNC_REQUIRED
        )
        // The same error message is logged and wrapped into the returned Exception.
        if (orderJobResult.isError) {
            Timber.e(
                orderJobResult.getRequiredError().ensureErrorMessage
            )
            return TaskResult.Error(Exception(orderJobResult.getRequiredError().ensureErrorMessage))
        }
        return TaskResult.Success()
    }
}
