/*
 * Backs the pay terminals settings screen. It checks whether the pay feature is enabled, loads the
 * registered terminals, switches quick payment on or off per terminal, deletes terminals and asks
 * for a permission before QR code navigation. Lasting screen data goes into the state flow as a
 * terminals view state (Loading, Error, Idle or Success). One-off outcomes such as loading, error
 * and success messages go out through the events flow. The terminals list stays unset until
 * initFlow runs. After that, each successful update or delete replaces the whole list with the one
 * the repository returns.
 */
package io.dradazo.parrot_pos.ui.settings.pay

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.core.managers.DeviceManager
import io.dradazo.local_comm.domain.entities.PayDeviceQuickPayment
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.di.modules.IoDispatcher
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.payment.PayTerminalEvent
import javax.inject.Inject
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PayTerminalsViewModel @Inject constructor(
    private val catalogRepository: CatalogRepository,
    private val networkDeviceRepository: NetworkDeviceRepository,
    deviceManager: DeviceManager,
    posConfigManager: POSConfigManager,
    private val loggerManager: LoggerManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
): BaseAuthorizationViewModel(ioDispatcher) {
    /**
     * The IP address and POS id are read once, when the view model is built, and are not refreshed
     * later.
     */
    private val _state : MutableStateFlow<PayTerminalsState> = MutableStateFlow(PayTerminalsState(ipAddress = deviceManager.getIpAddress(), posId = posConfigManager.posId))
    val state: StateFlow< PayTerminalsState > = _state

    /**
     * Made with no replay and no buffer. An event emitted while nothing is collecting is dropped,
     * so a screen that subscribes late never sees earlier messages.
     */
    private val _events = MutableSharedFlow<PayTerminalEvent>()
    val events: SharedFlow<PayTerminalEvent> = _events.asSharedFlow()

    /**
     * Most of these are keys and labels for the logger payloads. REQ_CODE_SYNC_AUTH is the request
     * code that verifySyncAuthorization sends and that onAuthorized checks for.
     */
    companion object {
        const val NAME  = "NAME"
        const val TERMINALS  = "TERMINALS"
        const val SERIAL_NUMBER  = "SERIAL_NUMBER"
        const val QUICK_SERVICE = "QUICK_SERVICE"
        const val IP  = "IP"
        const val LOAD_TERMINALS_METHOD  = "loadTerminals"
        const val INIT_FLOW_METHOD = "initFlow"
        const val DELETE_TERMINAL_METHOD = "deleteDevice"
        const val CHANGE_RECEIVE_QUICK_PAYMENT_METHOD = "changeReceiveQuickPayment"
        const val IS_QUICK_PAYMENT_ENABLED = "quickPaymentEnabled"
        const val ACTIVE = "ACTIVE"
        const val TERMINALS_MESSAGE = "PayTerminalsViewModel"
        const val REQ_CODE_SYNC_AUTH = 10
    }

    /**
     * Only initFlow calls this, and only once the feature is known to be enabled. It runs inside
     * initFlow's IO context. On failure it sets Error, logs the error message and returns before
     * any success logging.
     */
    private suspend fun loadTerminals() {
        _state.update { it.copy(terminals = PayTerminalsViewState.Loading) }
        val result = networkDeviceRepository.posGetPayNetworkDevices()
        if (result.isError()) {
            _state.update { it.copy(terminals = PayTerminalsViewState.Error) }
            loggerManager.parrotError(
                TERMINALS_MESSAGE,
                LOAD_TERMINALS_METHOD,
                "ERROR",
                mapOf(
                    "error" to result.requireError.message
                )
            )
            return
        }

        // These maps are built for the log only. The Success state below gets the raw repository
        // list, not these summaries.
        val entities = result.requireResult.map {
            // Every property of the quick payment, by name, for the log
            val quickList = it.quickPayments.map { q ->
                try {
                    // Reflection reads every member property of each quick payment by name. For
                    // example, a terminal with two quick payments logs a list of two name-to-value
                    // maps.
                    PayDeviceQuickPayment::class.memberProperties
                        .associateBy { p -> p.name }
                        .mapValues { (_, v) -> v.get(q) }
                } catch (e: Exception) {
                    // A reflection failure only blanks that one payment's map, so logging cannot
                    // abort the terminal load.
                    emptyMap<String, Any?>()
                }
            }

            mapOf(
                NAME to it.posName,
                SERIAL_NUMBER to it.serialNumber,
                IP to it.ipAddress,
                QUICK_SERVICE to quickList,
                ACTIVE to it.isActive
            )
        }
        // Logging comes before the state update, so the reflection work above runs before the UI
        // sees Success.
        loggerManager.parrotInfo(
            TERMINALS_MESSAGE,
            LOAD_TERMINALS_METHOD,
            "SUCCESS",
            mapOf(TERMINALS to entities)
        )
        _state.update { it.copy(terminals = PayTerminalsViewState.Success( result.requireResult)) }
    }

    /**
     * The Loading event is sent first, then exactly one of an error or a success event. On failure
     * the state is left as it was. On success the returned list replaces the terminals.
     */
    fun changeReceiveQuickPayment(serialNumber: String,
                                  canReceive: Boolean) =
        viewModelScope.launch {
            withIOContext {
                terminalEvent(PayTerminalEvent.Loading)
                val result = networkDeviceRepository.posUpdateShouldReceiveQuickPayment(serialNumber, canReceive, false)
                if (result.isError()) {
                    loggerManager.parrotInfo(
                        TERMINALS_MESSAGE,
                        CHANGE_RECEIVE_QUICK_PAYMENT_METHOD,
                        "ERROR",
                        mapOf(
                            "TERMINAL_SN" to serialNumber,
                            IS_QUICK_PAYMENT_ENABLED to canReceive
                        )
                    )
                    // The message follows the requested direction. For example, canReceive = true
                    // picks the enabling error text, and false picks the disabling one.
                    terminalEvent(PayTerminalEvent.ErrorEvent(if (canReceive) R.string.pay_terminals_error_enabling_quick_payment else R.string.pay_terminals_error_disabling_quick_payment))
                    return@withIOContext
                }

                loggerManager.parrotInfo(
                    TERMINALS_MESSAGE,
                    CHANGE_RECEIVE_QUICK_PAYMENT_METHOD,
                    "SUCCESS",
                    mapOf(
                        "TERMINAL_SN" to serialNumber,
                        IS_QUICK_PAYMENT_ENABLED to canReceive
                    )
                )
                // The repository's result is taken as the full, current terminal list, so the
                // screen shows it directly without reloading.
                _state.update { it.copy(terminals = PayTerminalsViewState.Success(result.requireResult)) }
                terminalEvent(PayTerminalEvent.SuccessEvent(if (canReceive) R.string.pay_terminals_success_enabling_quick_payment else R.string.pay_terminals_success_disabling_quick_payment))
            }
        }

    /**
     * Follows the same Loading, then error or success pattern as changeReceiveQuickPayment. Both
     * the device id and the serial number go to the repository, but only the serial number is
     * logged.
     */
    fun deleteDevice(deviceId: String,
                     serialNumber: String,
    ) = viewModelScope.launch {
        withIOContext {
            terminalEvent(PayTerminalEvent.Loading)
            val result = networkDeviceRepository.posDeletePayNetworkDevice(deviceId, serialNumber)
            if (result.isError()) {
                loggerManager.parrotError(
                    TERMINALS_MESSAGE,
                    DELETE_TERMINAL_METHOD,
                    "ERROR",
                    mapOf(
                        "TERMINAL_SN" to serialNumber,
                        "error" to result.requireError.message
                    )
                )
                terminalEvent(PayTerminalEvent.ErrorEvent(R.string.pay_terminals_error_deleting_terminal))
                return@withIOContext
            }

            loggerManager.parrotInfo(
                TERMINALS_MESSAGE,
                DELETE_TERMINAL_METHOD,
                "SUCCESS",
                mapOf(
                    "TERMINAL_SN" to serialNumber
                )
            )
            _state.update { it.copy(terminals = PayTerminalsViewState.Success(result.requireResult)) }
            terminalEvent(PayTerminalEvent.SuccessEvent(R.string.pay_terminals_success_turning_deleting_terminal))
        }
    }

    /**
     * There are three outcomes. If the enabled check fails, the state becomes Error. If the
     * feature is disabled, the state becomes Idle. Otherwise loadTerminals runs and settles the
     * state itself.
     */
    fun initFlow() =
        viewModelScope.launch {
            withIOContext {
                _state.update {
                    it.copy(
                        terminals = PayTerminalsViewState.Loading
                    )
                }
                val terminalsEnabledResult = catalogRepository.posGetParrotPayEnabled()
                if (terminalsEnabledResult.isError()) {
                    _state.update { pos ->
                        pos.copy(
                            terminals = PayTerminalsViewState.Error
                        )
                    }
                    loggerManager.parrotError(
                        TERMINALS_MESSAGE,
                        INIT_FLOW_METHOD,
                        "ERROR",
                        mapOf(
                            "error" to terminalsEnabledResult.requireError.message
                        )
                    )
                    return@withIOContext
                }
                // A disabled feature is not an error. The state becomes Idle and the terminal list
                // is never requested.
                if (!terminalsEnabledResult.requireResult) {
                    _state.update { po ->
                        po.copy(
                            terminals = PayTerminalsViewState.Idle
                        )
                    }
                    return@withIOContext
                }
                loadTerminals()
            }
        }

    override fun onAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?
    ) {
        // Authorizations with any other request code are ignored here.
        if (requestCode == REQ_CODE_SYNC_AUTH) {
            terminalEvent(PayTerminalEvent.NavigateToQrCode)
        }
    }

    /**
     * Each emit runs in its own coroutine, so callers, including IO-context code, return right
     * away without waiting for a collector.
     */
    fun terminalEvent(event: PayTerminalEvent) = viewModelScope.launch { _events.emit(event) }

    /**
     * Asks for PAY_LOGIN_ACCESS under REQ_CODE_SYNC_AUTH. That code is the one onAuthorized
     * matches to send NavigateToQrCode.
     */
    fun verifySyncAuthorization() = viewModelScope.launch {
        verifyAuthorization(arrayListOf(Permission.PAY_LOGIN_ACCESS), REQ_CODE_SYNC_AUTH)
    }
}
