/*
 * Extends the kitchen-ticket sync contract with a batch save whose success is wrapped in
 * LocalResult.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.DBKitchenTicket

interface KitchenTicketDataSource : SyncDataSource<DBKitchenTicket>{
    suspend fun saveKitchenTicket(kitchenTickets: List<DBKitchenTicket>): LocalResult<Boolean>
}
