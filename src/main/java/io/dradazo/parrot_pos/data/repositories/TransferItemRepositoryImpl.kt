/*
 * Handles order joins and item transfers in two ways. Locally, it creates or updates a destination
 * order, closes each source order and saves a transfer record. Remotely, it sends join and
 * transfer requests to ParrotLocalApiService through NetworkInteractor.safeApiCall and turns the
 * response into a RepositoryResult. joinOrders writes all order changes before it calls
 * localCreateTransferItem. The remote methods use neither the DAO nor OrderLocalRepository.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.requests.CreateOrderData
import io.dradazo.local_comm.domain.requests.JoinOrderRequest
import io.dradazo.local_comm.domain.requests.TransferItemRequest
import io.dradazo.local_comm.domain.requests.UpdateOrderData
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.TransferItemDao
import io.dradazo.parrot_pos.database.models.DBOrderFull
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository
import io.dradazo.parrot_pos.domain.repositories.TransferItemRepository
import io.dradazo.parrot_pos.mappers.database.mapDBTransferItem
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.parrot_pos.mappers.domain.mapOrder

class TransferItemRepositoryImpl(
    private val parrotLocalApiService: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val transferItemDao: TransferItemDao,
    private val orderLocalRepository: OrderLocalRepository,
    private val dateManager: DateManager
) : TransferItemRepository {

    @Throws(ServerException.BadRequest::class, ServerException.NotFound::class)
    override suspend fun joinOrders(
        user: DBUser,
        authorizedBy: DBUser?,
        productCount: Int,
        total: Int,
        createDestinationOrder: CreateOrderData?,
        updateDestinationOrder: UpdateOrderData?,
        sourceOrdersToUpdate: List<UpdateOrderData>
    ): DBOrderFull {

        // Falls back to updating the existing destination order when no new one was created
        val dbOrderFull: DBOrderFull = createDestinationOrder?.let {
            // The create payload is tried first and the new order is tagged "TRANSFER". The update
            // payload is used only when createDestinationOrder is null.
            orderLocalRepository.localCreate(authorizedBy, it, "TRANSFER")
        } ?: if (updateDestinationOrder != null) {
            orderLocalRepository.localUpdate(
                authorizedBy, updateDestinationOrder
            )
        } else {
            // If both destination payloads are null, this throws before any source order or
            // transfer item is written.
            throw ServerException.NotFound(
                "Order Not Found",
                "order.not_found"
            )
        }


        // Source orders are handled one at a time, in list order. Each gets its update first and
        // is then set to "FINISHED". An empty list changes only the destination order.
        sourceOrdersToUpdate.forEach {
            orderLocalRepository.localUpdate(
                authorizedBy,
                it
            )
            orderLocalRepository.localUpdateState(
                user, authorizedBy, it.orderId,
                "FINISHED", null, null
            )
        }

        // A null cashierId on the destination order becomes an empty string through orEmpty.
        val cashierId = dbOrderFull.order.cashierId.orEmpty()

        localCreateTransferItem(
            TransferItemRequest(
                cashierId,
                user.id,
                user.getFullName(),
                productCount,
                total,
            )
        )
        return dbOrderFull
    }

    override suspend fun localCreateTransferItem(transferItemRequest: TransferItemRequest) {
        // The two dates come from separate getCurrentDate calls, so each is read on its own.
        val transferItem = transferItemRequest.mapDBTransferItem(
            dateManager.getCurrentDate(),
            dateManager.getCurrentDate()
        )
        transferItemDao.insert(transferItem)
    }

    override suspend fun posJoinOrders(
        joinOrderRequest: JoinOrderRequest
    ): RepositoryResult<Order> {
        val networkInteractorResult = networkInteractor.safeApiCall {
            parrotLocalApiService.joinOrders(
                joinOrderRequest
            )
        }

        // Only non-null response data counts as success here. It is mapped to a domain Order with
        // mapOrder.
        networkInteractorResult.result?.data?.let {
            return RepositoryResult(
                it.mapOrder()
            )
        }


        // Any other outcome ends here, with requiredError turned into an error RepositoryResult.
        return networkInteractorResult.requiredError.mapErrorRepositoryResult()
    }

    override suspend fun posTransferItems(transferItemRequest: TransferItemRequest): RepositoryResult<Nothing> {
        val networkInteractorResult = networkInteractor.safeApiCall {
            parrotLocalApiService.createTransferItem(transferItemRequest)
        }

        // Any non-null result counts as success, even one without data. An empty RepositoryResult
        // is returned.
        if (networkInteractorResult.result != null) {
            return RepositoryResult()
        }


        return networkInteractorResult.requiredError.mapErrorRepositoryResult()
    }
}
