package io.dradazo.parrot_pos.ui.fullorder.cart

import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.RepositoryResult
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.replaceOrAdd
import io.dradazo.core.domain.Outcome
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.catalogs.Discount
import io.dradazo.parrot_pos.domain.mapToPreOrder
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot
import io.dradazo.parrot_pos.domain.separation.usecases.ApplySeparationSnapshotUseCase
import io.dradazo.parrot_pos.domain.separation.usecases.AttachItemsToSeparationUseCase
import io.dradazo.parrot_pos.domain.separation.usecases.CreateSeparationUseCase
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.fullorder.MenuNavigationEvent
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import io.dradazo.parrot_pos.utils.DiscountHelper
import io.dradazo.parrot_pos.utils.OrderItemHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class CartViewModel @Inject constructor(
    internal val tracking: AnalyticsManager,
    internal val resourceConverter: ResourceConverter,
    internal val posConfigManager: POSConfigManager,
    private val tableSettingRepository: TableSettingRepository,
    private val loggerManager: LoggerManager,
    internal val dateManager: DateManager,
    private val createSeparationUseCase: CreateSeparationUseCase,
    private val attachItemsToSeparationUseCase: AttachItemsToSeparationUseCase,
    private val applySeparationSnapshotUseCase: ApplySeparationSnapshotUseCase,
) : BaseAuthorizationViewModel() {

    internal var orderDiscount: Discount? = null
    private var originalOrder: Order? = null
    private lateinit var canceledItemsMap: MutableMap<OrderItem, String>
    private lateinit var canceledServiceChargesMap: MutableMap<ServiceChargeUsage, String>

    internal lateinit var _viewState: MutableStateFlow<CartViewState>

    private lateinit var separationSnapshot: StateFlow<SeparationSnapshot>

    private lateinit var settingMaxOrderItems: () -> Long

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
        // The copy keeps the stage of the source item, so adding a discount does not reset an
        // already processed item.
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
        // Lookup in the original order decides whether the item was already placed; items added
        // during this session skip the quantity and stage rules below.
        val orderItem = this.originalOrder?.items?.find { it.id == item.id }
        var updatedItem = item
        if (orderItem != null) {
            val newPreOrderItem = this.preOrder.items.find { it.id == item.id }
            if (newPreOrderItem != null) {
                // Only items already in the original order get this delta handling; a raised
                // quantity is replaced by a copy holding just the added quantity and units, with
                // zero units processed, so only the increase is sent as new work. Example:
                // quantity 2 raised to 5 gives a copy with quantity 3.
                if (updatedItem.quantity > newPreOrderItem.quantity) {
                    // If the item quantity was increased, create a copy with the difference of the units to process.
                    val difference = updatedItem.quantity.subtract(newPreOrderItem.quantity)
                    val units = updatedItem.totalUnits.subtract(newPreOrderItem.totalUnits)
                    updatedItem = OrderItemHelper.createCopy(
                        updatedItem,
                        difference,
                        units,
                        unitsProcessed = 0,
                        isCoursed = true,
                        updatedBy = posConfigManager.getUser().id,
                        updatedByName = posConfigManager.getUser().fullName,
                        forceStage = true,
                        separationName = newPreOrderItem.separationName,
                        date = dateManager.getCurrentDate(),
                        now = dateManager.getCurrentDate()
                    )
                } else if (updatedItem.quantity < newPreOrderItem.quantity) {
                    // If the item quantity was decreased, show the confirmation to cancel.
                    navigateToEvent(
                        MenuNavigationEvent.NavigateToCancelItemConfirmation(
                            newOrderItem = updatedItem
                        )
                    )
                    // A lowered quantity on an original item is not written to the cart here; the
                    // flow stops until the cancel confirmation decides, so the total, course menu
                    // and separations stay untouched.
                    return
                }
                // Check if the special instructions of an item of the original order were changed.
                val areInstructionsEqual =
                    updatedItem.specialInstructions == newPreOrderItem.specialInstructions
                val areItemsEqual = updatedItem.id == newPreOrderItem.id
                val isSameProvider =
                    this.preOrder.provider == OrderProvider.PARROT
                        || this.preOrder.provider == OrderProvider.ONLINE
                // The MODIFIED stage is set only when editing an existing order, the provider is
                // PARROT or ONLINE, and the special instructions differ from the cart copy; an
                // unchanged quantity with changed instructions still reaches this check.
                val setModifiedStatus =
                    this.isEditOrder && !areInstructionsEqual && areItemsEqual && isSameProvider
                if (setModifiedStatus) {
                    updatedItem.stage = OrderStage.MODIFIED
                }
            }
        }
        // The cart item with the same id is replaced, otherwise the item is appended, so each id
        // appears once in the cart.
        replaceOrAdd(this.preOrder.items, updatedItem) { it.id == updatedItem.id }

        // The item id is recorded under the selected course; when no course matches the selection,
        // only an error log is sent and the item stays in the cart without a course.
        val courseMenu = this.preOrder.courseMenu.firstOrNull { it.id == this.courseMenuSelected }
        if (courseMenu != null) {
            replaceOrAdd(
                courseMenu.orderItemIds,
                updatedItem.id
            ) { id -> id == updatedItem.id }
        } else {
            sendLogCoursingError(
                isCoursingEnabled,
                this.preOrder.courseMenu,
                this.courseMenuSelected,
                updatedItem.id
            )
        }

        // Totals are recomputed before separation handling, so separation logic sees the updated
        // item list.
        updateTotal()

        // Handle separation changes for the updated item
        handleSeparationChanges(existingItem, updatedItem)
    }

    private fun addSeparationOrderIdAttached(analyticsBuilder: AnalyticsJsonBuilder): AnalyticsJsonBuilder {
        if (isSeparationsEnabled) {
            val orderId = if (isEditOrder) {
                // An edited order with no original id reports an empty string rather than leaving
                // the key out.
                this.originalOrder?.id ?: "" // If there is no orderId, send empty string
            } else {
                preOrder.preOrderId
            }
            analyticsBuilder.put("orderId", orderId)
        }
        return analyticsBuilder
    }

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
        // A failed snapshot is logged and shown as an error instead of propagating; if the failure
        // happens after the clear, the cart list may stay empty or partly filled.
        try {
            // Apply separations to items using use case
            val updatedItems = applySeparationSnapshotUseCase(
                currentItems = preOrder.items,
                snapshot = snapshot
            )
            
            // Update preOrder items
            preOrder.items.clear()
            // The list is refilled in place rather than swapped, so holders of the same items list
            // see the new contents.
            preOrder.items.addAll(updatedItems)
            
            // Update separation snapshot StateFlow
            updateSeparationState(snapshot)
            
            // Update total to reflect any changes
            updateTotal()
        } catch (e: Exception) {
            loggerManager.parrotError(
                eventName = "SEPARATION_SNAPSHOT_APPLY_FAILED",
                function = "applySeparationSnapshot",
                level = "ERROR",
                properties = mapOf(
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
        // Every item in the cart is attached to the first separation.
        val itemIds = preOrder.items.map { it.id }

        // Step 1: Attach items to first separation
        val attachOutcome = attachItemsToSeparationUseCase(
            currentItems = preOrder.items,
            targetSeparationName = firstSepName,
            selectedItemIds = itemIds,
            emptySeparationNames = emptySeps
        )
        // Apply first separation to cart
        if (attachOutcome is Outcome.Success) {
            // The second separation is created only after the attach succeeds, and it reads the
            // empty separations from the state that the apply step has just updated.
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
            ?: if (preOrder.orderType?.isDineIn() == true) {
                // The table setting lookup runs only for dine-in orders without an existing order;
                // a lookup error counts as coursing disabled.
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
        // Returns null when there is no original order, meaning this is not an edit and there are
        // no edition changes to compare.
        val oldOrder = originalOrder?.mapToPreOrder()
        return oldOrder?.hasEditionChanges(preOrder)
    }

    internal fun evaluateError(result: RepositoryResult<*>): Boolean {
        return if (result.isError()) {
            // An "order.conflict" error opens the conflict dialog instead of the error state;
            // either way true means the caller should stop.
            if (result.requireError.code == "order.conflict") {
                onDialogState(CartDialogState.Conflict(resourceConverter.convertString(2132018551)))
            } else {
                _viewState.value = CartViewState.Error(result.requireError.message)
            }
            true
        } else {
            false
        }
    }

    private fun eventOrderEditedNamed(orderType: OrderType?, nameChanged: Boolean) {
        val analyticsProperties = AnalyticsJsonBuilder()
            .put("order_type", orderType)
            .put("name_changed", nameChanged)

        // Both helpers add keys only when separations are enabled, so the event otherwise carries
        // just the type and name flag.
        addSeparationProperties(analyticsProperties)
        addSeparationOrderIdAttached(analyticsProperties)

        tracking.logProperties(
            "order_edited",
            analyticsProperties
        )
    }

    /**
     * Only NEW and PROCESSED items are listed, as a comma separated id string; a null list gives
     * an empty string.
     */
    private fun filterItems(editedItems: List<OrderItem>?): String =
        editedItems?.filter { item -> item.stage == OrderStage.NEW || item.stage == OrderStage.PROCESSED }
            ?.joinToString { item -> item.id } ?: ""

    private fun getPermitsNeeded(): ArrayList<Permission> {

        // CREATE_ORDER is always required; further permissions are added for discounts and voids.
        val permits: ArrayList<Permission> = arrayListOf(Permission.CREATE_ORDER)

        // A restricted and an unrestricted discount can both be present, in which case both
        // discount permissions are requested.
        if (this.orderDiscount?.isRestricted() == true || this.preOrder.items.any { it.discountUsage?.isRestricted() == true }) permits.add(Permission.DISCOUNTS_RESTRICTED_APPLY)
        if (this.orderDiscount?.isRestricted() == false || this.preOrder.items.any { it.discountUsage?.isRestricted() == false }) permits.add(Permission.DISCOUNTS_APPLY)
        // These checks need the canceled maps to be initialized before the call, because an
        // uninitialized lateinit property throws.
        if (this.canceledItemsMap.isNotEmpty()) permits.add(Permission.ORDER_ITEMS_VOID)
        if (this.canceledServiceChargesMap.isNotEmpty()) permits.add(Permission.SERVICE_CHARGES_VOID)

        return permits
    }

    private fun gotoValidateOrder() {
        // Loading is shown first, then replaced by the empty-order error when validation fails.
        _viewState.value = CartViewState.Loading

        if (validateOrder()) validatePermissionsForOrder()
        else _viewState.value = CartViewState.Error(resourceConverter.convertString(R.string.msg_order_empty_error))
    }
}
