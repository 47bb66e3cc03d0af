/*
 * Declares registration, lookup, update and deletion of network devices. Some calls return a
 * RepositoryResult, while local calls return database models (DBNetworkDevice and its KDS, pay and
 * full variants) or domain device types directly. Several reads are bounded by a Date cut-off, and
 * several are exposed as Flows for KDS devices, new pay devices, the quick-payment cache and
 * devices by POS role. Pay devices carry a quick-payment flag that can be updated locally or
 * through the wrapped variant, and each update returns a pay device list.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.entities.FullNetworkDevice
import io.dradazo.local_comm.domain.entities.NetworkDevice
import io.dradazo.local_comm.domain.entities.QuickPaymentsCached
import io.dradazo.local_comm.domain.requests.CreateKdsNetworkDeviceData
import io.dradazo.local_comm.domain.requests.CreatePayNetworkDeviceData
import io.dradazo.local_comm.domain.requests.KdsNetworkDevice
import io.dradazo.local_comm.domain.requests.NetworkDeviceData
import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.parrot_pos.database.models.DBFullNetworkDevice
import io.dradazo.parrot_pos.database.models.DBKdsNetworkDevice
import io.dradazo.parrot_pos.database.models.DBNetworkDevice
import io.dradazo.parrot_pos.database.models.DBPayNetworkDevice
import io.dradazo.parrot_pos.domain.diagnostic.HealthCheckResult
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import kotlinx.coroutines.flow.Flow
import java.util.Date

interface NetworkDeviceRepository {

    suspend fun refresh(): RepositoryResult<Unit>

    suspend fun getNetworkDevices(): RepositoryResult<List<NetworkDevice>>

    suspend fun getFullNetworkDevices(): RepositoryResult<List<FullNetworkDevice>>

    suspend fun createNetworkDevice(
        deviceData: NetworkDeviceData
    ): RepositoryResult<NetworkDevice>

    /**
     * This returns a Flow rather than a suspend result, so callers collect it instead of awaiting
     * a single value.
     */
    fun localGetKdsDevicesFlow(): Flow<List<KdsNetworkDevice>>

    suspend fun localGetRecentPayQuickServiceDevices(
        posId: String,
        recentLimit: Date
    ): List<DBPayNetworkDevice>

    /**
     * The result is nullable here, whereas the terminal-id lookup below is non-null and declares
     * ServerException.NotFound.
     */
    suspend fun localGetPayDeviceBySerialNumber(serialNumber: String): DBPayNetworkDevice?

    @Throws(ServerException.NotFound::class)
    suspend fun localGetPayDeviceByTerminalId(id: String): DBPayNetworkDevice

    /**
     * The three create variants take generic, KDS or pay device data, and each returns a nullable
     * DBNetworkDevice.
     */
    suspend fun localCreateNetworkDevice(deviceData: NetworkDeviceData): DBNetworkDevice?

    suspend fun localCreateKdsNetworkDevice(deviceData: CreateKdsNetworkDeviceData): DBNetworkDevice?

    suspend fun localCreatePayNetworkDevice(deviceData: CreatePayNetworkDeviceData): DBNetworkDevice?

    suspend fun localUpdateRegisteredDevice(
        device: NetworkDevice
    )

    /**
     * Takes the POS id and a serial number and returns no value to the caller.
     */
    suspend fun localCheckPayDeviceQuickPayment(
        posId: String,
        serialNumber: String
    )

    /**
     * The local update identifies the POS by id and name, and it returns the pay device list
     * rather than a single device.
     */
    suspend fun localUpdateShouldReceiveQuickPayment(
        posId: String,
        posName: String,
        serialNumber: String,
        shouldReceiveQuickPayment: Boolean
    ): List<PayNetworkDevice>

    /**
     * recentLimit is a Date cut-off. The same kind of bound is taken by
     * localGetRecentPayQuickServiceDevices, localGetRecentKdsDevices and localGetRecent.
     */
    fun localGetNewPayDevicesFlow(recentLimit: Date): Flow<List<PayNetworkDevice>>

    fun localGetQuickPaymentFromCache(): Flow<QuickPaymentsCached>

    suspend fun localGetRecentKdsDevices(recentLimit: Date): List<DBKdsNetworkDevice>

    /**
     * Unlike localDeletePayNetworkDevice, this local delete wraps its outcome in RepositoryResult.
     */
    suspend fun localDeleteNetworkDevice(
        deviceId: String,
        serialNumber: String
    ): RepositoryResult<Unit>

    /**
     * Compared with the local update, this variant adds enabledForPayment and drops posId and
     * posName.
     */
    suspend fun posUpdateShouldReceiveQuickPayment(
        serialNumber: String,
        shouldReceiveQuickPayment: Boolean,
        enabledForPayment: Boolean
    ): RepositoryResult<List<PayNetworkDevice>>

    suspend fun posGetPayNetworkDevices(): RepositoryResult<List<PayNetworkDevice>>

    suspend fun localGetPayNetworkDevices(): List<PayNetworkDevice>

    /**
     * Takes the same device id and serial number pair as both local delete methods, and it wraps
     * the resulting pay device list.
     */
    suspend fun posDeletePayNetworkDevice(
        deviceId: String,
        serialNumber: String
    ): RepositoryResult<List<PayNetworkDevice>>

    suspend fun localDeletePayNetworkDevice(
        deviceId: String,
        serialNumber: String
    ): List<PayNetworkDevice>

    suspend fun localGetRecent(recentThan: Date): List<DBNetworkDevice>

    /**
     * Takes the main device's IP as a string and returns a HealthCheckResult directly, without a
     * RepositoryResult wrapper.
     */
    suspend fun healthCheckMain(mainIp: String): HealthCheckResult

    suspend fun localGetFullNetworkDevices(): List<DBFullNetworkDevice>

    suspend fun localGetNetworkDevices(): List<DBNetworkDevice>

    /**
     * Returns an Int rather than a RepositoryResult or a device list.
     */
    suspend fun deleteAllKdsDevices(): Int

    suspend fun localGetPOSAvailableDevices(): List<DBNetworkDevice>

    suspend fun localGetAvailableDevices(): List<DBNetworkDevice>

    /**
     * Keyed by a POSRole and returned as a Flow for callers to collect.
     */
    fun localGetDevicesByRol(posRole: POSRole): Flow<List<DBNetworkDevice>>

}
