/*
 * Configures the shared base KDS request handler for a regular kitchen display by supplying which
 * item states count as finished and which count as open; all data access goes through the base
 * class, which receives every constructor dependency.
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

class KdsCommonDeviceRequestHandler @AssistedInject constructor(
    multiCashierDataSource: MultiCashierDataSource,
    kdsOrderCommandDao: KdsOrderCommandDao,
    kdsOrderItemDao: KdsOrderItemDao,
    orderItemDao: OrderItemDao,
    loggerManager: LoggerManager,
    dateManager: DateManager,
) : BaseKdsDeviceRequestHandler(multiCashierDataSource, kdsOrderCommandDao, kdsOrderItemDao, orderItemDao, loggerManager, dateManager) {

    /**
     * This assisted factory has no assisted parameters, so Dagger supplies every constructor
     * argument and each create() call returns a new handler.
     */
    @AssistedFactory
    interface Factory {
        fun create(): KdsCommonDeviceRequestHandler
    }

    /**
     * KDS Common: items finished by Expo or by KDS count as finished
     */
    override val finishedCommandStates = listOf(
        DBOrderKdsState.ITEM_FINISHED_KDS_EXPO,
        DBOrderKdsState.ITEM_FINISHED_KDS
    )

    /**
     * A custom getter builds a new list on every read, whereas finishedCommandStates is stored
     * once. ITEM_FINISHED_KDS is missing here because this handler lists it as finished. Cancelled
     * and error states stay open.
     */
    override val openCommandsStates: List<DBOrderKdsState> get() = listOf(
            DBOrderKdsState.ITEM_CREATED_POS,
            DBOrderKdsState.IN_PREPARATION_KDS,
            DBOrderKdsState.ITEM_UPDATED_POS,
            DBOrderKdsState.ITEM_CANCELLED_IN_POS,
            DBOrderKdsState.ITEM_ERROR_IN_SENDING_KDS,
        DBOrderKdsState.ITEM_ERROR_IN_SENDING_POS
        )
}
