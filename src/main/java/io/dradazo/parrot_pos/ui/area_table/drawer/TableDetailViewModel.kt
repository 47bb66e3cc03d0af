/*
 * Drives the table detail drawer of the point-of-sale screen: it loads a table's latest order,
 * works out whether that order can be closed, edited or sent to the kitchen, and reports the
 * result through short-lived view, dialog and navigation states. initFlow should run first,
 * because the edit-after-print setting and the EDIT_ORDER permission it loads feed isEditable.
 * Most actions follow one path: fetch the latest order with getLatestOrder, call a repository,
 * then refresh with onUpdateTable or publish an error. Actions that need permission go through
 * verifyAuthorization and return in onAuthorized, where the request code picks what happens next.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DeviceManager
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.area_table.MultiOrderTableView
import io.dradazo.parrot_pos.domain.area_table.OrderTableView
import io.dradazo.parrot_pos.domain.area_table.TableView
import io.dradazo.parrot_pos.domain.authorization.VerifyPermissionsResult
import io.dradazo.parrot_pos.domain.order.LockAction
import io.dradazo.parrot_pos.domain.repositories.AreaTableViewRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.domain.repositories.UserRepository
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot
import io.dradazo.parrot_pos.domain.separation.usecases.GetSeparationSnapshotUseCase
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.ui.area_table.TableDetailDialogState
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationModel
import io.dradazo.parrot_pos.utils.OrderItemComparator
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TableDetailViewModel @Inject constructor(
    private val orderPOSRepository: OrderPOSRepository,
    private val userRepository: UserRepository,
    private val orderPrinterRepository: OrderPrinterRepository,
    private val deviceManager: DeviceManager,
    private val featureConfig: FeatureConfig,
    private val areaTableViewRepository: AreaTableViewRepository,
    internal val resourceConverter: ResourceConverter,
    private val tracking: AnalyticsManager,
    private val loggerManager: LoggerManager,
    posNotificationManager: PosNotificationManager,
    private val getSeparationSnapshotUseCase: GetSeparationSnapshotUseCase,
) : BaseNotificationViewModel(
    tracking = tracking,
    posNotificationManager = posNotificationManager,
) {

    /**
     * Each request code is sent out with verifyAuthorization and matched again in onAuthorized, so
     * every code must stay unique within this class. EMPTY_PAYMENT is the remaining amount that
     * isClosable needs, and the two error codes are compared with the repository's error code in
     * onCloseOrderClicked.
     */
    companion object {
        private const val REQ_CODE_CREATE_PAYMENT = 3494
        private const val REQ_CODE_REPRINT_TICKET = 3495
        private const val REQ_CODE_VIEW_SETTINGS = 3496
        private const val REQ_CODE_JOIN_ORDER = 3497
        private const val EMPTY_PAYMENT = 0

        private const val ERROR_CODE_ORDER_UNPAID = "order.unpaid_order"
        private const val ERROR_CODE_ORDER_INVALID_SOURCE = "order.invalid_source"

        private const val SCREEN_TAG = "TABLE_DETAIL_DRAWER"
    }

    /**
     * A view state other than Loading lasts only about 100 ms before onViewState sets it back to
     * Idle, so observers should handle it as an event.
     */
    private val _viewState = MutableStateFlow<TableDetailViewState>(TableDetailViewState.Idle)
    val viewState: StateFlow<TableDetailViewState> = _viewState

    /**
     * Each navigation event falls back to Idle 100 ms after navigateToEvent sets it.
     */
    private val _navigationEvent: MutableStateFlow<TableDetailNavigationEvent> =
        MutableStateFlow(TableDetailNavigationEvent.Idle)
    val navigationEvent: StateFlow<TableDetailNavigationEvent> = _navigationEvent

    // Permissions Delegates ---------

    private var isEditOrderPermission: Boolean by mutableStateOf(true)

    /**
     * Starts as true and keeps that value until loadTicketSettings replaces it with the stored
     * setting, or with false when the setting cannot be read.
     */
    private var isDisableEditAfterPrint: Boolean by mutableStateOf(true)

    //  UI Delegates

    var showTablePanel: Boolean by mutableStateOf(false)

    private val _tableDetailDialogState: MutableStateFlow<TableDetailDialogState> =
        MutableStateFlow(TableDetailDialogState.Idle)
    val tableDetailDialogState: StateFlow<TableDetailDialogState> = _tableDetailDialogState

    /**
     * When this is null, onUpdateTable has nothing to refresh and closes the panel.
     */
    var tableViewSelected: TableView? by mutableStateOf(null)

    /**
     * Both button flags are set from the last order that getLatestOrder accepted, and
     * resetViewModel clears them.
     */
    var isCloseButtonEnable: Boolean by mutableStateOf(false)

    var isEditButtonEnable: Boolean by mutableStateOf(false)

    /**
     * Set in updateTable from whether the fetched order has course menu items.
     */
    var isNotifyKitchenEnabled: Boolean by mutableStateOf(false)

    /**
     * Starts empty and is replaced on each successful getLatestOrder with a snapshot built from
     * the filtered, sorted items.
     */
    private val _separationSnapshot = MutableStateFlow(
        SeparationSnapshot(
            separations = emptyList(),
            unassignedItems = emptyList(),
            emptySeparations = emptySet(),
        ),
    )
    val separationSnapshot = _separationSnapshot.asStateFlow()

    /**
     * The two loads run one after the other in a single coroutine, so the edit setting is in place
     * before the permission check finishes.
     */
    fun initFlow() = viewModelScope.launch {
        loadTicketSettings()
        verifyPermissions()
    }

    /**
     * If the setting cannot be read, editing after print counts as allowed (false), not blocked.
     */
    private suspend fun loadTicketSettings() {
        userRepository.posGetDisableEditAfterPrint().let { result ->
            if (result.isError) {
                isDisableEditAfterPrint = false
            } else {
                isDisableEditAfterPrint = result.requireResult
            }
        }
    }

    /**
     * An authorized result sets the flag to whether EDIT_ORDER was granted, NotAuthorized clears
     * it, and any other result type leaves the flag as it was.
     */
    private suspend fun verifyPermissions() {
        authorizationInteractor.verifyPermissions(
            permissions = arrayListOf(
                Permission.EDIT_ORDER,
            ),
        ) { result ->
            if (result is VerifyPermissionsResult.PermissionAuthorized) {
                isEditOrderPermission = result.permissionList.contains(Permission.EDIT_ORDER)
            } else if (result is VerifyPermissionsResult.NotAuthorized) {
                isEditOrderPermission = false
            }
        }
    }

    /**
     * The reset clears the previous table and button flags before the new table loads, so stale
     * data from an earlier table never shows.
     */
    fun showTableDetail(
        tableView: TableView,
        doubleClick: Boolean,
    ) = viewModelScope.launch {
        resetViewModel()
        showTablePanel = true
        updateTable(tableView, doubleClick)
    }

    fun hideTableDetail() {
        showTablePanel = false
        resetViewModel()
    }

    private fun resetViewModel() {
        tableViewSelected = null
        isEditButtonEnable = false
        isCloseButtonEnable = false
        onViewState(TableDetailViewState.Idle)
    }

    fun onDialogState(dialogState: TableDetailDialogState) = viewModelScope.launch {
        _tableDetailDialogState.value = dialogState
    }

    /**
     * Opens the editor only when isEditable lets it; otherwise nothing happens besides the
     * analytics event.
     */
    fun onEditButtonClicked(order: Order) = viewModelScope.launch {
        tracking.logEvent("click_button_to_edit")
        onEditOrder(order = order)
    }

    fun onOrderLockedDialogDismiss() = viewModelScope.launch {
        tracking.logEvent("order_edition_blocked")
        onDialogState(TableDetailDialogState.Idle)
    }

    /**
     * The table is always closed first; the timed-close log entry is written only when
     * isClosedByTime is true.
     */
    fun onCloseTableDetailClicked(tableView: TableView, isClosedByTime: Boolean = false) = viewModelScope.launch {
        onCloseTable(tableView = tableView)
        if (isClosedByTime) {
            loggerManager.parrotInfo(
                message = "order_table_drawer",
                method = "closeDrawerByTime",
                state = "SUCCESS",
            )
        }
    }

    /**
     * The order is fetched again with VALIDATE_ONLY so the check uses fresh payment data. A null
     * result means getLatestOrder has already shown an error or lock dialog, or that the order is
     * already canceled, finished or voided, so nothing more happens here.
     */
    fun onCloseOrderClicked(order: Order) = viewModelScope.launch {
        onViewState(TableDetailViewState.Loading)
        val resultOrder = getLatestOrder(orderId = order.id, lockAction = LockAction.VALIDATE_ONLY)
        if (resultOrder != null && isClosable(order = resultOrder)) {
            val result = orderPOSRepository.posUpdateState(
                authorizedById = null,
                orderId = order.id,
                state = OrderState.FINISHED,
                screen = SCREEN_TAG,
            )
            if (result.isError) {
                // The two known codes get their own view states and stop here. Any other code ends
                // up as a generic Error with the repository message.
                when (result.requireError.code) {
                    ERROR_CODE_ORDER_UNPAID -> {
                        onViewState(TableDetailViewState.UnpaidOrderError)
                        return@launch
                    }

                    ERROR_CODE_ORDER_INVALID_SOURCE -> {
                        onViewState(TableDetailViewState.InvalidOrderSourceError)
                        return@launch
                    }
                }
                onViewState(TableDetailViewState.Error(message = result.requireError.message))
            } else {
                onUpdateTable()
                onViewState(TableDetailViewState.UpdateTables)
            }
        } else if (resultOrder != null) {
            onViewState(TableDetailViewState.UnpaidOrderError)
        }
    }

    fun onOrderSelected(orderTableView: OrderTableView) = viewModelScope.launch {
        onOrderSelected1(orderTableView)
    }

    /**
     * The order goes along as the authorization target so that onAuthorized gets it back once
     * CREATE_PAYMENT is granted.
     */
    fun onPayButtonClicked(order: Order) = viewModelScope.launch {
        verifyAuthorization(
            permissions = arrayListOf(Permission.CREATE_PAYMENT),
            requestCode = REQ_CODE_CREATE_PAYMENT,
            target = order,
        )
    }

    fun onPrintTicketClicked(order: Order) = viewModelScope.launch {
        onPrintTicketClicked1(order)
    }

    /**
     * Opens the order attributes screen straight away, with no permission check.
     */
    fun onMoreDetailClicked(order: Order) {
        navigateToEvent(
            navigateEvent = TableDetailNavigationEvent.NavigateToOrderAttr(orderId = order.id),
        )
    }

    /**
     * There is no target, because onAuthorized only needs the request code to start the join flow.
     */
    fun onJoinOrderClicked() = viewModelScope.launch {
        verifyAuthorization(
            permissions = arrayListOf(Permission.TRANSFER_ITEMS),
            requestCode = REQ_CODE_JOIN_ORDER,
        )
    }

    /**
     * Only the items of the chosen course are routed, with kitchen printing on and no receipt. For
     * example, if an order has items a, b and c and the course lists a and c, the copy sent to the
     * printer repository holds only a and c.
     */
    fun onNotifyKitchen(courseMenuId: String, orderId: String) = viewModelScope.launch {
        onViewState(TableDetailViewState.Loading)
        tracking.logEvent("prepare_notification_sent")
        val order = getLatestOrder(orderId)
        if (order == null) {
            onViewState(TableDetailViewState.Error(resourceConverter.convertString(R.string.course_notify_error)))
            return@launch
        }
        val meal = order.courseMenu.firstOrNull { it.id == courseMenuId }
        if (meal == null) {
            onViewState(TableDetailViewState.Error(resourceConverter.convertString(R.string.course_notify_error)))
            return@launch
        }
        val itemsMeal = order.items.filter { it.id in meal.orderItemIds }
        val orderUpdate = order.copy(items = itemsMeal)
        val result = orderPrinterRepository.posRouteOrder(
            deviceId = deviceManager.getDeviceId(),
            order = orderUpdate,
            printReceipt = false,
            printKitchen = true,
            printNotifyKitchen = courseMenuId,
        )
        if (result.isError) {
            onViewState(TableDetailViewState.Error(resourceConverter.convertString(R.string.course_notify_error)))
        } else {
            onViewState(TableDetailViewState.Success(resourceConverter.convertString(R.string.course_notify_success)))
        }
    }

    /**
     * A branch runs only when the granted permissions and the request code both match it. An Order
     * target that is null or has another type is dropped without any message.
     */
    override fun onAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?,
    ) {
        if (permissions.contains(Permission.CREATE_PAYMENT) &&
            requestCode == REQ_CODE_CREATE_PAYMENT
        ) {
            val order = target as? Order
            if (order != null) {
                goToPay(order)
            }
        } else if (permissions.contains(Permission.REPRINT_TICKET) &&
            requestCode == REQ_CODE_REPRINT_TICKET
        ) {
            val order = target as? Order
            if (order != null) {
                printTicket(order = order)
            }
        } else if (permissions.contains(Permission.CAN_VIEW_SETTINGS) &&
            requestCode == REQ_CODE_VIEW_SETTINGS
        ) {
            navigateToEvent(navigateEvent = TableDetailNavigationEvent.NavigateToPrinters)
        } else if (permissions.contains(Permission.TRANSFER_ITEMS) && requestCode == REQ_CODE_JOIN_ORDER) {
            tracking.logEvent("order_join_started")
            navigateToEvent(navigateEvent = TableDetailNavigationEvent.NavigateToJoinOrder)
        }
    }

    /**
     * The order is fetched again with VALIDATE_ONLY before printing, so the receipt shows the
     * latest items. Only the receipt is printed, and on success the table is refreshed.
     */
    internal fun printTicket(order: Order) = viewModelScope.launch {
        onViewState(TableDetailViewState.Loading)
        val updateOrder = getLatestOrder(orderId = order.id, lockAction = LockAction.VALIDATE_ONLY) ?: return@launch
        val result = orderPrinterRepository.posRouteOrder(
            deviceId = deviceManager.getDeviceId(),
            order = updateOrder,
            printReceipt = true,
            printKitchen = false,
        )
        if (result.isError) {
            onViewState(TableDetailViewState.Error(message = result.requireError.message))
        } else {
            onUpdateTable()
            onViewState(TableDetailViewState.UpdateTables)
        }
    }

    /**
     * On a repository error this shows either the lock dialog (code order.locked) or an error
     * state, closes the panel and returns null. An order that is canceled, finished or voided also
     * gives null, but the panel stays open and the button flags keep their values. Otherwise it
     * updates the button flags and the separation snapshot and returns a copy of the order holding
     * only the sorted items.
     */
    private suspend fun getLatestOrder(
        orderId: String,
        lockAction: LockAction = LockAction.NONE,
    ): Order? {
        val result = orderPOSRepository.posOrderDetail(
            orderId = orderId,
            lockAction = lockAction,
        )
        if (result.isError) {
            if (result.requireError.code == "order.locked") {
                _tableDetailDialogState.value = TableDetailDialogState.OrderLocked(
                    message = result.requireError.message,
                )
            } else {
                onViewState(TableDetailViewState.Error(message = result.requireError.message))
            }
            hideTableDetail()
        } else {
            val order = result.requireResult
            val sortedItems = sortItems(order.items)
            if (validateOrderState(order = order)) {
                isCloseButtonEnable = isClosable(order = order)
                isEditButtonEnable = isEditable(order = order)
                _separationSnapshot.value = getSeparationSnapshotUseCase(sortedItems)
                return order.copy(items = sortedItems)
            }
        }
        return null
    }

    private fun validateOrderState(order: Order): Boolean {
        return order.state != OrderState.CANCELED &&
            order.state != OrderState.FINISHED &&
            order.state != OrderState.VOIDED
    }

    /**
     * Only ACTIVE and VOIDED items are kept, and the comparator gets the stages in the order
     * PROCESSED, NEW, REMOVED.
     */
    private fun sortItems(items: List<OrderItem>): List<OrderItem> {
        return items
            .filter { it.state == OrderItemState.ACTIVE || it.state == OrderItemState.VOIDED }
            .sortedWith(
                OrderItemComparator(
                    OrderStage.PROCESSED,
                    OrderStage.NEW,
                    OrderStage.REMOVED,
                ),
            )
    }

    /**
     * A failed fetch shows an error, closes the panel and returns null.
     */
    private suspend fun getLatestTable(tableId: String): TableView? {
        val result = areaTableViewRepository.posGetTableView(tableId = tableId)
        if (result.isError) {
            onViewState(TableDetailViewState.Error(message = result.requireError.message))
            hideTableDetail()
        } else {
            return result.requireResult
        }

        return null
    }

    private fun onDoubleClick(order: Order) {
        tracking.logEvent("double_click_card_to_edit")
        onEditOrder(order = order)
    }

    private fun onEditOrder(order: Order) {
        if (isEditable(order = order)) {
            navigateToEditOrder(orderId = order.id)
        }
    }

    private fun navigateToEditOrder(orderId: String) {
        tracking.logEvent("order_start_edit")
        navigateToEvent(
            navigateEvent = TableDetailNavigationEvent.NavigateToEditOrder(orderId = orderId),
        )
    }

    /**
     * An order is editable if any one of these holds: the receipt is not marked as printed (a null
     * value counts as not printed), edit-after-print is not blocked, or the user has EDIT_ORDER.
     */
    private fun isEditable(order: Order): Boolean {
        return order.receiptPrinted == false || !isDisableEditAfterPrint || isEditOrderPermission
    }

    /**
     * An order table is fetched again, and the drawer stays open only if it has become a
     * MultiOrderTableView, which is then shown. Every other case closes the panel.
     */
    private suspend fun onCloseTable(tableView: TableView) {
        onViewState(TableDetailViewState.Loading)
        when (tableView) {
            is OrderTableView -> {
                val tableResult = getLatestTable(tableId = tableView.id)
                if (tableResult is MultiOrderTableView) {
                    updateTable(tableResult)
                } else {
                    hideTableDetail()
                }
            }

            else -> hideTableDetail()
        }
    }

    /**
     * For an order table, the order is always fetched again, and a missing order sends the flow to
     * onCloseTable. Other tables are fetched again only when refreshTable is true. The
     * double-click edit runs only after the order has loaded.
     */
    internal suspend fun updateTable(
        tableView: TableView,
        doubleClick: Boolean = false,
        refreshTable: Boolean = false,
    ) {
        onViewState(TableDetailViewState.Loading)
        if (tableView is OrderTableView) {
            val order = getLatestOrder(orderId = tableView.orderView.id)
            if (order != null) {
                tableViewSelected = tableView.copy(order = order)
                isNotifyKitchenEnabled = order.hasCourseMenuItems()
                if (doubleClick) {
                    onDoubleClick(order = order)
                }
            } else {
                onCloseTable(tableView = tableView)
            }
        } else {
            // Non-order tables are only fetched again when a refresh is requested
            tableViewSelected = if (refreshTable) getLatestTable(tableId = tableView.id) else tableView
        }
        // Ends the Loading state started above, even when an earlier step already closed the
        // panel.
        onViewState(TableDetailViewState.Idle)
    }

    /**
     * The order can be closed only when the remaining amount is exactly zero. For example, a total
     * of 250 with charged payments of 100 and 150 leaves 0, so it can close. A null total gives
     * null, so it cannot.
     */
    private fun isClosable(order: Order): Boolean {
        val remaining = getRemaining(order = order)

        return remaining == EMPTY_PAYMENT
    }

    private fun goToPay(order: Order) {
        navigateToEvent(
            navigateEvent = TableDetailNavigationEvent.NavigateToPayOrder(orderId = order.id),
        )
    }

    /**
     * The labeled do-while(false) works as an early exit: if no table is selected, the panel is
     * closed and the refresh is skipped.
     */
    fun onUpdateTable() = viewModelScope.launch {
        teaching@ do {
            val tableSelected = tableViewSelected ?: run {
                hideTableDetail()
                break@teaching
            }

            updateTable(tableSelected, refreshTable = true)
        } while (false)
    }

    /**
     * Only CHARGED payments count toward the paid amount, so payments in any other state still
     * count as owed.
     */
    private fun getRemaining(order: Order): Int? {
        val paid = order.payments
            .filter { it.state == OrderPaymentState.CHARGED }
            .sumOf { it.amount }

        return order.total?.minus(paid)
    }

    /**
     * Each call starts its own coroutine. Loading stays until another state replaces it, while any
     * other state is published and reset to Idle after 100 ms.
     */
    @VisibleForTesting
    internal fun onViewState(state: TableDetailViewState) = viewModelScope.launch {
        _viewState.value = state
        if (state != TableDetailViewState.Loading) {
            delay(100)
            _viewState.value = TableDetailViewState.Idle
        }
    }

    /**
     * The event is published and cleared after 100 ms, so the same event can fire again later.
     */
    @VisibleForTesting
    internal fun navigateToEvent(navigateEvent: TableDetailNavigationEvent) = viewModelScope.launch {
        _navigationEvent.value = navigateEvent
        delay(100)
        _navigationEvent.value = TableDetailNavigationEvent.Idle
    }

    /**
     * If the order lookup fails, nothing happens. If the order's table is found, the drawer opens
     * on it without the double-click edit.
     */
    internal suspend fun openOrderFromNotification(orderId: String) {
        val result = orderPOSRepository.posOrderDetail(
            orderId = orderId,
        )

        if (!result.isError) {
            getLatestTable(tableId = result.requireResult.areaTableId ?: "")?.let {
                showTableDetail(
                    tableView = it,
                    doubleClick = false,
                )
            }
        }
    }

    /**
     * The base class handles the click first; the extra handling then runs in its own coroutine.
     */
    override fun onPosNotificationClick(posNotificationModel: PosNotificationModel) {
        super.onPosNotificationClick(posNotificationModel = posNotificationModel)

        viewModelScope.launch {
            onPosNotificationClick1(posNotificationModel)
        }
    }
}
