/*
 * Room queries over the network_device table, which holds the other devices on the network with
 * their serial number, role, address, status and timestamps. Reads return plain rows, a Flow that
 * emits again whenever the table changes, or full devices built inside one transaction. Writes
 * delete rows by device id or by serial number and update a device's name, address and update
 * time. Role filters compare the stored posRole text, so the default arguments pass POSRole names
 * such as MAIN and SECONDARY. All methods block except getAllFullNetworkDevices, which suspends,
 * and the Flow query.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.dradazo.parrot_pos.database.models.DBFullNetworkDevice
import io.dradazo.parrot_pos.database.models.DBNetworkDevice
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface NetworkDeviceDao : BaseDao<DBNetworkDevice> {
    /**
     * Returns how many rows were deleted; a null id deletes nothing, because SQL equality with
     * NULL is never true.
     */
    @Query("DELETE FROM network_device WHERE deviceId = :deviceId")
    fun deleteDeviceNetwork(deviceId: String?): Int

    /**
     * Only PAY and KDS rows go, so a MAIN or SECONDARY device that shares the serial number is
     * kept.
     */
    @Query("DELETE FROM network_device WHERE (posRole = 'PAY' OR posRole = 'KDS') and serialNumber = :serialNumber")
    fun deleteDeviceNetworkBySerialNumber(serialNumber: String?): Int

    /**
     * Both bounds are inclusive, and each role in the list becomes its own bound placeholder
     * inside IN.
     */
    @Query("SELECT * FROM network_device WHERE posRole in (:posRoles) AND updatedAt >= :updatedAt")
    fun filterByUpdatedAtGTE(updatedAt: Date, posRoles: List<String> = listOf(POSRole.MAIN.name, POSRole.SECONDARY.name)): List<DBNetworkDevice>

    @Query("SELECT `network_device`.`deviceId` AS `deviceId`, `network_device`.`serialNumber` AS `serialNumber`, `network_device`.`posName` AS `posName`, `network_device`.`posRole` AS `posRole`, `network_device`.`ipAddress` AS `ipAddress`, `network_device`.`port` AS `port`, `network_device`.`createdAt` AS `createdAt`, `network_device`.`updatedAt` AS `updatedAt`, `network_device`.`status` AS `status`, `network_device`.`isFirstSync` AS `isFirstSync` FROM network_device ORDER BY createdAt DESC")
    fun getAll(): List<DBNetworkDevice>

    @Transaction
    @Query("SELECT `network_device`.`deviceId` AS `deviceId`, `network_device`.`serialNumber` AS `serialNumber`, `network_device`.`posName` AS `posName`, `network_device`.`posRole` AS `posRole`, `network_device`.`ipAddress` AS `ipAddress`, `network_device`.`port` AS `port`, `network_device`.`createdAt` AS `createdAt`, `network_device`.`updatedAt` AS `updatedAt`, `network_device`.`status` AS `status`, `network_device`.`isFirstSync` AS `isFirstSync` FROM network_device")
    suspend fun getAllFullNetworkDevices(): List<DBFullNetworkDevice>

    @Query("SELECT `network_device`.`deviceId` AS `deviceId`, `network_device`.`serialNumber` AS `serialNumber`, `network_device`.`posName` AS `posName`, `network_device`.`posRole` AS `posRole`, `network_device`.`ipAddress` AS `ipAddress`, `network_device`.`port` AS `port`, `network_device`.`createdAt` AS `createdAt`, `network_device`.`updatedAt` AS `updatedAt`, `network_device`.`status` AS `status`, `network_device`.`isFirstSync` AS `isFirstSync` FROM network_device WHERE status = 'AVAILABLE'")
    fun getAvailableDevices(): List<DBNetworkDevice>

    /**
     * Counts rows with a non-null deviceId.
     */
    @Query("SELECT COUNT(deviceId) FROM network_device")
    fun getCount(): Int

    /**
     * Room keeps only the first row, so if several rows share an id, the most recently updated one
     * is returned; null when none match.
     */
    @Query("SELECT * FROM network_device WHERE deviceId = :deviceId ORDER BY updatedAt DESC")
    fun getDevice(deviceId: String?): DBNetworkDevice?

    @Query("SELECT * FROM network_device WHERE posRole = :posRole ORDER BY updatedAt DESC")
    fun getDevicesByRole(posRole: String? = POSRole.SECONDARY.name): List<DBNetworkDevice>

    /**
     * The Flow emits again after any write to network_device; unlike getDevicesByRole it sorts by
     * creation time.
     */
    @Query("SELECT * FROM network_device WHERE posRole = :posRole ORDER BY createdAt DESC")
    fun getDevicesByRoleFlow(posRole: String?): Flow<List<DBNetworkDevice>>

    /**
     * Keeps rows of the role updated at or after minUpdatedAt, newest first; the role defaults to
     * SECONDARY.
     */
    @Query("SELECT * FROM network_device WHERE posRole = :role AND updatedAt >= :minUpdatedAt ORDER BY updatedAt DESC")
    fun getDevicesToBroadcast(role: POSRole = POSRole.SECONDARY, minUpdatedAt: Long): List<DBNetworkDevice>

    /**
     * Returns the first KDS row with that serial, or null.
     */
    @Query("SELECT * FROM network_device WHERE posRole = 'KDS' and serialNumber = :serialNumber")
    fun getKdsDeviceBySerial(serialNumber: String?): DBNetworkDevice?

    @Query("SELECT * FROM network_device WHERE status = 'AVAILABLE' AND posRole in (:posRoles)")
    fun getPOSAvailableDevices(posRoles: List<String> = listOf(POSRole.MAIN.name, POSRole.SECONDARY.name)): List<DBNetworkDevice>

    /**
     * Returns the first PAY row with that serial, or null.
     */
    @Query("SELECT * FROM network_device WHERE posRole = 'PAY' and serialNumber = :serialNumber")
    fun getPayDeviceBySerial(serialNumber: String?): DBNetworkDevice?

    @Query("UPDATE network_device SET posName = :posName, ipAddress = :ipAddress, updatedAt = :updatedAt WHERE deviceId = :deviceId")
    fun updateDeviceNetwork(deviceId: String?, posName: String?, ipAddress: String?, updatedAt: Date)
}
