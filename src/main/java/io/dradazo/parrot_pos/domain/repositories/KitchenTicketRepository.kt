/*
 * Declares kitchen ticket reads and creation for an order. getKitchenTickets and posKitchenTicket
 * wrap their outcome in RepositoryResult, while the local variants return the ticket list directly
 * or return nothing. Both creation paths take the same KitchenTicketRequest.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.KitchenTicket
import io.dradazo.local_comm.domain.requests.KitchenTicketRequest

interface KitchenTicketRepository {

    suspend fun getKitchenTickets(orderId: String): RepositoryResult<List<KitchenTicket>>

    suspend fun localGetKitchenTickets(orderId: String): List<KitchenTicket>

    suspend fun localCreateKitchenTicket(kitchenTicketRequest: KitchenTicketRequest)

    suspend fun posKitchenTicket(kitchenTicketRequest: KitchenTicketRequest): RepositoryResult<Unit>

}
