/*
 * Drives the order-type screen. It checks that a cashier and a cash session are open, loads the
 * order-type names, and turns a chosen order type into a navigation event. initFlow must run
 * before the list fills. It either raises one of two Compose prompt flags, publishes an error to
 * viewState, or fills orderTypeNameList. onOrderTypeSelected fetches a pre-order under a mutex and
 * picks a destination from it. All navigation, including reaching printers after a
 * CAN_VIEW_SETTINGS authorization, goes out through navigationState, which falls back to Idle
 * after each event.
 */
package io.dradazo.parrot_pos.ui.ordertype

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.getUserMessage
import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.PreOrderRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.managers.PresentationFacadeManager
import io.dradazo.parrot_pos.presentation.PresentationMode
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationModel
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class OrderTypeViewModelV2 @Inject constructor(
    private val catalogRepository: CatalogRepository,
    private val preOrderRepository: PreOrderRepository,
    private val multiCashierRepository: MultiCashierRepository,
    private val presentationManager: PresentationFacadeManager,
    @Dispatcher.IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    tracking: AnalyticsManager,
    posNotificationManager: PosNotificationManager,
    posConfigManager: POSConfigManager
) : BaseNotificationViewModel(tracking, posNotificationManager, dispatcher) {

    /**
     * Taken once from the config manager at construction; nothing shown here writes it again.
     */
    private val _posRole: MutableStateFlow<POSRole> = MutableStateFlow(posConfigManager.role)

    /**
     * Shown code only ever moves this from Idle to Error; successful data goes to
     * orderTypeNameList instead.
     */
    private val _viewState = MutableStateFlow<OrderTypeViewState>(OrderTypeViewState.Idle)
    val viewState: StateFlow<OrderTypeViewState> = _viewState

    private val _navigationState = MutableStateFlow<OrderTypeNavigation>(OrderTypeNavigation.Idle)
    val navigationState: StateFlow<OrderTypeNavigation> = _navigationState

    private val mutex = Mutex()

    var orderTypeNameList: List<OrderTypeName> by mutableStateOf(listOf())

    val posRole: StateFlow<POSRole>
        get() = _posRole

    var showOpenCashier: Boolean by mutableStateOf(false)
    var showOpenCashSession: Boolean by mutableStateOf(false)

    /**
     * On success both prompt flags are cleared so the list shows instead of an open-cashier or
     * open-session prompt. On error the list and flags are left as they were.
     */
    private suspend fun fetchOrderTypeNames() {
        val result = catalogRepository.posGetOrderTypeNames()
        if (result.isError) {
            _viewState.value = OrderTypeViewState.Error(result.requireError.getUserMessage())
        } else {
            showOpenCashier = false
            showOpenCashSession = false
            orderTypeNameList = result.requireResult
        }
    }

    /**
     * The event is held for 100 ms and then reset to Idle. A StateFlow drops an assignment equal
     * to its current value, so without the reset a second identical event, such as
     * NavigateToCashier twice, would never reach collectors.
     */
    private fun navigateTo(orderTypeNavigation: OrderTypeNavigation) = viewModelScope.launch {
        _navigationState.value = orderTypeNavigation
        delay(100L)
        _navigationState.value = OrderTypeNavigation.Idle
    }

    /**
     * The outcome arrives later through onAuthorized, matched by REQ_CODE_VIEW_SETTINGS.
     */
    private fun verifyGoToPrinters() = viewModelScope.launch {
        verifyAuthorization(
            arrayListOf(Permission.CAN_VIEW_SETTINGS),
            REQ_CODE_VIEW_SETTINGS
        )
    }

    fun initFlow() = viewModelScope.launch {
        withIOContext {
            val validate = multiCashierRepository.posValidateOpenCashSession()

            if (validate.isError) {

                // Only two error codes become prompts, and at most one flag is set. For example,
                // "session.no_open" gives showOpenCashSession true and showOpenCashier false.
                if (validate.isError && validate.requireError.code == ERROR_CODE_CASH_SESSION_NO_OPEN) {

                    showOpenCashier = false
                    showOpenCashSession = true

                } else if (validate.isError && validate.requireError.code == ERROR_CODE_NO_CASHIER_OPEN) {

                    showOpenCashier = true
                    showOpenCashSession = false

                } else {
                    // Any other validation error code is shown as a user message, and both prompt
                    // flags keep their earlier values.
                    _viewState.value = OrderTypeViewState.Error(validate.requireError.getUserMessage())
                }

            } else {
                // Names are loaded only after validation succeeds, so the list never fills while a
                // cashier or session prompt is due.
                fetchOrderTypeNames()
            }
        }
    }

    /**
     * Shows the waiting-mode presentation; it does not depend on initFlow.
     */
    fun initPresentation() = viewModelScope.launch {
        val presentation = presentationManager
            .providePresentation(PresentationMode.WAITING_MODE)
        presentationManager.present(presentation)
    }

    override fun onAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?,
    ) {
        // Both the permission and the request code must match; any other authorization result is
        // ignored here.
        if (permissions.contains(Permission.CAN_VIEW_SETTINGS) && requestCode == REQ_CODE_VIEW_SETTINGS) {
            navigateTo(OrderTypeNavigation.NavigateToPrinters)
        }
    }

    fun onNavigateToCashier() {
        navigateTo(OrderTypeNavigation.NavigateToCashier)
    }

    fun onOrderTypeSelected(orderTypeName: OrderTypeName) = viewModelScope.launch {
        // The mutex makes rapid selections run one after another rather than overlapping. A second
        // tap still runs afterwards and can navigate again.
        mutex.withLock {
            val result = preOrderRepository.getPreOrder(orderTypeName)

            if (result.isError) {
                _viewState.value = OrderTypeViewState.Error(result.requireError.getUserMessage())
            } else {
                val preOrder = result.requireResult
                // DELIVERY and PICK_UP each have their own flow. DINE_IN goes to table selection
                // only when both tableFlowEnabled and requireTableSelection are true. Everything
                // else goes to the menu, e.g. DINE_IN with tableFlowEnabled true but
                // requireTableSelection false.
                if (preOrder.orderType == OrderType.DELIVERY) {
                    navigateTo(OrderTypeNavigation.NavigateToDeliveryFlow(preOrder))
                } else if (preOrder.orderType == OrderType.PICK_UP) {
                    val args = preOrder
                    navigateTo(OrderTypeNavigation.NavigateToPickUpFlow(args))
                } else if (preOrder.orderType == OrderType.DINE_IN
                    && preOrder.tableFlowEnabled
                    && preOrder.requireTableSelection
                )
                    navigateTo(
                        OrderTypeNavigation.NavigateToMenuTables(preOrder, orderTypeName)
                    )
                else {
                    val args = preOrder
                    navigateTo(OrderTypeNavigation.NavigateToMenuFragment(args))
                }
            }
        }
    }

    override fun onPosNotificationClick(posNotificationModel: PosNotificationModel) {
        super.onPosNotificationClick(posNotificationModel)

        // The base handling runs first. Printer notifications then need settings authorization,
        // while every other type opens order attributes for the notification id.
        if (posNotificationModel.posNotificationType == PosNotificationType.PRINTER) {
            verifyGoToPrinters()
        } else {
            navigateTo(OrderTypeNavigation.NavigateToOrderAttr(posNotificationModel.id))
        }
    }

    companion object {
        /**
         * Links the authorization request in verifyGoToPrinters to its result in onAuthorized.
         */
        private const val REQ_CODE_VIEW_SETTINGS = 3496

        private const val ERROR_CODE_NO_CASHIER_OPEN = "cashier.no_open"
        /**
         * Compared with the error code returned by posValidateOpenCashSession; it is public,
         * unlike the cashier code.
         */
        const val ERROR_CODE_CASH_SESSION_NO_OPEN = "session.no_open"
    }
}
