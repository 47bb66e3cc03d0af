/*
 * Declares moving items between orders and joining orders, both through a RepositoryResult-wrapped
 * call and through a local call that returns database rows.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.requests.CreateOrderData
import io.dradazo.local_comm.domain.requests.JoinOrderRequest
import io.dradazo.local_comm.domain.requests.TransferItemRequest
import io.dradazo.local_comm.domain.requests.UpdateOrderData
import io.dradazo.parrot_pos.database.models.DBOrderFull
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.domain.Order

interface TransferItemRepository {
    suspend fun posTransferItems(transferItemRequest: TransferItemRequest): RepositoryResult<*>
    suspend fun localCreateTransferItem(transferItemRequest: TransferItemRequest)
    suspend fun posJoinOrders(joinOrderRequest: JoinOrderRequest): RepositoryResult<Order>

    @Throws(ServerException.BadRequest::class, ServerException.NotFound::class)
    suspend fun joinOrders(
        user: DBUser,
        authorizedBy: DBUser?,
        productCount: Int,
        total: Int,
        createDestinationOrder: CreateOrderData?,
        updateDestinationOrder: UpdateOrderData?,
        sourceOrdersToUpdate: List<UpdateOrderData>
    ): DBOrderFull?
}
