package io.dradazo.parrot_pos.ui.fullorder.cart

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.Outcome
import io.dradazo.local_comm.domain.entities.ServiceCharge
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.local_comm.domain.requests.DeliveryPaymentOrderInformation
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.EaterRepository
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot
import io.dradazo.parrot_pos.domain.separation.usecases.CreateSeparationUseCase
import io.dradazo.parrot_pos.domain.usecases.pos.CreatePaymentInformationUseCase
import io.dradazo.parrot_pos.mappers.domain.mapToCreateEaterData
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class CartViewModel @Inject constructor(

    private val catalogRepository: CatalogRepository,
    private val createPaymentInformationUseCase: CreatePaymentInformationUseCase,
    private val eaterRepository: EaterRepository,
    private val createSeparationUseCase: CreateSeparationUseCase,
    authorizationRepository: AuthorizationRepository,
    internal val resourceConverter: ResourceConverter,
    internal val tracking: AnalyticsManager,
    private val orderCache: DatabaseCacheProvider<PreOrder>,
    // Maximum number of items allowed in one order.
    private val settingMaxOrderItems: () -> Long
) : BaseAuthorizationViewModel(authorizationRepository) {

    /**
     * Starts Idle; set to Loading and Error by payment and separation operations.
     */
    internal val _viewState = MutableStateFlow<CartViewState>(CartViewState.Idle)

    private val _dialogState = MutableStateFlow<CartDialogState>(CartDialogState.None)

    /**
     * The [SeparationSnapshot] from calculations.
     */
    private val separationSnapshot: StateFlow<SeparationSnapshot> = orderCache.map {
        // This runs again on every cache emission, always starting from no empty separations, and
        // it reads the order limit at that moment.
        val separationAttempt = createSeparationUseCase.invoke(
            maxOrderItems = settingMaxOrderItems(),
            preOrder.items,
            emptySet()
        )
        return@map if (separationAttempt is Outcome.Success) {
            separationAttempt.data
        } else {
            // A failed separation attempt is shown as an empty snapshot rather than an error, so
            // collectors always get a value.
            SeparationSnapshot()
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SeparationSnapshot())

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
            maxOrderItems = settingMaxOrderItems(),
            orderItems = preOrder.items,
            emptySeparations = emptySet()
        )

        // Failures here are silent: the view state does not change to Error, unlike in
        // handleSeparationOutcome.
        if (separationResult !is Outcome.Success) return

        // With no empty separation in the result, nothing is applied and no second separation is
        // made.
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

        // Precedence: a moved item's new separation, then the item's own separation, then the
        // user's selection.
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
        // A brand new item never counts as a change, so only moves of existing items are logged.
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
            // Without a target separation, the snapshot is recomputed so the separation view
            // reflects the new item.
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
                // The callback runs after the snapshot is applied, so it sees the state already
                // updated.
                onSuccess(outcome.data)
            }
            is Outcome.ErrorMessage -> {
                _viewState.value = CartViewState.Error(outcome.message)
            }
            is Outcome.Error -> {
                // Outcome.Error carries a string resource that must be resolved; ErrorMessage
                // already holds readable text.
                _viewState.value = CartViewState.Error(resourceConverter.convertString(outcome.message))
            }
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
        // The current empty separations are passed in, so separations that still hold no items are
        // kept rather than recomputed away.
        val outcome = createSeparationUseCase.invoke(
            maxOrderItems = settingMaxOrderItems(),
            orderItems = preOrder.items,
            emptySeparations = separationSnapshot.value.emptySeparations
        )

        // The last entry of the empty separations is taken as the one just created, and it becomes
        // the selected separation so the next added item goes there.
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
        // An empty phone skips the lookup, and eaterData keeps its previous value.
        if (phone.isEmpty()) return

        // A failed lookup, a missing eater or a mapping that yields null all leave eaterData
        // unchanged.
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
        // The separation names may be null, for example when an item had no earlier separation.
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
        val serviceUsage = mutableListOf<ServiceChargeUsage>()
        // If the catalog request fails, the order's charges are returned untouched, with their
        // default flags as they were. For example, with charges A and B on the order and only A
        // offered for the order type, A comes back as default and B as not default.
        return catalogRepository.posGetServicesCharges().takeIf { !evaluateError(it) }
            ?.requireResult?.filter { it.orderTypes.contains(order.orderTypeNameId) }
            ?.let { servicesCharges ->
                order.servicesCharges.forEach {
                    // The default flag is written on the order's own charge objects, so it is true
                    // only when the catalog offers that charge for this order's type; charges
                    // without a match become non-default rather than being dropped.
                    it.default = servicesCharges.any { serviceCharge ->
                        serviceCharge.id == it.serviceChargeId
                    }
                    serviceUsage.add(it)
                }
                serviceUsage
            } ?: order.servicesCharges
    }


    private fun navigateToCreateOrder(authorizedById: String): Job = viewModelScope.launch {
        // Creating the order runs on the IO context so it does not block the main thread.
        withIOContext {
            createOrderInIO(authorizedById = authorizedById)
        }
    }

    /**
     * Returns the launched Job so callers can wait on or cancel the dialog update.
     */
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
        // Loading is shown only while the request runs; Idle is set after every outcome.
        _viewState.value = CartViewState.Loading
        when (val result = createPaymentInformationUseCase.invoke(
            orderId = order.id,
            paymentType = paymentInformation.deliveryPaymentType,
            paymentAmount = paymentInformation.deliveryPaymentAmount.takeIf{
                // The amount is sent only for cash payments; any other payment type sends a null
                // amount, whatever the form holds.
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
                // Outcomes that are neither success nor a message fall back to the generic error
                // string.
                _viewState.value = CartViewState.Error(
                    message = resourceConverter.convertString(
                        resourceId = io.dradazo.designsystem.R.string.error
                    )
                )
            }
        }
        // We need to reset the view state to `Idle`
        _viewState.value = CartViewState.Idle

        // We also need to reset the local deliveryPaymentInformation form.
        paymentInformation = DeliveryPaymentOrderInformation(deliveryPaymentType = "")

    }

}
