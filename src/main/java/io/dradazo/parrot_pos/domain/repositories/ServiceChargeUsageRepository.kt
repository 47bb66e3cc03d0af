/*
 * Declares how service charge usages, held as database rows, are created, filtered by applied-to
 * ids and cancelled per order.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.local_comm.domain.requests.ServiceChargeUsageData
import io.dradazo.parrot_pos.database.models.DBServiceChargeUsage
import io.dradazo.parrot_pos.database.models.DBUser

interface ServiceChargeUsageRepository {
    /**
     * The vararg form takes rows that are already built and returns them as a list.
     */
    suspend fun localCreateServiceCharge(vararg serviceChargeUsages: DBServiceChargeUsage): List<DBServiceChargeUsage>
    suspend fun localFilterByAppliedToIds(appliedToIds: List<String>): List<DBServiceChargeUsage>
    /**
     * This overload builds a single usage from the acting user, an optional authorizer, an order
     * id and request data, and returns one row.
     */
    suspend fun localCreateServiceCharge(
        user: DBUser,
        authorizedBy: DBUser?,
        orderId: String,
        createServiceChargeUsageData: ServiceChargeUsageData,
        recalculateOrderTotal: Boolean,
        saveInDB: Boolean
    ): DBServiceChargeUsage
    /**
     * Reports the outcome of cancelling every charge on the order as a Boolean.
     */
    suspend fun localCancelAllChargesByOrderId(orderId: String): Boolean
}
