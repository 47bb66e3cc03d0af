/*
 * Serves kitchen tickets from two sources: the local API, reached through
 * networkInteractor.safeApiCall, and kitchenTicketDao. The remote methods run the call and then
 * turn a present result into a RepositoryResult, or else map the response's error. The local
 * methods convert a request into a database row on insert, and convert rows back into
 * KitchenTicket on read. The three injected collaborators are the only state the class holds.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.KitchenTicket
import io.dradazo.local_comm.domain.requests.KitchenTicketRequest
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.KitchenTicketDao
import io.dradazo.parrot_pos.domain.repositories.KitchenTicketRepository
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIKitchenTicket
import io.dradazo.parrot_pos.mappers.database.mapDBKitchenTicket
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult

class KitchenTicketRepositoryImpl(
    private val parrotLocalApiService: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val kitchenTicketDao: KitchenTicketDao
) :
    KitchenTicketRepository {
    override suspend fun getKitchenTickets(orderId: String): RepositoryResult<List<KitchenTicket>> {
        val response = networkInteractor.safeApiCall {
            parrotLocalApiService.getKitchenTickets(orderId)
        }
        // A non-null result yields its data list, even when that list is empty; only a null result
        // falls through to the error mapping.
        return response.result?.let {
            RepositoryResult(it.data)
        } ?: mapErrorRepositoryResult(response.requiredError)
    }

    override suspend fun localCreateKitchenTicket(kitchenTicketRequest: KitchenTicketRequest) {
        kitchenTicketDao.insert(kitchenTicketRequest.mapDBKitchenTicket())
    }

    /**
     * Returns an empty list when no rows match orderId; each row is converted independently.
     */
    override suspend fun localGetKitchenTickets(orderId: String): List<KitchenTicket> {
        return kitchenTicketDao.getKitchenTicketsByOrderId(orderId).map { it.mapLocalAPIKitchenTicket() }
    }

    override suspend fun posKitchenTicket(kitchenTicketRequest: KitchenTicketRequest): RepositoryResult<Unit> {
        val response = networkInteractor.safeApiCall {
            parrotLocalApiService.createKitchenTicket(kitchenTicketRequest)
        }
        // Only the presence of a result matters here, since its content is discarded and an empty
        // RepositoryResult signals success.
        return response.result?.let {
            RepositoryResult()
        } ?: mapErrorRepositoryResult(response.requiredError)
    }
}
