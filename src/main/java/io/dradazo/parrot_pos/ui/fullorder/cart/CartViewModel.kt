package io.dradazo.parrot_pos.ui.fullorder.cart

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.core.managers.DeviceManager
import io.dradazo.local_comm.domain.entities.BrandView
import io.dradazo.local_comm.domain.entities.DeliveryPaymentType
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.local_comm.domain.requests.CreateEaterData
import io.dradazo.local_comm.domain.requests.DeliveryPaymentOrderInformation
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.database.dao.MenuViewRepository
import io.dradazo.parrot_pos.di.modules.IoDispatcher
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.catalogs.Discount
import io.dradazo.parrot_pos.domain.repositories.AreaTableViewRepository
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository
import io.dradazo.parrot_pos.domain.repositories.EaterRepository
import io.dradazo.parrot_pos.domain.repositories.ModifiersRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot
import io.dradazo.parrot_pos.domain.separation.usecases.ApplySeparationSnapshotUseCase
import io.dradazo.parrot_pos.domain.separation.usecases.AttachItemsToSeparationUseCase
import io.dradazo.parrot_pos.domain.separation.usecases.CreateSeparationUseCase
import io.dradazo.parrot_pos.domain.separation.usecases.DetachItemsFromSeparationUseCase
import io.dradazo.parrot_pos.domain.separation.usecases.GetSeparationSnapshotUseCase
import io.dradazo.parrot_pos.domain.separation.usecases.RemoveSeparationUseCase
import io.dradazo.parrot_pos.domain.usecases.pos.CreatePaymentInformationUseCase
import io.dradazo.parrot_pos.managers.MenuManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.managers.SettingsManager
import io.dradazo.parrot_pos.ui.fullorder.MenuNavigationEvent
import io.dradazo.parrot_pos.ui.fullorder.mediators.OrderDecorator
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.core.RepositoryResult
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.common.ext.replaceOrAdd
import io.dradazo.core.common.ext.timesHundred
import io.dradazo.core.domain.Outcome
import io.dradazo.core.utils.substringAfterOrNull
import io.dradazo.local_comm.domain.entities.CourseMenu
import io.dradazo.local_comm.domain.entities.ProductView
import io.dradazo.local_comm.domain.entities.ServiceCharge
import io.dradazo.local_comm.domain.entities.ServiceChargeState
import io.dradazo.local_comm.domain.requests.CreateVoidEventData
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.AuthorizationErrorType
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.mapToPreOrder
import io.dradazo.parrot_pos.domain.preferences.OrderStatus
import io.dradazo.parrot_pos.domain.updateWithPreOrder
import io.dradazo.parrot_pos.mappers.api_local.isValidForDelivery
import io.dradazo.parrot_pos.mappers.api_local.mapCreateOrderData
import io.dradazo.parrot_pos.mappers.api_local.mapUpdateOrderData
import io.dradazo.parrot_pos.mappers.domain.mapToCreateEaterData
import io.dradazo.parrot_pos.ui.fullorder.OrderMenuOptionAction
import io.dradazo.parrot_pos.ui.fullorder.transfer.TransferErrorType
import io.dradazo.parrot_pos.utils.ConfirmationLevel
import io.dradazo.parrot_pos.utils.DiscountHelper
import io.dradazo.parrot_pos.utils.OrderItemComparator
import io.dradazo.parrot_pos.utils.OrderItemHelper
import io.dradazo.parrot_pos.utils.POSFormats
import io.dradazo.parrot_pos.utils.ServiceChargeHelper
import java.math.BigDecimal
import java.util.ArrayList
import kotlin.Triple
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Hilt supplies every constructor dependency. ioDispatcher also goes to
 * BaseAuthorizationViewModel, whose verifyAuthorization answers through the onAuthorized,
 * onAuthorizationError and onAuthorizationRequest overrides below.
 */
@HiltViewModel
@Suppress("TooManyFunctions")
class CartViewModel @Inject constructor(
    private val catalogRepository: CatalogRepository,
    private val orderPOSRepository: OrderPOSRepository,
    private val multiCashierRepository: MultiCashierRepository,
    @Suppress("UnusedPrivateProperty")
    internal val discountUsageRepository: DiscountUsageRepository,
    private val orderPrinterRepository: OrderPrinterRepository,
    internal val modifiersRepository: ModifiersRepository,
    internal val menuViewRepository: MenuViewRepository,
    private val deviceManager: DeviceManager,
    internal val orderDecorator: OrderDecorator,
    internal val tracking: AnalyticsManager,
    internal val resourceConverter: ResourceConverter,
    internal val posConfigManager: POSConfigManager,
    private val settingsManager: SettingsManager,
    private val posNotificationManager: PosNotificationManager,
    internal val featureConfig: FeatureConfig,
    private val eaterRepository: EaterRepository,
    private val createPaymentInformationUseCase: CreatePaymentInformationUseCase,
    private val menuManager: MenuManager,
    private val tableSettingRepository: TableSettingRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val areaTableViewRepository: AreaTableViewRepository,
    private val loggerManager: LoggerManager,
    internal val dateManager: DateManager,
    private val createSeparationUseCase: CreateSeparationUseCase,
    private val attachItemsToSeparationUseCase: AttachItemsToSeparationUseCase,
    private val detachItemsFromSeparationUseCase: DetachItemsFromSeparationUseCase,
    private val removeSeparationUseCase: RemoveSeparationUseCase,
    private val getSeparationSnapshotUseCase: GetSeparationSnapshotUseCase,
    private val applySeparationSnapshotUseCase: ApplySeparationSnapshotUseCase
) : BaseAuthorizationViewModel(ioDispatcher) {

    companion object {
        private const val AMOUNT_ZERO = 0
        /**
         * These three codes mean a missing cashier or cash session; validatePermissionsForOrder
         * matches the same strings to offer opening a session instead of showing a generic error.
         */
        private const val ERROR_CODE_CASH_SESSION_NO_OPEN = "session.no_open"
        private const val ERROR_CODE_NO_CASHIER_OPEN = "cashier.no_open"
        private const val ERROR_CODE_CASHIER_NOT_FOUND = "cashier.not_found"

        // events tag
        private const val REQ_CODE_TRANSFER_ITEMS = 1001
        private const val REQ_CODE_CHANGE_TABLE = 1002
        private const val REQ_CODE_CHANGE_WAITER = 1003
        /**
         * Attached to the ticket-name input event that onOrderMenuItemSelected sends.
         */
        private const val REQ_CODE_EDIT_NAME = 3478
        /**
         * REQ_CODE_TRANSFER_ITEMS and REQ_CODE_SPLIT_TABLE are the request codes
         * verifyTransferAndSplit sends with its authorization request; onAuthorized and
         * onAuthorizationError branch on them to log the transfer or split result and to navigate.
         */
        private const val REQ_CODE_SPLIT_TABLE = 1005
        /**
         * Tags the open-cash-session confirmation built in validatePermissionsForOrder.
         */
        private const val REQ_CODE_DISPLAY_NOT_CASHIER = 9431

        /**
         * shouldShowSeparationDropdown is true only when the snapshot holds at least this many
         * separations; empty separations are not counted.
         */
        private const val MIN_SEPARATIONS_FOR_DROPDOWN = 2

        const val LOG_SEPARATION_REFRESH_FAILED = "SEPARATION_REFRESH_FAILED"
        const val LOG_SEPARATION_SNAPSHOT_APPLY_FAILED = "SEPARATION_SNAPSHOT_APPLY_FAILED"
        const val METHOD_REFRESH_SEPARATION_SNAPSHOT = "refreshSeparationSnapshot"
        const val METHOD_APPLY_SEPARATION_SNAPSHOT = "applySeparationSnapshot"

        const val CODE_PRINT_BY = 1001
        /**
         * CODE_PERMISSION_CHANGE_TABLE and CODE_PERMISSION_CHANGE_WAITER are the request codes
         * that verifyChangeTable and verifyChangeWaiter send. onAuthorized answers them by turning
         * on the matching dialog flag.
         */
        const val CODE_PERMISSION_CHANGE_TABLE = 1002
        const val CODE_PERMISSION_CHANGE_WAITER = 1003

        const val CODE_EDIT_SERVICE_CHANGE = 121
        const val CODE_ADD_SERVICE_CHANGE = 122

        const val CODE_CANCEL_SERVICE_CHANGE = 123

    }


    // Only updatePreOrder reassigns this. Many callers first change the current instance in place
    // (its items list or table fields) and then pass it back, so that the derived display fields
    // are recomputed.
    var preOrder by mutableStateOf(PreOrder())
        private set

    // Mirrors preOrder for LiveData observers. updatePreOrder fills it with postValue because it
    // can run on the IO context.
    private val _preOrderLive = MutableLiveData<PreOrder>(PreOrder())

    // Customer data passed to the create and update request mappers. It is set by setEaterData or
    // loadEaterInformation, and its delivery validity also chooses the delivery button title.
    private var eaterData: CreateEaterData? = null

    // Items voided in this editing session, each with its void reason. cancelOrderItem fills it,
    // getPermitsNeeded asks for ORDER_ITEMS_VOID while it is non-empty, and updateOrder reports
    // every entry after the update succeeds.
    private val canceledItemsMap = mutableMapOf<OrderItem, String>()

    // The same for service charges: cancelServiceCharge fills it, getPermitsNeeded asks for
    // SERVICE_CHARGES_VOID while it is non-empty, and reportCanceledServiceCharges sends each
    // entry.
    private val canceledServiceChargesMap = mutableMapOf<ServiceChargeUsage, String>()

    /**
     * Returns the count or number of buttons  in the grid
     */
    val buttonsInGrid = 6

    //<editor-fold desc="state">

    //table navigation information
    var orderNumber by mutableStateOf("")
        private set
    var tableName by mutableStateOf<String?>(null)
        private set
    var tableDescription by mutableStateOf<String?>(null)
        private set

    var orderType by mutableStateOf("")
        private set
    var subTotal by mutableStateOf("")
        private set
    var total by mutableStateOf("")
        private set
    var buttonTitle by mutableStateOf("")
        private set
    var note by mutableStateOf<String?>(null)
        private set
    // The lines shown in the cart: preOrder items that are ACTIVE or VOIDED, sorted by
    // updatePreOrder. This list can be shorter than preOrder.items.
    var orderItems by mutableStateOf<List<OrderItem>>(emptyList())
        private set
    // Display copy of preOrder.servicesCharges. The editable list that feeds the totals is
    // servicesCharges below.
    var serviceChargeList by mutableStateOf<List<ServiceChargeUsage>>(emptyList())
        internal set
    // Displayed rewards leave out canceled ones.
    var cardRewardList by mutableStateOf<List<DiscountUsage>>(emptyList())
        internal set

    var discountUsage by mutableStateOf<DiscountUsage?>(null)
        internal set

    var tableFlowEnabled by mutableStateOf(false)
        internal set
    // Latest brand from MenuManager. Whenever it is set, updatePreOrder writes its id into every
    // preorder it applies.
    var selectedBrand: BrandView? = null
    // Order-level discount kept outside preOrder. It is passed to OrderDecorator.updateTotal on
    // every recalculation and checked by getPermitsNeeded; null means there is no order discount.
    var orderDiscount: Discount? = null
//endregion

// region Private state
    var orderHasItems by mutableStateOf(false)
        private set

    // servicesCharges and cardRewards are the inputs handed to OrderDecorator.updateTotal. A
    // change to them reaches the screen only after updateTotal runs.
    internal var servicesCharges: MutableList<ServiceChargeUsage> = mutableListOf()
    internal var cardRewards: MutableList<DiscountUsage> = mutableListOf()
//endregion

    internal var originalOrder: Order? = null
    // Formatted negative price of the item discounts, or null when their total is zero or less, so
    // the row can be hidden.
    var itemsDiscountTotal by mutableStateOf<String?>(null)
        private set
    var isEditOrder by mutableStateOf(false)
        internal set
    // isOrderChanged and isButtonEnabled both come from validateOrderChange: they are true when
    // the fields validate and, while editing, the preorder differs from the original order.
    var isButtonEnabled by mutableStateOf(false)
        private set
    var isOrderChanged by mutableStateOf(false)
        private set
    // changeServiceAreaDialogState and changeWaiterDialogState are turned on in onAuthorized once
    // the change-table or change-waiter permission is granted.
    var changeServiceAreaDialogState by mutableStateOf(false)
    var changeWaiterDialogState: Boolean by mutableStateOf(false)
    // Delivery payment form. validateAmount and warnIsVisible compare its type with "CASH" and
    // "CARD", and addDeliveryPaymentInformation looks a non-blank type up in DeliveryPaymentType
    // by name.
    var paymentInformation by mutableStateOf(DeliveryPaymentOrderInformation(""))

    var isCoursingEnabled by mutableStateOf(false)
        internal set
    var courseMenu by mutableStateOf<List<CourseMenu>>(emptyList())
        private set
    // Id of the course under which addOrReplaceOrderItem records new items. An id that matches no
    // course leaves the item outside every course and is logged when coursing is on.
    var courseMenuSelected by mutableStateOf("")
        internal set

    val onCourseMenuSelected: (String) -> Unit = { selectedMenuId ->
        courseMenuSelected = selectedMenuId
    }

    // Carries Loading, Error, Warning, Success and OrderUpdated states. Several paths set a state
    // and later return it to Idle, either directly or after onViewState's short delay.
    internal val _viewState = MutableStateFlow<CartViewState>(CartViewState.Idle)
    val viewState: StateFlow<CartViewState> = _viewState

    // Held in a StateFlow, so collectors see only the newest navigation event.
    internal val _navigationEvent = MutableStateFlow<MenuNavigationEvent>(MenuNavigationEvent.Idle)

    private val _dialogState = MutableStateFlow<CartDialogState>(CartDialogState.Idle)

    var isSplitOrderEnabled by mutableStateOf(false)
        internal set
    var showPaymentDialog by mutableStateOf(false)

    // Starts empty. Only updateSeparationState writes it, and in the same step it recomputes
    // canCreateSeparation and selectedSeparationName.
    private val _separationSnapshot =
        MutableStateFlow(
            SeparationSnapshot(
                separations = emptyList(),
                unassignedItems = emptyList(),
                emptySeparations = emptySet()
            )
        )
    val separationSnapshot: StateFlow<SeparationSnapshot> = _separationSnapshot.asStateFlow()

    // The separation that new items join in handleSeparationChanges when separations are enabled.
    // onSelectSeparation toggles it, and updateSeparationState moves it to a separation that still
    // exists after each snapshot.
    var selectedSeparationName by mutableStateOf<String?>(null)
    var isSeparationsEnabled by mutableStateOf(false)
        internal set
    // True only while the snapshot holds fewer separations than the max-order-items setting and
    // coursing is off; see updateSeparationState.
    var canCreateSeparation by mutableStateOf(false)
        private set

    // Kept as a lambda so each call reads the order limit setting at that moment instead of
    // capturing the value once when the view model is built.
    private val settingMaxOrderItems: () -> Long = { featureConfig.posSettingFlag.settingMaxOrderItems }

    /**
     * Copies the delivery payment data into the order; a blank payment type is stored as null.
     */
    private fun addDeliveryPaymentInformation(order: Order): Order {
        // Returns a copy and leaves the given order unchanged. For example, type "CASH" with
        // amount "200" becomes the DeliveryPaymentType constant named CASH and "200", while an
        // empty type leaves the payment type null.
        return order.copy(
            deliveryPaymentType = paymentInformation.deliveryPaymentType.takeIf { !it.isBlank() }
                ?.let { DeliveryPaymentType.valueOf(it) },
            deliveryPaymentAmount = paymentInformation.deliveryPaymentAmount,
        )
    }


    // Builds a discount usage for this item from the current user, passing the current date twice.
    // The result goes through addOrReplaceOrderItem, so totals, stage rules and separation
    // handling run as they do for any other edit.
    internal fun addDiscountToOrderItem(discount: Discount, orderItem: OrderItem) {
        val item = orderItem.copy(
            discountUsage = DiscountHelper.createUsageForOrderItem(
                discount,
                orderItem,
                posConfigManager.getUser(),
                dateManager.getCurrentDate(),
                dateManager.getCurrentDate()
            )
        )
        item.stage = orderItem.stage
        addOrReplaceOrderItem(item)
    }

    /**
     * Synchronized method to avoid race conditions
     * */
    @Synchronized
    internal fun addOrReplaceOrderItem(item: OrderItem) {
        // Buscar un existente por su id
        val existingItem = preOrder.items.find { it.id == item.id }
        // A match in originalOrder means the item is already saved. Only saved items get the
        // quantity-difference and MODIFIED-stage rules below; items added in this session are
        // replaced as given.
        val orderItem = this.originalOrder?.items?.find { it.id == item.id }
        var updatedItem = item
        if (orderItem != null) {
            val newPreOrderItem = this.preOrder.items.find { it.id == item.id }
            if (newPreOrderItem != null) {
                // Example: the saved line shows quantity 2 in the cart and the update asks for 5.
                // updatedItem becomes a copy made by OrderItemHelper.createCopy with quantity 3
                // and the matching unit difference, kept in the cart line's separation.
                if (updatedItem.quantity > newPreOrderItem.quantity) {
                    // If the item quantity was increased, create a copy with the difference of the units to process.
                    val difference = updatedItem.quantity.subtract(newPreOrderItem.quantity)
                    val units = updatedItem.totalUnits.subtract(newPreOrderItem.totalUnits)
                    updatedItem = OrderItemHelper.createCopy(
                        updatedItem,
                        difference,
                        units,
                        separationName = newPreOrderItem.separationName,
                        updateAt = dateManager.getCurrentDate(),
                        createdAt = dateManager.getCurrentDate()
                    )
                } else if (updatedItem.quantity < newPreOrderItem.quantity) {
                    // If the item quantity was decreased, show the confirmation to cancel.
                    navigateToEvent(
                        MenuNavigationEvent.NavigateToCancelItemConfirmation(
                            orderItem = updatedItem
                        )
                    )
                    // Returning here leaves the cart unchanged. No replacement, total or
                    // separation update happens; the cancel confirmation handles the reduction.
                    return
                }
                // Check if the special instructions of an item of the original order were changed.
                val areInstructionsEqual =
                    updatedItem.specialInstructions == newPreOrderItem.specialInstructions
                val areItemsEqual = updatedItem.id == newPreOrderItem.id
                // MODIFIED is set only while editing a PARROT or ONLINE order whose item special
                // instructions changed. A quantity change alone does not set it.
                val isSameProvider =
                    this.preOrder.provider == OrderProvider.PARROT
                        || this.preOrder.provider == OrderProvider.ONLINE
                val setModifiedStatus =
                    this.isEditOrder && !areInstructionsEqual && areItemsEqual && isSameProvider
                if (setModifiedStatus) {
                    updatedItem.stage = OrderStage.MODIFIED
                }
            }
        }
        // Replaces by id in the current preorder's item list, in place. existingItem was read
        // before this step, so handleSeparationChanges can still compare it with the previous
        // separation.
        this.preOrder.items.replaceOrAdd(updatedItem) { it.id == updatedItem.id }

        // The item id is recorded under the selected course in place, through a cast to
        // MutableList. When no course matches courseMenuSelected, the item joins no course and
        // sendLogCoursingError logs this only if coursing is enabled.
        val courseMenu = this.preOrder.courseMenu.firstOrNull { it.id == this.courseMenuSelected }
        if (courseMenu != null) {
            (courseMenu.orderItemIds as MutableList<String>).replaceOrAdd(
                updatedItem.id
            ) { it == updatedItem.id }
        } else {
            sendLogCoursingError(
                isCoursingEnabled,
                this.preOrder.courseMenu,
                this.courseMenuSelected,
                updatedItem.id
            )
        }

        // Must come after the list edit: updateTotal recomputes the totals from preOrder and
        // refreshes every displayed field.
        updateTotal()

        // Handle separation changes for the updated item
        handleSeparationChanges(existingItem, updatedItem)
    }

    // Adds orderId only when separations are enabled. While editing this is the saved order's id,
    // or an empty string if none is loaded; for a new order it is the preorder's preOrderId. The
    // same builder is returned for chaining.
    private fun addSeparationOrderIdAttached(analyticsBuilder: AnalyticsJsonBuilder): AnalyticsJsonBuilder {
        if (isSeparationsEnabled) {
            val orderId = if (isEditOrder) {
                this.originalOrder?.id ?: "" // If there is no orderId, send empty string
            } else {
                preOrder.preOrderId
            }
            analyticsBuilder.put("orderId", orderId)
        }
        return analyticsBuilder
    }

    // The extension forms let builder chains call these helpers inline. @JvmName keeps their JVM
    // names apart from the builder-parameter functions, which compile to the same signature.
    @JvmName("addSeparationPropertiesTo")
    private fun AnalyticsJsonBuilder.addSeparationProperties() = addSeparationProperties(this)

    @JvmName("addSeparationOrderIdAttachedTo")
    private fun AnalyticsJsonBuilder.addSeparationOrderIdAttached() = addSeparationOrderIdAttached(this)

    // Adds whether any separation exists and how many there are, read from the current snapshot.
    // Nothing is added when separations are disabled.
    private fun addSeparationProperties(analyticsBuilder: AnalyticsJsonBuilder): AnalyticsJsonBuilder {
        if (isSeparationsEnabled) {
            val separation = separationSnapshot.value
            val separationsExist = separation.separations.isNotEmpty()

            analyticsBuilder.put("separations", separationsExist)
                .put("separations_amount", separation.separations.size)
        }
        return analyticsBuilder
    }

    /**
     * Applies a separation snapshot to update UI state
     */
    private fun applySeparationSnapshot(snapshot: SeparationSnapshot) {
        // The use case output replaces the list contents in place, so preOrder keeps the same list
        // object. The order matters: items first, then the snapshot state, then updateTotal, whose
        // updatePreOrder call rebuilds the snapshot again from these items.
        try {
            // Apply separations to items using use case
            val updatedItems = applySeparationSnapshotUseCase(
                originalItems = preOrder.items,
                snapshot = snapshot
            )
            
            // Update preOrder items
            preOrder.items.clear()
            preOrder.items.addAll(updatedItems)
            
            // Update separation snapshot StateFlow
            updateSeparationState(snapshot)
            
            // Update total to reflect any changes
            updateTotal()
        } catch (e: Exception) {
            // Any exception is logged with the item and separation counts and shown as the
            // separation error message.
            loggerManager.parrotError(
                message = "SEPARATION_SNAPSHOT_APPLY_FAILED",
                method = "applySeparationSnapshot",
                state = "ERROR",
                customAttributes = mapOf(
                    "error" to e.message,
                    "preorder_items_count" to preOrder.items.size,
                    "snapshot_separations" to snapshot.separations.size,
                    "error_type" to e::class.simpleName
                )
            )
            _viewState.value = CartViewState.Error(resourceConverter.convertString(R.string.mp_cart_separation_create_messaging_error))
        }
    }

    /**
     * Attaches items to first separation and creates second empty separation.
     */
    private fun attachItemsAndCreateSecondSeparation(firstSepName: String, emptySeps: Set<String>) {
        // Every cart item goes into the first separation. Example: with three items, step 1 puts
        // all three into the first bucket; step 2 asks for a new empty bucket and selects it, so
        // items added next land there. If step 1 does not succeed, nothing is applied, no second
        // bucket is made and no error is shown.
        val itemIds = preOrder.items.map { it.id }

        // Step 1: Attach items to first separation
        val attachOutcome = attachItemsToSeparationUseCase(
            items = preOrder.items,
            separationName = firstSepName,
            itemIds = itemIds,
            emptySeparations = emptySeps
        )
        // Apply first separation to cart
        if (attachOutcome is Outcome.Success) {
            applySeparationSnapshot(attachOutcome.data)
            
            // Step 2: Create second empty separation
            handleSeparationOutcome(
                createSeparationUseCase(
                    settingMaxOrderItems(),
                    preOrder.items,
                    separationSnapshot.value.emptySeparations
                )
            ) { snapshot ->
                // Select the newest empty separation
                selectedSeparationName = snapshot.emptySeparations.lastOrNull()
            }
        }
    }

    // ── Coursing section ──────────────────────────────────────────────────────

    internal suspend fun courseMenuStatus(order: Order?, preOrder: PreOrder): Boolean =
        order?.hasCourseMenuItems()
            ?: if (preOrder.orderType?.isDineIn == true) {
                // A loaded order decides through its own course items. Without one, only dine-in
                // preorders read useCoursing from the store table settings, and a failed settings
                // call gives false.
                val existence = tableSettingRepository.posGetStoreTableSettings()
                if (!existence.isError()) {
                    existence.requireResult.useCoursing
                } else {
                    false
                }
            } else {
                false
            }

    private fun evaluateChanges(preOrder: PreOrder): Boolean? {
        // Returns null when no original order is loaded, which validateOrderChange treats as
        // changed. Otherwise the original, mapped to a PreOrder, is compared with the given
        // preorder.
        val oldOrder = originalOrder?.mapToPreOrder()
        return oldOrder?.hasEditionChanges(preOrder)
    }

    // Returns true on error so callers can stop. The code "order.conflict" opens the conflict
    // dialog (onDismissConflictDialog later clears it and navigates back); any other error puts
    // its message into the view state.
    internal fun evaluateError(result: RepositoryResult<*>): Boolean {
        return if (result.isError()) {
            if (result.requireError.code == "order.conflict") {
                onDialogState(CartDialogState.Conflict(resourceConverter.convertString(R.string.order_conflict_message)))
            } else {
                _viewState.value = CartViewState.Error(result.requireError.message)
            }
            true
        } else {
            false
        }
    }

    // Logs order_edited with the order type and whether the name actually changed, plus the
    // separation properties when separations are enabled.
    private fun eventOrderEditedNamed(orderType: OrderType?, nameChanged: Boolean) {
        val analyticsProperties = AnalyticsJsonBuilder()
            .put("order_type", orderType)
            .put("name_changed", nameChanged)

        addSeparationProperties(analyticsProperties)
        addSeparationOrderIdAttached(analyticsProperties)

        tracking.logProperties(
            "order_edited",
            analyticsProperties
        )
    }

    // Joins the ids of NEW and PROCESSED items with joinToString's default ", " separator, and
    // null gives an empty string. Example: a NEW, b REMOVED and c PROCESSED give "a, c".
    private fun filterItems(editedItems: List<OrderItem>?): String =
        editedItems?.filter { item -> item.stage == OrderStage.NEW || item.stage == OrderStage.PROCESSED }
            ?.joinToString { item -> item.id } ?: ""

    // CREATE_ORDER is always needed. A restricted order or item discount adds
    // DISCOUNTS_RESTRICTED_APPLY and an unrestricted one adds DISCOUNTS_APPLY, so mixed discounts
    // add both; pending item or service charge voids add their void permissions. onAuthorized
    // calls this again and requires every entry to be granted.
    private fun getPermitsNeeded(): ArrayList<Permission> {

        val permits: ArrayList<Permission> = arrayListOf(Permission.CREATE_ORDER)

        if (this.orderDiscount?.isRestricted == true || this.preOrder.items.any { it.discountUsage?.isRestricted == true }) permits.add(Permission.DISCOUNTS_RESTRICTED_APPLY)
        if (this.orderDiscount?.isRestricted == false || this.preOrder.items.any { it.discountUsage?.isRestricted == false }) permits.add(Permission.DISCOUNTS_APPLY)
        if (this.canceledItemsMap.isNotEmpty()) permits.add(Permission.ORDER_ITEMS_VOID)
        if (this.canceledServiceChargesMap.isNotEmpty()) permits.add(Permission.SERVICE_CHARGES_VOID)

        return permits
    }

    private fun gotoValidateOrder() {
        // Loading is shown first, then replaced by the empty-order error when the order has no items.
        _viewState.value = CartViewState.Loading

        // With valid fields the flow continues to the cash-session check in
        // validatePermissionsForOrder. Otherwise validateOrder has already set an error, and the
        // empty-items case swaps in its own message.
        if (validateOrder()) validatePermissionsForOrder()
        else if (preOrder.validateFields() == PreOrder.ValidationError.EMPTY_ITEMS) _viewState.value = CartViewState.Error(resourceConverter.convertString(R.string.msg_order_empty_error))
    }

    /**
     * Handles the creation of the first separation.
     *
     * If the operation is successful and yields an empty separation:
     * - If [hasItems] is true, it attaches the items to the first separation and creates a second one.
     * - If [hasItems] is false, it simply applies the separation snapshot to the state.
     *
     * @param hasItems A boolean indicating whether the first separation should contain items.
     * @see applySeparationSnapshot for applying the separation data to the UI state.
     * @see attachItemsAndCreateSecondSeparation for handling the attachment of items to the first separation and creating a second one.
     */
    private fun handleFirstSeparationCreation(hasItems: Boolean) {
        val separationResult = createSeparationUseCase.invoke(
            maxSeparations = settingMaxOrderItems(),
            items = preOrder.items,
            emptySeparations = emptySet()
        )

        // A non-success outcome, or a snapshot without any empty separation, ends here without an
        // error state.
        if (separationResult !is Outcome.Success) return

        val firstSepName = separationResult.data.emptySeparations.firstOrNull() ?: return
        if (hasItems) {
            attachItemsAndCreateSecondSeparation(firstSepName, separationResult.data.emptySeparations)
        } else {
            // Apply the empty snapshot
            applySeparationSnapshot(separationResult.data)
        }
    }

    /**
     * Handles changes to separation assignments when an [OrderItem] is added or updated.
     *
     * If an updated item has a different separation than the existing one, logs the change.
     * The item is attached to its resolved separation; when there is none, the separation
     * snapshot is refreshed.
     *
     * @param existingItem The current state of the item before the update (null if new item)
     * @param updatedItem The updated item with its new separation assignment
     * @see onAttachItemsToSeparation
     * @see refreshSeparationSnapshot
     * @see logSeparationChangedEvent
     */
    private fun handleSeparationChanges(
        existingItem: OrderItem?,
        updatedItem: OrderItem
    ) {

        // Resolution order example: an item moved from A to B resolves to B; a new item already
        // tagged A resolves to A. An untagged item, while separations are enabled and C is
        // selected, resolves to C. An untagged item with nothing selected resolves to null, and
        // only the snapshot is refreshed.
        val separationName = when {
            // The item was moved to another separation.
            existingItem != null && updatedItem.separationName != existingItem.separationName -> {
                updatedItem.separationName
            }
            // The order item already carries a separation name.
            updatedItem.separationName != null -> {
                updatedItem.separationName
            }
            // Case: The user has selected a separation to add an order item to.
            selectedSeparationName.takeIf { isSeparationsEnabled }?.takeIf { it.isNotBlank() } != null -> {
                selectedSeparationName
            }

            else -> null
        }
        // The event fires only when an existing item really moves, not for new items that arrive
        // with a separation.
        val hasSeparationChanged =  existingItem != null && updatedItem.separationName != existingItem.separationName
        if (hasSeparationChanged) {
            logSeparationChangedEvent(
                oldSeparationName = existingItem?.separationName,
                newSeparationName = updatedItem.separationName,
                orderItemId = updatedItem.id
            )
        }
        if (separationName != null) {
            // Attach item to the resolved separation.
            onAttachItemsToSeparation(separationName, listOf(updatedItem.id))
        } else {
            refreshSeparationSnapshot()
        }


    }


    /**
     * Centralized handling of separation operation results.
     *
     * Applies successful separation outcomes to the UI state and executes optional
     * success callbacks. For errors, transitions the view state to Error with either
     * a direct message or resolved string resource.
     *
     * @param outcome The result of a separation operation
     * @param onSuccess Optional callback executed on success with the new [SeparationSnapshot]
     * @see applySeparationSnapshot for state application logic
     */
    private fun handleSeparationOutcome(
        outcome: Outcome<SeparationSnapshot>,
        onSuccess: (SeparationSnapshot) -> Unit = {}
    ) {
        when (outcome) {
            is Outcome.Success -> {
                applySeparationSnapshot(outcome.data)
                // onSuccess runs after the snapshot is applied, so it can override the selection
                // that updateSeparationState has just chosen.
                onSuccess(outcome.data)
            }
            is Outcome.ErrorMessage -> {
                _viewState.value = CartViewState.Error(outcome.message)
            }
            is Outcome.Error -> {
                _viewState.value = CartViewState.Error(resourceConverter.convertString(outcome.message))
            }
            // A completed outcome carries no snapshot, so there is nothing to apply.
            Outcome.Completed -> Unit
        }
    }

    /**
     * Handles creation of an additional separation.
     *
     * Invokes [createSeparationUseCase] to compute the new list of separations, then updates
     * [selectedSeparationName] to the most recently created bucket (last in [SeparationSnapshot.emptySeparations]).
     *
     * ## UI state
     * On success, the returned [SeparationSnapshot] is applied through [applySeparationSnapshot],
     * and [selectedSeparationName] is updated.
     * On failure (ErrorMessage/Error), [_viewState] transitions to [CartViewState.Error].
     *
     * @see handleSeparationOutcome for success/error handling
     * @see handleFirstSeparationCreation for initial bucket allocation
     */
    private fun handleSubsequentSeparationCreation() {
        // Passes the current empty separations with the items, and the max-order-items setting as
        // the separation limit, so the result includes the buckets that already exist.
        val outcome = createSeparationUseCase.invoke(
            maxSeparations = settingMaxOrderItems(),
            items = preOrder.items,
            emptySeparations = separationSnapshot.value.emptySeparations
        )

        handleSeparationOutcome(outcome) { snapshot ->
            // Auto-select the newly created separation
            selectedSeparationName = snapshot.emptySeparations.lastOrNull()
        }
    }

    /**
     * Loading information about the user that placed the order.
     *
     * @param phone The phone number of the user who placed the order.
     */
    internal suspend fun loadEaterInformation(phone: String) {
        // An empty phone skips the lookup. A failed lookup, a missing eater or a mapping that
        // yields null leaves eaterData as it was; only a mapped eater replaces it.
        if (phone.isEmpty()) return

        eaterRepository.posGetEaterByPhoneNumber(phone).takeIf { !it.isError }
            ?.result?.let { withEaterWithLastOrder ->
                withEaterWithLastOrder.eater?.let { eater ->
                    eater.mapToCreateEaterData()?.let { eaterData = it }
                }
            }
    }

    /**
     * Logs the event when an order item's separation name is changed.
     *
     * This function tracks the old separation name, the new separation name,
     * and the ID of the order item that was affected by the change.
     *
     * @param oldSeparationName The previous name of the separation the item belonged to.
     * @param newSeparationName The new name of the separation the item now belongs to.
     * @param orderItemId The unique identifier of the order item.
     */
    private fun logSeparationChangedEvent(
        oldSeparationName: String?,
        newSeparationName: String?,
        orderItemId: String
    ) {
        tracking.logProperties(
            eventName = "item_separation_changed",
            properties = AnalyticsJsonBuilder()
                .put("old_separation_name", oldSeparationName)
                .put("new_separation_name", newSeparationName)
                .put("order_item_id", orderItemId)
        )
    }

    /**
     * Merging the service charge information returned by the server and [ServiceCharge] `orderTypes selection` response
     */
    internal suspend fun mergeServicesCharges(order: Order): List<ServiceChargeUsage> {
        // Changes the order's own usages: each one's isDefault says whether a catalog charge for
        // this order type has its serviceChargeId. Example: catalog S1 for this type and S2 for
        // another type, so an order usage of S2 gets false. If the catalog call fails,
        // evaluateError shows the error and the order's charges come back untouched.
        val serviceUsage = mutableListOf<ServiceChargeUsage>()
        return catalogRepository.posGetServicesCharges().takeIf { !evaluateError(it) }
            ?.requireResult?.filter { it.orderTypes.contains(order.orderTypeNameId) }
            ?.let { servicesCharges ->
                order.servicesCharges.forEach {
                    it.isDefault = servicesCharges.any { serviceCharge ->
                        serviceCharge.id == it.serviceChargeId
                    }
                    serviceUsage.add(it)
                }
                serviceUsage
            } ?: order.servicesCharges
    }


    // Runs runNavigateToCreateOrder on the IO context inside viewModelScope, so it is cancelled
    // with the ViewModel.
    private fun navigateToCreateOrder(authorizedById: String): Job = viewModelScope.launch {
        withIOContext {
            runNavigateToCreateOrder(authorizedById = authorizedById)
        }
    }

    private fun onDialogState(state: CartDialogState): Job = viewModelScope.launch {
        _dialogState.value = state
    }

    /**
     * Saves the delivery payment information of the [order] in the server. Afterwards, whatever the result:
     * - the view state is reset to `Idle`
     * - the local delivery payment information form is cleared
     * @param order The order the delivery payment information belongs to.
     */
    private suspend fun onSaveDeliveryPaymentInformation(order: Order){
        // The amount is sent only for the CASH type; for any other type the amount argument is
        // null. Only a success closes the payment dialog.
        _viewState.value = CartViewState.Loading
        when (val result = createPaymentInformationUseCase.invoke(
            orderId = order.id,
            deliveryPaymentType = paymentInformation.deliveryPaymentType,
            deliveryPaymentAmount = paymentInformation.deliveryPaymentAmount.takeIf{
                paymentInformation.deliveryPaymentType == "CASH"
            }
        )){
            is Outcome.Success -> {
                // Sets the local payment dialog state to false.
                showPaymentDialog = false
            }
            is Outcome.ErrorMessage -> {
                _viewState.value = CartViewState.Error(result.message)
            }
            else -> {
                _viewState.value = CartViewState.Error(
                    message = resourceConverter.convertString(
                        resId = io.dradazo.designsystem.R.string.error
                    )
                )
            }
        }
        // We need to reset the view state to `Idle`
        _viewState.value = CartViewState.Idle

        // We also need to reset the local deliveryPaymentInformation form.
        paymentInformation = DeliveryPaymentOrderInformation(orderId = "", deliveryPaymentType = "")

    }


    // ================================================================================================================
    // PRINTER
    // ================================================================================================================
    private suspend fun printUpdateKitchenTicket(originalOrder: Order, updatedOrder: PreOrder): Pair<Boolean, Boolean> {
        // Picks the items whose id and stage pair is missing from the original order: new items,
        // and saved items whose stage changed, such as PROCESSED to MODIFIED. With none, nothing
        // is routed and (false, false) is returned; otherwise the merged order is routed and the
        // result is (true, whether routing failed).
        val orderItems = updatedOrder.items.filter { item -> originalOrder.items.none { it.id == item.id && it.stage == item.stage } }
        if (orderItems.isEmpty()) return Pair(false, false)

        val order = originalOrder.updateWithPreOrder(updatedOrder, orderItems, dateManager.getCurrentDate())
        val result = orderPrinterRepository.posRouteOrder(deviceManager.getDeviceId(), order, false, true, true)
        return Pair(true, result.isError)
    }

    // ================================================================================================================
    // SEPARATIONS
    // ================================================================================================================
    fun refreshSeparationSnapshot(items: List<OrderItem> = preOrder.items) {
        // Separations that no item names any more are carried forward as empty ones instead of
        // disappearing. Example: the snapshot has A and B, but items only name A, so B joins
        // emptySeparations and stays listed. The save button state is recomputed afterwards.
        try {
            val currentSnapshot = separationSnapshot.value
            val currentSeparationNames = currentSnapshot.separations.map { it.name }.toSet()
            val itemSeparationNames = items.mapNotNull { it.separationName }.toSet()
            val emptySeparationNames = currentSeparationNames - itemSeparationNames
            val emptySeparations = currentSnapshot.emptySeparations + emptySeparationNames

            updateSeparationState(
                snapshot = getSeparationSnapshotUseCase(
                    items = items,
                    emptySeparations = emptySeparations
                )
            )
            isButtonEnabled = updateButtonState()

        } catch (e: Exception) {
            // A failure is only logged; the previous snapshot and selection stay in place.
            loggerManager.parrotError(
                message = "SEPARATION_REFRESH_FAILED",
                method = "refreshSeparationSnapshot",
                state = "ERROR",
                customAttributes = mapOf(
                    "error" to (e.message ?: ""),
                    "items_count" to items.size,
                    "current_snapshot_separations" to separationSnapshot.value.separations.size,
                    "error_type" to (e::class.simpleName ?: "")
                )
            )
        }

    }

    // ================================================================================================================
    // VOIDED EVENTS
    // ================================================================================================================
    private suspend fun reportCanceledItems(authorizedById: String) {
        // Makes one void call per entry, sending the item's quantity, serving, serving unit and
        // total units, with totalPrice converted through toLong as the amount. The map is not
        // cleared here.
        canceledItemsMap.forEach { (orderItem, reason) ->
            orderPOSRepository.posOrderItemVoid(
                authorizedById = authorizedById,
                orderItemId = orderItem.id,
                createVoidEventData = CreateVoidEventData(
                    reason = reason,
                    amount = BigDecimal.valueOf(orderItem.totalPrice.toLong()),
                    quantity = orderItem.quantity,
                    serving = orderItem.serving,
                    servingUnit = orderItem.servingUnit.name,
                    totalUnits = orderItem.totalUnits
                )
            )
        }
    }

    private suspend fun reportCanceledServiceCharges(authorizedById: String) {
        // Makes one void call per cancelled charge, with its charge amount.
        canceledServiceChargesMap.forEach { (serviceCharge, reason) ->
            orderPOSRepository.posServiceChargeVoid(
                authorizedById = authorizedById,
                serviceChargeId = serviceCharge.id,
                createVoidEventData = CreateVoidEventData(
                    reason = reason,
                    amount = serviceCharge.chargeAmount
                )
            )
        }
    }

    // ================================================================================================================
    // SAVE ORDER FROM DELIVERY
    // ================================================================================================================
    suspend fun saveOrderFromDelivery(authorizedById: String?) {

        // Runs before mapping, so the request carries the selected brand when the preorder has
        // none.
        updateBrandIfNull()

        val request = mapCreateOrderData(input = preOrder, eaterData = eaterData)
        _viewState.value = CartViewState.Loading

        // Created with source "CART". On failure the saving error is shown and nothing else runs.
        val response = orderPOSRepository.posCreateOrder(authorizedById = authorizedById, orderData = request, creationSource = "CART")

        if(response.isError) {
            _viewState.value = CartViewState.Error(resourceConverter.convertString(R.string.error_saving_order))
            return
        }

        settingsManager.setOrderStatus(OrderStatus.CREATED)
        posNotificationManager.addOrderNotification(orderStatus = OrderStatus.CREATED, order = response.requireResult)

        val order = addDeliveryPaymentInformation(response.requireResult)
        // originalOrder becomes the created order carrying the form's payment data, so the payment
        // information below is saved against the new order id.
        originalOrder = order

        // Routes with printReceipt and printKitchen both true, following the parameter order named
        // in createTableOrder.
        val printResult = orderPrinterRepository.posRouteOrder(
            deviceManager.getDeviceId(),
            order,
            true,
            true
        )
        val message = if(printResult.isError) resourceConverter.convertString(R.string.order_error_kitchen) else resourceConverter.convertString(R.string.order_success_kitchen)
        tracking.logProperties("order_created", AnalyticsJsonBuilder().put("operation_mode","complete").addSeparationProperties().addSeparationOrderIdAttached())
        // Saves the delivery payment before navigating; this ends with the view state at Idle and
        // the form cleared.
        onSaveDeliveryPaymentInformation(order)
        navigateToEvent(MenuNavigationEvent.NavigateToMain)
    }

    // Separations apply only to Parrot orders, when the table settings enable them or the order already has some
    internal suspend fun separationStatus(preOrder: PreOrder): Boolean {
        // Reads isCoursingEnabled, so coursing must be decided first: with coursing on, existing
        // separations no longer force separations on. Non-Parrot orders never use separations, and
        // a failed settings call gives false.
        val isParrot = preOrder.provider == OrderProvider.PARROT
        val separationsNeeded = preOrder.hasSeparations() && !isCoursingEnabled
        return if (isParrot) {
            val result = tableSettingRepository.posGetStoreTableSettings()
            val isSeparationEnabled =
                !result.isError && (result.requireResult.useSeparations || separationsNeeded)
            isSeparationEnabled
        } else false
    }

    internal suspend fun saveOrderFromPickUp(authorizedById: String?) {
        // Unlike saveOrderFromDelivery, this sends the source "EATER", shows the generic error
        // string on failure, and saves no delivery payment information.
        val data = mapCreateOrderData(preOrder, eaterData)
        _viewState.value = CartViewState.Loading
        val result = orderPOSRepository.posCreateOrder(authorizedById, data, "EATER")
        if (result.isError) {
            _viewState.value = CartViewState.Error(resourceConverter.convertString(R.string.err_generic))
            return
        }

        settingsManager.setOrderStatus(OrderStatus.CREATED)

        posNotificationManager.addOrderNotification(OrderStatus.CREATED, result.requireResult)
        orderPrinterRepository.posRouteOrder(deviceManager.getDeviceId(), result.requireResult, true, true)
        tracking.logProperties("order_created", AnalyticsJsonBuilder().put("operation_mode", "complete").addSeparationProperties().addSeparationOrderIdAttached())
        navigateToEvent(MenuNavigationEvent.NavigateToMain)
    }

    /** Picks the separation that stays selected after the separation snapshot changes */
    private fun selectAppropriateSeparation(snapshot: SeparationSnapshot, currentSelection: String?): String? {
        // Priority 1: Keep current selection if it exists and not deleted
        if (currentSelection != null) {
            // Example: the selection is A, and the snapshot has separations B and C plus empty D.
            // A is gone, so C (the last separation) is chosen; with no separations D would be
            // chosen, and with nothing at all the selection becomes null.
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
        // Logs nothing while coursing is disabled. Otherwise it logs the course ids, the selection
        // (N/A when empty) and the item id.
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

    // canCreateSeparation becomes true only when the number of separations is below the
    // max-order-items setting and coursing is off; empty separations are not counted. Example: a
    // setting of 3 with two separations gives true, and three give false. The selection is
    // recomputed against the snapshot once it is stored.
    private fun updateSeparationState(snapshot: SeparationSnapshot) {
        val maxCapacityReached = if (snapshot.separations.size < settingMaxOrderItems())
           !isCoursingEnabled else false

        _separationSnapshot.value = snapshot
        canCreateSeparation = maxCapacityReached
        selectedSeparationName = selectAppropriateSeparation(snapshot, selectedSeparationName)
    }

    // Collects brand updates for the ViewModel's lifetime. Each emission stores the brand and
    // fills brandId only when the preorder has none.
    internal fun updateBrand(): Job = viewModelScope.launch {
        menuManager.brandView.asFlow.collect { brand ->
            selectedBrand = brand
            updateBrandIfNull()
        }
    }

    internal fun updateBrandIfNull() {
        if (preOrder.brandId == null) {
            preOrder.brandId = selectedBrand?.brandId
        }
    }

    // Delivery shows the existing-order title only while editing with eater data valid for
    // delivery, and the check-address title otherwise. Dine-in and pick-up switch to the
    // existing-order title once an original order is loaded. Any other type uses the pick-up
    // create title.
    private fun updateButtonTitle() {
        val existingOrderTitle = R.string.cart_button_existing_order
        buttonTitle = when (preOrder.orderType) {
            OrderType.DELIVERY ->
                if (eaterData.isValidForDelivery() && isEditOrder) existingOrderTitle else R.string.delivery_check_addess
            OrderType.DINE_IN -> if (originalOrder == null) R.string.dinein_open_checks else existingOrderTitle
            OrderType.PICK_UP -> if (originalOrder == null) R.string.pick_up_create else existingOrderTitle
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
    internal fun updatePreOrder(preOrder: PreOrder) {
        // A selected brand overrides the incoming preorder's brandId, unlike updateBrandIfNull,
        // which only fills a missing one.
        if (selectedBrand != null) {
            preOrder.brandId = selectedBrand?.brandId
        }
        // Must be assigned first: every derived value below, including the button checks and the
        // separation refresh, reads this.preOrder.
        this.preOrder = preOrder
        tableName = preOrder.areaTableName
        tableDescription = getTableDescription(preOrder)
        orderNumber = getOrderNumber(preOrder)
        orderType = preOrder.orderTypeName ?: ""
        note = preOrder.specialInstructions
        subTotal = POSFormats.toPrice(preOrder.itemsTotal.toInt())
        total = POSFormats.toPrice(preOrder.total.toInt())
        discountUsage = preOrder.discountUsage
        // VOIDED lines stay visible next to ACTIVE ones. The comparator is given PROCESSED,
        // REMOVED and NEW in that order.
        orderItems = preOrder.items
            .filter { it.state == OrderItemState.ACTIVE || it.state == OrderItemState.VOIDED }
            .sortedWith(OrderItemComparator(OrderStage.PROCESSED, OrderStage.REMOVED, OrderStage.NEW))
        itemsDiscountTotal = preOrder.itemsDiscountTotal.takeIf { it > 0 }?.let { POSFormats.toNegativePrice(it) }
        serviceChargeList = preOrder.servicesCharges.toList()
        cardRewardList = preOrder.cardRewards.filter { !it.isCanceled }.toList()
        // Based on the displayed list, so an order whose items are all in other states counts as
        // empty.
        orderHasItems = orderItems.isNotEmpty()
        courseMenu = preOrder.courseMenu
        updateButtonTitle()
        isOrderChanged = validateOrderChange()
        isButtonEnabled = updateButtonState()
        _preOrderLive.postValue(preOrder)
        // Rebuilt on every refresh, so separations follow item changes.
        refreshSeparationSnapshot(preOrder.items)
    }

    internal fun updateTotal() {
        // The decorator receives the preorder together with the order discount, card rewards and
        // service charges kept outside it, and its result is applied through updatePreOrder.
        updatePreOrder(orderDecorator.updateTotal(preOrder, orderDiscount, cardRewards, servicesCharges))
    }

    // Returns true only when validateFields reports nothing. EMPTY_ITEMS and MISSING_TYPE put
    // their messages into the view state.
    private fun validateOrder(): Boolean {
        val fieldsValidationError = preOrder.validateFields()
        val canCreate = fieldsValidationError == null
        if (canCreate.not() || fieldsValidationError != null) {
            _viewState.value = CartViewState.Error(
                resourceConverter.convertString(
                    when (fieldsValidationError) {
                        PreOrder.ValidationError.EMPTY_ITEMS -> R.string.empty_list_exception
                        PreOrder.ValidationError.MISSING_TYPE -> R.string.error_missing_type
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            )
        }
        return canCreate
    }

    // The elvis operator binds tighter than &&, so this reads: valid fields and (changes made, or
    // no original order). Example: a new order with valid fields gives true, and an edit with no
    // differences gives false.
    private fun validateOrderChange() =
        preOrder.validateFields() == null && evaluateChanges(preOrder) ?: true


    private fun validatePermissionsForOrder() = viewModelScope.launch {
        // A cash session must be open before authorization is asked. The three cashier or session
        // codes reset the view to Idle and offer only a confirm button to open a session; other
        // errors go through evaluateError; success requests the permissions from getPermitsNeeded.
        val result = multiCashierRepository.posValidateOpenCashSession()
        if (result.isError()) {
            if (result.isError()
                && (result.requireError.code == "cashier.not_found"
                        || result.requireError.code == "cashier.no_open"
                        || result.requireError.code == "session.no_open")
            ) {
                _viewState.value = CartViewState.Idle
                navigateToEvent(
                    MenuNavigationEvent.NavigateToOptionalConfirmation(
                        title = resourceConverter.convertString(R.string.text_title_open_cashier_session_menu_cart_no_open),
                        description = resourceConverter.convertString(R.string.text_desc_open_cashier_session_menu_cart_no_open),
                        confirm = resourceConverter.convertString(R.string.text_go_to_open_session),
                        requestCode = REQ_CODE_DISPLAY_NOT_CASHIER,
                        displayCancel = false,
                        confirmationLevel = ConfirmationLevel.CONFIRMATION
                    )
                )
            } else if (result.isError()) {
                evaluateError(result)
            }
        } else verifyAuthorization(getPermitsNeeded())
    }

    // The answer arrives in onAuthorized under CODE_PERMISSION_CHANGE_TABLE, which opens the
    // change-area dialog.
    private fun verifyChangeTable() = viewModelScope.launch {
        verifyAuthorization(
            arrayListOf(Permission.CAN_CHANGE_TABLE_ORDER_ACCOUNT),
            CODE_PERMISSION_CHANGE_TABLE
        )
    }

    // The answer arrives in onAuthorized under CODE_PERMISSION_CHANGE_WAITER, which opens the
    // change-waiter dialog.
    private fun verifyChangeWaiter() = viewModelScope.launch {
        verifyAuthorization(
            arrayListOf(Permission.CAN_CHANGE_USER_TO_ORDER_ACCOUNT),
            CODE_PERMISSION_CHANGE_WAITER
        )
    }

    //region Table Orders
    @VisibleForTesting
    internal suspend fun createTableOrder(authorizedById: String?) {
        _viewState.value = CartViewState.Loading

        // Maps without eater data and drops the course data when coursing is off, so no courses
        // are sent.
        val createOrderRequest = mapCreateOrderData(preOrder)
            .let {
                if (isCoursingEnabled) it
                else it.copy(courseMenuData = null)
            }
        val result: RepositoryResult<Order> =
            orderPOSRepository.posCreateOrder(authorizedById, createOrderRequest, "CART")

        if (evaluateError(result))
            return

        // Prints only the kitchen ticket.
        orderPrinterRepository.posRouteOrder(
            deviceManager.getDeviceId(),
            result.requireResult,
            printReceipt = false,
            printKitchen = true
        )
        settingsManager.setOrderStatus(OrderStatus.CREATED)
        // Send to kitchen
        val event = if (posConfigManager.user.endSessionOnKitchenOrder) {
            "kitchen" to MenuNavigationEvent.Logout
        } else {
            posNotificationManager.addOrderNotification(OrderStatus.CREATED, result.requireResult)
            "complete" to MenuNavigationEvent.NavigateToMain
        }
        // operation_mode is "kitchen" when the user is logged out after sending and "complete"
        // otherwise, as chosen in event above; only the "complete" case adds an order
        // notification.
        tracking.logProperties(
            "order_created",
            AnalyticsJsonBuilder().put("operation_mode", event.first)
                .addSeparationProperties()
                .addSeparationOrderIdAttached()
        )
        // course_amount counts the courses actually sent, so it is 0 whenever coursing is off.
        AnalyticsJsonBuilder()
            .put("coursing", isCoursingEnabled)
            .put("course_amount", createOrderRequest.courseMenuData?.size ?: 0)
            .put("type", "created")
            .let {
                tracking.logProperties("order_kitchen_sent", it)
            }

        navigateToEvent(event.second)
    }

    // item carries the quantity that should remain. Example: the cart line is at 5 and item is at
    // 3, so quantityAdjusted is 2; the line is set to 3 and a VOIDED copy of 2 is created. When
    // nothing is left to subtract, the whole line is cancelled instead. An item that is not in the
    // cart is ignored.
    fun cancelOrderItem(item: OrderItem, voidReason: String) {
        var newItem: OrderItem = item
        preOrder.items.firstOrNull { it.id == newItem.id }?.let { itemPreOrder ->
            //remove quantity
            val quantityAdjusted = itemPreOrder.quantity.subtract(newItem.quantity)
            val unitsAdjusted = itemPreOrder.totalUnits.subtract(newItem.totalUnits)
            newItem = if (quantityAdjusted > BigDecimal.ZERO
                || unitsAdjusted > BigDecimal.ZERO
            ) {
                // The cart line is first reduced to item's quantity, or to its totalUnits passed
                // through timesHundred when the item supports units.
                val newQuantity = OrderItemHelper.changeQuantity(
                    orderItem = itemPreOrder,
                    quantity = newItem.takeIf { it.hasSupportUnits }?.let { it.totalUnits.timesHundred() }
                        ?: newItem.quantity,
                    updateAt = dateManager.currentDate
                )
                preOrder.items.replaceOrAdd(newQuantity) { it.id == newQuantity.id }
                // The VOIDED copy is built from the line as it was before the reduction, with the
                // subtracted quantity and units in the same separation, and is added to whichever
                // course already lists the line.
                OrderItemHelper.createCopy(
                    orderItem = itemPreOrder,
                    newQty = quantityAdjusted,
                    newState = OrderItemState.VOIDED,
                    createdAt = dateManager.currentDate,
                    updateAt = dateManager.currentDate,
                    separationName = itemPreOrder.separationName,
                    newTotalUnits = unitsAdjusted
                ).also { cancelItem ->
                    preOrder.courseMenu.find {
                        it.orderItemIds.any { orderItemId ->
                            orderItemId == itemPreOrder.id
                        }
                    }?.let {
                        (it.orderItemIds as MutableList<String>).replaceOrAdd(cancelItem.id) { id -> id == cancelItem.id }
                    }
                }
            } else {
                //Send to cancel state
                OrderItemHelper.cancelItem(itemPreOrder, dateManager.currentDate)
            }
            // The voided line and its reason are recorded for getPermitsNeeded and
            // reportCanceledItems, and the line is placed in the cart by id.
            canceledItemsMap.put(newItem, voidReason).let {
                preOrder.items.replaceOrAdd(newItem) { it.id == newItem.id }
            }
            updateTotal()
            updatePreOrder(preOrder)
        }
    }

    fun cancelServiceCharge(serviceChargeUsage: ServiceChargeUsage, voidReason: String) {
        // Unlike removeServiceCharge, which only asks for confirmation for saved charges, this
        // records the void so that updateOrder reports it.
        val newItem = serviceChargeUsage.let(ServiceChargeHelper::cancelServiceCharge)
        // The void reason is keyed by the cancelled usage, which replaces the entry with its id in
        // servicesCharges (the cancelled copy equals none), or is added when there is none.
        canceledServiceChargesMap.put(newItem, voidReason).let {
            servicesCharges.replaceOrAdd(newItem) { it.id == newItem.id }
        }
        updateTotal()
        updatePreOrder(preOrder)
    }


    fun addServiceCharge(serviceCharge: ServiceCharge) {
        // The new usage is stamped with the current user and counts toward the totals once
        // updateTotal hands servicesCharges to the decorator.
        servicesCharges.add(ServiceChargeHelper.createUsage(serviceCharge, posConfigManager.user))
        updateTotal()
    }

    fun editServiceCharge(serviceCharge: ServiceChargeUsage) {
        // Replaces the usage with the given one's id (the cart hands over an edited copy, which
        // equals no usage), or appends it when there is no match.
        servicesCharges.replaceOrAdd(serviceCharge) { it.id == serviceCharge.id }
        updateTotal()
    }

    //endregion


    /**
     * Logs an analytics event for when an item is added to the order.
     *
     * @param isPreviousItemAdded Whether a previous item was added
     */
    fun eventOrderItemAdded(isPreviousItemAdded: Boolean) {
        tracking.logProperties(
            "order_item_added", AnalyticsJsonBuilder()
                .put("order_type", preOrder.orderType)
                .put("previous_order_item_added", isPreviousItemAdded)
        )
    }

    /**
     * Gets the list of available separation names.
     *
     * @return List of separation names that can be selected
     */
    val availableSeparations: List<String> get() {
        val snapshot = separationSnapshot.value
        return snapshot.separations.map { it.name }
    }

    /**
     * Gets the current dialog state for the cart UI.
     */
    val dialogState: StateFlow<CartDialogState> get() {
        return _dialogState
    }

    /**
     * Gets the current navigation event.
     */
    val navigationEvent: StateFlow<MenuNavigationEvent> get() {
        return _navigationEvent
    }

    /**
     * Determines if the payment total exceeds the paid amount.
     *
     * @return True when remaining balance is negative
     */
    val paymentExceeded: Boolean get() {
        // The remaining amount is truncated by toInt before the check, so -0.5, for example, gives
        // 0 and does not count as exceeded.
        return preOrder.remaining.toInt() < 0
    }

    /**
     * Gets the live preorder.
     */
    val preOrderLive: LiveData<PreOrder> get() {
        return _preOrderLive
    }


    /**
     * Initializes the cart with the given order and preorder on the IO context.
     */
    fun initOrder(order: Order?, preOrder: PreOrder, phoneNumber: String): Job {
        return viewModelScope.launch {
            withIOContext {
                // runInitOrder sets originalOrder before the preorder is applied, so anything
                // derived during updatePreOrder can already see the persisted order. It runs on the
                // IO context inside viewModelScope and is cancelled with the ViewModel.
                runInitOrder(order, preOrder, phoneNumber)
            }
        }
    }

    /**
     * Logs analytics events for table transfers and splits.
     */
    @VisibleForTesting
    internal fun logTransferEvent(isSplitTable: Boolean, isSuccess: Boolean, transferErrorType: TransferErrorType) {
        // The event and property names switch between split and transfer. The error type is logged
        // even on success, where callers pass NONE.
        val (propertyEvent, propertyErrorName, propertyStatusName) = if (isSplitTable) {
            Triple("order_split_started", "split_error_type", "split_status")
        } else {
            Triple("order_transfer_started", "transfer_error_type", "transfer_status")
        }
        tracking.logProperties(
            propertyEvent, AnalyticsJsonBuilder()
                .put(propertyErrorName, transferErrorType)
                .put(propertyStatusName, if (isSuccess) "success" else "failed")
        )
    }

    /**
     * Publishes the given navigation event.
     */
    @VisibleForTesting
    internal fun navigateToEvent(navigationEvent: MenuNavigationEvent): Job {
        return viewModelScope.launch {
            // Navigation is held in a StateFlow, so only the latest event is kept; runNavigateToEvent
            // resets it to Idle afterwards so the same event can be emitted again.
            runNavigateToEvent(navigationEvent)
        }
    }

    /**
     * Adds the item to the order, or replaces it if already present, on the IO context.
     */
    fun onAddOrReplaceOrderItem(orderItem: OrderItem): Job {
        return viewModelScope.launch {
            withIOContext {
                // The current preorder is read and replaced within one coroutine. Overlapping
                // calls each read preOrder independently, so their results are applied in
                // completion order.
                runAddOrReplaceOrderItem(orderItem)
            }
        }
    }

    /**
     * Adds a new time slot for course coursing.
     *
     * Limits coursing to a maximum of 4 time slots.
     *
     * @param courseMenuId The course menu id to add
     */
    fun onAddTime(courseMenuId: String) {
        // Example: with four course slots already present, a fifth is refused with a short warning
        // and the preorder is left unchanged.
        if (preOrder.courseMenu.size >= 4) {
            onViewState(CartViewState.Warning(resourceConverter.convertString(R.string.max_coursing_methods)))
            return
        }
        updatePreOrder(orderDecorator.addCourseMenu(preOrder, courseMenuId))
    }

    /**
     * Attaches items to a separation.
     *
     * @param name The separation to attach items to
     * @param itemIds The items to attach
     */
    fun onAttachItemsToSeparation(name: String, itemIds: List<String>) {
        // Passes the whole current item list, so the use case returns a complete snapshot that
        // handleSeparationOutcome applies to the items.
        val result = attachItemsToSeparationUseCase(
            preOrder.items,
            name,
            itemIds,
            separationSnapshot.value.emptySeparations
        )
        handleSeparationOutcome(result)
    }

    /**
     * Logs failed transfers or splits and resets the view state.
     */
    override fun onAuthorizationError(permissions: ArrayList<Permission>, requestCode: Int, authorizationErrorType: AuthorizationErrorType?, message: String?) {
        // Only transfer and split requests log a failure, typed AUTHORIZATION. Every error clears
        // the Loading state.
        super.onAuthorizationError(permissions, requestCode, authorizationErrorType, message)
        when (requestCode) {
            REQ_CODE_TRANSFER_ITEMS -> logTransferEvent(false, false, TransferErrorType.AUTHORIZATION)
            REQ_CODE_SPLIT_TABLE -> logTransferEvent(true, false, TransferErrorType.AUTHORIZATION)
        }
        _viewState.value = CartViewState.Idle
    }

    /**
     * Requests authorization and resets the view state.
     */
    override fun onAuthorizationRequest(permissions: ArrayList<Permission>, requestCode: Int) {
        // Clears Loading once the base class has handled the request.
        super.onAuthorizationRequest(permissions, requestCode)
        _viewState.value = CartViewState.Idle
    }

    /**
     * Continues the authorized action for the given request code.
     */
    override fun onAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?
    ) {
        // Request-specific answers return early. Any other code belongs to the save flow: the
        // granted permissions must include all that getPermitsNeeded still asks for, otherwise the
        // view just returns to Idle.
        when (requestCode) {
            REQ_CODE_TRANSFER_ITEMS -> {
                logTransferEvent(false, true, TransferErrorType.NONE)
                navigateToEvent(MenuNavigationEvent.NavigateToTransferItems(authorizedById, originalOrder, false))
                return
            }

            CODE_PERMISSION_CHANGE_TABLE -> {
                changeServiceAreaDialogState = true
                return
            }

            CODE_PERMISSION_CHANGE_WAITER -> {
                changeWaiterDialogState = true
                return
            }

            REQ_CODE_SPLIT_TABLE -> {
                logTransferEvent(true, true, TransferErrorType.NONE)
                navigateToEvent(MenuNavigationEvent.NavigateToTransferItems(authorizedById, originalOrder, true))
                return
            }
        }
        if (permissions.containsAll(getPermitsNeeded())) {
            // updateOrder always returns a Job, so the return runs whenever an original order is
            // loaded, and the create path below is reached only for new orders. The order handed
            // over carries the form's delivery payment data.
            originalOrder?.let { order ->
                updateOrder(addDeliveryPaymentInformation(order), authorizedById)?.also {
                    return
                }
            }
            navigateToCreateOrder(authorizedById)
            return
        }
        _viewState.value = CartViewState.Idle
    }

    /**
     * Cancels order creation and navigates back to the main screen.
     */
    fun onCancelOrder() {
        tracking.logEvent("order_aborted")
        navigateToEvent(MenuNavigationEvent.NavigateToMain)
    }

    /**
     * Removes a course menu time slot.
     *
     * @param menuId The course menu id to remove
     */
    fun onCloseTime(menuId: String) {
        // removeCourseMenu returns the new preorder and the course id to select next, because the
        // removed course may have been the selected one.
        val data = orderDecorator.removeCourseMenu(preOrder, menuId, courseMenuSelected)
        updatePreOrder(data.first)
        courseMenuSelected = data.second
    }

    /**
     * Continues the order creation flow based on dialog state.
     *
     * For delivery orders:
     * - If the payment dialog is hidden, shows it
     * - If it is shown, hides it and proceeds to order validation unless already loading
     */
    fun onContinue() {
        // Delivery takes two calls. The first only opens the payment dialog; the second closes it
        // and validates, unless a save is already loading, in which case it only closes the
        // dialog.
        if (preOrder.orderType == OrderType.DELIVERY) {
            if (showPaymentDialog) {
                showPaymentDialog = false
                if (_viewState.value is CartViewState.Loading) {
                    return
                }
                // fall through
            } else {
                showPaymentDialog = true
                return
            }
        }
        gotoValidateOrder()
    }

    /**
     * Creates a new separation, handling the first one differently from later ones.
     */
    fun onCreateSeparation() {
        // This counts as the first separation only when the snapshot has neither separations nor
        // empty ones. With items in the cart, that first creation also moves all of them into the
        // new separation.
        val isFirstSep = separationSnapshot.value.separations.isEmpty() &&
                separationSnapshot.value.emptySeparations.isEmpty()
        val hasSelectedItems = preOrder.items.isNotEmpty()
        if (isFirstSep) {
            handleFirstSeparationCreation(hasSelectedItems)
        } else {
            handleSubsequentSeparationCreation()
        }
    }

    /**
     * Detaches items from their separations.
     *
     * @param itemIds The items to detach
     */
    fun onDetachItemsFromSeparation(itemIds: List<String>) {
        val result = detachItemsFromSeparationUseCase(
            preOrder.items,
            itemIds,
            separationSnapshot.value.emptySeparations
        )
        handleSeparationOutcome(result)
    }


    @VisibleForTesting
    internal fun onViewState(cartViewState: CartViewState) = viewModelScope.launch {
        // Shows a passing message: the state lasts 100 milliseconds and is then set to Idle,
        // whatever state was set in between.
        _viewState.value = cartViewState
        // Reset to idle after a short delay
        delay(100)
        _viewState.value = CartViewState.Idle
    }

    fun onDismissConflictDialog() = viewModelScope.launch {
        onDialogState(CartDialogState.Idle)
        navigateToEvent(MenuNavigationEvent.NavigateBack)
    }

    fun setDiscount(discount: Discount, orderItem: OrderItem?) = viewModelScope.launch {
        withIOContext {
            setDiscountInBackground(discount, orderItem)
        }
    }

    private fun setDiscountInBackground(discount: Discount, orderItem: OrderItem?) {
        // With an item, the discount applies to that item. Without one, it becomes the order
        // discount that every later updateTotal uses until onRemoveOrderDiscount clears it.
        if (orderItem != null) {
            // addDiscountToOrderItem keeps the stage of the item, so the discounted item does not
            // lose it.
            addDiscountToOrderItem(discount, orderItem)
        } else {
            this.orderDiscount = discount
            updateTotal()
        }
    }

    fun onEditModifiers(orderItem: OrderItem) = viewModelScope.launch {
        withIOContext {
            editModifiersInBackground(orderItem)
        }
    }

    private suspend fun editModifiersInBackground(orderItem: OrderItem) {
        runEditModifiers(orderItem)
    }

    fun productSelected(product: ProductView, menuId: String, canSelect: Boolean) = viewModelScope.launch {
        withIOContext {
            productSelectedInBackground(product, menuId, canSelect)
        }
    }

    private suspend fun productSelectedInBackground(product: ProductView, menuId: String, canSelect: Boolean) {
        runProductSelected(product, menuId, canSelect)
    }

    fun removedOrderItem(orderItem: OrderItem) = viewModelScope.launch {
        withIOContext {
            removedOrderItemInBackground(orderItem)
        }
    }

    private suspend fun removedOrderItemInBackground(orderItem: OrderItem) {
        runRemovedOrderItem(orderItem)
    }

    fun onOrderDetail() {
        // Does nothing for an order that has not been saved yet.
        originalOrder?.let {
            navigateToEvent(
                MenuNavigationEvent.NavigateToOrderAttr(
                    it
                )
            )
        }
    }

    fun onUpdateNote(note: String) {
        updatePreOrder(
            orderDecorator.setOrderNote(preOrder, note)
        )
    }

    fun onRemoveNote() {
        updatePreOrder(
            orderDecorator.removeOrderNote(preOrder)
        )
    }

    fun onRemoveOrderDiscount() {
        tracking.logEvent("order_discount_removed")
        orderDiscount = null
        updateTotal()
    }

    // Table and waiter changes, transfers and splits first ask for authorization. The name change
    // opens a text input directly, tagged REQ_CODE_EDIT_NAME. Other actions do nothing.
    fun onOrderMenuItemSelected(orderMenuOptionAction: OrderMenuOptionAction) {
        when (orderMenuOptionAction) {
            OrderMenuOptionAction.EDIT_TABLE -> {
                verifyChangeTable()
            }

            OrderMenuOptionAction.EDIT_WAITER -> {
                verifyChangeWaiter()
            }

            OrderMenuOptionAction.CHANGE_NAME -> {
                navigateToEvent(
                    MenuNavigationEvent.NavigateToInputText(
                        resourceConverter.convertString(R.string.title_edit_ticket_name),
                        null,
                        resourceConverter.convertString(R.string.title_enter_ticket_name),
                        REQ_CODE_EDIT_NAME
                    )
                )

            }

            OrderMenuOptionAction.SPLIT_TABLE -> {
                verifyTransferAndSplit(true)
            }

            OrderMenuOptionAction.TRANSFER_ITEMS -> {
                verifyTransferAndSplit(false)
            }

            else -> Unit
        }
    }

    fun removeServiceCharge(serviceCharge: ServiceChargeUsage) {
        // Charges already on the saved order need a confirmed void. Charges added in this session
        // are removed from servicesCharges by equality, and the totals are recomputed.
        originalOrder?.servicesCharges?.firstOrNull { charge ->
            charge.id == serviceCharge.id
        }?.let {
            navigateToEvent(
                MenuNavigationEvent.NavigateToCancelServiceChargeConfirmation(
                    serviceCharge
                )
            )
            return
        }

        servicesCharges.remove(serviceCharge)
        updateTotal()
    }

    // Sets the stored order status to NONE before leaving.
    fun resetOrderView() = viewModelScope.launch {
        settingsManager.setOrderStatus(OrderStatus.NONE)
        navigateToEvent(MenuNavigationEvent.NavigateToMain)
    }

    fun removedDiscountFromOrderItem(orderItem: OrderItem) {
        // Goes through addOrReplaceOrderItem with the item's stage set again on the copy, the same
        // way addDiscountToOrderItem applies a discount.
        orderItem.copy(discountUsage = null).also {
            it.stage = orderItem.stage
        }.also {
            addOrReplaceOrderItem(it)
        }
    }

    fun onRemoveSeparation(name: String) {
        // Once the new snapshot is applied, the selection is cleared if it still names the removed
        // separation.
        handleSeparationOutcome(
            removeSeparationUseCase(
                preOrder.items,
                name,
                separationSnapshot.value.emptySeparations
            )
        ) { _ ->
            if (selectedSeparationName == name) selectedSeparationName = null
        }
    }

    fun onSelectSeparation(name: String) {
        // Selecting the current separation again clears the selection.
        selectedSeparationName = if (selectedSeparationName == name) null else name
    }


    fun setPeopleCounter(peopleCounter: Int?) {
        updatePreOrder(orderDecorator.setPeopleCounter(preOrder, peopleCounter))
    }

    fun setOrderName(name: String) {
        // The old name is read before the update so the analytics event can tell whether it
        // changed; a null name counts as empty.
        val oldName = preOrder.tabName.orEmpty()
        updatePreOrder(orderDecorator.setName(preOrder, name))
        eventOrderEditedNamed(preOrder.orderType, oldName != name)
    }

    fun setEaterData(eaterData: CreateEaterData) {
        this.eaterData = eaterData
    }

    fun setOriginalOrder(order: Order?) {
        this.originalOrder = order
    }

    fun setWaiter(ownerId: String, ownerName: String) {
        updatePreOrder(orderDecorator.setWaiter(preOrder, ownerId, ownerName))
    }

    fun shouldShowSeparationDropdown(): Boolean {
        return separationSnapshot.value.separations.size >= MIN_SEPARATIONS_FOR_DROPDOWN
    }

    fun transferSuccess(order: Order, tableName: String, itemsNumber: Int, isSplitOrder: Boolean) {
        // When no active items are left, the message names the table; otherwise transfers and
        // splits get different messages. originalOrder is cleared, and the cart is reloaded from
        // the returned order with an empty phone number.
        val message = if (order.activeItems.isEmpty()) {
            resourceConverter.convertString(R.string.succesful_transfer_items_message, tableName)
        } else if (!isSplitOrder) {
            resourceConverter.convertString(R.string.transfer_all_success)
        } else {
            resourceConverter.convertString(R.string.successful_transfer_items_message)
        }
        onViewState(
            CartViewState.Success(
                message = message
            )
        )
        originalOrder = null
        initOrder(order, order.mapToPreOrder(), "")
    }

    fun setServiceAreaAndTable(
        serviceAreaId: String,
        areaTableId: String,
        serviceAreaName: String,
        areaTableName: String
    ) {
        // Changes the current preorder in place and republishes it through updatePreOrder.
        preOrder.serviceAreaId = serviceAreaId
        preOrder.areaTableId = areaTableId
        preOrder.serviceAreaName = serviceAreaName
        preOrder.areaTableName = areaTableName
        updatePreOrder(preOrder)
    }

    @VisibleForTesting
    internal fun updateOrder(originalOrder: Order, authorizedById: String): Job {
        return viewModelScope.launch {
            _viewState.value = CartViewState.Loading
            // The payload carries the original order's version and the current user as editor,
            // with state OPEN.
            var orderPayload = mapUpdateOrderData(
                input = preOrder,
                originalOrderId = originalOrder.id,
                eaterData = eaterData,
                editorId = posConfigManager.getUser().id,
                editorFullName = posConfigManager.getUser().fullName,
                state = OrderState.OPEN,
                version = originalOrder.version
            )
            // With coursing off, no course data is sent.
            if (isCoursingEnabled.not())
                orderPayload = orderPayload.copy(courseMenuData = null)
            val result = orderPOSRepository.posUpdateOrder(authorizedById, orderPayload)
            // On error nothing is reported or printed; a conflict shows the conflict dialog.
            if (evaluateError(result)) return@launch

            // Voids are reported only after the update is accepted, under the id of whoever
            // authorized it.
            reportCanceledItems(authorizedById)
            reportCanceledServiceCharges(authorizedById)

            // population is the (printed, routing failed) pair from printUpdateKitchenTicket.
            val population =
                printUpdateKitchenTicket(originalOrder = originalOrder, updatedOrder = this@CartViewModel.preOrder)

            _viewState.value = CartViewState.OrderUpdated(
                showNewNotification = featureConfig.deprecateFeatureConfig.showNewNotification,
                printNeeded = population.first,
                printReceiptError = population.second,
                paymentExceeded = paymentExceeded,
            )

            // For delivery orders the payment information is saved next, which ends with the view
            // state at Idle after OrderUpdated.
            if (originalOrder.orderType == OrderType.DELIVERY)
                onSaveDeliveryPaymentInformation(originalOrder)

            var navigationEvent: MenuNavigationEvent = MenuNavigationEvent.NavigateBack

            settingsManager.setOrderStatus(OrderStatus.MODIFIED)
            var operationMode = "complete"
            // Only dine-in orders in table flow, with a user set to end the session on kitchen
            // orders, log out. Every other edit adds a MODIFIED notification and navigates back.
            if (originalOrder.orderType == OrderType.DINE_IN && tableFlowEnabled && posConfigManager.user.endSessionOnKitchenOrder) {
                navigationEvent = MenuNavigationEvent.Logout
                operationMode = "kitchen"
            } else {
                this@CartViewModel.posNotificationManager.addOrderNotification(
                    OrderStatus.MODIFIED,
                    result.requireResult
                )
            }
            tracking.logProperties(
                "order_edited",
                AnalyticsJsonBuilder()
                    .put("store", posConfigManager.store.id)
                    .put("orderId", originalOrder.id)
                    .put("originalOrderIds", filterItems(originalOrder.items))
                    .put("editionOrderIds", filterItems(result.result?.items))
                    .put("operation_mode", operationMode)
                    .addSeparationProperties()
            )
            tracking.logProperties(
                "order_kitchen_sent", AnalyticsJsonBuilder()
                    .put("orderId", originalOrder.id)
                    .put("coursing", isCoursingEnabled)
                    .put("course_amount", orderPayload.courseMenuData?.size ?: 0)
                    .put("type", "edited")
            )
            navigateToEvent(navigationEvent)
        }
    }

    fun validateAmount(): Boolean {
        return when {
            // Example with a total that POSFormats.toPriceWithoutSymbol reports as 120: "150" and
            // "150.5" pass, "150." fails because no digit follows the point, and "100" fails. A
            // non-numeric amount counts as 0. Any type other than CASH or CARD fails.
            paymentInformation.deliveryPaymentType == "CASH" -> {
                val amount = paymentInformation.deliveryPaymentAmount?.toDoubleOrNull() ?: 0.0
                val orderTotal = POSFormats.toPriceWithoutSymbol(preOrder.total)
                val hasDecimals =
                    paymentInformation.deliveryPaymentAmount?.contains(".") == true
                // with a decimal point, the amount must cover the total and have digits after the point
                if (hasDecimals)
                    amount >= orderTotal && paymentInformation.deliveryPaymentAmount?.substringAfterOrNull(
                        "."
                    )?.length.orZero() > 0
                else amount >= orderTotal
            }

            paymentInformation.deliveryPaymentType == "CARD" -> {
                // card payments need no amount check
                true
            }

            else -> false
        }
    }


    fun validateMaxOrderItems(): Boolean {
        val totalItems = preOrder.items.size
        // Counts lines, not quantities. Example: with a setting of 50, a cart already holding 50
        // lines refuses another and briefly shows an error naming the limit.
        if (totalItems >= settingMaxOrderItems()) {
            onViewState(
                CartViewState.Error(
                    resourceConverter.convertString(
                        R.string.msg_max_order_items_allowed,
                        settingMaxOrderItems()
                    )
                )
            )
            return false
        }
        return true
    }

    @VisibleForTesting
    internal fun verifyTransferAndSplit(isSplitTable: Boolean) = viewModelScope.launch {
        // The checks run in order, and the first failure logs its error type, shows a short
        // warning and stops. They cover charged payments on the saved order (only when one is
        // loaded), the table's split limit (splits only), items still NEW, applied service
        // charges, card rewards and an applied order discount. Passing them all requests
        // TRANSFER_ITEMS with the request code that onAuthorized uses to navigate.
        if (originalOrder != null) {
            // The payments are fetched through the repository rather than read from originalOrder.
            val resOrder = orderPOSRepository.posOrderDetail(originalOrder?.id ?: "")
            if (resOrder.isError) {
                onViewState(CartViewState.Warning(resOrder.requireError.message))
                return@launch
            }

            resOrder.requireResult.payments.let { payments ->
                payments.forEach { payment ->
                    if (payment.state == OrderPaymentState.CHARGED) {
                        val textTableOrder = if (isSplitTable) {
                            R.string.msg_table_with_payments
                        } else {
                            R.string.msg_order_with_payments
                        }
                        onViewState(
                            CartViewState.Warning(
                                resourceConverter.convertString(
                                    textTableOrder
                                )
                            )
                        )
                        logTransferEvent(
                            isSplitTable,
                            false,
                            TransferErrorType.PAYMENT
                        )
                        return@launch
                    }
                }
            }
        }

        if (isSplitTable) {
            // An empty table id is sent when the preorder has none.
            val res = areaTableViewRepository.posValidateSplit(preOrder.areaTableId ?: "")
            if (res.isError) {
                logTransferEvent(isSplitTable, false, TransferErrorType.MAX_SPLIT)
                onViewState(CartViewState.Warning(res.requireError.message))
                return@launch
            }
        }


        // validate that no item is still new
        preOrder.items.forEach { item ->
            if (item.stage == OrderStage.NEW) {
                logTransferEvent(isSplitTable, false, TransferErrorType.ORDER_ITEM_STATUS)
                val textMessageResId = if (isSplitTable) {
                    R.string.msg_all_items_must_be_delivered_before_transfer
                } else {
                    R.string.msg_all_items_must_be_delivered_before_split
                }
                onViewState(
                    CartViewState.Warning(
                        resourceConverter.convertString(
                            textMessageResId
                        )
                    )
                )
                return@launch
            }
        }

        // validate if has services charges
        preOrder.servicesCharges.forEach { item ->
            if (item.state == ServiceChargeState.APPLIED) {
                logTransferEvent(isSplitTable, false, TransferErrorType.SERVICE_CHARGE)
                val textMessageResId = if (isSplitTable) {
                    R.string.msg_service_charge_applied_before_transfer
                } else {
                    R.string.msg_service_charge_applied_before_split
                }
                onViewState(
                    CartViewState.Warning(
                        resourceConverter.convertString(
                            textMessageResId
                        )
                    )
                )
                return@launch
            }
        }

        if (preOrder.cardRewards.isNotEmpty()) {
            logTransferEvent(isSplitTable, false, TransferErrorType.CARD_REWARD)
            val textMessageResId = if (isSplitTable) {
                R.string.card_rewards_transfer
            } else {
                R.string.card_rewards_split
            }
            onViewState(
                CartViewState.Warning(
                    resourceConverter.convertString(
                        textMessageResId
                    )
                )
            )
            return@launch
        }

        if (preOrder.discountUsage?.state == DBDiscountState.APPLIED) {
            logTransferEvent(isSplitTable, false, TransferErrorType.DISCOUNT)
            val textMessageResId = if (isSplitTable) {
                R.string.msg_discount_applied_before_transfer
            } else {
                R.string.msg_discount_applied_before_split
            }
            onViewState(
                CartViewState.Warning(
                    resourceConverter.convertString(
                        textMessageResId
                    )
                )
            )
        } else {
            // request codes for the split table and transfer items authorization
            val resultRequestCode =
                if (isSplitTable) {
                    REQ_CODE_SPLIT_TABLE
                } else REQ_CODE_TRANSFER_ITEMS

            verifyAuthorization(
                arrayListOf(Permission.TRANSFER_ITEMS),
                resultRequestCode
            )
        }
    }

    fun warnIsVisible(): Boolean {
        // Shown only for cash when the entered amount is below the total. A blank or non-numeric
        // amount counts as 0, so an empty cash form shows the warning.
        val total = paymentInformation.deliveryPaymentAmount?.toDoubleOrNull() ?: 0.0
        val grandTotal= POSFormats.toPriceWithoutSymbol(preOrder.total)
        return paymentInformation.deliveryPaymentType == "CASH" && total < grandTotal
    }

    // Shows the tab name, or the no-name text when it is null or empty.
    private fun getOrderNumber(preOrder: PreOrder) = if (preOrder.tabName.isNullOrEmpty()) {
        resourceConverter.convertString(R.string.msg_no_name)
    } else {
        preOrder.tabName ?: ""
    }

    private fun getTableDescription(preOrder: PreOrder): String? {
        // Example: an area and a guest count give the combined description, the area alone gives
        // the area name, a count alone gives the guests text, and neither gives null.
        return when {
            preOrder.serviceAreaName != null && preOrder.customerCount != null -> {
                resourceConverter.convertString(
                    R.string.title_table_description,
                    preOrder.serviceAreaName ?: "",
                    preOrder.customerCount ?: ""
                )
            }

            preOrder.serviceAreaName != null -> {
                preOrder.serviceAreaName
            }

            preOrder.customerCount != null -> {
                resourceConverter.convertString(
                    R.string.title_guests, preOrder.customerCount ?: ""
                )
            }

            else -> null
        }
    }
}
