package io.dradazo.parrot_pos.ui.diagnostic.card

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.di.modules.NetworkDiagnosticLoggerScope
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.domain.usecases.diagnostic.NetworkReconnectUseCase
import io.dradazo.parrot_pos.managers.NetworkAlertLevel
import io.dradazo.parrot_pos.managers.NetworkAlertProvider
import io.dradazo.parrot_pos.managers.NetworkDiagnostic
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.diagnostic.logging.NetworkDiagnosticLogger
import io.dradazo.parrot_pos.ui.diagnostic.topology.NetworkOutcome
import io.dradazo.parrot_pos.ui.diagnostic.topology.ReconnectStatus
import io.dradazo.parrot_pos.ui.diagnostic.topology.SubnetMismatch
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Diagnostic Card.
 *
 * The card's state is derived from the live [NetworkAlertLevel] of [NetworkAlertProvider] plus the
 * user's retry action, which goes through [NetworkReconnectUseCase].
 */
@HiltViewModel
class DiagnosticCardViewModel @Inject constructor(
    private val networkAlertProvider: NetworkAlertProvider,
    private val networkReconnect: NetworkReconnectUseCase,
    private val posConfigManager: POSConfigManager,
    /** Localized display strings ("this device" fallback). */
    private val resourceConverter: ResourceConverter,
    @NetworkDiagnosticLoggerScope private val logger: ScopedLogger<NetworkDiagnosticLogger.Method>,
) : BaseViewModel() {

    /** The diagnostic behind the problem currently shown, if any. */
    private var diagnostic: NetworkDiagnostic? = null

    /**
     * Identity of the current outage, taken from [NetworkAlertLevel.Error.sinceMillis] and attached
     * to the retry metric.
     */
    private var incidentId = 0L

    private val _viewState = MutableStateFlow<DiagnosticCardViewState>(DiagnosticCardViewState.Loading)

    /** The card's rendered state — derived from the level flow and user retries. */
    val viewState: StateFlow<DiagnosticCardViewState> = _viewState.asStateFlow()

    /** One-shot: the problem this card was showing has been resolved elsewhere. */
    private val _dismissEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val dismissEvent: SharedFlow<Unit> = _dismissEvent.asSharedFlow()

    init {
        // Seed synchronously from the provider's current level, then keep observing it.
        _viewState.value = deriveInitial(networkAlertProvider.currentLevel.value)
        // Collection starts after the seed, and a StateFlow replays its current value, so this
        // level is applied again at once through shouldAdoptLiveProblem.
        observeLevel()
    }

    /** Maps a [NetworkAlertLevel] to the card state; an error level also records the incident id. */
    private fun deriveInitial(level: NetworkAlertLevel): DiagnosticCardViewState = when (level) {
        is NetworkAlertLevel.None -> resolved(mainIp = null)
        is NetworkAlertLevel.Warning -> {
            problem(level.diagnostic, isError = false)
        }

        is NetworkAlertLevel.Error -> {
            // Warning and None levels leave the previous incidentId untouched.
            incidentId = level.sinceMillis
            problem(level.diagnostic, isError = true)
        }
    }

    /**
     * Reacts to the live [NetworkAlertLevel] stream for the view model's lifetime:
     * a None level dismisses an unresolved problem; any other level replaces the state
     * when [shouldAdoptLiveProblem] allows it.
     */
    private fun observeLevel() {
        viewModelScope.launch {
            networkAlertProvider.currentLevel.collect { level ->
                when {
                    // Only a Problem with no retry in flight is dismissed; a None level while
                    // checking is ignored so the retry's own result decides the state.
                    level is NetworkAlertLevel.None -> if (isShowingUnresolvedProblem()) {
                        // tryEmit with a one-slot buffer never suspends; an emission is dropped
                        // only if the previous one is still buffered.
                        _dismissEvent.tryEmit(Unit)
                    }

                    // Once Resolved, live levels no longer change the card; only refresh() or a
                    // retry result can replace it.
                    shouldAdoptLiveProblem() -> {
                        _viewState.value = deriveInitial(level)
                    }
                }
            }
        }
    }

    /** `true` while the card shows a problem and no retry is in flight. */
    private fun isShowingUnresolvedProblem(): Boolean {
        val current = _viewState.value
        return current is DiagnosticCardViewState.Problem && !current.isChecking
    }

    /** A live level replaces the state unless a retry is running or the card is already resolved. */
    private fun shouldAdoptLiveProblem(): Boolean = when (val current = _viewState.value) {
        is DiagnosticCardViewState.Problem -> !current.isChecking
        is DiagnosticCardViewState.Resolved -> false
        // Loading adopts any level, so the first collected value always replaces it.
        DiagnosticCardViewState.Loading -> true
    }

    // region — Problem construction

    private fun problem(source: NetworkDiagnostic, isError: Boolean): DiagnosticCardViewState.Problem {
        // Stored before buildProblem runs because it reads localIp and mainIp from this field.
        diagnostic = source
        return buildProblem(source.outcome, isError)
    }

    private fun buildProblem(outcome: NetworkOutcome, isError: Boolean): DiagnosticCardViewState.Problem {
        val name = localDeviceName()
        val (title, body, primaryCta) = copyFor(outcome, name)
        // The eighth argument is the initial isChecking flag, so a freshly built problem never
        // shows as checking.
        return DiagnosticCardViewState.Problem(
            outcome,
            title,
            body,
            techDetail(outcome, name),
            primaryCta,
            secondaryCtaFor(outcome),
            shouldShowManualIp(outcome),
            false,
            isError,
            diagnostic?.localIp,
            diagnostic?.mainIp,
            name,
            debugInfo(outcome),
        )
    }

    /** Rebuilds the stored diagnostic from a retry's mismatch result and shows it as a problem. */
    private fun mismatchProblem(mismatch: SubnetMismatch, outcome: NetworkOutcome): DiagnosticCardViewState.Problem {
        // Network facts come from the retry's mismatch, while detectedAt and the raw codes are
        // carried over from the previous diagnostic, with detectedAt falling back to 0 when there
        // was none.
        diagnostic = NetworkDiagnostic(
            mismatch.localIp,
            mismatch.mainIp,
            mismatch.localSsid,
            mismatch.mainNetworkName,
            outcome,
            diagnostic?.detectedAt ?: 0L,
            diagnostic?.rawOutcome,
            diagnostic?.rawErrno,
        )
        // Only an ERROR severity marks the card as an error; any other severity shows as a
        // warning.
        return buildProblem(outcome, mismatch.severity == SubnetMismatch.Severity.ERROR)
    }

    private fun resolved(mainIp: String?): DiagnosticCardViewState.Resolved =
        DiagnosticCardViewState.Resolved(mainIp, text(R.string.diagnostic_resolved, localDeviceName()))

    private fun mapStatus(status: ReconnectStatus): DiagnosticCardViewState = when (status) {
        is ReconnectStatus.Success -> resolved(status.mainIp)
        is ReconnectStatus.FailedSubnetMismatch -> mismatchProblem(status.diagnostic, NetworkOutcome.SUBNET_MISMATCH)
        is ReconnectStatus.FailedSeparateNetworks -> mismatchProblem(status.diagnostic, NetworkOutcome.SEPARATE_NETWORKS)
        is ReconnectStatus.FailedMainServerDown -> buildProblem(NetworkOutcome.SERVER_DOWN, true)
        is ReconnectStatus.FailedNoLocalIP -> buildProblem(NetworkOutcome.NO_LOCAL_IP, true)
        is ReconnectStatus.FailedOther,
        ReconnectStatus.Idle,
        ReconnectStatus.Retrying,
        ReconnectStatus.Rediscovering,
        -> buildProblem(NetworkOutcome.OTHER, true)
    }

    /** Title, body and primary CTA for each outcome. */
    private fun copyFor(outcome: NetworkOutcome, terminalName: String): DiagnosticCardCopy = when (outcome) {
        NetworkOutcome.SUBNET_MISMATCH -> DiagnosticCardCopy(
            title = text(R.string.diagnostic_subnet_mismatch_title, terminalName),
            body = text(R.string.diagnostic_subnet_mismatch_body),
            primaryCta = PrimaryCta.OPEN_WIFI_SETTINGS,
        )

        NetworkOutcome.SEPARATE_NETWORKS -> DiagnosticCardCopy(
            title = text(R.string.diagnostic_separate_networks_title, terminalName),
            body = text(R.string.diagnostic_separate_networks_body),
            primaryCta = PrimaryCta.RETRY,
        )

        NetworkOutcome.SERVER_DOWN -> DiagnosticCardCopy(
            title = text(R.string.diagnostic_server_down_title),
            body = text(R.string.diagnostic_server_down_body),
            primaryCta = PrimaryCta.RETRY,
        )

        NetworkOutcome.NO_LOCAL_IP -> DiagnosticCardCopy(
            title = text(R.string.diagnostic_no_local_ip_title, terminalName),
            body = text(R.string.diagnostic_no_local_ip_body, terminalName),
            primaryCta = PrimaryCta.OPEN_WIFI_SETTINGS,
        )

        NetworkOutcome.OTHER -> DiagnosticCardCopy(
            title = text(R.string.diagnostic_other_title),
            body = text(R.string.diagnostic_other_body),
            primaryCta = PrimaryCta.RETRY,
        )
    }

    private fun techDetail(outcome: NetworkOutcome, terminalName: String): DiagnosticCardText = when (outcome) {
        NetworkOutcome.SUBNET_MISMATCH -> text(R.string.diagnostic_subnet_mismatch_detail, terminalName)
        NetworkOutcome.SEPARATE_NETWORKS -> text(R.string.diagnostic_separate_networks_detail, terminalName)
        NetworkOutcome.SERVER_DOWN -> text(R.string.diagnostic_server_down_detail, terminalName)
        NetworkOutcome.NO_LOCAL_IP -> text(R.string.diagnostic_no_local_ip_detail, terminalName)
        NetworkOutcome.OTHER -> text(R.string.diagnostic_other_detail)
    }

    /** Only a subnet mismatch offers a secondary RETRY. */
    private fun secondaryCtaFor(outcome: NetworkOutcome): SecondaryCta? =
        if (outcome == NetworkOutcome.SUBNET_MISMATCH) SecondaryCta.RETRY else null

    /** The manual-IP entry is offered only on a secondary device and only for [MANUAL_IP_OUTCOMES]. */
    private fun shouldShowManualIp(outcome: NetworkOutcome): Boolean {
        // The role is read on every build, so a role change shows on the next problem.
        val isSecondary = posConfigManager.getRole() == POSRole.SECONDARY
        return isSecondary && outcome in MANUAL_IP_OUTCOMES
    }

    /** No debug info is attached to the card. */
    private fun debugInfo(outcome: NetworkOutcome): DiagnosticDebugInfo? = null

    // endregion

    // region — Intents

    fun handleAction(action: DiagnosticCardAction) {
        // Every action is logged before handling, including those this view model otherwise
        // ignores.
        logger.metric(NetworkDiagnosticLogger.Method.TriggerDiagnosticCardAction(action.logName()))
        when (action) {
            DiagnosticCardAction.OnRetryClicked -> retry()

            // Handled by the hosting UI; only logged here.
            DiagnosticCardAction.OnOpenWifiSettingsClicked -> Unit
            DiagnosticCardAction.OnConfigureManualIpClicked -> Unit
            DiagnosticCardAction.OnDismissClicked -> Unit
        }
    }

    /** Re-derives the state from the provider's current level and logs the card being opened. */
    fun refresh() {
        val state = deriveInitial(networkAlertProvider.currentLevel.value)
        _viewState.value = state
        // Opening logs are only written from refresh, not from the init seed or live updates.
        logOpen(state)
    }

    /**
     * User-initiated retry: marks the card as checking, runs [NetworkReconnectUseCase] and maps its
     * result back into the card state.
     */
    private fun retry() {
        val current = _viewState.value
        // Retry is ignored unless a problem is shown; a second tap while checking starts another
        // reconnect.
        if (current !is DiagnosticCardViewState.Problem) return

        // Setting isChecking first makes shouldAdoptLiveProblem and isShowingUnresolvedProblem
        // refuse live levels until the result below lands.
        _viewState.value = current.copy(isChecking = true)
        viewModelScope.launch {
            networkAlertProvider.markUserRetry()
            // Wall-clock duration of the reconnect call alone, e.g. start 1000 and end 3500 gives
            // 2500 ms.
            val start = System.currentTimeMillis()
            val result = networkReconnect()
            val durationMs = System.currentTimeMillis() - start
            // The result overwrites whatever state is current, even one adopted from a live level
            // after the retry began.
            _viewState.value = mapStatus(result)
            logRetryComplete(result, durationMs)
        }
    }

    // endregion

    // region — Logging

    private fun logOpen(state: DiagnosticCardViewState) {
        // Uses the stored diagnostic, which may be stale when the new state is Resolved; it is
        // only used in the Problem branch.
        val sameSubnet = same24Subnet(diagnostic?.localIp, diagnostic?.mainIp)
        val card = when (state) {
            is DiagnosticCardViewState.Problem -> NetworkDiagnosticLogger.Method.OpenDiagnosticCard(
                "problem",
                state.outcome.name.lowercase(Locale.ROOT),
                state.showManualIp,
                diagnostic?.rawOutcome,
                diagnostic?.rawErrno,
                diagnostic?.localIp?.maskIpHostOctet(),
                diagnostic?.mainIp?.maskIpHostOctet(),
                diagnostic?.localSsid?.maskNetworkName(),
                diagnostic?.mainNetworkName?.maskNetworkName(),
                sameSubnet,
                state.outcome == NetworkOutcome.SUBNET_MISMATCH,
                structuralMismatchReason(state.outcome, sameSubnet),
            )

            is DiagnosticCardViewState.Resolved ->
                NetworkDiagnosticLogger.Method.OpenDiagnosticCard("resolved", "none", false)

            // Nothing is logged while loading.
            DiagnosticCardViewState.Loading -> return
        }
        logger.metric(card)
    }

    private fun logRetryComplete(status: ReconnectStatus, durationMs: Long) {
        // incidentId is the sinceMillis of the last Error level seen; it stays 0 if no Error level
        // was ever derived and keeps an older value after the outage clears.
        val retry = NetworkDiagnosticLogger.Method.CompleteDiagnosticRetry(status.logReason(), durationMs, incidentId)
        logger.metric(retry, if (status is ReconnectStatus.Success) "success" else "error")
    }

    private fun DiagnosticCardAction.logName(): String = when (this) {
        DiagnosticCardAction.OnRetryClicked -> "retry"
        DiagnosticCardAction.OnOpenWifiSettingsClicked -> "openWifiSettings"
        DiagnosticCardAction.OnConfigureManualIpClicked -> "configureManualIp"
        DiagnosticCardAction.OnDismissClicked -> "dismiss"
    }

    private fun ReconnectStatus.logReason(): String = when (this) {
        is ReconnectStatus.Success -> "success"
        is ReconnectStatus.FailedSubnetMismatch -> "subnetMismatch"
        is ReconnectStatus.FailedSeparateNetworks -> "separateNetworks"
        is ReconnectStatus.FailedMainServerDown -> "serverDown"
        is ReconnectStatus.FailedNoLocalIP -> "noLocalIp"
        is ReconnectStatus.FailedOther,
        ReconnectStatus.Idle,
        ReconnectStatus.Retrying,
        ReconnectStatus.Rediscovering,
        -> "other"
    }

    /** For a subnet mismatch, tells whether both IPs share a /24 ("configured_wifi") or not ("subnet"). */
    private fun structuralMismatchReason(outcome: NetworkOutcome, sameSubnet: Boolean?): String? {
        if (outcome != NetworkOutcome.SUBNET_MISMATCH) return null
        return when (sameSubnet) {
            true -> "configured_wifi"
            false -> "subnet"
            // A null here means one of the IPs was missing or not valid IPv4.
            null -> "unknown"
        }
    }

    /** `null` when either address is missing or not a valid IPv4 address. */
    private fun same24Subnet(localIp: String?, mainIp: String?): Boolean? {
        val localPrefix = localIp?.subnet24Prefix() ?: return null
        val mainPrefix = mainIp?.subnet24Prefix() ?: return null
        return localPrefix == mainPrefix
    }

    /** Hides the host octet of an IPv4 address; anything else gets its digits masked. */
    private fun String.maskIpHostOctet(): String = subnet24Prefix()?.let { "$it.x" } ?: maskNetworkName()

    /**
     * Every digit becomes "#", e.g. "Store5G" becomes "Store#G".
     */
    private fun String.maskNetworkName(): String = DIGIT_REGEX.replace(this, "#")

    /** The first three octets of a valid IPv4 address, or `null`. */
    private fun String.subnet24Prefix(): String? {
        val parts = split(".")
        if (parts.size != IP_PARTS) return null
        // A part like "-1", "" or "256" fails here, so "10.0.0" and "1.2.3.4.5" also yield null
        // through the size check above.
        if (!parts.all { part -> part.toIntOrNull()?.let { it in 0..MAX_IP_OCTET } == true }) return null
        return parts.take(SUBNET_24_PREFIX_PARTS).joinToString(".")
    }

    // endregion

    private data class DiagnosticCardCopy(
        val title: DiagnosticCardText,
        val body: DiagnosticCardText,
        val primaryCta: PrimaryCta,
    )

    // region — Copy helpers

    /** The configured POS name, or the localized "this device" fallback when it is blank. */
    private fun localDeviceName(): String {
        val name = posConfigManager.getPOSName().trim()
        /**
         * A name of only whitespace trims to empty and also falls back.
         */
        return name.ifEmpty { resourceConverter.convertString(R.string.diagnostic_this_device) }
    }

    private fun text(@StringRes resId: Int, vararg args: Any): DiagnosticCardText =
        DiagnosticCardText(resId, args.toList())

    // endregion

    private companion object {
        private const val IP_PARTS = 4
        private const val MAX_IP_OCTET = 255
        private const val SUBNET_24_PREFIX_PARTS = 3

        /** Outcomes for which a manual server IP can help. */
        private val MANUAL_IP_OUTCOMES = setOf(NetworkOutcome.SEPARATE_NETWORKS, NetworkOutcome.OTHER)

        private val DIGIT_REGEX = Regex("\\d")
    }
}
