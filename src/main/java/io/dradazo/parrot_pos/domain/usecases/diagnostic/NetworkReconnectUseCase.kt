package io.dradazo.parrot_pos.domain.usecases.diagnostic

import io.dradazo.local_comm.UrlProvider
import io.dradazo.local_comm.background.NetworkService
import io.dradazo.local_comm.domain.NetworkErrno
import io.dradazo.local_comm.domain.NetworkStatus
import io.dradazo.local_comm.network.MainConnectivityMonitor
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.diagnostic.HealthCheckResult
import io.dradazo.parrot_pos.domain.diagnostic.toMainHealth
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.managers.NetworkMonitorManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.diagnostic.topology.ReconnectStatus
import io.dradazo.parrot_pos.ui.diagnostic.topology.SubnetMismatch

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Executes the "Attempt Reconnect" sequence and classifies the result into a
 * [ReconnectStatus].
 */
class NetworkReconnectUseCase @Inject constructor(
    private val networkDeviceRepository: NetworkDeviceRepository,
    private val networkMonitorManager: NetworkMonitorManager,
    private val detectSubnetMismatch: DetectSubnetMismatchUseCase,
    private val posConfigManager: POSConfigManager,
    private val mainConnectivityMonitor: MainConnectivityMonitor,
    private val urlProvider: UrlProvider,
    private val networkService: NetworkService,
) {

    /**
     * Re-attempts the health check against the main server. When the network is
     * unreachable, waits briefly for rediscovery and checks once more before
     * classifying the failure.
     */
    suspend operator fun invoke(): ReconnectStatus {
        // Without a usable main address no health check can run, so the result is the generic
        // failure.
        val mainIp = mainIp() ?: return ReconnectStatus.FailedOther(R.string.diagnostic_failed_other)
        val firstAttempt = attemptHealthCheck(mainIp)
        recordHealth(firstAttempt)
        // Healthy, NoLocalIP and ServerDown end the sequence here; only NetworkUnreachable goes on
        // to the single rediscovery retry.
        terminalStatus(firstAttempt, mainIp)?.let { return it }

        // Wait for rediscovery, then re-read the (possibly updated) main IP and re-check.
        triggerRediscovery()
        // Rediscovery may have changed the configured host; if it is now blank or unset, the
        // address from the first attempt is reused so the retry still runs.
        val refreshedIp = mainIp() ?: mainIp
        val secondAttempt = attemptHealthCheck(refreshedIp)
        // Each attempt is recorded, so the monitor sees both results when a retry happens.
        recordHealth(secondAttempt)
        return when (secondAttempt) {
            is HealthCheckResult.Healthy -> ReconnectStatus.Success(secondAttempt.mainIp)
            is HealthCheckResult.NoLocalIP -> ReconnectStatus.FailedNoLocalIP(R.string.diagnostic_failed_no_local_ip)
            is HealthCheckResult.ServerDown -> classifyServerDown(refreshedIp)
            is HealthCheckResult.NetworkUnreachable -> classifyUnreachable(secondAttempt, refreshedIp)
        }
    }

    /** The configured main address, or null when it is unset or blank. */
    private fun mainIp(): String? = urlProvider.host()?.takeIf { it.isNotBlank() }

    /** Runs the health check against the main server. */
    private suspend fun attemptHealthCheck(mainIp: String): HealthCheckResult =
        networkDeviceRepository.healthCheckMain(mainIp)

    /** Records the result with the main connectivity monitor. */
    private fun recordHealth(result: HealthCheckResult) =
        mainConnectivityMonitor.record(result.toMainHealth())

    /**
     * The terminal status for [result], or null when the result is a
     * [HealthCheckResult.NetworkUnreachable] that should fall through to the single
     * rediscovery retry.
     */
    private suspend fun terminalStatus(result: HealthCheckResult, mainIp: String): ReconnectStatus? =
        when (result) {
            is HealthCheckResult.Healthy -> ReconnectStatus.Success(result.mainIp)
            is HealthCheckResult.NoLocalIP -> ReconnectStatus.FailedNoLocalIP(R.string.diagnostic_failed_no_local_ip)
            is HealthCheckResult.ServerDown -> classifyServerDown(mainIp)
            is HealthCheckResult.NetworkUnreachable -> null
        }

    /**
     * Waits up to [REDISCOVERY_TIMEOUT_MS] for the first result of the discovery flow.
     * A timeout is ignored; the re-check reads whatever address is current.
     */
    private suspend fun triggerRediscovery() {
        // A null result from the timeout is discarded on purpose: 3000 ms bounds the wait even
        // when discovery never emits, and the retry proceeds either way.
        withTimeoutOrNull(REDISCOVERY_TIMEOUT_MS) {
            networkService.discoveryFlow.first()
        }
    }

    /** Subnet mismatch vs main server down. */
    private suspend fun classifyServerDown(mainIp: String): ReconnectStatus {
        // Only the first connected interface is considered; with none, mismatch detection and the
        // separate-networks case get a null interface.
        val localIface = networkMonitorManager.networks.value.firstOrNull { it.isConnected }
        // first() on this settings flow waits for one emission; a null value leaves the main
        // network name unknown rather than failing the classification.
        val names = posConfigManager.mainNetworkSettings.first()
        val mismatch = detectMismatch(localIface, mainIp, names?.name)
        return if (mismatch != null) {
            ReconnectStatus.FailedSubnetMismatch(mismatch)
        } else {
            ReconnectStatus.FailedMainServerDown(R.string.diagnostic_failed_main_down)
        }
    }

    /** Subnet mismatch vs separate networks vs unclassified. */
    private suspend fun classifyUnreachable(
        result: HealthCheckResult.NetworkUnreachable,
        mainIp: String,
    ): ReconnectStatus {
        val localIface = networkMonitorManager.networks.value.firstOrNull { it.isConnected }
        val names = posConfigManager.mainNetworkSettings.first()
        val mismatch = detectMismatch(localIface, mainIp, names?.name)

        // A subnet mismatch takes precedence over the errno check, so an EHOSTUNREACH on
        // mismatched subnets is reported as a mismatch.
        if (mismatch != null) {
            return ReconnectStatus.FailedSubnetMismatch(mismatch)
        }

        // The OS reports the host as unreachable while this device has a connected interface.
        if (result.errno == NetworkErrno.EHOSTUNREACH && localIface != null) {
            // A missing local IP is reported as an empty string rather than dropping the mismatch
            // details.
            return ReconnectStatus.FailedSeparateNetworks(
                SubnetMismatch(
                    localIp = localIface.ip.orEmpty(),
                    localSsid = localIface.name,
                    mainIp = mainIp,
                    mainNetworkName = names?.name,
                    severity = SubnetMismatch.Severity.ERROR,
                )
            )
        }

        // Unclassified - neither the subnet match nor the EHOSTUNREACH condition held.
        return ReconnectStatus.FailedOther(R.string.diagnostic_failed_other)
    }

    /**
     * Always passes mainUnreachable = true, since both callers reach this only after a failed
     * health check.
     */
    private fun detectMismatch(
        localIface: NetworkStatus?,
        mainIp: String,
        mainNetworkName: String?,
    ): SubnetMismatch? =
        detectSubnetMismatch(
            localIface,
            mainIp = mainIp,
            currentSsid = localIface?.name,
            mainNetworkName = mainNetworkName,
            includeConfiguredWifiMismatch = true,
        )

    private companion object {
        /** Best-effort wait for one discovery cycle before re-reading the main address. */
        const val REDISCOVERY_TIMEOUT_MS = 3000L
    }
}
