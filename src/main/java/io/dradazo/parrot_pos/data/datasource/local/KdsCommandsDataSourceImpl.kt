/*
 * Local store for KDS commands that reads commands by one or several order ids and inserts them
 * through KdsOrderCommandDao. The same DAO is handed to the SyncDataSourceImpl base as its sync
 * DAO.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao
import io.dradazo.parrot_pos.database.models.kds.DBKdsCommand
import io.dradazo.parrot_pos.domain.datasource.local.KdsCommandDataSource
import io.dradazo.parrot_pos.domain.sync.SyncState

class KdsCommandsDataSourceImpl(
    private val orderCommandDao: KdsOrderCommandDao,
) : SyncDataSourceImpl<DBKdsCommand>(
    syncDao = orderCommandDao,
),KdsCommandDataSource {

    override suspend fun getCommandsByOrderId(orderId: String): List<DBKdsCommand> {
        return orderCommandDao.findCommandsByOrderId(orderId)
    }

    override suspend fun getKdsCommandsByOrderId(orderId: List<String>): List<DBKdsCommand> {
        return orderCommandDao.findCommandsByOrderIds(orderId)
    }

    override suspend fun insertCommands(commands: List<DBKdsCommand>) {
        orderCommandDao.insertAll(commands)
    }

    /**
     * Always reports the fixed SyncKdsCommands state, whatever is stored.
     */
    override fun getSyncState(): SyncState {
       return SyncState.SyncKdsCommands
    }

}
