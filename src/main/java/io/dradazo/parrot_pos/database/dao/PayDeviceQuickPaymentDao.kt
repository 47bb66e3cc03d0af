/*
 * Reads and changes rows of pay_device_quick_payment, matched by posId and serialNumber, through
 * Room. Rows are switched off by clearing isEnabled rather than deleted.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.models.DBPayDeviceQuickPayment

@Dao
interface PayDeviceQuickPaymentDao : BaseDao<DBPayDeviceQuickPayment> {
    /**
     * Returns how many rows were switched off, which is 0 when no row matches. A null argument
     * matches nothing, because SQL `= NULL` is never true.
     */
    @Query("UPDATE pay_device_quick_payment SET isEnabled = 0 WHERE posId = :posId AND serialNumber = :serialNumber")
    suspend fun disableQuickPayment(posId: String?, serialNumber: String?): Int

    @Query("SELECT `pay_device_quick_payment`.`serialNumber` AS `serialNumber`, `pay_device_quick_payment`.`posId` AS `posId`, `pay_device_quick_payment`.`posName` AS `posName`, `pay_device_quick_payment`.`isEnabled` AS `isEnabled` FROM pay_device_quick_payment")
    fun getAll(): List<DBPayDeviceQuickPayment>

    /**
     * Only enabled rows are returned. If several enabled rows share the posId, LIMIT 1 returns one
     * of them with no defined order. Returns null when there is none.
     */
    @Query("SELECT * FROM pay_device_quick_payment WHERE posId = :posId AND isEnabled = 1 LIMIT 1")
    suspend fun getPayDeviceQuickPayment(posId: String?): DBPayDeviceQuickPayment?
}
