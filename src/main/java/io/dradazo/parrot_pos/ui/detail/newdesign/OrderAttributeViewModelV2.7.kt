package io.dradazo.parrot_pos.ui.detail.newdesign

import android.net.Uri
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import io.dradazo.parrot_pos.domain.catalogs.VoidReasonScope
import io.dradazo.parrot_pos.domain.extensions.getPaymentCancelAmount
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.ui.detail.OrderAttributeNavigationEvent
import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class OrderAttributeViewModelV2 @Inject constructor(
    private val posRepository: OrderPOSRepository,
    private val posConfigManager: POSConfigManager,
    val resourceConverter: ResourceConverter,
    private val discountUsageRepository: DiscountUsageRepository,
    syncManager: SyncManager
) : BaseNotificationViewModel() {

    private val _viewState = MutableStateFlow<OrderAttributeViewState>(OrderAttributeViewState.Idle)
    private val isCashierOpened: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * The sync button shows when new sync is off or the session is standalone.
     */
    private val _showSyncButton =
        MutableStateFlow(!syncManager.isNewSyncEnabled() || syncManager.isSessionStandAlone())

    private var refreshOrderJob: Job? = null
    /**
     * This is fixed when the view model is created and never changes afterwards.
     */
    private val isOrderOnline: StateFlow<Boolean> =
        MutableStateFlow(
            syncManager.isNewSyncEnabled() && !syncManager.isSessionStandAlone() && syncManager.isMain()
        )
    private var voidReason: VoidReason? = null
    private var orderPayment: OrderPayment? = null
    private val isMain = false

    private val _order = MutableStateFlow<Order?>(null)

    /**
     * A null order counts as having no split check.
     */
    private val hasSplitCheck: StateFlow<Boolean> = _order.mapNotNull {
        it?.splitCheck ?: false
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    private fun printTickets(order: Order, newOrderState: OrderState) {
        // Tickets print only for split-check orders that move to FINISHED. hasSplitCheck stays
        // false until something subscribes to it, and it keeps its value for 5 s after the last
        // subscriber leaves.
        if (!hasSplitCheck.value || newOrderState != OrderState.FINISHED) {
            return
        }
        viewModelScope.launch {
            val preAccountTicket = printOrderTicket(order, true, false)
            if (preAccountTicket.isError) {
                _viewState.value = OrderAttributeViewState.Error(preAccountTicket.requireError.message)
            }
        }
    }

    private fun readyForPickupEvent() {
        // Polling stops so a background refresh cannot overwrite the order while the request runs.
        // It restarts only on failure, so after success polling stays off.
        stopRefresh()
        _viewState.value = OrderAttributeViewState.Loading
        val currentOrder = _order.value ?: return

        viewModelScope.launch {
            val readyForPickupResponse =
                posRepository.posReadyForPickup(posConfigManager.user.id, currentOrder.id)
            if (!readyForPickupResponse.isError) {
                // The order is updated locally instead of being reloaded, so the screen reflects
                // the change at once.
                _order.value = currentOrder.copy(readyForPickup = true)
                _viewState.value = OrderAttributeViewState.ReadyForPickupSuccess
            } else {
                startRefresh()
                _viewState.value = OrderAttributeViewState.Error(
                    resourceConverter.convertString(R.string.there_was_an_error_on_order_readyforpickup)
                )
            }
        }
    }

    private fun validateCancelOrder(order: Order): Boolean {
        // An order can be cancelled here only when it is FINISHED and the cashier is not open.
        return order.state == OrderState.FINISHED && !isCashierOpened.value
    }

    private fun removeDiscount(authorizedById: String? = null) {
        val currentOrder = _order.value ?: return
        viewModelScope.launch {
            val discountUsage = currentOrder.discountUsage ?: return@launch
            if (removeDiscountValidations(authorizedById, discountUsage)) {
                _viewState.value =
                    OrderAttributeViewState.Success(
                        resourceConverter.convertString(R.string.the_discount_was_removed)
                    )
            }
        }
    }

    private suspend fun removeDiscountValidations(
        authorizedById: String? = null,
        discountUsage: DiscountUsage
    ): Boolean {
        val removeDiscountResponse =
            discountUsageRepository.posRemoveDiscount(authorizedById, discountUsage.id)
        // A "401" means the user lacks rights, so an admin authorization is requested under code
        // 3497 and no error is shown. Any other failure shows its message.
        if (removeDiscountResponse.isError && removeDiscountResponse.requireError.code == "401") {
            verifyAuthorization(
                permissions = arrayListOf(Permission.ADMIN_PERMISSION),
                requestCode = 3497,
            )
        } else if (removeDiscountResponse.isError.not()) {
            return true
        } else {
            _viewState.value = OrderAttributeViewState.Error(removeDiscountResponse.requireError.message)
        }
        // This is reached on every failure path, including the one that requests authorization.
        return false
    }

    private fun removeOrderPayment(requestCode: Int, authorizedById: String?) {
        navigateToEvent(
            OrderAttributeNavigationEvent.NavigateToCancelPayment(
                voidReasonScope = VoidReasonScope.ORDER_PAYMENT,
                resourceConverter.convertString(R.string.cancel_order_payment),
                resourceConverter.convertString(
                    R.string.are_you_sure_you_want_to_cancel_the_following_transaction,
                    orderPayment?.getPaymentCancelAmount().orEmpty(),
                ),
                requestCode = requestCode,
                userAuthorization = authorizedById
            )
        )
    }

    private fun requestCancelReason(authorizedById: String?, requestCode: Int) {
        val order = _order.value ?: return
        // Orders from Parrot use the internal cancel flow with a void reason. Orders from other
        // providers go to that provider's cancel screen.
        if (order.provider.fromParrot) {
            navigateToCancel(authorizedById, requestCode)
        } else {
            navigateToEvent(
                OrderAttributeNavigationEvent.NavigateToProviderOrderCancel(
                    order.id,
                    order.provider,
                    authorizedById
                )
            )
        }
    }

    private fun requestForceClose(authorizedById: String?) {
        navigateToEvent(
            OrderAttributeNavigationEvent.NavigateToForceClose(
                resourceConverter.convertString(R.string.cancel_payment_gateway),
                resourceConverter.convertString(R.string.cancel_payment_gateway_message),
                3493,
                authorizedById
            )
        )
    }

    // Whether the delivery address of the given order is shown
    private fun showDeliveryAddressForOrder(order: Order): Boolean {
        // The address shows for delivery orders, and for any order when the order is online.
        return order.orderType.isDelivery || isOrderOnline.value
    }

    private fun remainingForOrder(order: Order): Int? {
        return getRemaining(order)
    }

    private fun showSyncButtonFor(
        syncManager: SyncManager, isOrderFinishedOrCanceled: Boolean
    ): Boolean {
        return syncManager.isNewSyncEnabled() && isMain && _showSyncButton.value.not()
    }

    private fun startRefresh() {
        // The previous job is cancelled first, so two polling loops never run at once.
        stopRefresh()

        refreshOrderJob = viewModelScope.launch {
            // The first refresh comes 3 s after start, then one every 3 s until stopRefresh
            // cancels the job.
            delay(3000L)
            while (true) {
                refreshOrder()
                delay(3000L)
            }
        }
    }

    private fun stopRefresh() {
        refreshOrderJob?.cancel()
        refreshOrderJob = null
    }

    private fun verifyGoToPrinters() = viewModelScope.launch {
        verifyAuthorization(
            permissions = arrayListOf(Permission.CAN_VIEW_SETTINGS),
            requestCode = 3496,
        )
    }

    fun cancelOrder(voidReason: VoidReason?, authorizedById: String?) {
        // Without a void reason nothing is sent and the stored reason is left unchanged.
        this.voidReason = voidReason ?: return
        val currentOrder = _order.value ?: return
        // Loading is set only after both checks pass, so an early return leaves the current state
        // as it is.
        _viewState.value = OrderAttributeViewState.Loading

        viewModelScope.launch {
            val cancelOrderResponse = posRepository.posCancelOrder(
                posConfigManager.user.id,
                currentOrder.id,
                voidReason,
                authorizedById
            )
            if (cancelOrderResponse.isError) {
                _viewState.value = OrderAttributeViewState.Error(cancelOrderResponse.requireError.message)
            } else {
                // After success the order is reloaded from the source rather than patched locally.
                refreshOrder()
            }
        }
    }

    fun deliveryAddressIntent() {
        val isOrderOnline = isOrderOnline.value
        // For orders that are not online, this does nothing.
        if (isOrderOnline) {
            val currentOrder = _order.value ?: return
            if (currentOrder.deliveryHasCoordinates && currentOrder.brandHasCoordinates) {
                // Brand coordinates become the start point and delivery coordinates the
                // destination. For example, brand 19.4,-99.1 and delivery 19.5,-99.2 give
                // "...?saddr=19.4,-99.1&daddr=19.5,-99.2".
                val formattedAddress = java.lang.String.format(
                    "http://maps.google.com/maps?saddr=%s&daddr=%s",
                    "${currentOrder.brand?.latitude},${currentOrder.brand?.longitude}",
                    "${currentOrder.deliveryLatitude},${currentOrder.deliveryLongitude}",
                )
                _viewState.value =
                    OrderAttributeViewState.DeliveryAddressLoaded(Uri.parse(formattedAddress))
                // The state goes back to Idle right away, so it does not stay on the loaded
                // address.
                _viewState.value = OrderAttributeViewState.Idle
            } else {
                // The message names whichever side is missing coordinates. It falls back to the
                // "both missing" text when neither side has them.
                val errorMessageResId = if (currentOrder.deliveryHasCoordinates.not() && currentOrder.brandHasCoordinates) {
                    R.string.the_customers_address_coordinates_are_not_enter
                } else if (currentOrder.deliveryHasCoordinates && currentOrder.brandHasCoordinates.not()) {
                    R.string.the_brands_coordinates_are_not_enter
                } else {
                    R.string.the_customers_and_brands_addresses_are_not_enter
                }
                _viewState.value = OrderAttributeViewState.Error(
                    resourceConverter.convertString(errorMessageResId)
                )
            }
        }
    }

}
