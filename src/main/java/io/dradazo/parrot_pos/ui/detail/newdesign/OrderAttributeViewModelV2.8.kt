package io.dradazo.parrot_pos.ui.detail.newdesign

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.customFullDateFormat
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.Eater
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import io.dradazo.parrot_pos.domain.repositories.BrandProviderRepository
import io.dradazo.parrot_pos.ui.detail.OrderAttributeNavigationEvent
import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewState
import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.jetbrains.annotations.VisibleForTesting
import state.ObservableStateDelegate

@HiltViewModel
class OrderAttributeViewModelV2 @Inject internal constructor(
    val tracking: AnalyticsManager,
    val featureConfig: FeatureConfig,
    val resourceConverter: ResourceConverter,
    private val brandProviderRepository: BrandProviderRepository,

    // region Dialog
    private val _dialogState: MutableStateFlow<OrderAttributeDialogState>,
    val navigationEvent: StateFlow<OrderAttributeNavigationEvent>,
    // endregion

    // region working variables
    val isMain: Boolean,
    private val _viewState: MutableStateFlow<OrderAttributeViewState>,
    val viewState: StateFlow<OrderAttributeViewState>,
    private val _order: MutableStateFlow<Order?>,
    val order: StateFlow<Order?>,
    val eater: StateFlow<Eater?>,
    var displayTaxes: StateFlow<Boolean>,
    var displayIEPS: StateFlow<Boolean>,
    isEditOrderPermissionDelegate: ObservableStateDelegate<Boolean>,
    isDisableEditAfterPrintDelegate: ObservableStateDelegate<Boolean>,
    isFinishedOrderEditableDelegate: ObservableStateDelegate<Boolean>,
    isFinishedOrderPaymentIncompleteDelegate: ObservableStateDelegate<Boolean>,
    val remaining: StateFlow<Int?>,
    var orderItems: StateFlow<List<OrderItem>>,
    var orderPaymentWithChange: StateFlow<List<OrderPaymentWithChange>>,
    var orderServiceCharges: StateFlow<List<ServiceChargeUsage>>,
    var orderDiscountUsages: StateFlow<List<DiscountUsage>?>,
    val showSyncButton: StateFlow<Boolean>,
    val paymentExceeded: StateFlow<Boolean>,
    val displayPaymentAlert: StateFlow<Boolean>,
    val isOrderCancelable: StateFlow<Boolean>,
    val orderIsCanceled: StateFlow<Boolean>,
    val isOrderRestore: StateFlow<Boolean>,
    val isEnableOrderRestore: StateFlow<Boolean>,
    val isOrderEditable: StateFlow<Boolean>,
    val isMissingPayEnable: StateFlow<Boolean>,
    val isOrderOnline: StateFlow<Boolean>,
    val isOrderIntegration: StateFlow<Boolean>,
    val isOrderDiscountUsage: StateFlow<Boolean>,
    val displayPaymentInfo: StateFlow<Boolean>,
    val displayEaterData: StateFlow<Boolean>,
    val displayDetailPickUp: StateFlow<Boolean>,
    val displayDetailReadyForPickup: StateFlow<Boolean>,
    val displayOrderClose: StateFlow<Boolean>,
    val displayForceClose: StateFlow<Boolean>,
    val enableReprint: StateFlow<Boolean>,
    val displayReadyForPickup: StateFlow<Boolean>,
    val changeStateEnabled: StateFlow<Boolean>,
    deliveryCodeEnabledDelegate: ObservableStateDelegate<Boolean>,
    isRTLoadingDelegate: ObservableStateDelegate<Boolean>,
    rtErrorDelegate: ObservableStateDelegate<Boolean>,
    rtCodeDelegate: ObservableStateDelegate<String?>,
    rtExpDateDelegate: ObservableStateDelegate<String?>,
    deliveryCodeDelegate: ObservableStateDelegate<String>,
    isDeliveryCodeLoadingDelegate: ObservableStateDelegate<Boolean>,
    showPickUpMessageDelegate: ObservableStateDelegate<Boolean>,
    val changeStateOrder: StateFlow<String?>,
    val showDeliveryAddress: StateFlow<Boolean>,
    val loading: LiveData<Boolean>
    // endregion
) : BaseNotificationViewModel(tracking) {

    // Passed back to startFlow after a force close. Nothing shown here sets it to true.
    private var fromTables: Boolean = false

    // Exposed read-only; only this class may assign it.
    var voidReason: VoidReason? = null
        private set

    // Read-only view of the injected mutable dialog state, so only this class can change it.
    val dialogState: StateFlow<OrderAttributeDialogState>
        get() = _dialogState

    // These four flags are read-only here. Their values come from the delegates supplied at
    // construction.
    val isEditOrderPermission: Boolean by isEditOrderPermissionDelegate
    val isDisableEditAfterPrint: Boolean by isDisableEditAfterPrintDelegate
    val isFinishedOrderEditable: Boolean by isFinishedOrderEditableDelegate
    val isFinishedOrderPaymentIncomplete: Boolean by isFinishedOrderPaymentIncompleteDelegate

    // Writable delegates; loadDeliveryCode updates the delivery and RT code state through them.
    var deliveryCodeEnabled: Boolean by deliveryCodeEnabledDelegate
    var isRTLoading: Boolean by isRTLoadingDelegate
    var rtError: Boolean by rtErrorDelegate
    var rtCode: String? by rtCodeDelegate
    var rtExpDate: String? by rtExpDateDelegate
    var deliveryCode: String by deliveryCodeDelegate
    val isDeliveryCodeLoading: Boolean by isDeliveryCodeLoadingDelegate
    val showPickUpMessage: Boolean by showPickUpMessageDelegate

    fun forceClose(authorizedById: String?) {
        // Nothing happens, including tracking, when no order is loaded.
        val currentOrder = _order.value ?: return

        viewModelScope.launch {
            tracking.logEvent("order_force_close")

            _viewState.value = OrderAttributeViewState.Loading

            // The close runs in the IO context. The Loading state set above stays visible until
            // the result replaces it with Error or Success.
            val result = withIOContext { forceCloseResult(currentOrder) }

            if (result.isError()) {
                // Known server codes map to specific messages, and any other error code falls back
                // to the generic force-close message.
                val errorMessage = when (result.requireError.code) {
                    "order.OrderWasFinished" -> resourceConverter.convertString(R.string.error_order_was_canceled)
                    "order.OrderWasVoided" -> resourceConverter.convertString(R.string.error_order_was_voided)
                    else -> resourceConverter.convertString(R.string.error_order_force_close)
                }
                _viewState.value = OrderAttributeViewState.Error(errorMessage)
            } else {
                _viewState.value =
                    OrderAttributeViewState.Success(resourceConverter.convertString(R.string.order_force_close_success))
            }

            // Runs after both success and failure so the order is reloaded either way. The
            // captured order is reused, not a fresh read of _order.
            startFlow(currentOrder, fromTables)
        }
    }

    // A warning is only returned when the current order has card rewards. A null order or null
    // rewards list counts as empty and yields null.
    fun geCancelWarning(): String? = if (_order.value?.cardRewards.orEmpty().isNotEmpty()
    ) {
        resourceConverter.convertString(R.string.info_order_cancel_with_rewards)
    } else null

    // Only Rappi orders carry a delivery code; the RT code comes from the order's brand provider.
    @VisibleForTesting
    internal fun loadDeliveryCode(order: Order): Job = viewModelScope.launch {
        // Set before the early return, so a non-Rappi order also resets the flag to false, not
        // just skips the load.
        deliveryCodeEnabled = order.provider == OrderProvider.RAPPI
        if (!deliveryCodeEnabled) return@launch

        deliveryCode = order.deliveryCode

        val result = brandProviderRepository.posGetBrandProvider()
        // A failed provider lookup marks the RT code as failed and also replaces the whole view
        // state with the error message. The delivery code assigned above stays in place.
        if (result.isError()) {
            isRTLoading = false
            rtError = true
            _viewState.value = OrderAttributeViewState.Error(result.requireError.message)
            return@launch
        }

        // Matches the provider by brand. If none matches, the RT flags are left as they were, so
        // isRTLoading is not cleared on that path.
        val provider = result.requireResult.firstOrNull { it.brandUuid == order.brandId }
        if (provider != null) {
            // An empty code counts as an RT error even though the lookup succeeded. rtCode and
            // rtExpDate keep any earlier values.
            if (provider.code.isEmpty()) {
                isRTLoading = false
                rtError = true
            } else {
                isRTLoading = false
                rtError = false
                rtCode = provider.code
                // rtCode was just set from a non-empty provider code, so the expiry date is always
                // formatted on this path. The empty-string branch is only reached if rtCode reads
                // back empty.
                rtExpDate = if (!rtCode.isNullOrEmpty()) provider.codeExpiredAt.customFullDateFormat() else ""
            }
        }
    }

    // region navigation helpers

    fun navigateToEditEaterData() {
        tracking.logEvent("eater_edited")

        navigateToEvent(
            OrderAttributeNavigationEvent.NavigateToEditEaterData(
                _order.value!!
            )
        )
    }

    fun navigateToEditOrder() {
        tracking.logEvent("order_start_edit")

        navigateToEvent(
            OrderAttributeNavigationEvent.NavigateToEditOrder(
                _order.value!!
            )
        )
    }

    // endregion

    // region internals

    var deliveryPaymentInformationType = MutableStateFlow<String?>(null)
    // Starts as null, meaning no amount has been set yet.
    var deliveryPaymentInformationAmount = MutableStateFlow<String?>(null)

    // endregion
}
