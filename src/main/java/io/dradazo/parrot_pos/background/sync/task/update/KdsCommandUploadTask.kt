package io.dradazo.parrot_pos.background.sync.task.update

import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.background.sync.task.UpdateMainChannelTask
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.kds.DBKdsCommand
import io.dradazo.parrot_pos.domain.datasource.local.KdsCommandDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import javax.inject.Inject
import timber.log.Timber

/**
 * Task for uploading KDS commands to the main channel.
 * 
 * This class extends the UpdateMainChannelTask to handle synchronization of KDS commands
 * with the main channel. It updates the parent order sync status when commands are synced.
 */
class KdsCommandUploadTask @Inject constructor(
    private val orderDataSource: OrderDataSource,
    kdsCommandDataSource: KdsCommandDataSource,
    syncManager: SyncManager
) : UpdateMainChannelTask<DBKdsCommand>(kdsCommandDataSource, syncManager) {

    /**
     * Channel name this task reports to the base class; it is returned as a fixed value.
     */
    override val channel: String get() {
        return "kds_command_item"
    }

    /**
     * Marks every parent order of the given commands as SYNC_REQUIRED. An empty list yields an
     * empty order list passed to the data source.
     */
    override suspend fun updateMainChannelObjects(syncRequiredList: List<DBKdsCommand>): TaskResult {
        // update orders sync details
        val syncRequiredOrderUUIDList =
            syncRequiredList.associateBy { it.orderId }.entries.map { e -> e.key }

        // associateBy keeps one entry per orderId, so each order appears once; three commands on
        // orders A, A and B give [A, B].
        val orderJobResult = orderDataSource.updateSyncRequiredByUUID(
            syncRequiredOrderUUIDList,
            DBSyncStatus.SYNC_REQUIRED
        )
        // A failed order update stops the task and is logged, then returned as an error carrying
        // the same message.
        if (orderJobResult.isError) {
            Timber.e(
                orderJobResult.getRequiredError().ensureErrorMessage
            )
            return TaskResult.Error(Exception(orderJobResult.getRequiredError().ensureErrorMessage))
        }
        // Success is returned only when the order update reported no error.
        return TaskResult.Success()
    }
}
