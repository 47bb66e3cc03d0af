/*
 * Declares store-scoped operations on orders: force-closing, fetching a delivery code, and voiding
 * provider orders. Every result is wrapped in a RepositoryResult.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult

interface OrderSyncRepository {
    suspend fun forceClose(orderId: String, storeId: String): RepositoryResult<*>

    /**
     * The batch close takes two separate lists of ids, parrotUuids and otherUuids.
     */
    suspend fun forceCloseProviderOrdersById(
        storeId: String,
        parrotUuids: List<String>,
        otherUuids: List<String>
    ): RepositoryResult<*>

    suspend fun getDeliveryCode(orderId: String, storeId: String): RepositoryResult<String>

    suspend fun voidProviderOrder(
        orderId: String,
        storeId: String,
        reason: String,
        reasonDetail: String?,
        authorizedById: String?
    ): RepositoryResult<*>
}
