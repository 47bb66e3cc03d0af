/*
 * Connects the local network API with the on-device database for registered network devices, pay
 * terminals and KDS screens. Remote methods wrap each API call in networkInteractor.safeApiCall.
 * They return the mapped error when the call fails and otherwise unwrap the response data; refresh
 * passes the fetched list to localUpdateRegisteredDevice. The local create methods first match an
 * existing row by device id, then by serial number, and merge or replace it before writing the
 * network row and its pay or KDS row. Quick-payment choices are kept in an in-memory cache, and
 * healthCheckMain probes the server under a timeout once a connected network has a usable IP.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.NetworkErrno
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.entities.FullNetworkDevice
import io.dradazo.local_comm.domain.entities.NetworkDevice
import io.dradazo.local_comm.domain.entities.QuickPaymentsCached
import io.dradazo.local_comm.domain.requests.CreateKdsNetworkDeviceData
import io.dradazo.local_comm.domain.requests.CreatePayNetworkDeviceData
import io.dradazo.local_comm.domain.requests.KdsNetworkDevice
import io.dradazo.local_comm.domain.requests.NetworkDeviceData
import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.local_comm.domain.requests.UpdateNetworkPayDeviceRequest
import io.dradazo.local_comm.network.LocalApiErrorClassifier
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.KdsDeviceDao
import io.dradazo.parrot_pos.database.dao.NetworkDeviceDao
import io.dradazo.parrot_pos.database.dao.PayDeviceDao
import io.dradazo.parrot_pos.database.dao.PayDeviceQuickPaymentDao
import io.dradazo.parrot_pos.database.enum_classes.DBAvailability
import io.dradazo.parrot_pos.database.models.DBFullNetworkDevice
import io.dradazo.parrot_pos.database.models.DBKdsNetworkDevice
import io.dradazo.parrot_pos.database.models.DBNetworkDevice
import io.dradazo.parrot_pos.database.models.DBPayDeviceQuickPayment
import io.dradazo.parrot_pos.database.models.DBPayNetworkDevice
import io.dradazo.parrot_pos.domain.diagnostic.HealthCheckResult
import io.dradazo.parrot_pos.domain.diagnostic.toHealthCheckResult
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.managers.NetworkMonitorManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.hasUsableIp
import io.dradazo.parrot_pos.mappers.database.mapDBNetworkDevice
import io.dradazo.parrot_pos.mappers.database.mapDBPayDevice
import io.dradazo.parrot_pos.mappers.database.mapDbKdsDevice
import io.dradazo.parrot_pos.mappers.database.mapKdsNetworkDevice
import io.dradazo.parrot_pos.mappers.database.mapPayNetworkDevice
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.prefs_storage.MemoryCache

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Only some methods switch to Dispatchers.IO themselves; the others call the DAOs on whatever
 * context the caller is using.
 */
class NetworkDeviceRepositoryImpl(
    internal val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val networkDeviceDao: NetworkDeviceDao,
    private val payDeviceDao: PayDeviceDao,
    private val kdsDeviceDao: KdsDeviceDao,
    private val payDeviceQuickPaymentDao: PayDeviceQuickPaymentDao,
    private val dateManager: DateManager,
    private val posConfigManager: POSConfigManager,
    private val networkMonitorManager: NetworkMonitorManager,
) : NetworkDeviceRepository {

    /**
     * Looks only at the first network whose isConnected is exactly true, so a null flag counts as
     * disconnected; with no connected network, or when that network has no usable IP, the result
     * is false.
     */
    private fun hasLocalIp(): Boolean =
        networkMonitorManager.networks.value.firstOrNull { it.isConnected == true }
            ?.hasUsableIp() ?: false

    /**
     * Turns any throwable from the health probe into a HealthCheckResult, so healthCheckMain
     * reports failures as values instead of rethrowing them.
     */
    internal fun classifyHealthCheckError(t: Throwable): HealthCheckResult =
        LocalApiErrorClassifier.fromThrowable(t).toHealthCheckResult()

    /**
     * Writes through update, so the result for a device that has no local row depends on how the
     * DAO's update handles a missing row.
     */
    override suspend fun localUpdateRegisteredDevice(device: NetworkDevice) {
        withContext(Dispatchers.IO) {
            networkDeviceDao.update(device.mapDBNetworkDevice())
        }
    }

    /**
     * Fetches the registered devices and mirrors each one into the local table, one IO-switched
     * update per device; an empty list gives a success with no writes.
     */
    override suspend fun refresh(): RepositoryResult<Unit> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.getNetworkDevices()
        }
        // Returning here, before any write, leaves the local rows exactly as they were when the
        // fetch fails.
        if (result.isError) {
            return result.requiredError.mapErrorRepositoryResult()
        }
        result.requiredResult.data.forEach {
            localUpdateRegisteredDevice(it)
        }
        return RepositoryResult(Unit)
    }

    /**
     * Makes the same call as refresh but only returns the list, without writing anything locally.
     */
    override suspend fun getNetworkDevices(): RepositoryResult<List<NetworkDevice>> {

        val result = networkInteractor.safeApiCall {
            parrotLocalApi.getNetworkDevices()
        }
        if (result.isError) {
            return result.requiredError.mapErrorRepositoryResult()
        }
        return RepositoryResult(result.requiredResult.data)
    }

    override suspend fun getFullNetworkDevices(): RepositoryResult<List<FullNetworkDevice>> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.getFullNetworkDevices()
        }
        if (result.isError) {
            return result.requiredError.mapErrorRepositoryResult()
        }
        return RepositoryResult(result.requiredResult.data)
    }

    /**
     * The main network settings that come back with the created device are persisted before the
     * device is returned, and only when the call succeeded.
     */
    override suspend fun createNetworkDevice(deviceData: NetworkDeviceData): RepositoryResult<NetworkDevice> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.createNetworkDevice(deviceData)
        }
        if (result.isError) {
            return result.requiredError.mapErrorRepositoryResult()
        }
        val data = result.requiredResult.data
        posConfigManager.saveMainNetworkSettings(data.mainNetworkSettings)
        return RepositoryResult(data.networkDevice)
    }

    override suspend fun posGetPayNetworkDevices(): RepositoryResult<List<PayNetworkDevice>> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.getNetworkPayDevices()
        }
        if (result.isError) {
            return result.requiredError.mapErrorRepositoryResult()
        }
        return RepositoryResult(result.requiredResult.data)
    }

    override suspend fun posDeletePayNetworkDevice(
        deviceId: String, serialNumber: String
    ): RepositoryResult<List<PayNetworkDevice>> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.deletePayNetworkDevice(deviceId, serialNumber)
        }
        // Success is detected by a non-null result rather than by isError; the response carries
        // the pay device list after the delete.
        result.result?.let {
            return RepositoryResult(it.data)
        }
        return result.requiredError.mapErrorRepositoryResult()
    }

    /**
     * The request takes the POS id and name from posConfigManager, while enabledForPayment only
     * goes into the in-memory cache and is not sent.
     */
    override suspend fun posUpdateShouldReceiveQuickPayment(
        serialNumber: String, shouldReceiveQuickPayment: Boolean, enabledForPayment: Boolean
    ): RepositoryResult<List<PayNetworkDevice>> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.updateNetworkPayDevice(
                serialNumber, UpdateNetworkPayDeviceRequest(
                    posId = posConfigManager.getPosId(),
                    posName = posConfigManager.getPOSName(),
                    shouldReceiveQuickPayment = shouldReceiveQuickPayment
                )
            )
        }
        // Cached regardless of the call's outcome.
        quickPaymentsCached.saveValue(
            QuickPaymentsCached(
                serialNumber, enabledForPayment
            )
        )
        if (result.result != null) {
            return RepositoryResult(result.requiredResult.data)
        }
        return result.requiredError.mapErrorRepositoryResult()
    }

    /**
     * Builds the KDS row first: an existing row with this serial gets the new serial, kitchen
     * areas and expo flag; otherwise a fresh row is mapped from deviceData.
     */
    override suspend fun localCreateKdsNetworkDevice(deviceData: CreateKdsNetworkDeviceData): DBNetworkDevice {
        return withContext(Dispatchers.IO) {
            val localKdsDevice =
                kdsDeviceDao.getKdsDeviceBySerialNumber(deviceData.serialNumber)?.copy(
                    serialNumber = deviceData.serialNumber,
                    kitchenAreas = deviceData.kitchenAreas,
                    isExpo = deviceData.isExpo
                ) ?: deviceData.mapDbKdsDevice()
            // Matches by device id first; only when that fails does it fall back to a KDS network
            // row with the same serial.
            var networkDevice = networkDeviceDao.getDevice(deviceData.deviceId)
            if (networkDevice == null) {
                networkDevice =
                    networkDeviceDao.getKdsDeviceBySerial(deviceData.serialNumber)
                // When the fallback finds a row, both the network row and the KDS row for that
                // serial are deleted before the merged copies are inserted below.
                networkDevice?.serialNumber?.let {
                    networkDeviceDao.deleteDeviceNetworkBySerialNumber(it)
                    kdsDeviceDao.deleteKdsDeviceBySerialNumber(it)
                }
            }
            // createdAt is reset only on a first sync. Example: a row created at T0 with firstSync
            // false keeps T0 and gets updatedAt set to now; with firstSync true, both become now.
            val finalNetworkDevice = networkDevice?.let {
                it.copy(
                    serialNumber = deviceData.serialNumber,
                    posName = deviceData.posName,
                    ipAddress = deviceData.ipAddress,
                    port = deviceData.port,
                    updatedAt = dateManager.getCurrentDate(),
                    createdAt = dateManager.getCurrentDate().takeIf { deviceData.firstSync } ?: it.createdAt,
                    isFirstSync = deviceData.firstSync
                )
            } ?: deviceData.mapDBNetworkDevice(
                dateManager.getCurrentDate(),
                dateManager.getCurrentDate()
            )
            // The network row is written before its KDS row, and the network row is what gets
            // returned.
            networkDeviceDao.insert(finalNetworkDevice)
            kdsDeviceDao.insert(localKdsDevice)
            finalNetworkDevice
        }
    }

    /**
     * An existing row keeps its createdAt but is marked AVAILABLE and given the new POS name,
     * role, address and update time; a new device is mapped without explicit dates.
     */
    override suspend fun localCreateNetworkDevice(deviceData: NetworkDeviceData): DBNetworkDevice {
        return withContext(Dispatchers.IO) {
            var savedLocalDevice = networkDeviceDao.getDevice(deviceData.deviceId)?.copy(
                posName = deviceData.posName,
                posRole = deviceData.posRole,
                ipAddress = deviceData.ipAddress,
                port = deviceData.port,
                updatedAt = dateManager.getCurrentDate(),
                status = DBAvailability.AVAILABLE
            ) ?: deviceData.mapDBNetworkDevice()
            // The returned value is the object that was built, not anything produced by insert.
            networkDeviceDao.insert(savedLocalDevice).let { insertResult ->
                savedLocalDevice
            }
        }
    }

    /**
     * Same reconciliation as the KDS variant, but for pay terminals: a new pay row is mapped with
     * false, and both rows are written with upsert.
     */
    override suspend fun localCreatePayNetworkDevice(deviceData: CreatePayNetworkDeviceData): DBNetworkDevice {
        return withContext(Dispatchers.IO) {
            val localPayDevice =
                payDeviceDao.getPayDeviceBySerialNumber(deviceData.serialNumber)?.copy(
                    terminalId = deviceData.terminalId,
                    serialNumber = deviceData.serialNumber,
                    serviceAreaId = deviceData.serviceAreaId,
                    isQuickPayment = deviceData.isQuickPayment
                ) ?: deviceData.mapDBPayDevice(false)
            var networkDevice = networkDeviceDao.getDevice(deviceData.deviceId)
            if (networkDevice == null) {
                networkDevice =
                    networkDeviceDao.getPayDeviceBySerial(deviceData.serialNumber)
                networkDevice?.serialNumber?.let {
                    networkDeviceDao.deleteDeviceNetworkBySerialNumber(it)
                    payDeviceDao.deletePayDeviceBySerialNumber(it)
                }
            }
            // Reading the clock once keeps createdAt and updatedAt identical on a first sync of a
            // known device.
            val now = dateManager.getCurrentDate()
            val finalNetworkDevice = networkDevice?.let {
                it.copy(
                    serialNumber = deviceData.serialNumber,
                    posName = deviceData.posName,
                    ipAddress = deviceData.ipAddress,
                    port = deviceData.port,
                    createdAt = if (deviceData.firstSync) now else it.createdAt,
                    updatedAt = now,
                    isFirstSync = deviceData.firstSync
                )
            } ?: deviceData.mapDBNetworkDevice(
                dateManager.getCurrentDate(), dateManager.getCurrentDate()
            )

            networkDeviceDao.upsert(finalNetworkDevice)
            payDeviceDao.upsert(localPayDevice)

            finalNetworkDevice
        }
    }

    /**
     * Sorts by status in DBAvailability declaration order, then newest updatedAt first. Example:
     * two rows with the same status, updated at 10:00 and 11:00, come back with the 11:00 row
     * first.
     */
    override suspend fun localGetAvailableDevices(): List<DBNetworkDevice> {

        return networkDeviceDao.getAvailableDevices()
            .sortedWith(compareBy<DBNetworkDevice> { it.status }.thenByDescending { it.updatedAt })
    }

    /**
     * Uses the same ordering as localGetAvailableDevices, applied to the POS-only query.
     */
    override suspend fun localGetPOSAvailableDevices(): List<DBNetworkDevice> {

        return networkDeviceDao.getPOSAvailableDevices()
            .sortedWith(compareBy<DBNetworkDevice> { it.status }.thenByDescending { it.updatedAt })
    }

    override suspend fun localGetNetworkDevices(): List<DBNetworkDevice> {
        return withContext(Dispatchers.IO) {
            networkDeviceDao.getAll()
        }
    }

    override suspend fun localGetFullNetworkDevices(): List<DBFullNetworkDevice> {
        return withContext(Dispatchers.IO) {
            networkDeviceDao.getAllFullNetworkDevices()
        }
    }

    /**
     * Enabling upserts a row marked true for this POS and serial; disabling delegates to
     * disableQuickPayment for that pair.
     */
    override suspend fun localUpdateShouldReceiveQuickPayment(
        posId: String,
        posName: String,
        serialNumber: String,
        shouldReceiveQuickPayment: Boolean
    ): List<PayNetworkDevice> {
        if (shouldReceiveQuickPayment) {
            payDeviceQuickPaymentDao.upsert(
                DBPayDeviceQuickPayment(
                    serialNumber, posId, posName, true
                )
            )
        } else {
            payDeviceQuickPaymentDao.disableQuickPayment(posId, serialNumber)
        }
        // Returns the whole pay device list after the change, dropping entries whose mapping
        // yields null.
        return payDeviceDao.getPayNetworkDevices().mapNotNull { it.mapPayNetworkDevice() }
    }

    /**
     * Deletes the row found by device id when there is one; the result is an empty success either
     * way.
     */
    override suspend fun localDeleteNetworkDevice(
        deviceId: String, serialNumber: String
    ): RepositoryResult<Unit> {
        return networkDeviceDao.getDevice(deviceId)?.let {
            networkDeviceDao.delete(it)
        }.let {
            RepositoryResult()
        }
    }

    override suspend fun localDeletePayNetworkDevice(
        deviceId: String, serialNumber: String
    ): List<PayNetworkDevice> {
        // The pay row is looked up by serial first, then by device id.
        var localPayDevice = payDeviceDao.getPayDeviceBySerialNumber(serialNumber)
        if (localPayDevice == null) {
            localPayDevice = payDeviceDao.getPayDevice(deviceId)
        }
        localPayDevice?.let {
            payDeviceDao.delete(it)
        }
        // The network row uses the opposite preference of the pay row: a pay-linked row by serial,
        // then any row by device id. The two deletes are independent, so a missing one does not
        // stop the other.
        var networkDevice = networkDeviceDao.getPayDeviceBySerial(serialNumber)
        if (networkDevice == null) {
            networkDevice = networkDeviceDao.getDevice(deviceId)
        }
        networkDevice?.let {
            networkDeviceDao.delete(it)
        }
        val remainingNetworkDevices = payDeviceDao.getPayNetworkDevices()
        return remainingNetworkDevices.mapNotNull { it.mapPayNetworkDevice() }
    }

    /**
     * Maps each emitted list and drops devices whose mapping returns null, so one bad row does not
     * empty the list.
     */
    private fun mapToPayNetworkDevices(list: Flow<List<DBPayNetworkDevice>>): Flow<List<PayNetworkDevice>> =
        list.map { devices -> devices.mapNotNull { it.mapPayNetworkDevice() } }

    private fun mapToKdsNetworkDevices(list: Flow<List<DBKdsNetworkDevice>>): Flow<List<KdsNetworkDevice>> =
        list.map { devices -> devices.mapNotNull { it.mapKdsNetworkDevice() } }

    override suspend fun localGetPayNetworkDevices(): List<PayNetworkDevice> {

        return payDeviceDao.getPayNetworkDevices().mapNotNull { it.mapPayNetworkDevice() }
    }

    override suspend fun localGetPayDeviceBySerialNumber(serialNumber: String): DBPayNetworkDevice? {
        return payDeviceDao.getPayNetworkDeviceBySerialNumber(serialNumber)
    }

    /**
     * Throws only when this POS already has a quick-payment row for a different serial. Example:
     * POS P1 assigned to S1 and asked about S2 gives a Conflict; asked about S1, or with no row at
     * all, it passes.
     */
    override suspend fun localCheckPayDeviceQuickPayment(posId: String, serialNumber: String) {
        val posDevice = payDeviceQuickPaymentDao.getPayDeviceQuickPayment(posId)
        if (posDevice != null && posDevice.serialNumber != serialNumber) {
            throw ServerException.Conflict(
                "POS $posId already has a quick payment terminal assigned",
                "QUICK_PAYMENT_ALREADY_ASSIGNED"
            )
        }
    }

    /**
     * A missing terminal becomes a NotFound exception instead of a null return.
     */
    override suspend fun localGetPayDeviceByTerminalId(id: String): DBPayNetworkDevice {
        return payDeviceDao.getPayNetworkDeviceByTerminalId(id) ?: throw ServerException.NotFound(
            "Network Device Not Found", "404"
        )
    }

    /**
     * The date filter runs in memory on each emission and is inclusive, so a device created
     * exactly at recentLimit is kept.
     */
    override fun localGetNewPayDevicesFlow(recentLimit: Date): Flow<List<PayNetworkDevice>> {
        return mapToPayNetworkDevices(
            payDeviceDao.filterByCreatedAtFlow().map { devices -> devices.filter { it.networkDevice.createdAt >= recentLimit } }
        )
    }

    override suspend fun localGetRecentPayQuickServiceDevices(
        posId: String, recentLimit: Date
    ): List<DBPayNetworkDevice> {
        return payDeviceDao.filterByQuickServiceUpdatedAt(posId, recentLimit)
    }

    /**
     * The role is passed to the DAO as its enum name string.
     */
    override fun localGetDevicesByRol(
        posRole: POSRole
    ): Flow<List<DBNetworkDevice>> {
        return networkDeviceDao.getDevicesByRoleFlow(posRole.name)
    }

    /**
     * Emits at most once, with the value cached at collection time, and then completes; an empty
     * cache gives a flow that emits nothing, and later saves are not seen by a flow already
     * collected.
     */
    override fun localGetQuickPaymentFromCache(): Flow<QuickPaymentsCached> {
        return flow {
            val cached = quickPaymentsCached.cache.value
            if (cached != null) {
                emit(cached)
            }
        }
    }

    override suspend fun localGetRecent(recentThan: Date): List<DBNetworkDevice> {
        return networkDeviceDao.filterByUpdatedAtGTE(recentThan)
    }

    override fun localGetKdsDevicesFlow(): Flow<List<KdsNetworkDevice>> {
        return mapToKdsNetworkDevices(kdsDeviceDao.getKdsNetworkDevicesFlow())
    }

    override suspend fun localGetRecentKdsDevices(recentLimit: Date): List<DBKdsNetworkDevice> {
        return kdsDeviceDao.filterByKdsUpdatedAt(recentLimit)
    }

    override suspend fun deleteAllKdsDevices(): Int {
        return kdsDeviceDao.deleteAllKDSDevices()
    }

    /**
     * No usable local IP returns NoLocalIP without contacting the server; a probe that runs out of
     * time returns NetworkUnreachable with TIMEOUT; any thrown error is classified.
     */
    override suspend fun healthCheckMain(mainIp: String): io.dradazo.parrot_pos.domain.diagnostic.HealthCheckResult =
        withContext(kotlinx.coroutines.Dispatchers.IO) {
            if (!hasLocalIp()) {
                return@withContext HealthCheckResult.NoLocalIP(NetworkErrno.ENETUNREACH)
            }
            // Wall-clock start taken before the call, so durationMs includes the whole probe.
            // Example: start at 1000 and a reply at 1230 gives 230.
            val start = System.currentTimeMillis()
            try {
                // A null from withTimeoutOrNull means only that the timeout expired, because a
                // successful call's value is discarded and reaching the next line means success.
                withTimeoutOrNull(HEALTH_PROBE_TIMEOUT_MS) {
                    parrotLocalApi.getServerHealth()
                } ?: return@withContext HealthCheckResult.NetworkUnreachable(NetworkErrno.TIMEOUT)
                HealthCheckResult.Healthy(
                    mainIp = mainIp, durationMs = System.currentTimeMillis() - start
                )
            } catch (t: Throwable) {
                classifyHealthCheckError(t)
            }
        }

    private companion object {
        // 5s ceiling on the diagnostic probe.
        const val HEALTH_PROBE_TIMEOUT_MS = 5_000L
    }

    /**
     * Starts as null, so localGetQuickPaymentFromCache emits nothing until
     * posUpdateShouldReceiveQuickPayment first saves a value; it lives only as long as this
     * repository instance.
     */
    private val quickPaymentsCached = MemoryCache<QuickPaymentsCached?>(null)

}
