/*
 * Sync data source for DBKdsCommand that inserts commands and fetches them for one order id or for
 * a list of order ids.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.kds.DBKdsCommand

interface KdsCommandDataSource : SyncDataSource<DBKdsCommand> {
    suspend fun getCommandsByOrderId(orderId: String): List<DBKdsCommand>

    suspend fun insertCommands(commands: List<DBKdsCommand>)

    /**
     * List counterpart of getCommandsByOrderId, declared under a different name.
     */
    suspend fun getKdsCommandsByOrderId(orderId: List<String>): List<DBKdsCommand>


}
