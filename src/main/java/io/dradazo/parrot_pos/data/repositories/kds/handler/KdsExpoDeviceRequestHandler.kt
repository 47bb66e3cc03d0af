/*
 * Configures the shared base KDS request handler for an expo display, where an item finished at a
 * kitchen station still counts as open until Expo finishes it.
 */
package io.dradazo.parrot_pos.data.repositories.kds.handler

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dradazo.core.managers.DateManager
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao
import io.dradazo.parrot_pos.database.dao.OrderItemDao
import io.dradazo.parrot_pos.database.models.kds.DBOrderKdsState
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource

class KdsExpoDeviceRequestHandler @AssistedInject constructor(
    multiCashierDataSource: MultiCashierDataSource,
    kdsOrderCommandDao: KdsOrderCommandDao,
    kdsOrderItemDao: KdsOrderItemDao,
    orderItemDao: OrderItemDao,
    loggerManager: LoggerManager,
    dateManager: DateManager,
) : BaseKdsDeviceRequestHandler(multiCashierDataSource, kdsOrderCommandDao, kdsOrderItemDao, orderItemDao, loggerManager, dateManager) {

    /**
     * No assisted parameters here, so each create() call returns a new handler with every
     * dependency injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(): KdsExpoDeviceRequestHandler
    }

    /**
     * KDS Expo: only items finished by Expo count as finished; ITEM_FINISHED_KDS stays open
     */
    override val finishedCommandStates = listOf(
        DBOrderKdsState.ITEM_FINISHED_KDS_EXPO,
    )

    /**
     * This list holds every open state of the common handler plus ITEM_FINISHED_KDS, which the
     * common handler treats as finished. The getter rebuilds the list on each read.
     */
    override val openCommandsStates: List<DBOrderKdsState> get() = listOf(
            DBOrderKdsState.ITEM_CREATED_POS,
            DBOrderKdsState.IN_PREPARATION_KDS,
            DBOrderKdsState.ITEM_UPDATED_POS,
            DBOrderKdsState.ITEM_ERROR_IN_SENDING_KDS,
            DBOrderKdsState.ITEM_CANCELLED_IN_POS,
            DBOrderKdsState.ITEM_FINISHED_KDS,
            DBOrderKdsState.ITEM_ERROR_IN_SENDING_POS
    )
}
