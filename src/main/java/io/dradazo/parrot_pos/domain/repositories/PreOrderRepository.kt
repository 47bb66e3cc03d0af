/*
 * Fetches a pre-order either by order type, wrapped in a RepositoryResult, or locally by register,
 * user and type id.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.LocalPreOrder
import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder

interface PreOrderRepository {
    suspend fun getPreOrder(orderTypeName: OrderTypeName): RepositoryResult<PreOrder>
    /**
     * The local lookup returns null when no pre-order is produced.
     */
    suspend fun getLocalPreOrder(
        cashRegisterId: String,
        userId: String,
        orderTypeNameId: String
    ): LocalPreOrder?
}
