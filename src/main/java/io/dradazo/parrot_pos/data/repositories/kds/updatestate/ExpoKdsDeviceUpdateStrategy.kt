/*
 * Updates a command's state for expo displays by reading the command's items through the item DAO
 * and writing through the command DAO. After a single item changes, it hands off to the DAO only
 * when every other item is already finished. When asked to refresh, it always writes, with a
 * completion date only if all items are finished.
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
import io.dradazo.parrot_pos.database.models.kds.DBOrderKdsState

import java.util.Date

class ExpoKdsDeviceUpdateStrategy @AssistedInject constructor(
    private val kdsOrderItemDao: KdsOrderItemDao,
    private val kdsOrderCommandDao: KdsOrderCommandDao,
    deviceDao: KdsDeviceDao,
    private val dateManager: DateManager
) : BaseKdsUpdateStrategy(deviceDao),
    KdsDeviceUpdateStrategy {

    @AssistedFactory
    interface Factory {
        fun create(): ExpoKdsDeviceUpdateStrategy
    }

    override suspend fun updateAfterItemStateUpdate(
        commandId: String,
        orderItemId: String,
        editionDate: Date,
        finishedAtDate: Date?
    ) {

        // Local set holding the same two states as the inherited property; it shadows that
        // property inside this method.
        val finishedStates = setOf(
            DBOrderKdsState.ITEM_FINISHED_KDS,
            DBOrderKdsState.ITEM_FINISHED_KDS_EXPO
        )


        val allItems = kdsOrderItemDao.findKdsItemsByCommandId(commandId)
        // Dropping the changed item means its own state is not checked here. For example, with A
        // finished and B cooking, updating B leaves [A], which passes; an empty list also passes.
        val otherItems = allItems.filter { it.orderItemId != orderItemId }

        val found = otherItems.all { it.kdsState in finishedStates }
        if (!found) {
            // Certains items ne sont pas encore terminés, on ne peut pas terminer la commande
            return
        }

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
        val allItemsFinished = kdsOrderItemDao.findKdsItemsByCommandId(commandId).all {
            finishedStates.contains(it.kdsState)
        }

        // The state is still written when items remain open, with a null completion date in that
        // case.
        val completedAt = if (!allItemsFinished) null else {
            dateManager.currentDate.also {}
        }
        kdsOrderCommandDao.updateState(
            commandId, editionDate, syncStateCommands, completedAt
        )
    }
}
