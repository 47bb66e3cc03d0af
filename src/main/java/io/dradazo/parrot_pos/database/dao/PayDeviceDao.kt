/*
 * Room access to pay_device rows and to network_device rows joined with their pay_device, found by
 * device id, serial number, terminal id or POS role. Most network queries default posRole to the
 * name of POSRole.PAY and run under @Transaction.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.dradazo.parrot_pos.database.models.DBPayDevice
import io.dradazo.parrot_pos.database.models.DBPayNetworkDevice
import java.util.Date
import kotlinx.coroutines.flow.Flow
import io.dradazo.parrot_pos.domain.onboarding.POSRole

@Dao
interface PayDeviceDao : BaseDao<DBPayDevice> {
    /**
     * Deletes network_device rows by serial number and returns the count removed; null matches
     * nothing.
     */
    @Query("DELETE FROM network_device WHERE serialNumber = :serialNumber")
    fun deletePayDeviceBySerialNumber(serialNumber: String?): Int

    @Query("SELECT * FROM pay_device WHERE deviceId = :deviceId")
    fun getPayDevice(deviceId: String?): DBPayDevice?

    @Query("UPDATE pay_device SET shouldReceiveQuickPayment = :shouldReceiveQuickPayment WHERE deviceId = :deviceId")
    fun updateShouldReceiveQuickPaymentByDeviceId(deviceId: String?, shouldReceiveQuickPayment: Boolean)

    /**
     * Sets the flag to 1 on rows with this deviceId and 0 on every other row: with devices A, B
     * and C and B passed, only B stays set, and null clears all, since = NULL is never true.
     */
    @Query("UPDATE pay_device SET shouldReceiveQuickPayment = CASE WHEN deviceId = :deviceId THEN 1 ELSE 0 END")
    fun updateShouldReceiveQuickPaymentForAllDevices(deviceId: String?)

    @Query("SELECT * FROM pay_device WHERE serialNumber = :serialNumber")
    fun getPayDeviceBySerialNumber(serialNumber: String?): DBPayDevice?

    @Transaction
    @Query("SELECT * FROM network_device networkDevice LEFT JOIN pay_device payDevice on networkDevice.deviceId = payDevice.deviceId WHERE networkDevice.posRole = :posRole AND payDevice.serialNumber = :serialNumber ORDER BY updatedAt DESC")
    fun getPayNetworkDeviceBySerialNumber(serialNumber: String?, posRole: String? = POSRole.PAY.name): DBPayNetworkDevice?

    @Transaction
    @Query("SELECT * FROM network_device networkDevice LEFT JOIN pay_device payDevice on networkDevice.deviceId = payDevice.deviceId WHERE networkDevice.posRole = :posRole AND payDevice.terminalId = :terminalId ORDER BY updatedAt DESC")
    fun getPayNetworkDeviceByTerminalId(terminalId: String?, posRole: String? = POSRole.PAY.name): DBPayNetworkDevice?

    @Transaction
    @Query("SELECT * FROM network_device WHERE posRole = :posRole ORDER BY createdAt DESC")
    fun getPayNetworkDevices(posRole: String? = POSRole.PAY.name): List<DBPayNetworkDevice>

    /**
     * Same query as getPayNetworkDevices, but as a Flow that re-emits on table changes, and
     * posRole has no default.
     */
    @Transaction
    @Query("SELECT * FROM network_device WHERE posRole = :posRole ORDER BY createdAt DESC")
    fun getPayNetworkDevicesFlow(posRole: String?): Flow<List<DBPayNetworkDevice>>

    /**
     * Filters only by posRole, with no ordering and no createdAt condition.
     */
    @Transaction
    @Query("SELECT * FROM network_device WHERE posRole = :posRole")
    fun filterByCreatedAtFlow(posRole: String? = POSRole.PAY.name): Flow<List<DBPayNetworkDevice>>

    /**
     * The WHERE conditions on payDevice and quickPayment drop rows where either join found
     * nothing, so only devices with isQuickPayment = 1 and an enabled quick-payment row for posId,
     * updated at or after updatedAt, come back, newest first; a null posId returns nothing.
     */
    @Transaction
    @Query("\n        SELECT * FROM network_device networkDevice\n        LEFT JOIN pay_device payDevice\n            ON networkDevice.deviceId = payDevice.deviceId\n        LEFT JOIN pay_device_quick_payment quickPayment\n            ON payDevice.serialNumber = quickPayment.serialNumber\n        WHERE networkDevice.posRole = :posRole\n            AND networkDevice.updatedAt >= :updatedAt\n            AND payDevice.isQuickPayment = 1\n            AND quickPayment.posId = :posId\n            AND quickPayment.isEnabled = 1\n        ORDER BY networkDevice.updatedAt DESC\n        ")
    fun filterByQuickServiceUpdatedAt(posId: String?, updatedAt: Date, posRole: String? = POSRole.PAY.name): List<DBPayNetworkDevice>
}
