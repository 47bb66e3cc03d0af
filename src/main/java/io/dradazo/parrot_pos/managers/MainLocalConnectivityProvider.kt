/*
 * Works out, for a MAIN device, whether the local network is missing or off the subnet of recently
 * active SECONDARY devices, and publishes that as a debounced StateFlow. Three inputs feed
 * deriveState on each change: network interfaces, SECONDARY device rows, and a bootstrap timer.
 * The result then passes through advance, which hides NoLocalNetwork during startup until a usable
 * network has been seen or the grace period ends. On MAIN, a collector of that StateFlow logs a
 * detection event on each change to a degraded state. It logs a resolution event with the
 * problem's duration when the state returns to Healthy.
 */
package io.dradazo.parrot_pos.managers

import io.dradazo.local_comm.domain.NetworkStatus
import io.dradazo.parrot_pos.database.models.DBNetworkDevice
import io.dradazo.core.managers.DateManager
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.parrot_pos.di.modules.NetworkDiagnosticLoggerScope
import io.dradazo.parrot_pos.di.modules.NetworkDiagnosticScope
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.domain.usecases.diagnostic.DetectSubnetMismatchUseCase
import io.dradazo.parrot_pos.ui.diagnostic.logging.NetworkDiagnosticLogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Formats device rows as a single log line, using updatedAt in epoch millis.
 */
private fun List<DBNetworkDevice>.toDeviceDebugString(): String {
    return joinToString(prefix = "[", postfix = "]") { device ->
        "{id=${device.deviceId},role=${device.posRole},ip=${device.ipAddress},updatedAt=${device.updatedAt.time},status=${device.status}}"
    }
}

private fun List<NetworkStatus>.toNetworkDebugString(): String {
    return joinToString(prefix = "[", postfix = "]") { network ->
        "{type=${network.type},name=${network.name},connected=${network.isConnected},ip=${network.ip},mask=${network.subnetMask},gateway=${network.gateway}}"
    }
}

/**
 * Surfaces connectivity problems that only matter on a `MAIN` device, and logs
 * connectivity telemetry (detection and resolution) for them.
 */
@Singleton
class MainLocalConnectivityProvider @Inject constructor(
    private val networkMonitorManager: NetworkMonitorManager,
    private val detectSubnetMismatch: DetectSubnetMismatchUseCase,
    private val posConfigManager: POSConfigManager,
    private val dateManager: DateManager,
    networkDeviceRepository: NetworkDeviceRepository,
    @NetworkDiagnosticScope private val scope: CoroutineScope,
    @NetworkDiagnosticLoggerScope private val logger: ScopedLogger<NetworkDiagnosticLogger.Method>
) {
    /**
     * The role is read once at construction, so it gates monitoring, telemetry and deriveState for
     * the life of this singleton.
     */
    private val role = posConfigManager.role

    /**
     * Network monitoring is started only on MAIN; on other roles deriveState returns Healthy
     * regardless of inputs.
     */
    init {
        if (role == POSRole.MAIN) {
            networkMonitorManager.start()
        }
    }

    /**
     * Emits `false` immediately and `true` once `BOOTSTRAP_GRACE_MS` has elapsed. After that,
     * `NoLocalNetwork` is shown even if no usable network has been seen yet.
     */
    private val bootstrapGraceElapsed: Flow<Boolean> = flow {
        emit(false)
        delay(BOOTSTRAP_GRACE_MS)
        emit(true)
    }

    /**
     * combine emits only after all three sources have emitted once, and the grace flow supplies
     * false at once. Because of the 3 s debounce, a new visible state must hold for 3 s before it
     * is published. SharingStarted.Eagerly starts collection at construction, so the 8 s grace
     * timer runs from then, not from the first subscriber.
     */
    val state: StateFlow<MainLocalConnectivityState> =
        combine(
            networkMonitorManager.networks,
            // Only SECONDARY devices count as the fleet.
            networkDeviceRepository.localGetDevicesByRol(POSRole.SECONDARY),
            bootstrapGraceElapsed
        ) { networks, secondaries, graceElapsed ->
            val raw = deriveState(networks, secondaries)
            Timber.tag(LOG_TAG).i(
                "mainLocal raw=%s graceElapsed=%s networks=%s secondaries=%s",
                raw,
                graceElapsed,
                networks.toNetworkDebugString(),
                secondaries.toDeviceDebugString()
            )
            // The pair keeps the raw state and the grace flag together for advance; only the
            // visible state continues downstream.
            raw to graceElapsed
        }
            // Carry a `hasBeenUsable` latch across emissions.
            .runningFold(LatchedState()) { prev, (raw, graceElapsed) ->
                advance(prev, raw, graceElapsed).also { next ->
                    Timber.tag(LOG_TAG).i(
                        "mainLocal latched raw=%s previous=%s next=%s graceElapsed=%s",
                        raw,
                        prev,
                        next,
                        graceElapsed
                    )
                }
            }
            .map { it.visible }
            .distinctUntilChanged()
            // Collapse brief oscillations into a single steady signal.
            .debounce(TRANSIENT_DEBOUNCE_MS)
            .stateIn(scope, SharingStarted.Eagerly, MainLocalConnectivityState.Healthy)

    /**
     * This init must come after the state initializer: Kotlin runs property initializers and init
     * blocks in declaration order, so an earlier block would read state as null.
     */
    init {
        if (role == POSRole.MAIN) {
            observeForTelemetry()
        }
    }

    /**
     * previousState starts as Healthy, matching the initial value of state, so the first Healthy
     * emission is skipped and nothing is logged.
     */
    private fun observeForTelemetry() {
        scope.launch {
            var previousState: MainLocalConnectivityState = MainLocalConnectivityState.Healthy
            // Set only on a Healthy-to-degraded transition. A switch from NoLocalNetwork to
            // OffSubnetFromFleet logs a new detection but keeps the original start time. The
            // resolution duration therefore covers the whole degraded stretch.
            var detectedAtMillis = 0L
            state.collect { currentState ->
                if (currentState == previousState) return@collect

                if (currentState == MainLocalConnectivityState.Healthy) {
                    val detectedAt = detectedAtMillis
                    // Clamped at zero so a clock that moves backwards cannot produce a negative
                    // duration. The reason logged is the last degraded state seen before recovery.
                    val duration = (dateManager.currentDate.time - detectedAt).coerceAtLeast(0L)
                    logger.metric(
                        NetworkDiagnosticLogger.Method.ResolveMainConnectivityProblem(
                            previousState.telemetryReason(),
                            duration
                        )
                    )
                } else {
                    if (previousState == MainLocalConnectivityState.Healthy) {
                        detectedAtMillis = dateManager.currentDate.time
                    }
                    logger.w(
                        NetworkDiagnosticLogger.Method.DetectMainConnectivityProblem(
                            currentState.telemetryReason()
                        ),
                        "degraded"
                    )
                }
                previousState = currentState
            }
        }
    }

    /**
     * Stable string codes for telemetry; the when is exhaustive over the sealed class, so a new
     * state will not compile until it gets a code.
     */
    private fun MainLocalConnectivityState.telemetryReason(): String = when (this) {
        MainLocalConnectivityState.Healthy -> "healthy"
        MainLocalConnectivityState.NoLocalNetwork -> "no_local_network"
        MainLocalConnectivityState.OffSubnetFromFleet -> "off_subnet_from_fleet"
    }

    /**
     * Latched evidence carried across the startup transient window.
     * `visible` is what the UI collects; `hasBeenUsable` flips true the first time the raw
     * state is not `NoLocalNetwork` and never flips back.
     */
    internal data class LatchedState(
        val hasBeenUsable: Boolean = false,
        val visible: MainLocalConnectivityState = MainLocalConnectivityState.Healthy
    )

    /**
     * Suppresses NoLocalNetwork only while no usable network has been seen and the grace period is
     * still running. Example: a first step with raw NoLocalNetwork and grace false gives
     * hasBeenUsable=false and visible Healthy. Once grace turns true, the same raw state becomes
     * visible. If raw is ever Healthy or OffSubnetFromFleet, the latch sets, and any later
     * NoLocalNetwork shows immediately.
     */
    internal fun advance(
        prev: LatchedState,
        raw: MainLocalConnectivityState,
        graceElapsed: Boolean
    ): LatchedState {
        val baseHasBeenUsable = prev.hasBeenUsable
        val nextHasBeenUsable = baseHasBeenUsable || raw != MainLocalConnectivityState.NoLocalNetwork
        val visible = if (raw == MainLocalConnectivityState.NoLocalNetwork &&
            !nextHasBeenUsable &&
            !graceElapsed
        ) {
            MainLocalConnectivityState.Healthy
        } else {
            raw
        }
        return LatchedState(hasBeenUsable = nextHasBeenUsable, visible = visible)
    }

    /**
     * Derives the raw state from the current networks and SECONDARY devices.
     *
     * Rules (applied in order):
     *  1. Non-MAIN → Healthy.
     *  2. No interface with a usable IP → `NoLocalNetwork`.
     *  3. Active SECONDARY devices (updatedAt within ACTIVE_FLEET_WINDOW_MS via DateManager) →
     *     healthy if any device's IP shows no subnet mismatch with a usable interface;
     *     otherwise `OffSubnetFromFleet`. Devices outside the window are ignored.
     *  4. No active fleet → healthy.
     */
    internal fun deriveState(
        networks: List<NetworkStatus>,
        secondaries: List<DBNetworkDevice>
    ): MainLocalConnectivityState {
        // The role check comes first so non-MAIN devices never report a problem, even with no
        // network.
        if (role != POSRole.MAIN) return MainLocalConnectivityState.Healthy
        val usableNetworks = networks.filter { it.hasUsableIp() }
        if (usableNetworks.isEmpty()) return MainLocalConnectivityState.NoLocalNetwork

        val now = dateManager.currentDate.time
        // The bound is inclusive: a device last updated exactly 300,000 ms ago is still active.
        // Devices with a future updatedAt also pass.
        val activeFleet = secondaries.filter { device ->
            (now - device.updatedAt.time) <= ACTIVE_FLEET_WINDOW_MS
        }
        Timber.tag(LOG_TAG).i(
            "mainLocal activeFleet size=%d now=%d devices=%s",
            activeFleet.size,
            now,
            activeFleet.toDeviceDebugString()
        )

        if (activeFleet.isNotEmpty()) {
            // A null result from detectSubnetMismatch means the address fits that interface's
            // subnet. One matching device and interface pair is enough for Healthy.
            val anyMatch = activeFleet.any { device ->
                usableNetworks.any { status ->
                    val mismatch = detectSubnetMismatch(status, device.ipAddress)
                    Timber.tag(LOG_TAG).i(
                        "mainLocal subnetCheck iface=%s/%s deviceId=%s deviceIp=%s mismatch=%s",
                        status.ip,
                        status.subnetMask,
                        device.deviceId,
                        device.ipAddress,
                        mismatch != null
                    )
                    mismatch == null
                }
            }
            // Reached only when every active device mismatches every usable interface. With no
            // active fleet, the code falls through to Healthy.
            if (!anyMatch) return MainLocalConnectivityState.OffSubnetFromFleet
        }

        return MainLocalConnectivityState.Healthy
    }

    private companion object {
        /**
         * Startup window during which a NoLocalNetwork state is not shown unless a usable network
         * was seen first.
         */
        const val BOOTSTRAP_GRACE_MS = 8_000L
        const val TRANSIENT_DEBOUNCE_MS = 3_000L
        // Secondaries updated within this window count as the active fleet.
        const val ACTIVE_FLEET_WINDOW_MS = 5 * 60_000L

        private const val LOG_TAG = "NetDiag"
    }
}
