/*
 * Drives a screen where the user picks one or more source tables with open orders and one
 * destination table, then merges the active items of the sources into the destination. initFlow
 * loads service areas and table settings. Choosing an area loads its tables. onTableSelected
 * validates each tap and stores it as a source or the destination, depending on
 * sourceSectionSelected. onSave only opens the confirmation dialog; onJoinOrder builds the
 * payloads, validates the order versions, then sends a single join request. Screen state reaches
 * the UI through Compose state fields and three StateFlows; the view and navigation flows fall
 * back to Idle 100 ms after each non-loading value.
 */
package io.dradazo.parrot_pos.ui.area_table.join

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.RepositoryResult
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.common.ext.removeOrAdd
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.ServiceChargeState
import io.dradazo.local_comm.domain.requests.CreateOrderData
import io.dradazo.local_comm.domain.requests.JoinOrderRequest
import io.dradazo.local_comm.domain.requests.OrderVersion
import io.dradazo.local_comm.domain.requests.UpdateOrderData
import io.dradazo.local_comm.domain.requests.ValidateUpdateOrders
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.SelectableItem
import io.dradazo.parrot_pos.domain.area_table.MultiOrderTableView
import io.dradazo.parrot_pos.domain.area_table.OrderTableView
import io.dradazo.parrot_pos.domain.area_table.SimpleTableView
import io.dradazo.parrot_pos.domain.area_table.SingleServiceAreaView
import io.dradazo.parrot_pos.domain.area_table.TableState
import io.dradazo.parrot_pos.domain.area_table.TableView
import io.dradazo.parrot_pos.domain.mapToPreOrder
import io.dradazo.parrot_pos.domain.preferences.OrderStatus
import io.dradazo.parrot_pos.domain.repositories.AreaTableViewRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository
import io.dradazo.parrot_pos.domain.repositories.TransferItemRepository
import io.dradazo.parrot_pos.domain.separation.usecases.CalculateJoinOrderSeparationUseCase
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.mappers.api_local.mapCreateOrderData
import io.dradazo.parrot_pos.mappers.api_local.mapUpdateOrderData
import io.dradazo.parrot_pos.ui.fullorder.mediators.OrderDecorator
import io.dradazo.parrot_pos.ui.fullorder.transfer.TransferErrorType
import io.dradazo.parrot_pos.utils.OrderItemHelper
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * All selection state lives in mutable fields shared by the public callbacks, so the result of a
 * join depends on the order in which the UI called onSectionSelected, onServiceAreaSelected and
 * onTableSelected beforehand.
 */
@HiltViewModel
class JoinOrderViewModel @Inject constructor(
    private val areaTableViewRepository: AreaTableViewRepository,
    private val orderPOSRepository: OrderPOSRepository,
    private val transferItemRepository: TransferItemRepository,
    private val resourceConverter: ResourceConverter,
    private val orderDecorator: OrderDecorator,
    private val posConfigManager: POSConfigManager,
    private val posNotificationManager: PosNotificationManager,
    private val tableSettingRepository: TableSettingRepository,
    private val tracking: AnalyticsManager,
    private val loggerManager: LoggerManager,
    private val dateManager: DateManager,
    private val calculateJoinOrderSeparationUseCase: CalculateJoinOrderSeparationUseCase,
) : BaseViewModel() {

    /**
     * Filled by loadTableSettings and left false when that call fails. When true, a newly created
     * destination order gets one fresh course menu that holds every copied item; it has no effect
     * when an existing order is updated.
     */
    var isCoursingEnabled: Boolean = false

    /**
     * Holds the last destination that passed validateTable. An OrderTableView leads to updating
     * its order, a SimpleTableView leads to creating a new order, and any other type produces
     * neither payload.
     */
    private var selectedDestinationTable: TableView? = null
    /**
     * This is the area most recently chosen in either section; getCreateDestinationData passes it
     * to setTable for a new destination order.
     */
    private var selectedSingleServiceAreaView: SingleServiceAreaView? = null

    /**
     * Decides which list a table tap changes, whether free tables are hidden in loadTables, and
     * how fillSelectedItem computes the flags.
     */
    var sourceSectionSelected by mutableStateOf(true)
    var sourceDone by mutableStateOf(false)
    var sourceTableDescription by mutableStateOf(EMPTY_DESCRIPTION)
    var destinationTableDescription by mutableStateOf(EMPTY_DESCRIPTION)
    var destinationDone by mutableStateOf(false)

    var serviceAreaList by mutableStateOf<List<SelectableItem<SingleServiceAreaView>>>(emptyList())
    var tableList by mutableStateOf<List<SelectableItem<TableView>>>(emptyList())

    /**
     * Holds the validated source tables, each carrying the full order fetched in
     * validateOrderTableView. onTableSelected caps the list at 12 entries and toggles membership
     * by table id.
     */
    private var selectedSourceTableList = mutableListOf<OrderTableView>()

    /**
     * Loading stays until another state is pushed; Error and Idle are reset to Idle by
     * onViewState.
     */
    private val _viewState = MutableStateFlow<JoinOrderViewState>(JoinOrderViewState.Idle)
    val viewState: StateFlow<JoinOrderViewState> = _viewState

    private val _joinOrderDialogState =
        MutableStateFlow<JoinOrderDialogState>(JoinOrderDialogState.Idle)
    val joinOrderDialogState: StateFlow<JoinOrderDialogState> = _joinOrderDialogState

    /**
     * Carries one-shot navigation as a pulse; see onNavigationEvent.
     */
    private val _navigationEvent =
        MutableStateFlow<JoinOrderNavigationEvent>(JoinOrderNavigationEvent.Idle)
    val navigationEvent: StateFlow<JoinOrderNavigationEvent> = _navigationEvent

    var showConfirmationDialog by mutableStateOf(false)
    var hasCourseMenuOrders by mutableStateOf(false)

    fun hideConfirmationDialog() {
        showConfirmationDialog = false
    }

    /**
     * Both loads run one after the other in a single coroutine. loadServiceArea starts the first
     * table load through onServiceAreaSelected, which launches its own coroutine.
     */
    fun initFlow() = viewModelScope.launch {
        loadServiceArea()
        loadTableSettings()
    }

    /**
     * Evaluates the error in the repository result and updates the UI accordingly.
     *
     * @param repositoryResult The result from the repository to evaluate.
     * @param method The method where the error occurred. Default is "finish_transfer".
     * @param defaultMessage The default error message to display if the error code does not match specific cases. Default is null.
     * @return True if there is an error, false otherwise.
     */
    private fun evaluateError(
        repositoryResult: RepositoryResult<*>,
        method: String = "finish_transfer",
        defaultMessage: String? = null
    ): Boolean {
        // Logs the current selection with the failure, so the log shows which orders and
        // destination were involved at that moment.
        if (repositoryResult.isError()) {
            loggerManager.parrotError(
                message = "order_join",
                method = method,
                state = "ERROR",
                customAttributes = mapOf(
                    "message_error" to repositoryResult.requireError.message,
                    "origin_orders" to selectedSourceTableList.map { it.order?.id },
                    "destiny_table" to selectedDestinationTable?.id,
                    "destiny_order" to when (val table = selectedDestinationTable) {
                        is OrderTableView -> table.order?.id ?: ""
                        else -> ""
                    },
                )
            )

            // Locked and conflict codes always open the dialog and ignore defaultMessage. Every
            // other code shows a transient error, using defaultMessage when one was given.
            when (repositoryResult.requireError.code) {
                "order.locked",
                "order.conflict"
                -> onDialogState(JoinOrderDialogState.OrderConflict(repositoryResult.requireError.message))

                else -> onViewState(
                    JoinOrderViewState.Error(
                        defaultMessage ?: repositoryResult.requireError.message
                    )
                )
            }
            return true
        }
        return false
    }

    /**
     * The two sections mirror each other. For example, if table A is the destination, then A shows
     * as disabled in the source section. In the destination section, any table already chosen as a
     * source is disabled.
     */
    private fun fillSelectedItem(tableView: TableView): SelectableItem<TableView> {
        val selected: Boolean
        val enabled: Boolean
        if (sourceSectionSelected) {
            selected = selectedSourceTableList.any { it.id == tableView.id }
            enabled = selectedDestinationTable?.id != tableView.id
        } else {
            selected = selectedDestinationTable?.id == tableView.id
            enabled = !selectedSourceTableList.any { it.id == tableView.id }
        }
        return SelectableItem(enabled, selected, tableView)
    }

    /**
     * Builds a new order from the first source order. Its id, items, payments, instructions,
     * discount and service charges are replaced, and the decorator steps are then applied in
     * sequence. sourceOrders must not be empty, because first() throws on an empty list.
     */
    private fun getCreateDestinationData(
        sourceOrders: List<Order>,
        tableView: TableView
    ): CreateOrderData {
        val orderItemsList = getOrderItemsToSave(sourceOrders, null)

        val preOrder = sourceOrders.first().mapToPreOrder().let {
            it.copy(
                preOrderId = UUID.randomUUID().toString(),
                items = orderItemsList.toMutableList(),
                payments = ArrayList(),
                specialInstructions = "",
                discountUsage = null,
                servicesCharges = mutableListOf(),
            )
        }
        // The start time comes from the device clock, while the copied items take their timestamps
        // from dateManager.
        preOrder.startedAt = Date().time
        // The total is computed from the copied items only, with no discount, rewards or charges,
        // because those were cleared above.
        val orderWithUpdatedTotal = orderDecorator.updateTotal(
            preOrder = preOrder,
            orderDiscount = null,
            cardRewards = emptyList(),
            servicesCharges = emptyList(),
        )

        val orderWithName = orderDecorator.setName(preOrder = orderWithUpdatedTotal, name = "")
        val orderWithSingleServiceArea = orderDecorator.setTable(
            preOrder = orderWithName,
            serviceArea = selectedSingleServiceAreaView,
            tableView = tableView
        )

        // Missing customer counts count as zero. For example, orders with 2, null and 3 customers
        // give a new order for 5 people.
        val peopleCount = sourceOrders.sumOf { it.customerCount.orZero() }
        val orderWithCustomerCount = orderDecorator.setPeopleCounter(
            preOrder = orderWithSingleServiceArea,
            peopleCounter = peopleCount
        )

        val orderWithWaiter = orderDecorator.setWaiter(
            preOrder = orderWithCustomerCount,
            ownerId = posConfigManager.getUser().id,
            ownerName = posConfigManager.getUser().fullName
        )

        // Every copied item goes into a single new course under a random id.
        val orderWithCourseMenu = if (isCoursingEnabled) {
            orderDecorator.addCourseMenu(
                preOrder = orderWithWaiter,
                courseMenuId = UUID.randomUUID().toString(),
                orderItemsIds = orderItemsList.map { it.id }.toMutableList(),
            )
        } else {
            orderWithWaiter
        }

        return mapCreateOrderData(orderWithCourseMenu)
    }

    /**
     * Counts units, not lines. An item with support units counts as one, and any other item counts
     * as its quantity. For example, a line with quantity 3 plus a weighed item gives 4. Any
     * fractional part is dropped by toInt, so 2.5 becomes 2.
     */
    private fun getItemsCountAndTotal(sourceOrders: List<Order>): Pair<Int, Int> {
        val activeOrderItems = sourceOrders
            .map { it.items.filter { item -> item.state == OrderItemState.ACTIVE } }
            .flatten()

        val itemsCount = activeOrderItems.fold(BigDecimal(0)) { acc, next ->
            acc + (if (next.hasSupportUnits) BigDecimal.ONE else next.quantity)!!
        }

        val totalToCreate = activeOrderItems.sumOf { it.totalPrice }

        return itemsCount.toInt() to totalToCreate
    }

    /**
     * The separation is computed once from the destination order, or from null when a new order is
     * created. That value is given to every copied item. Both timestamps are set to the same
     * current date.
     */
    private fun getOrderItemsToSave(orders: List<Order>, destinationOrder: Order?): List<OrderItem> {
        val startSeparation = calculateJoinOrderSeparationUseCase(destinationOrder)

        // copy every active item with its transfer count increased
        return orders.map { order ->
            order.items.filter { it.state == OrderItemState.ACTIVE }.map { item ->
                OrderItemHelper.createCopy(
                    item,
                    item.quantity,
                    item.totalUnits,
                    item.state,
                    item.discountUsage,
                    item.transferCount + 1,
                    separationName = startSeparation,
                    updateAt = dateManager.currentDate,
                    createdAt = dateManager.currentDate,
                )
            }
        }.flatten()
    }

    /**
     * Each source is rebuilt through transferAllItems and keeps its own state and version. The
     * version is the one read when the table was validated.
     */
    private fun getOrdersToUpdate(sourceOrders: List<Order>): List<UpdateOrderData> {
        return sourceOrders.map { origin ->
            val preOrder = origin.mapToPreOrder().let {
                orderDecorator.transferAllItems(it)
            }

            mapUpdateOrderData(
                input = preOrder,
                originalOrderId = origin.id,
                editorId = posConfigManager.getUser().id,
                editorFullName = posConfigManager.getUser().fullName,
                state = origin.state,
                version = origin.version
            )
        }
    }

    /**
     * Appends the copied items to the items the destination already has. It adds the source
     * customers to the destination's own count and always sends the order as OPEN with the version
     * read at selection.
     */
    private fun getUpdateDestinationData(
        sourceOrders: List<Order>,
        destinationOrder: Order
    ): UpdateOrderData {
        val preOrder = destinationOrder.mapToPreOrder()

        val orderItemsList = getOrderItemsToSave(sourceOrders, destinationOrder)
        preOrder.items.addAll(orderItemsList)

        val totalCustomerCount = sourceOrders.sumOf { it.customerCount.orZero() } +
                preOrder.customerCount.orZero()
        val orderWithCustomerCount = orderDecorator.setPeopleCounter(
            preOrder = preOrder,
            peopleCounter = totalCustomerCount
        )

        // The new item ids are added to the first course only. For example, courses [C1{a}, C2{b}]
        // plus new items x and y give [C1{a,x,y}, C2{b}]. This reads courseMenu[0], so it relies
        // on hasCourseMenuItems implying a non-empty course list.
        val orderWithCourseItems = if (destinationOrder.hasCourseMenuItems()) {
            val firstCourse = orderWithCustomerCount.courseMenu[0]
            orderWithCustomerCount.copy(courseMenu = listOf(firstCourse.copy(orderItemIds = firstCourse.orderItemIds + orderItemsList.map { it.id })) + orderWithCustomerCount.courseMenu.drop(1))
        } else orderWithCustomerCount

        return mapUpdateOrderData(
            input = orderWithCourseItems,
            originalOrderId = destinationOrder.id,
            eaterData = null,
            editorId = posConfigManager.getUser().id,
            editorFullName = posConfigManager.getUser().fullName,
            state = OrderState.OPEN,
            version = destinationOrder.version
        )
    }

    /**
     * All payloads are built before any network call. The versions are then validated, and only
     * after that is the join sent. If the destination is neither an order table nor a simple
     * table, both destination payloads stay null.
     */
    private suspend fun joinOrder() {
        val sourceOrders = selectedSourceTableList.mapNotNull { it.order }
        val (itemsCount, totalToCreate) = getItemsCountAndTotal(sourceOrders)
        val updateOriginsData = getOrdersToUpdate(sourceOrders)

        var createDestinationData: CreateOrderData? = null
        var updateDestinationData: UpdateOrderData? = null
        when (val destinationTable = selectedDestinationTable) {
            is OrderTableView -> {
                updateDestinationData = getUpdateDestinationData(
                    sourceOrders = sourceOrders,
                    destinationOrder = destinationTable.order!!
                )
            }

            is SimpleTableView -> {
                createDestinationData = getCreateDestinationData(
                    sourceOrders = sourceOrders,
                    tableView = destinationTable
                )
            }

            else -> {}
        }

        // The list holds every source version, plus the destination version when an existing order
        // is being updated. A new destination has no version to check.
        val ordersIdsToLock = mutableListOf<OrderVersion>()
        ordersIdsToLock.addAll(sourceOrders.map { OrderVersion(it.id, it.version) })
        updateDestinationData?.let { ordersIdsToLock.add(OrderVersion(it.orderId, it.version)) }

        val lockResult =
            orderPOSRepository.posOrderValidateUpdate(ValidateUpdateOrders(ordersIdsToLock))
        // A failed validation stops here, before the join request, and no order_join_finished
        // event is logged.
        if (evaluateError(lockResult)) return

        val joinRequest = JoinOrderRequest(
            productCount = itemsCount,
            total = totalToCreate,
            createDestinationOrder = createDestinationData,
            updateDestinationOrder = updateDestinationData,
            sourceOrdersToUpdate = updateOriginsData
        )
        val joinResult = transferItemRepository.posJoinOrders(joinRequest)
        // On a failed join the repository message is replaced by the generic error string (with
        // the error's code), but conflict codes still open the dialog.
        if (evaluateError(
                joinResult,
                defaultMessage = resourceConverter.convertString(R.string.error_default, joinResult.error?.code.orEmpty())
            )
        ) {
            tracking.logProperties("order_join_finished", AnalyticsJsonBuilder().put("status", "failed"))
            return
        }

        // The notification is built from the join response, not from the locally built payloads.
        posNotificationManager.addOrderNotification(
            OrderStatus.JOINED,
            joinResult.requireResult
        )
        tracking.logProperties("order_join_finished", AnalyticsJsonBuilder().put("status", "success"))

        onNavigationEvent(JoinOrderNavigationEvent.NavigateBack)
    }

    /**
     * On failure the previous area list stays as it was. The list is rebuilt with nothing
     * selected, and then the default area, or the first area if none is default, is toggled on.
     * This runs again on every section switch, so switching sections resets the area and reloads
     * its tables.
     */
    private suspend fun loadServiceArea() {
        areaTableViewRepository.posAllServiceArea().also { result ->
            if (evaluateError(result, "fetch_data")) return
            val areas = result.requireResult.map { SelectableItem(selected = false, item = it) }
            serviceAreaList = areas
            if (serviceAreaList.isNotEmpty()) {
                val item = serviceAreaList.firstOrNull { it.item.isDefault } ?: serviceAreaList.first()
                onServiceAreaSelected(item)
            }
        }
    }

    /**
     * A failed settings call does not raise an error state; it just turns coursing off.
     */
    private suspend fun loadTableSettings() {
        tableSettingRepository.posGetStoreTableSettings().also { result ->
            isCoursingEnabled = if (result.isError()) false else result.requireResult.useCoursing
        }
    }

    /**
     * In the source section, SimpleTableView entries are hidden, so only tables that carry orders
     * can be picked as sources. A null result gives an empty table list.
     */
    private suspend fun loadTables(serviceAreaId: String) {
        areaTableViewRepository.posAreaTable(serviceAreaId).also { result ->
            if (evaluateError(result, "fetch_data")) return
            val tableViews = result.requireResult?.tables.orEmpty()
                .filterNot { sourceSectionSelected && it is SimpleTableView }
                .map { fillSelectedItem(it) }
            tableList = tableViews
        }
    }

    /**
     * Also records whether the rejected tap happened in the source section or the destination
     * section.
     */
    private fun logTableSelected(transferErrorType: TransferErrorType) {
        tracking.logProperties(
            "order_join_selected",
            AnalyticsJsonBuilder().put("error_type", transferErrorType.name)
                .put("table_type", if (sourceSectionSelected) "origin" else "destiny")
        )
    }

    /**
     * The value is set inside a launched coroutine, so it lands after the caller continues.
     */
    private fun onDialogState(dialogState: JoinOrderDialogState) = viewModelScope.launch {
        _joinOrderDialogState.value = dialogState
    }

    /**
     * Every source and the destination must share one brand. Once a destination is set, only an
     * OrderTableView destination is compared. A destination without an order accepts any brand,
     * and the sources are checked instead.
     */
    private fun validateBrand(brandId: String?): Boolean {
        // If nothing has been selected yet, all() on the empty source list returns true, so the
        // first table passes any brand. For example, with sources of brand A and no destination, a
        // brand B order is rejected.
        selectedDestinationTable?.let {
            if (it is OrderTableView) {
                return brandId == it.order?.brandId
            }
        }

        return selectedSourceTableList
            .all { it.order?.brandId == brandId }
    }

    /**
     * Fetches the full order detail and checks the rules in this order: brand, charged payment,
     * card rewards, discount, applied service charge. The first rule that fails decides the
     * message. Tapping an already selected source also goes through these checks before it can be
     * removed.
     */
    private suspend fun validateOrderTableView(tableView: OrderTableView): OrderTableView? {
        orderPOSRepository.posOrderDetail(tableView.orderView.id)
            .also { result ->
                if (evaluateError(result, "fetch_data")) return null
                val order = result.requireResult

                val resId = when {
                    !validateBrand(order.brandId) -> {
                        logTableSelected(TransferErrorType.BRAND)
                        R.string.table_join_error_brand
                    }

                    order.payments.any { it.state == OrderPaymentState.CHARGED } -> {
                        logTableSelected(TransferErrorType.PAYMENT)
                        R.string.table_join_error_payment
                    }

                    order.cardRewards.isNotEmpty() -> {
                        logTableSelected(TransferErrorType.CARD_REWARD)
                        R.string.table_join_error_card_rewards
                    }

                    order.discountUsage != null -> {
                        logTableSelected(TransferErrorType.DISCOUNT)
                        R.string.table_join_error_discount
                    }

                    order.servicesCharges.any { it.state == ServiceChargeState.APPLIED } -> {
                        logTableSelected(TransferErrorType.SERVICE_CHARGE)
                        R.string.table_join_error_service_charges
                    }

                    else -> null
                }

                if (resId != null) {
                    val text = resourceConverter.convertString(resId)
                    onViewState(JoinOrderViewState.Error(text))
                    // The pause lets the launched Error update run before onTableSelected finishes
                    // with its own Idle update.
                    delay(100L)
                    return null
                }

                // The copy carries the freshly fetched order, and that order is what the join
                // payloads are later built from.
                return tableView.copy(order = order)
            }

    }

    /**
     * Tables that cannot be selected are reported as owned when their state is OWNER; otherwise
     * they are reported as free. Split tables are always rejected. Simple tables pass unchanged
     * without fetching anything.
     */
    private suspend fun validateTable(tableView: TableView): TableView? {
        if (tableView.canSelectTable().not()) {
            logTableSelected(TransferErrorType.TABLE_OWNER)
            val resId = when (tableView.tableState) {
                TableState.OWNER -> R.string.table_join_error_owner
                else -> R.string.table_join_error_free_table
            }

            val text = resourceConverter.convertString(resId)
            onViewState(JoinOrderViewState.Error(text))
            delay(100L)
            return null
        }

        return when (tableView) {
            is OrderTableView -> validateOrderTableView(tableView)

            is MultiOrderTableView -> {
                logTableSelected(TransferErrorType.TABLE_SPLIT)
                val text = resourceConverter.convertString(R.string.table_join_error_split)
                onViewState(JoinOrderViewState.Error(text))
                delay(100L)
                null
            }

            else -> tableView
        }
    }

    /**
     * The dialog is hidden and Loading is shown before the join starts. Loading is only replaced
     * when joinOrder pushes an error or navigates away.
     */
    fun onJoinOrder() = viewModelScope.launch {
        hideConfirmationDialog()
        onViewState(JoinOrderViewState.Loading)
        joinOrder()
    }

    fun onCancel() {
        tracking.logEvent("order_join_canceled")
        onNavigationEvent(JoinOrderNavigationEvent.NavigateBack)
    }

    /**
     * After a locked or conflicting order, the dialog is cleared and the screen closes instead of
     * retrying.
     */
    fun onOrderLockedDialogDismiss() = viewModelScope.launch {
        tracking.logEvent("order_edition_blocked")
        onDialogState(JoinOrderDialogState.Idle)
        onNavigationEvent(JoinOrderNavigationEvent.NavigateBack)
    }

    /**
     * Only the dialog flags are set here. hasCourseMenuOrders can be true only when the
     * destination is an existing order that already has course items.
     */
    fun onSave() {
        val destinationTable = selectedDestinationTable as? OrderTableView
        val hasCourseMenuOrders = destinationTable?.order?.hasCourseMenuItems() ?: false

        showConfirmationDialog = true
        this.hasCourseMenuOrders = hasCourseMenuOrders
    }

    /**
     * The switch reloads areas and tables, so the table flags and filtering follow the new
     * section.
     */
    fun onSectionSelected(sourceSelected: Boolean) = viewModelScope.launch {
        sourceSectionSelected = sourceSelected
        loadServiceArea()
    }

    fun onServiceAreaSelected(selectableItem: SelectableItem<SingleServiceAreaView>) =
        viewModelScope.launch {
            // This toggles, so tapping the area that is already selected unselects it. The area is
            // still stored, and its tables are still loaded.
            serviceAreaList = serviceAreaList.map {
                if (it == selectableItem) it.copy(selected = !it.selected)
                else it.copy(selected = false)
            }
            selectedSingleServiceAreaView = selectableItem.item
            loadTables(selectableItem.item.id)
        }

    /**
     * Loading is shown while a tap is validated, and every path that passes the limit check ends
     * with Idle.
     */
    fun onTableSelected(tableView: TableView) = viewModelScope.launch {
        onViewState(JoinOrderViewState.Loading)
        if (sourceSectionSelected) {
            // at most 12 source tables can be joined
            if (selectedSourceTableList.size == 12 && selectedSourceTableList.none { it.id == tableView.id }) {
                logTableSelected(TransferErrorType.MAX_JOIN)
                val text = resourceConverter.convertString(R.string.table_join_error_limit)
                onViewState(JoinOrderViewState.Error(text))
                return@launch
            }
            val table = validateTable(tableView)
            if (table != null) {
                // removeOrAdd matches entries by id, so a second tap on the same table removes it.
                selectedSourceTableList.removeOrAdd(table as OrderTableView) {
                    it.id == tableView.id
                }
                sourceTableDescription = selectedSourceTableList.joinToString { it.name }
                sourceDone = selectedSourceTableList.isNotEmpty()
            }
        } else {
            val table = validateTable(tableView)
            if (table != null) {
                selectedDestinationTable = table
                destinationTableDescription = table.name
                destinationDone = true
            }
        }
        // Every visible table is recomputed, because a change on one side changes the enabled
        // flags on the other side.
        tableList = tableList.map { fillSelectedItem(it.item) }
        onViewState(JoinOrderViewState.Idle)
    }

    @VisibleForTesting
    internal fun onNavigationEvent(navigationEvent: JoinOrderNavigationEvent) = viewModelScope.launch {
        _navigationEvent.value = navigationEvent
        delay(100L)
        _navigationEvent.value = JoinOrderNavigationEvent.Idle
    }

    @VisibleForTesting
    internal fun onViewState(viewState: JoinOrderViewState) = viewModelScope.launch {
        Timber.Forest.tag("JoinOrder").i("onViewState -> viewState:$viewState")
        _viewState.value = viewState
        if (viewState != JoinOrderViewState.Loading) {
            delay(100L)
            _viewState.value = JoinOrderViewState.Idle
        }
    }

    companion object {
        /**
         * Shown in both table descriptions before anything is selected.
         */
        private const val EMPTY_DESCRIPTION = "-"
    }
}
