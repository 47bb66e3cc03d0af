package io.dradazo.parrot_pos.managers

import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.NetworkErrno
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.parrot_pos.di.modules.NetworkDiagnosticLoggerScope
import io.dradazo.parrot_pos.domain.diagnostic.HealthCheckResult
import io.dradazo.parrot_pos.ui.diagnostic.logging.NetworkDiagnosticLogger
import io.dradazo.parrot_pos.ui.diagnostic.topology.LastProblemSnapshot
import io.dradazo.parrot_pos.ui.diagnostic.topology.NetworkOutcome

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import timber.log.Timber

/**
 * Tracks network health based on the outcomes of reachability checks. Thresholds:
 *  - [WARNING_THRESHOLD] consecutive failures within [WARNING_WINDOW_MS] → WARNING
 *  - [ERROR_THRESHOLD] consecutive failures → ERROR
 */
@Singleton
class NetworkHealthMonitor @Inject constructor(
    private val dateManager: DateManager,
    private val lastProblemStore: LastProblemStore,
    @NetworkDiagnosticLoggerScope private val logger: ScopedLogger<NetworkDiagnosticLogger.Method>
) {

    private companion object {
        private const val WARNING_THRESHOLD = 3
        private const val ERROR_THRESHOLD = 5

        /** Failures must all fall within this window to trigger a warning. */
        private const val WARNING_WINDOW_MS = 2 * 60 * 1000L

        /**
         * A failure recorded within this window of the last counted failure
         * does not advance the consecutive failure count.
         */
        private const val FAILURE_COUNT_DEDUP_WINDOW_MS = 1_000L

        /** Maximum one WARNING emission per hour. */
        private const val WARNING_RATE_LIMIT_MS = 60 * 60 * 1000L

        /** Shared diagnostic-log identifier for grepping/filtering. */
        private const val LOG_TAG = "NetDiag"
    }

    /**
     * Every write replaces the whole value under recordMutex, so collectors see each step's
     * finished state.
     */
    private val _state = MutableStateFlow(NetworkHealthState())
    val state: StateFlow<NetworkHealthState> = _state.asStateFlow()

    /**
     * Written only when a transition to WARNING is emitted.
     */
    private var lastWarningEmittedAt: Long = 0L

    /**
     * Timestamp of the most recent failure that advanced the
     * `consecutiveFailures` count. Used with [FAILURE_COUNT_DEDUP_WINDOW_MS]
     * to coalesce high-frequency polls.
     */
    private var lastFailureCountedAt: Long = 0L

    /**
     * Set by [markUserRetry] while an incident is open. Cleared when a new
     * failure sequence starts and on resolution; the resolution metric
     * reports an automatic resolution only when it is false.
     */
    private var userRetriedCurrentIncident: Boolean = false

    /**
     * Serializes [recordOutcome], [markUserRetry], and [restoreLastProblem]
     * so their read-modify-write bodies cannot interleave.
     */
    private val recordMutex = Mutex()

    /**
     * Record the outcome of one reachability check.
     *
     * Successes reset the counters; a new failure sequence starts fresh.
     */
    suspend fun recordOutcome(result: HealthCheckResult) = recordMutex.withLock {
        val now = dateManager.currentDate.time
        if (result is HealthCheckResult.Healthy) handleSuccess(result, now)
        else handleFailure(result, now)
        // Logged after the state update, so it shows the counters this outcome produced.
        Timber.tag(LOG_TAG).i(
            "recordOutcome result=%s -> failures=%d severity=%s",
            result, _state.value.consecutiveFailures, _state.value.currentSeverity
        )
    }

    /**
     * Records that the user tapped Retry on the current incident. Gated on
     * `currentSeverity != null` so out-of-incident retaps have no effect.
     * Uses the same `recordMutex` as `recordOutcome`.
     */
    suspend fun markUserRetry(): Unit = recordMutex.withLock {
        // Retries outside an open incident are ignored so they cannot mark a later incident as
        // user-retried.
        if (_state.value.currentSeverity != null) userRetriedCurrentIncident = true
    }

    /**
     * Seed the monitor at ERROR severity from a persisted [LastProblemSnapshot],
     * if one exists. Uses the same `recordMutex` as `recordOutcome`.
     */
    suspend fun restoreLastProblem() = recordMutex.withLock {
        val snapshot = lastProblemStore.snapshot.first() ?: return@withLock
        // Setting this to the detection time lets the first fresh failure within 1,000 ms of it be
        // coalesced rather than counted as the sixth.
        lastFailureCountedAt = snapshot.detectedAt
        _state.value = NetworkHealthState(
            consecutiveFailures = ERROR_THRESHOLD,
            firstFailureAt = snapshot.detectedAt,
            lastFailureAt = snapshot.detectedAt,
            lastOutcome = snapshot.outcome.toHealthCheckResult(),
            currentSeverity = Severity.ERROR
        )
    }

    /**
     * Inverse of toPersistableOutcome; the errno values are the ones that outcome stands for.
     */
    private fun NetworkOutcome.toHealthCheckResult(): HealthCheckResult = when (this) {
        NetworkOutcome.NO_LOCAL_IP -> HealthCheckResult.NoLocalIP(NetworkErrno.ENETUNREACH)
        NetworkOutcome.SERVER_DOWN -> HealthCheckResult.ServerDown
        // The snapshot keeps only the outcome, so SUBNET_MISMATCH and OTHER both restore as an
        // unreachable result with TIMEOUT.
        NetworkOutcome.SUBNET_MISMATCH -> HealthCheckResult.NetworkUnreachable(NetworkErrno.TIMEOUT)
        NetworkOutcome.SEPARATE_NETWORKS -> HealthCheckResult.NetworkUnreachable(NetworkErrno.EHOSTUNREACH)
        NetworkOutcome.OTHER -> HealthCheckResult.NetworkUnreachable(NetworkErrno.TIMEOUT)
    }

    private suspend fun handleSuccess(result: HealthCheckResult, now: Long) {
        val priorSeverity = _state.value.currentSeverity
        val priorFailures = _state.value.consecutiveFailures
        val priorFirstFailureAt = _state.value.firstFailureAt
        // Captured before the flag is cleared below; the metric reports automatic resolution only
        // when no retry happened during the incident.
        val priorFired = userRetriedCurrentIncident

        // Zeroing this with the count keeps the next sequence's first failure from being measured
        // against a stale timestamp.
        lastFailureCountedAt = 0L
        userRetriedCurrentIncident = false

        _state.value = NetworkHealthState(
            consecutiveFailures = 0,
            firstFailureAt = 0L,
            lastSuccessAt = now,
            lastFailureAt = state.value.lastFailureAt,
            lastOutcome = result,
            currentSeverity = null
        )
        // Clear persisted snapshot on every resolution.
        lastProblemStore.clear()

        // A success outside an incident emits no resolution metric but still clears counters and
        // the stored snapshot.
        if (priorSeverity != null) {
            val methodTag = priorSeverity.name.lowercase(Locale.ROOT)
            // Clamped at zero because firstFailureAt can be later than now after a clock change or
            // a restored snapshot.
            val outageMs = (now - priorFirstFailureAt).coerceAtLeast(0L)
            logger.metric(
                NetworkDiagnosticLogger.Method.ResolveNetworkProblem(
                    methodTag,
                    priorFailures,
                    priorFirstFailureAt,
                    outageMs,
                    !priorFired
                )
            )
        }
    }

    private suspend fun handleFailure(result: HealthCheckResult, now: Long) {
        val current = _state.value

        // A failure that lands within [FAILURE_COUNT_DEDUP_WINDOW_MS] of the
        // last counted failure does not advance `consecutiveFailures`; only
        // the last failure time and result are updated.
        if (current.consecutiveFailures > 0 &&
            now - lastFailureCountedAt < FAILURE_COUNT_DEDUP_WINDOW_MS
        ) {
            _state.value = current.copy(
                lastFailureAt = now,
                lastOutcome = result
            )
            return
        }

        val failures = current.consecutiveFailures + 1
        val firstFailureAt = if (current.consecutiveFailures == 0) now else current.firstFailureAt
        // A retry flag left over from an earlier incident must not make the new one look
        // user-resolved.
        if (current.consecutiveFailures == 0) userRetriedCurrentIncident = false

        val newSeverity = computeSeverity(current.currentSeverity, failures, firstFailureAt, now)
        val emitEvent = newSeverity != null && newSeverity != current.currentSeverity
        val transitionedTo = if (emitEvent) newSeverity else null
        // The hourly warning rate limit counts only from warnings that became visible, so a
        // WARNING that stays open or is overtaken by ERROR does not reset it.
        if (transitionedTo == Severity.WARNING) lastWarningEmittedAt = now
        lastFailureCountedAt = now

        _state.value = current.copy(
            consecutiveFailures = failures,
            firstFailureAt = firstFailureAt,
            lastFailureAt = now,
            lastOutcome = result,
            currentSeverity = newSeverity
        )

        // Persisting and logging only happen on a severity transition.
        if (transitionedTo != null) {
            // Persisting here means a WARNING-to-ERROR escalation overwrites the earlier snapshot
            // with the newer time and result.
            persistOutcome(result, now)
            // Falls back to "other" only for a Healthy result, which never reaches this failure
            // path.
            val outcomeLabel = result.toPersistableOutcome()?.name?.lowercase(Locale.ROOT)
                ?: NetworkOutcome.OTHER.name.lowercase(Locale.ROOT)
            logger.w(
                NetworkDiagnosticLogger.Method.DetectNetworkProblem(
                    outcomeLabel,
                    transitionedTo.name.lowercase(Locale.ROOT),
                    failures,
                    firstFailureAt,
                    errnoLabel(result)
                ),
                "degraded"
            )
        }
    }

    /**
     * Zero marks "never emitted", so the first warning is not rate-limited.
     */
    private fun canEmitWarning(now: Long): Boolean =
        lastWarningEmittedAt == 0L || now - lastWarningEmittedAt >= WARNING_RATE_LIMIT_MS

    private fun computeSeverity(
        previous: Severity?,
        failures: Int,
        firstFailureAt: Long,
        now: Long
    ): Severity? = when {
        // ERROR is checked first, so five counted failures escalate to ERROR even when the warning
        // window has passed or a warning is rate-limited.
        failures >= ERROR_THRESHOLD -> Severity.ERROR
        // An open WARNING stays; a new one is rate-limited to one per [WARNING_RATE_LIMIT_MS].
        previous == Severity.WARNING ||
            (failures >= WARNING_THRESHOLD && (now - firstFailureAt) <= WARNING_WINDOW_MS && canEmitWarning(now)) ->
            Severity.WARNING
        else -> null
    }

    /**
     * Lowercase errno label of a [HealthCheckResult] for diagnostic logging.
     * ServerDown carries no [NetworkErrno], so it maps to "server_down";
     * Healthy maps to "none".
     */
    private fun errnoLabel(result: HealthCheckResult): String = when (result) {
        is HealthCheckResult.Healthy -> "none"
        is HealthCheckResult.ServerDown -> "server_down"
        is HealthCheckResult.NoLocalIP -> result.errno.name.lowercase(Locale.ROOT)
        is HealthCheckResult.NetworkUnreachable -> result.errno.name.lowercase(Locale.ROOT)
    }

    private fun HealthCheckResult.toPersistableOutcome(): NetworkOutcome? = when (this) {
        is HealthCheckResult.Healthy -> null
        is HealthCheckResult.ServerDown -> NetworkOutcome.SERVER_DOWN
        is HealthCheckResult.NoLocalIP -> NetworkOutcome.NO_LOCAL_IP
        is HealthCheckResult.NetworkUnreachable -> when (errno) {
            // Only EHOSTUNREACH has its own outcome; every other errno for an unreachable network
            // is stored as OTHER.
            NetworkErrno.EHOSTUNREACH -> NetworkOutcome.SEPARATE_NETWORKS
            else -> NetworkOutcome.OTHER
        }
    }

    private suspend fun persistOutcome(result: HealthCheckResult, now: Long) {
        val outcome = result.toPersistableOutcome() ?: return
        lastProblemStore.save(
            LastProblemSnapshot(now, outcome)
        )
    }
}
