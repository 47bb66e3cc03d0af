/*
 * Drives the cashier-link screen. initFlow loads cash registers from MultiCashierRepository and
 * publishes an Error, LinkCashier or UnlinkCashier view state with a sorted list through state.
 * Selecting or unlinking a register rewrites the cash register id held in POSConfigManager. Each
 * of those actions sends analytics and a log entry carrying that id as read at logging time.
 */
package io.dradazo.parrot_pos.ui.cashier.secondary

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.CashRegister
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class CashierLinkViewModel @Inject constructor(
    private val multiCashierRepository: MultiCashierRepository,
    private val posConfigManager: POSConfigManager,
    private val loggerManager: LoggerManager,
    private val tracking: AnalyticsManager
) : BaseViewModel() {

    /**
     * Only this class writes the state; callers read it through state.
     */
    private val _state = MutableStateFlow(CashierLinkState())
    val state: StateFlow<CashierLinkState> = _state.asStateFlow()


    private fun sendAnalytics(event: String, customAttributes: Map<String, Any?> = emptyMap()) {
        tracking.logProperties(
            event,
            AnalyticsJsonBuilder().put(customAttributes)
        )
    }

    private fun sendLog(
        method: String,
        errorMessage: String? = null,
        customAttributes: Map<String, Any?> = emptyMap()
    ) {
        // cashRegisterId is read when the log is sent, so where a caller invokes this decides
        // whether the old or new id is recorded.
        val properties = buildMap {
            put("cashRegisterId", posConfigManager.cashRegisterId)
        }

        // A non-null message selects the ERROR entry; otherwise a SUCCESS entry is logged with
        // caller attributes overriding cashRegisterId.
        if (errorMessage != null) {
            // Custom attributes take precedence over the error message entry
            val properties = properties + buildMap {
                put("message_error", errorMessage)
            } + customAttributes
            loggerManager.parrotError(
                message = "multiCashier",
                method = method,
                state = "ERROR",
                customAttributes = properties,
            )
        } else {
            loggerManager.parrotInfo(
                message = "multiCashier",
                method = method,
                state = "SUCCESS",
                customAttributes = properties + customAttributes,
                "multiCashier",
            )
        }

    }

    /**
     * Returns the launched Job so callers can wait for or cancel the load.
     */
    fun initFlow(): Job = viewModelScope.launch {
        val result = multiCashierRepository.posGetCashRegisters()

        // On failure only viewState changes, so the list and name keep their previous values.
        if (result.isError) {
            val message = result.requireError.message
            sendLog(
                "getCashRegisters",
                errorMessage = result.requireError.message,
            )
            _state.update {
                it.copy(
                    viewState = CashierLinkViewState.Error(
                        message = message
                    )
                )
            }
            return@launch
        }

        val data = result.requireResult
        // The current register is looked up in the unfiltered data, so it may be a deleted one.
        val cashRegister = data.find { it.id == posConfigManager.cashRegisterId }

        // A configured id missing from the list counts as main, which leads to LinkCashier.
        val isMain = cashRegister?.isMain ?: true

        Timber.i("CashierViewModel-> isMain:$isMain cashId:${posConfigManager.cashRegisterId}")

        _state.update {
            // Keeps entries whose isDeleted equals false, puts main registers first, then orders
            // by ascending sortPosition; e.g. non-main at positions 2 and 1 plus a main at 5 give
            // main, 1, 2.
            it.copy(
                viewState = if (isMain) CashierLinkViewState.LinkCashier
                else CashierLinkViewState.UnlinkCashier,
                cashRegisterList = data.filter { it.isDeleted == false }
                    .sortedWith(
                        compareByDescending<CashRegister> { it.isMain }
                            .thenBy { it.sortPosition }
                    ),
                cashierName = cashRegister?.name,
            )
        }


    }


    /**
     * The id is written before sendLog, so the log records the new register; viewState is left
     * unchanged.
     */
    fun onCashRegisterSelected(cashRegister: CashRegister) {
        posConfigManager.cashRegisterId = cashRegister.id
        _state.update {
            it.copy(
                cashierName = cashRegister.name,
            )
        }
        sendAnalytics(
            "cash_register_assigned",
            customAttributes = mapOf(
                "is_main" to cashRegister.isMain
            )
        )
        sendLog(
            "linkCashRegister",
        )
    }

    /**
     * Logs first, so the entry carries the previous id, then points the configuration at the first
     * main register in the last loaded list without updating state.
     */
    fun onUnlinkCashRegister() {
        sendAnalytics("cash_register_disabled")
        sendLog("unlinkCashRegister")
        _state.value.cashRegisterList.find { it.isMain }
            .apply {
                posConfigManager.cashRegisterId = this?.id ?: ""
            }
    }
}
