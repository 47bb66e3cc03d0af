/*
 * Room access to order_lock rows, each tying an order to a device with an expiry: lookup by order,
 * removal by device, and a count of other devices' unexpired locks.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.models.lock.DBOrdersLock
import java.util.Date

@Dao
interface OrdersLockDao : BaseDao<DBOrdersLock> {
    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM order_lock WHERE orderId = :orderId")
    fun getByOrderId(orderId: String): DBOrdersLock?

    @Query("DELETE FROM order_lock WHERE deviceId = :deviceId")
    fun deleteByDeviceId(deviceId: String)

    /**
     * Unexpired locks on these orders held by any device other than deviceId.
     */
    @Query("SELECT COUNT(id) FROM order_lock WHERE orderId IN (:orderIds) AND deviceId != :deviceId AND lockExpiry > :currentDate")
    fun countActiveLocksByOtherDevices(orderIds: List<String>, deviceId: String, currentDate: Date): Int
}
