/*
 * Room DAO for kitchen display devices: queries filter network_device rows by posRole, defaulting
 * to the KDS role name, and read per-device details from kds_device keyed by deviceId.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.dradazo.parrot_pos.database.models.DBKdsDevice
import io.dradazo.parrot_pos.database.models.DBKdsNetworkDevice
import java.util.Date
import kotlinx.coroutines.flow.Flow
import io.dradazo.parrot_pos.domain.onboarding.POSRole

@Dao
interface KdsDeviceDao : BaseDao<DBKdsDevice> {
    /**
     * Deletes from network_device rather than kds_device and returns the number of rows removed; a
     * null posRole matches nothing, because SQL `= NULL` is never true.
     */
    @Query("DELETE FROM network_device WHERE posRole = :posRole")
    fun deleteAllKDSDevices(posRole: String? = POSRole.KDS.name): Int

    @Query("DELETE FROM network_device WHERE serialNumber = :serialNumber")
    fun deleteKdsDeviceBySerialNumber(serialNumber: String?): Int

    /**
     * The LEFT JOIN keeps network devices with no kds_device row, and the date bound is inclusive,
     * so a device updated exactly at `date` is returned.
     */
    @Transaction
    @Query("SELECT * FROM network_device networkDevice LEFT JOIN kds_device kdsDevice on networkDevice.deviceId = kdsDevice.deviceId WHERE networkDevice.posRole = :posRole AND networkDevice.updatedAt >= :date ORDER BY updatedAt DESC")
    fun filterByKdsUpdatedAt(date: Date, posRole: String? = POSRole.KDS.name): List<DBKdsNetworkDevice>

    /**
     * COUNT(deviceId) skips rows whose deviceId is null.
     */
    @Transaction
    @Query("SELECT COUNT(deviceId) FROM kds_device WHERE isExpo = 1")
    fun getExpoDeviceCount(): Int

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM kds_device WHERE deviceId = :deviceId")
    fun getKdsDevice(deviceId: String?): DBKdsDevice?

    @Query("SELECT * FROM kds_device WHERE serialNumber = :serialNumber")
    fun getKdsDeviceBySerialNumber(serialNumber: String?): DBKdsDevice?

    @Transaction
    @Query("SELECT * FROM network_device WHERE posRole = :posRole ORDER BY createdAt DESC")
    fun getKdsNetworkDevicesFlow(posRole: String? = POSRole.KDS.name): Flow<List<DBKdsNetworkDevice>>
}
