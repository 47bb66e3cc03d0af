/*
 * Stores kitchen tickets locally, tagged SyncKitchenTicket, with sync behaviour inherited from
 * SyncDataSourceImpl on the same DAO, and adds a batch save.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.KitchenTicketDao
import io.dradazo.parrot_pos.database.models.DBKitchenTicket
import io.dradazo.parrot_pos.domain.datasource.local.KitchenTicketDataSource
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import io.dradazo.parrot_pos.domain.sync.SyncState

internal class KitchenTicketDataSourceImpl(
    private val kitchenTicketDao: KitchenTicketDao
) : SyncDataSourceImpl<DBKitchenTicket>(kitchenTicketDao), KitchenTicketDataSource {
    override fun getSyncState(): SyncState = SyncState.SyncKitchenTicket

    override suspend fun saveKitchenTicket(kitchenTickets: List<DBKitchenTicket>): LocalResult<Boolean> {
        // The block returns true once insertAll finishes, and safeCall turns that into the
        // LocalResult returned here.
        return safeCall {
            kitchenTicketDao.insertAll(kitchenTickets)
            true
        }
    }
}
