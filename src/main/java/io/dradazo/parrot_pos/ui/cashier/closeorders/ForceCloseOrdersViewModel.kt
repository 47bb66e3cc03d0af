/*
 * Drives a screen that lists orders still open before a cashier can be closed, and lets the user
 * force-close them. initFlow stores the session and closing type, then fetchOrdersToClose loads
 * the orders to force-close from the repository. An empty result emits a navigation event to close
 * the cashier. Otherwise the orders are grouped by provider into the Compose-observed orders map.
 * forceClose sends those order ids to the sync repository and then re-fetches in retry mode, so
 * orders still open after the attempt raise a Warning instead of navigating.
 */
package io.dradazo.parrot_pos.ui.cashier.closeorders

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.local_comm.domain.entities.LocalAPIOrderToClose
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.background.connectivity.ConnectivityObserverManager
import io.dradazo.parrot_pos.background.connectivity.ConnectivityStatus
import io.dradazo.parrot_pos.database.models.money.DBClosingType
import io.dradazo.parrot_pos.di.modules.IoDispatcher
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.repositories.OrderSyncRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@Deprecated("Because it is no longer used in the new multi-cash implementation")
@HiltViewModel
class ForceCloseOrdersViewModel @Inject constructor(
    private val multiCashierRepository: MultiCashierRepository,
    private val orderSyncRepository: OrderSyncRepository,
    private val loggerManager: LoggerManager,
    private val posConfigManager: POSConfigManager,
    private val connectivityObserverManager: ConnectivityObserverManager,
    private val resourceConverter: ResourceConverter,
    @IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseViewModel(dispatcher) {

    /**
     * Both stay null until initFlow sets them, and fetchOrdersToClose only navigates to cashier
     * closing when both are non-null.
     */
    val cashierSession by lazy { MutableStateFlow<CashierSession?>(null) }
    val closeType by lazy { MutableStateFlow<DBClosingType?>(null) }

    /**
     * Holds one pending navigation at a time. The UI calls goIdle after handling an event so that
     * the event is not acted on again.
     */
    val navigationEvent: MutableStateFlow<ForceCloseOrdersNavigationEvent> by lazy {
        MutableStateFlow(ForceCloseOrdersNavigationEvent.Idle)
    }

    val viewState: MutableStateFlow<ForceCloseOrdersViewState> by lazy {
        MutableStateFlow(ForceCloseOrdersViewState.Idle)
    }

    var showConnectionState: Boolean by mutableStateOf(false)

    var isProcessing: Boolean by mutableStateOf(false)

    /**
     * Keyed by provider name and ordered by the priority list in fetchOrdersToClose. forceClose
     * reads it to decide which ids go to which parameter.
     */
    var orders: Map<String, List<LocalAPIOrderToClose>> by mutableStateOf(emptyMap())

    private fun fetchOrdersToClose(isRetry: Boolean = false) = viewModelScope.launch {
        withIOContext {
            // Clears any Warning left by an earlier attempt before the new request runs.
            viewState.value = ForceCloseOrdersViewState.Idle
            val result = multiCashierRepository.posGetOrdersToForceClose()
            // On error a Warning is shown and the function returns. Orders keep their earlier
            // values.
            if (result.isError()) {
                viewState.value = ForceCloseOrdersViewState.Warning(
                    message = resourceConverter.convertString(R.string.error_unable_to_close_all_orders)
                )
                return@withIOContext
            }

            // Providers are sorted in this order
            val orderPriority = listOf(
                OrderProvider.PARROT,
                OrderProvider.UBER_EATS,
                OrderProvider.RAPPI,
                OrderProvider.DIDI_FOOD,
                OrderProvider.ONLINE,
                OrderProvider.SIN_DELANTAL
            )
            result.requireResult.let { ordersToClose ->
                if (ordersToClose.isEmpty()) {
                    // An empty result on the first load or on a retry both lead here, so a
                    // successful force-close ends in cashier closing.
                    val session = cashierSession.value
                    val type = closeType.value
                    if (session != null && type != null) {
                        navigationEvent.value = ForceCloseOrdersNavigationEvent.NavigateToCloseCashier(session, type)
                    }
                } else {
                    // Only orders whose remaining is zero are kept. Keys are ranked by their index
                    // in orderPriority, so keys RAPPI and PARROT get ranks 2 and 0 and PARROT
                    // comes first. OrderProvider.valueOf throws for a provider string that is not
                    // an enum name.
                    orders = ordersToClose.filter { it.remaining == 0 }
                        .groupBy { it.provider }
                        .toSortedMap(compareBy { orderPriority.indexOf(OrderProvider.valueOf(it)) })

                    when (isRetry) {
                        true -> {
                            // A non-empty list after forceClose means some orders stayed open, so
                            // the Warning is shown and each remaining order is logged with the
                            // retry state.
                            viewState.value = ForceCloseOrdersViewState.Warning(
                                message = resourceConverter.convertString(R.string.error_unable_to_close_all_orders)
                            )

                            orders.values.flatten().forEach {
                                loggerManager.parrotInfo(
                                    message = "force_close_all",
                                    method = "force_close_all",
                                    state = "retry_force_close_all",
                                    customAttributes = mapOf("provider_force_close_all" to it.provider)
                                )
                            }
                        }

                        else -> orders.values.flatten().forEach {
                            // On the first load each order is logged once, tagged with its
                            // provider.
                            loggerManager.parrotInfo(
                                message = "force_close_all",
                                method = "force_close_all",
                                state = "initial_force_close_all",
                                customAttributes = mapOf("provider_force_close_all" to it.provider)
                            )
                        }
                    }
                }
            }
        }
    }

    fun checkConnectivity() = viewModelScope.launch {
        // Collects for as long as viewModelScope lives. Each call starts another collector that
        // writes the same flag.
        connectivityObserverManager.observe().collect { status ->
            showConnectionState = when (status) {
                ConnectivityStatus.Unavailable, ConnectivityStatus.Losing, ConnectivityStatus.Lost -> true
                ConnectivityStatus.Available -> false
            }
        }
    }

    fun forceClose() = viewModelScope.launch {
        withIOContext {
            isProcessing = true
            // PARROT orders are sent separately from all other providers. For example, {PARROT:
            // [a, b], RAPPI: [c]} gives parrotIds [a, b] and externalOrdersIds [c].
            val parrotIds = orders
                .filterKeys { it == OrderProvider.PARROT.name }
                .map { it.value.map { it.id } }
                .flatten()
            val externalOrdersIds = orders
                .filterKeys { it != OrderProvider.PARROT.name }
                .map { it.value.map { it.id } }
                .flatten()

            val result = orderSyncRepository.forceCloseProviderOrdersById(
                storeId = posConfigManager.store.id,
                parrotUuids = parrotIds,
                otherUuids = externalOrdersIds
            )

            // The flag is cleared before the result is checked, so the spinner stops on both
            // success and error.
            isProcessing = false
            if (result.isError) {
                loggerManager.parrotError(
                    message = "force_close_all",
                    method = "force_close_all",
                    state = "error",
                    customAttributes = mapOf("error" to result.requireError.message)
                )
            }
            // Runs whether or not the request failed, so the list and view state reflect what is
            // actually still open on the server.
            fetchOrdersToClose(true)
        }
    }

    /**
     * Must run before any fetch, since navigation to cashier closing needs the session and type
     * set here.
     */
    fun initFlow(session: CashierSession, type: DBClosingType) {
        cashierSession.value = session
        closeType.value = type
        fetchOrdersToClose()
    }

    fun goIdle() {
        navigationEvent.value = ForceCloseOrdersNavigationEvent.Idle
    }

    fun onForceCloseClicked() {
        // The request code lets the screen match the confirmation result back to this force-close
        // action.
        navigationEvent.value = ForceCloseOrdersNavigationEvent.NavigateToForceClose(
            title = resourceConverter.convertString(R.string.force_close_all_title),
            description = resourceConverter.convertString(R.string.force_close_all_body),
            requestCode = REQ_CODE_FORCE_CLOSE
        )
    }

    fun onCancelClicked() {
        navigationEvent.value = ForceCloseOrdersNavigationEvent.NavigateBack
    }

    companion object {
        const val REQ_CODE_FORCE_CLOSE = 3493
    }
}
