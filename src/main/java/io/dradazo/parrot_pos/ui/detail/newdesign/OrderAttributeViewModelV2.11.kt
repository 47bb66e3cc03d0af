package io.dradazo.parrot_pos.ui.detail.newdesign

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.Eater
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import io.dradazo.parrot_pos.domain.order.LockAction
import io.dradazo.parrot_pos.domain.repositories.EaterRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.domain.repositories.sync.AutoRefreshRepository
import io.dradazo.parrot_pos.domain.sync.LocalChannel
import io.dradazo.parrot_pos.ui.detail.OrderAttributeNavigationEvent
import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OrderAttributeViewModelV2 @Inject constructor(
    // Repositories
    private val eaterRepository: EaterRepository,
    internal val posRepository: OrderPOSRepository,
    private val multiCashierRepository: MultiCashierRepository,
    private val resourceConverter: ResourceConverter,
    private val autoRefreshRepository: AutoRefreshRepository
) : BaseNotificationViewModel() {

    internal var fromTables = false

    var voidReason: VoidReason? = null

    private val isCashierOpened = MutableStateFlow(false)

    // View state flows
    internal val _viewState = MutableStateFlow<OrderAttributeViewState>(OrderAttributeViewState.Idle)

    internal val _order = MutableStateFlow<Order?>(null)
    val order: StateFlow<Order?> = _order.asStateFlow()

    private val _eater = MutableStateFlow<Eater?>(null)

    var orderServiceCharges: StateFlow<List<ServiceChargeUsage>> = MutableStateFlow(emptyList())

    // UI states
    var isRTLoading by mutableStateOf(false)
    var rtError by mutableStateOf(false)
    var rtCode by mutableStateOf<String?>(null)
    var rtExpDate by mutableStateOf<String?>(null)
    var showPickUpMessage by mutableStateOf(false)

    internal val hasSplitCheck: StateFlow<Boolean> = MutableStateFlow(false)

    fun shareShippingToPhoneNumber(phoneNumber: String): Job = viewModelScope.launch {
        withIOContext {
            // Does nothing when no order is loaded.
            _order.value?.let { posRepository.shareShippingToPhoneNumber(it.id, phoneNumber) }
        }
    }

    fun validateNavigation() {
        navigateToEvent(OrderAttributeNavigationEvent.NavigateToMain)
    }

    fun verifyCancelPermits() {
        // The RAPPI provider check runs first, so those orders get the unsupported error without
        // the cancel validation or the ORDERS_VOID permission check.
        if (_order.value?.provider == OrderProvider.RAPPI) {
            _viewState.value = OrderAttributeViewState.ProviderUnsupportedCancelOrderError
        } else if (order.value?.let { validateCancelOrder(it) } == true) {
            // Emitting Warning and then Idle at once makes the warning a one-shot event; a
            // StateFlow skips equal values, so resetting to Idle lets the same warning show again
            // on the next tap.
            onViewState(
                OrderAttributeViewState.Warning(
                    resourceConverter.convertString(R.string.buttom_error_cancel_order)
                )
            )
            onViewState(OrderAttributeViewState.Idle)

        } else {
            viewModelScope.launch {
                verifyAuthorization(arrayListOf(Permission.ORDERS_VOID))
            }
        }
    }

    fun showRestoreDialog(){
        // Same one-shot pattern as the cancel warning: the Idle reset lets the restore dialog be
        // requested again.
        _viewState.value = OrderAttributeViewState.RestoreOrder
        _viewState.value = OrderAttributeViewState.Idle
    }

    // Falls back to a plain refresh when no observer channel is available
    fun startAutoRefresh(orderId: String) = viewModelScope.launch {
        // With an observer flow, collect suspends here and refreshes only for events about this
        // order; the elvis fallback runs only when addObserver returns null, giving a single
        // refresh.
        autoRefreshRepository.addObserver(LocalChannel.ORDER, orderId)
            ?.collect { objectId -> if (objectId == orderId) startRefresh() }
            ?: startRefresh()
    }

    // Función principal para iniciar el flujo
    fun startFlow(orderValue: Order, fromTables: Boolean) = viewModelScope.launch {
        this@OrderAttributeViewModelV2.fromTables = fromTables
        _viewState.value = OrderAttributeViewState.Loading
        // The detail is fetched with VALIDATE_AND_LOCK. On error the coroutine returns before
        // permissions load, and _order keeps its previous value.
        val orderResult = posRepository.posOrderDetail(orderValue.id, LockAction.VALIDATE_AND_LOCK)

        if (orderResult.isError) {
            handleError(orderResult.requireError)
            return@launch
        }

        // get permissions:
        getEditPermissions()
        fetchTableSettings()

        // _order must be set before onRefreshScreen and the cashier lookup, since both read
        // order.value.
        _order.value = orderResult.requireResult
        order.value?.let {
            onRefreshScreen(it)
        }
        _viewState.value = OrderAttributeViewState.OrderLoaded(orderResult.requireResult)

        // An order without a cashier session id is looked up with an empty id; any error result
        // leaves isCashierOpened false.
        val openedSession = multiCashierRepository.posGetCashierSession(
            order.value?.cashierSessionId.orEmpty(),
            true
        )

        isCashierOpened.value = openedSession.isError.not()


        if (displayEaterData.value) {
            orderResult.requireResult.eaterId?.let {
                val eaterResult = eaterRepository.posGetEaterById(it)

                // An eater lookup error leaves the Error state and skips split checks, marking as
                // seen, delivery loading and the final Idle.
                if (eaterResult.isError) {
                    _viewState.value = OrderAttributeViewState.Error(eaterResult.requireError.message)
                    return@launch
                }

                _eater.value = eaterResult.requireResult
            }
        }

        if (hasSplitCheck.value) {
            getOrderSplitChecks()
        }

        // alreadySeen and orderType come from the passed-in orderValue, not the freshly fetched
        // order.
        if (!orderValue.alreadySeen) {
            markAsSeen(orderValue.id)
        }

        if (orderValue.orderType == OrderType.DELIVERY) {
            loadDeliveryPaymentInformation(orderValue.id)
        }
        // The finished-order checks use the fetched order in _order.
        setFinishedOrderEditable(verifyFinishedOrderIsEditable(_order.value))
        setFinishedOrderPaymentIncomplete(verifyFinishedOrderHasIncompletePayments(this@OrderAttributeViewModelV2._order.value))
        loadDeliveryCode(orderValue)
        // Idle is set last, after all loading steps have run.
        _viewState.value = OrderAttributeViewState.Idle
    }

}
