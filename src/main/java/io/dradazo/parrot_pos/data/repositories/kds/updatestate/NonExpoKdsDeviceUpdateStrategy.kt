/*
 * Updates a command's state for non-expo displays through the command DAO, using the inherited
 * finished states. Unlike the expo strategy, it does not check the other items after a single item
 * change. On refresh, it writes only once all items are finished.
 */
package io.dradazo.parrot_pos.data.repositories.kds.updatestate

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dradazo.core.managers.DateManager
import io.dradazo.parrot_pos.database.dao.KdsDeviceDao
import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItem

import java.util.Date

class NonExpoKdsDeviceUpdateStrategy @AssistedInject constructor(
    deviceDao: KdsDeviceDao,
    private val kdsOrderItemDao: KdsOrderItemDao,
    private val kdsOrderCommandDao: KdsOrderCommandDao,
    private val dateManager: DateManager
) : BaseKdsUpdateStrategy(deviceDao),
    KdsDeviceUpdateStrategy {

    @AssistedFactory
    interface Factory {
        fun create(): NonExpoKdsDeviceUpdateStrategy
    }

    override suspend fun updateAfterItemStateUpdate(
        commandId: String,
        orderItemId: String,
        editionDate: Date,
        finishedAtDate: Date?
    ) {
        // The DAO receives the finished states as a list and is left to judge the items; this
        // method checks nothing itself.
        kdsOrderCommandDao.updateCommandStateIfAllItemsFinished(
            commandId,
            editionDate,
            finishedAtDate,
            finishedStates.toList(),
        )
    }

    override suspend fun updateCommandStateIfNeeded(
        commandId: String,
        unionKdsItems: Set<DBKdsOrderItem>,
        editionDate: Date,
        syncStateCommands: DBSyncStatus
    ) {
        val completedAt = dateManager.currentDate.also {}
        val allItemsFinished = kdsOrderItemDao.findKdsItemsByCommandId(commandId).all {
            finishedStates.contains(it.kdsState)
        }

        // If any item is unfinished it returns without writing, so neither state nor sync status
        // changes; a command with no items passes the check and is written.
        if (!allItemsFinished) return
        kdsOrderCommandDao.updateState(
            commandId, editionDate, syncStateCommands, completedAt
        )
    }


}
