/*
 * Drives the transfer screen and carries out the transfer through the order repositories. initFlow
 * stores the order and the authorizer and builds the item list. Outside the split flow it also
 * loads the service areas and picks one, which loads that area's tables. The screen then edits the
 * items and the table choice through the on* methods. onTransfer works in a fixed order: look up
 * the destination order, check brands, mark the source items, put back remainders, add to or
 * create the destination order, then record and log the transfer.
 */
package io.dradazo.parrot_pos.ui.fullorder.transfer

import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.viewmodel.BaseNavigationEvent
import io.dradazo.core.ResourceConverter
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.OrderCreationSource
import io.dradazo.local_comm.domain.requests.TransferItemRequest
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.area_table.MultiOrderTableView
import io.dradazo.parrot_pos.domain.area_table.OrderTableView
import io.dradazo.parrot_pos.domain.area_table.SingleServiceAreaView
import io.dradazo.parrot_pos.domain.area_table.TableView
import io.dradazo.parrot_pos.domain.mapToPreOrder
import io.dradazo.parrot_pos.domain.repositories.AreaTableViewRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository
import io.dradazo.parrot_pos.domain.repositories.TransferItemRepository
import io.dradazo.parrot_pos.domain.separation.usecases.CalculateJoinOrderSeparationUseCase
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.mappers.api_local.mapCreateOrderData
import io.dradazo.parrot_pos.mappers.api_local.mapUpdateOrderData
import io.dradazo.parrot_pos.ui.fullorder.mediators.OrderDecorator
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import io.dradazo.parrot_pos.utils.OrderItemHelper
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Moves the picked items of an order to another table, or, in the split flow, to a new order on
 * the same table. The cart has already checked that the order can be transferred and who
 * authorized it. The source items are marked transferred; an item moved in part leaves a copy with
 * the rest of its quantity on the source order; the moved items are added to the order of the
 * destination table, or to a new order there when it has none.
 */
@HiltViewModel
class TransferViewModel @Inject constructor(
    private val resourceConverter: ResourceConverter,
    private val orderPOSRepository: OrderPOSRepository,
    private val areaTableViewRepository: AreaTableViewRepository,
    private val orderDecorator: OrderDecorator,
    private val tableSettingsRepository: TableSettingRepository,
    private val transferItemRepository: TransferItemRepository,
    private val posConfigManager: POSConfigManager,
    private val loggerManager: LoggerManager,
    private val tracking: AnalyticsManager,
    private val posNotificationManager: PosNotificationManager,
    private val dateManager: DateManager,
    private val calculateJoinOrderSeparationUseCase: CalculateJoinOrderSeparationUseCase,
) : BaseAuthorizationViewModel() {

    companion object {
        /**
         * Creation source given to posCreateOrder for a new order outside the split flow.
         */
        private const val CREATION_SOURCE = "TRANSFER"
    }

    /**
     * Loading while repository calls run, Error with the failing call's message, and SplitSuccess
     * or TransferSuccess once onTransfer completes.
     */
    private val _viewState = MutableStateFlow<TransferViewState>(TransferViewState.Idle)
    val viewState: StateFlow<TransferViewState> = _viewState.asStateFlow()

    /**
     * Holds an event only briefly: navigate sets it and then resets it to Idle.
     */
    private val _navigationEvent = MutableStateFlow<BaseNavigationEvent>(BaseNavigationEvent.Idle)
    val navigationEvent: StateFlow<BaseNavigationEvent> = _navigationEvent.asStateFlow()

    /**
     * Set by initFlow. Until then, onTransfer returns at once because order is null.
     */
    private var order: Order? = null
    private var authorizedById: String? = null

    /**
     * Compose snapshot state, so TransferScreen recomposes when any of these change. Only this
     * class writes them.
     */
    var isSplitFlow by mutableStateOf(false)
        private set
    var orderItems by mutableStateOf(listOf<TransferOrderItem>())
        private set
    var serviceAreas by mutableStateOf(listOf<SingleServiceAreaView>())
        private set
    var selectedServiceArea by mutableStateOf<SingleServiceAreaView?>(null)
        private set
    var tables by mutableStateOf(listOf<TableView>())
        private set
    var selectedTable by mutableStateOf<TableView?>(null)
        private set

    // Set when the transfer is refused for a reason the screen explains in a dialog.
    var errorType by mutableStateOf(TransferErrorType.NONE)
        private set

    /**
     * Every picked item needs a quantity above zero and within what it has, and, outside the
     * split flow, a destination table must be picked.
     */
    val canTransfer: Boolean
        get() {
            // For example, an item of quantity 3 with a transfer quantity of 2 passes, while 0 or
            // 4 disables the button. Picking nothing disables it too, and so does having no table
            // outside the split flow.
            val selected = orderItems.filter { it.isSelected }
            return selected.isNotEmpty() &&
                selected.all { it.transferQuantity() > BigDecimal.ZERO && it.transferQuantity() <= it.orderItem.quantity } &&
                (isSplitFlow || selectedTable != null)
        }

    /**
     * The order and items are set in both flows. The split flow stops there, leaving the view
     * state Idle with no areas or tables.
     */
    fun initFlow(authorizedById: String?, order: Order, splitFlowEnabled: Boolean) = viewModelScope.launch {
        this@TransferViewModel.order = order
        this@TransferViewModel.authorizedById = authorizedById
        isSplitFlow = splitFlowEnabled
        // Only the order's active items can be picked.
        orderItems = order.activeItems.map { TransferOrderItem(it) }
        if (splitFlowEnabled) return@launch

        _viewState.value = TransferViewState.Loading
        val areas = areaTableViewRepository.posAllServiceArea()
        // On failure the area list stays empty, so no table can be picked and canTransfer stays
        // false outside the split flow.
        if (areas.isError) {
            onError(areas.requireError.message)
            return@launch
        }
        serviceAreas = areas.requireResult.sortedBy { it.sortingPosition }
        // Idle is set before the area is picked; the table load that follows does not switch back
        // to Loading.
        _viewState.value = TransferViewState.Idle
        // The order's own area comes first, then the default one.
        (serviceAreas.firstOrNull { it.id == order.serviceAreaId } ?: serviceAreas.firstOrNull { it.isDefault }
            ?: serviceAreas.firstOrNull())?.let { onServiceAreaSelected(it) }
    }

    fun onOrderItemSelected(item: TransferOrderItem) {
        // Replaces the entry with the same id by the edited item. An unknown id leaves the list
        // unchanged.
        orderItems = orderItems.map { if (it.orderItem.id == item.orderItem.id) item else it }
    }

    /**
     * Lists the area's tables that can take the items: not deleted and not the order's own table.
     */
    fun onServiceAreaSelected(serviceArea: SingleServiceAreaView) = viewModelScope.launch {
        // The old table and list are cleared before loading, so a table from the previous area
        // cannot stay selected. canTransfer stays false until a new table is picked.
        selectedServiceArea = serviceArea
        selectedTable = null
        tables = listOf()
        val result = areaTableViewRepository.posAreaTable(serviceArea.id)
        if (result.isError) {
            onError(result.requireError.message)
            return@launch
        }
        // The source order's own table is left out of the list.
        tables = result.requireResult.tables.filter { !it.isDeleted && it.id != order?.areaTableId }
    }

    fun onTableSelected(table: TableView) {
        selectedTable = table
    }

    fun onDismissError() {
        errorType = TransferErrorType.NONE
    }

    fun onCancel() = navigate(BaseNavigationEvent.NavigateBack)

    fun onTransfer() = viewModelScope.launch {
        val source = order ?: return@launch
        // A call made while canTransfer is false does nothing.
        if (!canTransfer) return@launch
        _viewState.value = TransferViewState.Loading

        // Returns null both for a free table or the split flow and when the lookup fails. The view
        // state tells these cases apart on the next line.
        val destination = destinationOrder()
        if (_viewState.value is TransferViewState.Error) return@launch
        // Items can only be moved between orders of one brand.
        if (destination != null && destination.brandId != source.brandId) {
            // The transfer is refused before any write, so the source order is untouched. The
            // dialog appears from errorType, and the view state returns to Idle.
            logTransferEvent(false, TransferErrorType.BRAND)
            errorType = TransferErrorType.BRAND
            _viewState.value = TransferViewState.Idle
            return@launch
        }

        // One timestamp serves every copy made in this transfer.
        val now = dateManager.getCurrentDate()
        val selected = orderItems.filter { it.isSelected }
        // Computed from the destination order, which is null in the split flow and for a free
        // table.
        val separationName = calculateJoinOrderSeparationUseCase(destination)
        // Each moved copy carries the transfer quantity and a transfer count one higher, with
        // fresh timestamps. For example, moving 2 of an item of quantity 5 with count 0 gives a
        // copy of quantity 2 and count 1.
        val movedItems = selected.map {
            OrderItemHelper.createCopy(
                orderItem = it.orderItem,
                newQty = it.transferQuantity(),
                newTotalUnits = it.orderItem.totalUnits,
                transferCount = it.orderItem.transferCount + 1,
                separationName = separationName,
                updateAt = now,
                createdAt = now,
            )
        }
        // The rest stays on the source as a new copy: moving 2 of 5 leaves a copy of 3 with the
        // original separation name and createdAt. A full move (5 of 5) gets no such copy, and
        // neither does an item with support units.
        val remainingItems = selected.filter { it.transferQuantity() < it.orderItem.quantity && !it.orderItem.hasSupportUnits }
            .map {
                OrderItemHelper.createCopy(
                    orderItem = it.orderItem,
                    newQty = it.orderItem.quantity - it.transferQuantity(),
                    newTotalUnits = it.orderItem.totalUnits,
                    separationName = it.orderItem.separationName,
                    updateAt = now,
                    createdAt = it.orderItem.createdAt,
                )
            }

        // The original items are marked first. Each later step returns on failure with the Error
        // state set, and the calls already made are not reverted here.
        val transferResult = orderPOSRepository.posUpdateTransferItems(authorizedById, selected.map { it.orderItem })
        if (transferResult.isError) {
            logTransferEvent(false, TransferErrorType.ORDER_ITEM_STATUS)
            onError(transferResult.requireError.message)
            return@launch
        }

        // addItems sets the Error state itself when it fails.
        if (remainingItems.isNotEmpty() && !addItems(source.id, remainingItems)) return@launch

        // An existing destination order receives the moved items. Otherwise a new order is opened
        // for them: on the picked free table, or on the source's table in the split flow.
        val destinationOrderId = if (destination != null) {
            if (!addItems(destination.id, movedItems)) return@launch
            destination.id
        } else {
            createOrder(source, movedItems) ?: return@launch
        }

        // Records the transfer for the source's cashier session, with the count and summed
        // totalPrice of the moved copies. Its result is not checked.
        val user = posConfigManager.user
        transferItemRepository.posTransferItems(
            TransferItemRequest(
                cashierId = source.cashierSessionId,
                ownerId = user.id,
                ownerName = user.fullName,
                productCounter = movedItems.size,
                total = movedItems.sumOf { it.totalPrice },
            )
        )
        logTransferEvent(true, TransferErrorType.NONE)
        // TransferSuccess carries the destination order id, the picked table's name and the number
        // of moved items.
        _viewState.value = if (isSplitFlow) {
            TransferViewState.SplitSuccess
        } else {
            TransferViewState.TransferSuccess(
                orderId = destinationOrderId,
                tableName = selectedTable?.name.orEmpty(),
                itemsNumber = movedItems.size,
                isSplitOrder = false,
            )
        }
    }

    override fun onAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?
    ) {
        // The transfer was authorized before this screen opened.
    }

    /**
     * The order on the destination table: the one the table view carries, or the first of a table
     * with several; null for a free table and in the split flow.
     */
    private suspend fun destinationOrder(): Order? {
        if (isSplitFlow) return null
        // The loaded order's id is used when present, otherwise the order view's id. An empty
        // multi-order table or a plain table gives null.
        val orderId = when (val table = selectedTable) {
            is OrderTableView -> table.order?.id ?: table.orderView.id
            is MultiOrderTableView -> table.orders.firstOrNull()?.let { it.order?.id ?: it.orderView.id }
            else -> null
        } ?: return null
        // The full order is fetched so that onTransfer can compare its brandId with the source's.
        val result = orderPOSRepository.posOrderDetail(orderId)
        if (result.isError) {
            onError(result.requireError.message)
            return null
        }
        return result.requireResult
    }

    /**
     * Adds the items to an existing order, as it is now.
     */
    private suspend fun addItems(orderId: String, items: List<OrderItem>): Boolean {
        // Fetches the order again right before the update, so the item list and the version sent
        // below are current.
        val detail = orderPOSRepository.posOrderDetail(orderId)
        if (detail.isError) {
            onError(detail.requireError.message)
            return false
        }
        val current = detail.requireResult
        // The new items are appended to the order's existing items, and both are sent in the
        // update.
        val preOrder = current.mapToPreOrder().apply { this.items.addAll(items) }
        val user = posConfigManager.user
        val result = orderPOSRepository.posUpdateOrder(
            authorizedById,
            mapUpdateOrderData(
                input = preOrder,
                originalOrderId = current.id,
                editorId = user.id,
                editorFullName = user.fullName,
                version = current.version,
            )
        )
        if (result.isError) {
            onError(result.requireError.message)
            return false
        }
        return true
    }

    /**
     * Opens a new order with the items: on the picked table, or on the source's table in the split
     * flow, with the source's brand and order type and the current user as waiter.
     */
    private suspend fun createOrder(source: Order, items: List<OrderItem>): String? {
        val user = posConfigManager.user
        val preOrder = PreOrder(
            brandId = source.brandId,
            items = items.toMutableList(),
            orderType = source.orderType,
            orderTypeName = source.orderTypeName,
            orderTypeNameId = source.orderTypeNameId,
            areaTableId = source.areaTableId,
            areaTableName = source.areaTableName,
            serviceAreaId = source.serviceAreaId,
            serviceAreaName = source.serviceAreaName,
            ownerId = user.id,
            ownerName = user.fullName,
            cashierSessionId = source.cashierSessionId,
            cashRegisterId = source.cashRegisterId,
        )
        // Outside the split flow, orderDecorator.setTable receives the picked area and table. In
        // the split flow the source's table fields set above stay as they are.
        val placed = if (isSplitFlow) preOrder else orderDecorator.setTable(preOrder, selectedServiceArea, selectedTable)
        val result = orderPOSRepository.posCreateOrder(
            authorizedById,
            mapCreateOrderData(orderDecorator.updateTotal(placed, null, emptyList(), emptyList())),
            // The local server lets a split order onto its source's (busy) table by this source.
            if (isSplitFlow) OrderCreationSource.SPLIT_ORDER else CREATION_SOURCE
        )
        if (result.isError) {
            onError(result.requireError.message)
            return null
        }
        return result.requireResult.id
    }

    private fun onError(message: String) {
        _viewState.value = TransferViewState.Error(message)
    }

    /**
     * The event stays set for 100 ms and then returns to Idle. A StateFlow skips a value equal to
     * its current one, so the reset lets the same event be sent again later.
     */
    private fun navigate(event: BaseNavigationEvent) = viewModelScope.launch {
        _navigationEvent.value = event
        delay(100)
        _navigationEvent.value = BaseNavigationEvent.Idle
    }

    /**
     * Called on a brand refusal, on a failed marking of the items and on success. Other failures
     * are not logged.
     */
    private fun logTransferEvent(isSuccess: Boolean, errorType: TransferErrorType) {
        tracking.logProperties(
            if (isSplitFlow) "split_table" else "transfer_items",
            AnalyticsJsonBuilder()
                .put("status", if (isSuccess) "success" else "failed")
                .put("error", errorType.name)
        )
    }
}
