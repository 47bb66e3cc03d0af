/*
 * Turns main-host reachability into an alert level for the UI and keeps the main host probed.
 * Probe results from networkDeviceRepository are recorded into mainConnectivityMonitor. A bridge
 * coroutine refines each non-Unknown health update with local connectivity and forwards it to
 * networkHealthMonitor. realLevel then combines that monitor's state with the connected local
 * network and main settings, passes it through deriveLevel and stabilize, and currentLevel applies
 * any debug override. Probes run at startup, on revalidate, and after debounced connectivity or
 * local-network changes, all inside the injected scope.
 */
package io.dradazo.parrot_pos.managers

import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.UrlProvider
import io.dradazo.local_comm.domain.MainHealth
import io.dradazo.local_comm.domain.NetworkConnectionType
import io.dradazo.local_comm.domain.NetworkErrno
import io.dradazo.local_comm.domain.NetworkStatus
import io.dradazo.local_comm.network.MainConnectivityMonitor
import io.dradazo.parrot_pos.di.modules.NetworkDiagnosticScope
import io.dradazo.parrot_pos.domain.diagnostic.HealthCheckResult
import io.dradazo.parrot_pos.domain.diagnostic.toHealthCheckResult
import io.dradazo.parrot_pos.domain.diagnostic.toMainHealth
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.domain.usecases.diagnostic.DetectSubnetMismatchUseCase
import io.dradazo.parrot_pos.ui.diagnostic.topology.NetworkOutcome
import io.dradazo.parrot_pos.ui.diagnostic.topology.SubnetMismatch

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import timber.log.Timber

@Singleton
class NetworkAlertProvider @Inject constructor(
    private val networkHealthMonitor: NetworkHealthMonitor,
    private val networkMonitorManager: NetworkMonitorManager,
    private val networkDeviceRepository: NetworkDeviceRepository,
    private val posConfigManager: POSConfigManager,
    private val detectSubnetMismatch: DetectSubnetMismatchUseCase,
    private val dateManager: DateManager,
    private val networkConnectivityMonitor: NetworkConnectivityMonitor,
    private val networkAlertDebugController: NetworkAlertDebugController,
    private val urlProvider: UrlProvider,
    private val mainConnectivityMonitor: MainConnectivityMonitor,
    @NetworkDiagnosticScope private val scope: CoroutineScope,
) {

    /**
     * Read once at construction, so a later role change does not reach deriveLevel or the probe
     * logs.
     */
    private val role = posConfigManager.role

    // Alert level derived from the health state, the connected local network and the main settings,
    // stabilized across consecutive emissions.
    private val realLevel: Flow<NetworkAlertLevel> = combine(
        networkHealthMonitor.state,
        networkMonitorManager.networks,
        posConfigManager.mainNetworkSettings,
    ) { state, networks, mainSettings ->
        deriveLevel(
            healthState = state,
            localInterface = networks.firstOrNull { it.isConnected },
            mainIp = mainIp(),
            mainNetworkName = mainSettings?.name,
            role = role,
        )
    }.runningReduce { previous, next -> stabilize(previous, next) }

    // The level exposed to the UI: a debug override, when set, takes precedence over the real level.
    val currentLevel: StateFlow<NetworkAlertLevel> =
        combine(realLevel, networkAlertDebugController.override) { level, override ->
            override ?: level
        }.stateIn(scope, SharingStarted.Eagerly, NetworkAlertLevel.None)

    /**
     * Starts both monitors before the flows that read them are wired, then restores the last
     * recorded problem asynchronously.
     */
    init {
        networkConnectivityMonitor.start()
        networkMonitorManager.start()
        scope.launch { networkHealthMonitor.restoreLastProblem() }
        wireToMainConnectivityMonitor()
    }

    // Bridges the main connectivity health into the health monitor and probes the main host
    // on network changes and at startup.
    private fun wireToMainConnectivityMonitor() {
        // Health bridge: forwards concrete health updates to the health monitor.
        scope.launch {
            // Last forwarded health, used to skip repeated healthy results.
            var previousHealth: MainHealth? = null
            // Unknown is dropped so that only concrete results reach the health monitor.
            // previousHealth moves forward only through forwardHealthSafely's return value.
            mainConnectivityMonitor.state
                .filter { it !is MainHealth.Unknown }
                .collect { health ->
                    previousHealth = forwardHealthSafely(previousHealth, health)
                }
        }

        // Re-probe the main host when connectivity returns or the connected local network changes.
        scope.launch {
            // networkChanges emits Booleans, and only true values trigger here. The signature
            // stream skips its first value, so only real changes to the connected network's type,
            // ip or name cause a probe; the startup probe is launched separately below.
            val lifecycleSignals = merge(
                networkConnectivityMonitor.networkChanges.filter { it }.map { Unit },
                networkMonitorManager.networks
                    .map { networks -> networks.firstOrNull { it.isConnected }?.signature() }
                    .distinctUntilChanged()
                    .drop(1)
                    .map { Unit },
            )
            // Signals arriving within 500 ms of each other collapse into a single probe.
            lifecycleSignals.debounce(NETWORK_CHANGE_DEBOUNCE_MS).collect { triggerExplicitProbeSafely() }
        }
        // Initial probe. It is skipped quietly if no host or no ready interface exists yet.
        scope.launch { triggerExplicitProbeSafely() }
    }

    /**
     * A blank host is treated like no host, which makes probes skip and leaves mainIp null in
     * diagnostics.
     */
    private fun mainIp(): String? = urlProvider.host()?.takeIf { it.isNotBlank() }

    /**
     * Checks run in priority order. For example, NetworkUnreachable with EHOSTUNREACH becomes
     * SUBNET_MISMATCH when a mismatch is detected, SEPARATE_NETWORKS otherwise, and SERVER_DOWN
     * for any other errno.
     */
    private fun classifyOutcome(
        lastOutcome: HealthCheckResult?,
        mismatch: SubnetMismatch?,
        localInterface: NetworkStatus?,
    ): NetworkOutcome {
        // A missing interface or one without a usable IP wins over any recorded outcome.
        if (localInterface == null || !localInterface.hasUsableIp()) return NetworkOutcome.NO_LOCAL_IP
        if (lastOutcome is HealthCheckResult.NoLocalIP) return NetworkOutcome.NO_LOCAL_IP
        // A mismatch only matters when the last check actually failed to reach the server.
        if (mismatch != null &&
            (lastOutcome is HealthCheckResult.ServerDown || lastOutcome is HealthCheckResult.NetworkUnreachable)
        ) return NetworkOutcome.SUBNET_MISMATCH
        if (lastOutcome is HealthCheckResult.ServerDown) return NetworkOutcome.SERVER_DOWN
        if (lastOutcome is HealthCheckResult.NetworkUnreachable && lastOutcome.errno == NetworkErrno.EHOSTUNREACH) {
            return NetworkOutcome.SEPARATE_NETWORKS
        }
        if (lastOutcome is HealthCheckResult.NetworkUnreachable) return NetworkOutcome.SERVER_DOWN
        return NetworkOutcome.OTHER
    }

    // Maps the health state and the current local network into an alert level; only SECONDARY devices show alerts.
    internal fun deriveLevel(
        healthState: NetworkHealthState,
        localInterface: NetworkStatus?,
        mainIp: String?,
        mainNetworkName: String?,
        role: POSRole,
    ): NetworkAlertLevel {
        // Non-SECONDARY roles never get an alert, whatever the health state.
        if (role != POSRole.SECONDARY) return NetworkAlertLevel.None

        // Nothing to report before any local interface or outcome is known.
        if (localInterface == null && healthState.lastOutcome == null) return NetworkAlertLevel.None

        // Runs even with a null interface. The result is unused in that case because
        // classifyOutcome returns NO_LOCAL_IP first.
        val mismatch = detectSubnetMismatch(
            localInterface = localInterface, mainIp = mainIp, currentSsid = localInterface?.name,
            mainNetworkName = mainNetworkName, includeConfiguredWifiMismatch = true,
        )
        val outcome = classifyOutcome(healthState.lastOutcome, mismatch, localInterface)
        // When lastOutcome is null, both raw labels become "none".
        val rawErrno = healthState.lastOutcome.rawErrnoLabel()
        Timber.tag(LOG_TAG).i(
            "deriveLevel role=%s lastOutcome=%s severity=%s outcome=%s localIp=%s mainIp=%s",
            role, healthState.lastOutcome, healthState.currentSeverity, outcome, localInterface?.ip, mainIp,
        )
        // An unclassified outcome shows no alert unless the outage has already reached ERROR severity.
        if (outcome == NetworkOutcome.OTHER && healthState.currentSeverity != Severity.ERROR) { return NetworkAlertLevel.None }
        // Becomes null when there is no interface, so the diagnostic then carries no local IP.
        val err = localInterface?.ip
        // Non-positive timestamps count as unset and fall back to the current time.
        val redAtMillis = healthState.lastFailureAt.takeIf { it > 0L } ?: dateManager.getCurrentDate().time
        val diagnostic = NetworkDiagnostic(
            localIp = err,
            mainIp = mainIp,
            localSsid = localInterface?.name,
            mainNetworkName = mainNetworkName,
            outcome = outcome,
            detectedAt = redAtMillis,
            rawOutcome = healthState.lastOutcome.rawOutcomeLabel(),
            rawErrno = rawErrno,
        )
        // Prefers the start of the outage so that sinceMillis stays constant while it continues.
        // For example, firstFailureAt=0 and lastFailureAt=1000 gives 1000.
        val sinceMillis = healthState.firstFailureAt.takeIf { it > 0L }
            ?: healthState.lastFailureAt.takeIf { it > 0L }
            ?: dateManager.getCurrentDate().time
        // sinceMillis together with localIp is what stabilize uses to recognise the same outage.
        return NetworkAlertLevel.Error(diagnostic, sinceMillis)
    }

    /** Forwards a user retry to the health monitor. */
    suspend fun markUserRetry() {
        // Only delegates; any effect on the level arrives through networkHealthMonitor.state.
        networkHealthMonitor.markUserRetry()
    }

    /** Triggers an explicit probe of the main host. */
    fun revalidate() {
        // Fire-and-forget: failures are logged and the result reaches the UI only through the
        // health bridge.
        scope.launch { triggerExplicitProbeSafely() }
    }

    // While the same outage continues on the same local IP, keeps the higher-ranked outcome.
    internal fun stabilize(previous: NetworkAlertLevel, next: NetworkAlertLevel): NetworkAlertLevel {
        // Transitions to or from None, or between non-Error levels, pass through unchanged.
        if (next !is NetworkAlertLevel.Error || previous !is NetworkAlertLevel.Error) return next
        // A new outage start or a different local IP resets the comparison.
        if (previous.sinceMillis != next.sinceMillis ||
            previous.diagnostic.localIp != next.diagnostic.localIp) return next
        // Equal rank takes next, so diagnostic fields such as timestamps and SSID still update.
        if (outcomeRank(next.diagnostic.outcome) >= outcomeRank(previous.diagnostic.outcome)) return next
        // Keeps next's other fields but restores the earlier outcome. For example, previous
        // SUBNET_MISMATCH (4) followed by next SERVER_DOWN (2) still shows SUBNET_MISMATCH.
        return next.copy(diagnostic = next.diagnostic.copy(outcome = previous.diagnostic.outcome))
    }

    // Higher rank means a more specific diagnosis.
    private fun outcomeRank(outcome: NetworkOutcome): Int = when (outcome) {
        NetworkOutcome.SUBNET_MISMATCH -> 4
        NetworkOutcome.SEPARATE_NETWORKS -> 3
        NetworkOutcome.SERVER_DOWN -> 2
        // Ranked above every other outcome, so once NO_LOCAL_IP is shown during an outage, later
        // lower-ranked outcomes do not replace it.
        NetworkOutcome.NO_LOCAL_IP -> 5
        NetworkOutcome.OTHER -> 1
    }

    /**
     * Does not touch networkHealthMonitor directly; its result travels through
     * mainConnectivityMonitor and the bridge.
     */
    private suspend fun triggerExplicitProbe() {
        val ip = mainIp()
        if (ip == null) {
            Timber.tag(LOG_TAG).i("probe skipped: no MAIN host resolved (role=%s)", role)
            return
        }
        // Avoids probing, and recording a failure, before a default network and an interface with
        // a usable IP exist.
        if (!hasReadyLocalInterface()) {
            Timber.tag(LOG_TAG).i("probe skipped: networks not initialized yet")
            return
        }
        val result = networkDeviceRepository.healthCheckMain(ip)
        Timber.tag(LOG_TAG).i("probe mainIp=%s result=%s", ip, result)
        // Recorded even when unhealthy; the bridge decides what to forward.
        mainConnectivityMonitor.record(result.toMainHealth())
    }

    /**
     * Reads the current networks snapshot synchronously instead of suspending.
     */
    private fun hasReadyLocalInterface(): Boolean =
        networkConnectivityMonitor.hasActiveDefaultNetwork() &&
            networkMonitorManager.networks.value.any { it.isConnected && it.hasUsableIp() }

    private fun NetworkStatus.signature(): LocalNetworkSignature =
        LocalNetworkSignature(type, ip, name)

    /**
     * Equality on type, ip and name drives distinctUntilChanged in the re-probe stream.
     */
    private data class LocalNetworkSignature(
        val type: NetworkConnectionType,
        val ip: String?,
        val name: String?,
    )

    // Log label for the errno behind the last outcome.
    private fun HealthCheckResult?.rawErrnoLabel(): String = when (this) {
        is HealthCheckResult.Healthy -> "none"
        is HealthCheckResult.ServerDown -> "server_down"
        is HealthCheckResult.NetworkUnreachable -> errno.name.lowercase()
        is HealthCheckResult.NoLocalIP -> errno.name.lowercase()
        // ServerDown carries no errno here, so its errno label is fixed.
        null -> "none"
    }

    private fun HealthCheckResult?.rawOutcomeLabel(): String = when (this) {
        is HealthCheckResult.Healthy -> "healthy"
        is HealthCheckResult.ServerDown -> "server_down"
        is HealthCheckResult.NetworkUnreachable -> "network_unreachable"
        is HealthCheckResult.NoLocalIP -> "no_local_ip"
        null -> "none"
    }

    // Refines a health update and forwards it to the health monitor; on failure the previous health is kept.
    private suspend fun forwardHealthSafely(
        previousHealth: MainHealth?,
        health: MainHealth,
    ): MainHealth? = try {
        // The refined value is returned even when it is not forwarded, so consecutive healthy
        // results are compared against it.
        refineWithLocalConnectivity(health).also { refined ->
            if (shouldForwardHealth(previousHealth, refined)) {
                // Converts back to HealthCheckResult, the form deriveLevel reads as lastOutcome.
                networkHealthMonitor.recordOutcome(refined.toHealthCheckResult())
            }
        }
    } catch (ce: CancellationException) {
        // Rethrown so that scope cancellation stops the collector instead of being logged as a
        // failure.
        throw ce
    } catch (e: Exception) {
        Timber.tag(LOG_TAG).w(e, "health bridge failed")
        // Keeps the last successfully processed health so the skip logic stays consistent after an
        // error.
        previousHealth
    }

    // A failure is reported as NoLocalIP when no local interface is ready.
    private fun refineWithLocalConnectivity(health: MainHealth): MainHealth = when (health) {
        is MainHealth.Healthy -> health
        else -> if (hasReadyLocalInterface()) health
        else MainHealth.NoLocalIP(NetworkErrno.ENETUNREACH)
    }

    /**
     * Skips only a healthy result that follows a healthy one. Every failure is forwarded,
     * including repeats.
     */
    private fun shouldForwardHealth(previous: MainHealth?, current: MainHealth): Boolean =
        previous !is MainHealth.Healthy || current !is MainHealth.Healthy

    /**
     * Failures are logged so that one failed probe does not end the collecting coroutine.
     */
    private suspend fun triggerExplicitProbeSafely() {
        try {
            triggerExplicitProbe()
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).w(e, "explicit probe failed")
        }
    }

    private companion object {
        const val LOG_TAG = "NetDiag"
        /**
         * Quiet period applied to the merged network-change signals before a probe.
         */
        const val NETWORK_CHANGE_DEBOUNCE_MS = 500L
    }
}
