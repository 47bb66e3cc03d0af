/*
 * Declares KDS record upkeep for an order: suspending notifications keyed by orderId, plus record
 * create and update calls, none of which returns a value.
 */
package io.dradazo.parrot_pos.domain.repositories.kds

import io.dradazo.parrot_pos.database.models.DBOrderItem

interface KdsOrderItemRepository {

    /**
     * The only non-suspending member here, and cashierId may be null.
     */
    fun updateCashierIdIfRequired(orderId: String, cashierId: String?)

    suspend fun localNotifyOrderVoided(orderId: String)

    suspend fun localNotifyOrderProviderVoided(orderId: String)

    suspend fun localNotifyOrderMetadataChanged(orderId: String)

    /**
     * Takes both the old and new item lists, and a nullable cashierSessionId, unlike create where
     * the session id is required.
     */
    suspend fun localUpdateKdsRecord(
        cashierSessionId: String?,
        orderId: String,
        oldOrderItems: List<DBOrderItem>,
        newOrderItems: List<DBOrderItem>
    )

    /**
     * creationSource defaults to null but sits before orderItems, so a caller that omits it must
     * pass the later arguments by name.
     */
    suspend fun localCreateKdsRecord(
        cashierSessionId: String,
        orderId: String,
        creationSource: String? = null,
        orderItems: List<DBOrderItem>,
        createNewCommand: Boolean
    )

}
