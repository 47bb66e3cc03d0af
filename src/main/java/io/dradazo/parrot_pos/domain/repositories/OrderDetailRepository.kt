/*
 * Declares suspend calls that load one order as a DBOrderFull, with an optional LockAction
 * defaulting to NONE, and that unlock orders for a given device.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.parrot_pos.database.models.DBOrderFull
import io.dradazo.parrot_pos.domain.order.LockAction

interface OrderDetailRepository {
    suspend fun localOrderDetail(
        orderId: String,
        deviceId: String = "",
        deviceName: String = "",
        lockAction: LockAction = LockAction.NONE
    ): DBOrderFull

    suspend fun localUnlockOrder(deviceId: String = "", deviceName: String = "")
}
