package io.dradazo.parrot_pos.ui.fullorder.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DeviceManager
import io.dradazo.local_comm.domain.entities.BrandView
import io.dradazo.local_comm.domain.entities.CourseMenu
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.local_comm.domain.requests.CreateEaterData
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.catalogs.Discount
import io.dradazo.parrot_pos.domain.preferences.OrderStatus
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot
import io.dradazo.parrot_pos.managers.MenuManager
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.managers.SettingsManager
import io.dradazo.parrot_pos.mappers.api_local.isValidForDelivery
import io.dradazo.parrot_pos.mappers.api_local.mapCreateOrderData
import io.dradazo.parrot_pos.ui.fullorder.MenuNavigationEvent
import io.dradazo.parrot_pos.ui.fullorder.mediators.OrderDecorator
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import io.dradazo.parrot_pos.utils.OrderItemComparator
import io.dradazo.parrot_pos.utils.POSFormats
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CartViewModel @Inject constructor(
    private val orderPOSRepository: OrderPOSRepository,
    private val orderPrinterRepository: OrderPrinterRepository,
    private val deviceManager: DeviceManager,
    private val orderDecorator: OrderDecorator,
    private val tracking: AnalyticsManager,
    private val resourceConverter: ResourceConverter,
    private val settingsManager: SettingsManager,
    private val posNotificationManager: PosNotificationManager,
    private val featureConfig: FeatureConfig,
    private val menuManager: MenuManager,
    private val tableSettingRepository: TableSettingRepository,
    private val loggerManager: LoggerManager
) : BaseAuthorizationViewModel() {

    private var originalOrder: Order? = null
    private var eaterData: CreateEaterData? = null

    private lateinit var _viewState: MutableStateFlow<CartViewState>
    private lateinit var _preOrderLive: MutableLiveData<PreOrder>
    private lateinit var _separationSnapshot: MutableStateFlow<SeparationSnapshot>

    private var selectedBrand: BrandView? = null
    private lateinit var servicesCharges: List<ServiceChargeUsage>
    private lateinit var cardRewards: List<DiscountUsage>
    private var orderDiscount: Discount? = null

    /**
     * The flag is read on every call, so a config update applies to the next snapshot without
     * rebuilding the view model.
     */
    private val settingMaxOrderItems: () -> Long = { featureConfig.posSettingFlag.settingMaxOrderItems }

    // Separations apply only to Parrot orders, when the table settings enable them or the order already has some
    private suspend fun separationStatus(preOrder: PreOrder): Boolean {
        val isParrot = preOrder.provider == OrderProvider.PARROT
        // Separations already on the order count only when coursing is off, because coursing and
        // separations are kept exclusive.
        val separationsNeeded = preOrder.hasSeparations() && !isCoursingEnabled
        return if (isParrot) {
            val result = tableSettingRepository.posGetStoreTableSettings()
            // If the table settings fail to load, separations are disabled even when the order
            // already has some.
            val isSeparationEnabled =
                !result.isError && (result.requireResult.useSeparations || separationsNeeded)
            isSeparationEnabled
        } else false
    }

    private suspend fun saveOrderFromPickUp(authorizedById: String) {
        val data = preOrder.mapCreateOrderData(eaterData)
        _viewState.value = CartViewState.Loading
        // The order is created on behalf of the given authorizer, with the source tagged as
        // "EATER".
        val result = orderPOSRepository.posCreateOrder(authorizedById, data, "EATER")
        // On failure the view stays on the error state, and nothing is stored, notified, printed
        // or tracked.
        if (result.isError) {
            _viewState.value = CartViewState.Error(resourceConverter.convertString(R.string.err_generic))
            return
        }

        settingsManager.setOrderStatus(OrderStatus.CREATED)

        posNotificationManager.addOrderNotification(OrderStatus.CREATED, result.requireResult)
        // The order is routed to the printers using this device's id and the order returned by the
        // server, not the local pre-order.
        orderPrinterRepository.posRouteOrder(deviceManager.getDeviceId(), result.requireResult, true, true)
        tracking.logProperties("order_created", AnalyticsJsonBuilder().put("operation_mode", "complete").addSeparationProperties().addSeparationOrderIdAttached())
        // Navigation to main happens only after the order is created, notified and routed.
        navigateToEvent(MenuNavigationEvent.NavigateToMain)
    }

    /** Picks the separation that stays selected after the separation snapshot changes */
    private fun selectAppropriateSeparation(snapshot: SeparationSnapshot, currentSelection: String?): String? {
        // Priority 1: Keep current selection if it exists and not deleted
        if (currentSelection != null) {
            // Empty separations are tracked by name only, so a selection can survive with no items
            // in it.
            val existsInSeparations = snapshot.separations.any { it.name == currentSelection }
            val existsInEmpty = snapshot.emptySeparations.contains(currentSelection)
            if (existsInSeparations || existsInEmpty) return currentSelection
        }

        // Priority 2: Select last separation if available
        snapshot.separations.lastOrNull()?.name?.let { return it }

        // Priority 3: Select last empty separation
        if (snapshot.emptySeparations.isNotEmpty()) {
            return snapshot.emptySeparations.last()
        }

        return null
    }

    private fun sendLogCoursingError(
        isCoursingEnabled: Boolean,
        courseMenu: List<CourseMenu>,
        selectedMenu: String,
        orderItemId: String?
    ) {
        // Coursing errors are logged only while coursing is enabled.
        if (!isCoursingEnabled) return
        loggerManager.parrotError(
            "course_menu_selected",
            "sendLogCoursingError",
            "ERROR",
            mapOf(
                "courseMenu" to courseMenu.map { it.id },
                "selectedMenu" to selectedMenu.ifEmpty { "N/A" },
                "orderItemId" to orderItemId
            )
        )
    }

    private fun updateSeparationState(snapshot: SeparationSnapshot) {
        // A new separation is allowed only while the separation count is below the configured
        // maximum and coursing is disabled. When coursing is enabled, the result is always false,
        // whatever the count.
        val maxCapacityReached = if (snapshot.separations.size < settingMaxOrderItems())
           !isCoursingEnabled else false

        _separationSnapshot.value = snapshot
        canCreateSeparation = maxCapacityReached
        // This runs after the snapshot is stored, so the selection is checked against the new
        // separations. If the current separation was deleted, the selection falls back to the last
        // named one, then the last empty one, then null.
        selectedSeparationName = selectAppropriateSeparation(snapshot, selectedSeparationName)
    }

    private fun updateBrand(): Job = viewModelScope.launch {
        menuManager.brandView.asFlow.collect { brand ->
            selectedBrand = brand
            // Each brand emission fills in the order's brand only when it has none, so a brand set
            // explicitly is kept.
            updateBrandIfNull()
        }
    }

    private fun updateBrandIfNull() {
        if (preOrder.brandId == null) {
            preOrder.brandId = selectedBrand?.brandId
        }
    }

    private fun updateButtonTitle() {
        val existingOrderTitle = 2132017211
        buttonTitle = when (preOrder.orderType) {
            OrderType.DELIVERY ->
                if (eaterData.isValidForDelivery() && isEditOrder) existingOrderTitle else R.string.delivery_check_addess
            OrderType.DINE -> if (originalOrder == null) R.string.dinein_open_checks else existingOrderTitle
            OrderType.PICKUP -> if (originalOrder == null) R.string.pick_up_create else existingOrderTitle
            OrderType.CURBSIDE -> if (originalOrder == null) R.string.curbside_create else existingOrderTitle
            else -> R.string.pick_up_create
        }.run { resourceConverter.convertString(this) }
    }

    private fun updateButtonState(): Boolean {
        return validateOrderChange()
    }

    private fun updateOrderState() {
        updateTotal()
        updatePreOrder(preOrder)
    }

    // Refreshes every value shown in the cart from the given order
    private fun updatePreOrder(preOrder: PreOrder) {
        // Unlike updateBrandIfNull, this overwrites any brand already on the order once a brand
        // has been collected.
        if (selectedBrand != null) {
            preOrder.brandId = selectedBrand?.brandId
        }
        this.preOrder = preOrder
        tableName = preOrder.areaTableName
        tableDescription = getTableDescription(preOrder)
        orderNumber = getOrderNumber(preOrder)
        orderType = preOrder.orderTypeName ?: ""
        note = preOrder.specialInstructions
        subTotal = POSFormats.toPrice(preOrder.itemsTotal.toInt())
        total = POSFormats.toPrice(preOrder.total.toInt())
        discountUsage = preOrder.discountUsage
        // Only active and voided items are listed. They are ordered by stage: processed first,
        // then removed, then new.
        orderItems = preOrder.items
            .filter { it.state == OrderItemState.ACTIVE || it.state == OrderItemState.VOIDED }
            .sortedWith(OrderItemComparator(OrderStage.PROCESSED, OrderStage.REMOVED, OrderStage.NEW))
        // Null when the discount is zero or less, so no discount line is shown.
        itemsDiscountTotal = preOrder.itemsDiscountTotal.takeIf { it > 0 }?.let { POSFormats.toNegativePrice(it) }
        serviceChargeList = preOrder.servicesCharges.toList()
        // Canceled card rewards are hidden but stay on the order.
        cardRewardList = preOrder.cardRewards.filter { !it.isCanceled }.toList()
        orderHasItems = orderItems.isNotEmpty()
        courseMenu = preOrder.courseMenu
        // The title depends on isEditOrder and originalOrder, which must already be set at this
        // point.
        updateButtonTitle()
        // Both flags come from the same check, so the button is enabled exactly when the order is
        // valid and changed.
        orderChanged = validateOrderChange()
        buttonEnabled = updateButtonState()
        // postValue delivers on the main thread later, so observers may see only the latest of
        // several quick updates.
        _preOrderLive.postValue(preOrder)
        refreshSeparationSnapshot(preOrder.items)
    }

    private fun updateTotal() {
        // The decorator recomputes totals from the current discount, card rewards and service
        // charges. Those lateinit lists must be set before this runs, or it throws.
        updatePreOrder(orderDecorator.updateTotal(preOrder, orderDiscount, cardRewards, servicesCharges))
    }

    private fun validateOrder(): Boolean {
        val fileValidation = preOrder.validateFields()
        val canCreate = fileValidation == null
        if (canCreate.not() || fileValidation != null) {
            _viewState.value = CartViewState.Error(
                resourceConverter.convertString(
                    when (fileValidation) {
                        PreOrder.ValidationError.EMPTY_ITEMS -> R.string.empty_list_exception
                        PreOrder.ValidationError.MISSING_TYPE -> R.string.error_missing_type
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            )
        }
        // True only when validateFields found no error. The error state is set before returning
        // false.
        return canCreate
    }

    /**
     * Elvis binds tighter than &&, so this reads as validateFields() == null &&
     * (evaluateChanges(preOrder) ?: true). A null change evaluation counts as changed, but an
     * invalid order is never treated as changed.
     */
    private fun validateOrderChange() =
        preOrder.validateFields() == null && evaluateChanges(preOrder) ?: true
}
