package io.dradazo.parrot_pos.ui.detail.newdesign

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.extensions.isForeignCurrency
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator
import io.dradazo.parrot_pos.domain.repositories.OrderSyncRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.detail.OrderAttributeNavigationEvent
import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewState
import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationModel
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationType
import io.dradazo.parrot_pos.utils.OrderItemComparator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.annotations.VisibleForTesting
import java.math.BigDecimal
import javax.inject.Inject

@HiltViewModel
class OrderAttributeViewModelV2 @Inject constructor(
    private val savedState: SavedStateHandle,
    private val exchangeRateCalculator: ExchangeRateCalculator,
    internal val orderSyncRepository: OrderSyncRepository,
    internal val posConfigManager: POSConfigManager,
) : BaseNotificationViewModel() {

    internal val _viewState = MutableStateFlow<OrderAttributeViewState>(OrderAttributeViewState.Idle)
    private val _navigationEvent =
        MutableStateFlow<OrderAttributeNavigationEvent>(OrderAttributeNavigationEvent.Idle)

    internal val _order = MutableStateFlow<Order?>(null)
    val order = _order.asStateFlow()

    private val _orderItems = MutableStateFlow<List<OrderItem>>(emptyList())
    internal val _orderPaymentWithChange = MutableStateFlow<List<OrderPaymentWithChange>>(emptyList())
    private val _orderServiceCharges = MutableStateFlow<List<ServiceChargeUsage>>(emptyList())
    private val _orderDiscountUsages = MutableStateFlow<List<DiscountUsage>>(emptyList())
    private val _showSyncButton = MutableStateFlow<Boolean>(false)
    val isMain: Boolean = false

    // Payment selected for removal once the void permission is granted
    internal var orderPayment: OrderPayment? = null

    fun navigateToEvent(navigationEvent: OrderAttributeNavigationEvent) =
        viewModelScope.launch {
            _navigationEvent.update {
                navigationEvent
            }
            // The pause before resetting to Idle gives collectors time to see the event. Resetting
            // also lets the same event fire again, since a StateFlow does not re-emit a value
            // equal to its current one.
            delay(100)
            _navigationEvent.update {
                OrderAttributeNavigationEvent.Idle
            }
        }

    override fun onAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?
    ) {

        // Checks run in this order and the first permission found wins, even if its request code
        // does not match. For example, an ADMIN_PERMISSION grant with any code other than 3497
        // does nothing and stops here.
        if (permissions.contains(Permission.ADMIN_PERMISSION)) {
            if (requestCode == 3497) {
                removeDiscount(authorizedById)
            }
            return
        }

        if (permissions.contains(Permission.EDITED_PAYMENT_FINISHED_ORDERS)) {
            handleAuthForFinishedOrder(requestCode, target, authorizedById)
            return
        }

        if (permissions.contains(Permission.REOPEN_ORDER)) {
            onChangeOrderStateWithAuthorization(authorizedById)
            return
        }

        if (permissions.contains(Permission.ORDERS_VOID)) {
            requestCancelReason(authorizedById, 3530)
            return
        }

        if (permissions.contains(Permission.FORCE_CLOSE_ORDER)) {
            requestForceClose(authorizedById)
            return
        }

        if (permissions.contains(Permission.PAYMENTS_VOID)) {
            // The payment must be stored before removeOrderPayment runs, because that call works
            // on the stored field. A grant with another code or target is dropped.
            if (requestCode == 3529 && target is OrderPayment) {
                orderPayment = target
                removeOrderPayment(requestCode, authorizedById)
            }
            return
        }

        if (permissions.contains(Permission.REPRINT_COMMAND)) {
            this.order.value?.id?.let { orderId ->
                navigateToEvent(OrderAttributeNavigationEvent.NavigateToReprint(orderId))
            }
            return
        }

        // From here on, both the permission and its request code must match. Otherwise the grant
        // falls through and has no effect.
        if (permissions.contains(Permission.CREATE_PAYMENT) && requestCode == 3494) {
            navigateToPayment()
            return
        }

        if (permissions.contains(Permission.REPRINT_TICKET) && requestCode == 3495) {
            printTicketClicked()
            return
        }

        if (permissions.contains(Permission.CAN_VIEW_SETTINGS) && requestCode == 3496) {
            navigateToEvent(OrderAttributeNavigationEvent.NavigateToPrinters)
            return
        }
    }

    /**
     * The event is logged and the dialog cleared before navigating. The navigation is assigned
     * directly and is not reset to Idle afterwards.
     */
    fun onOrderLockedDialogDismiss() = viewModelScope.launch {
        tracking.logEvent("order_edition_blocked")
        onDialogState(OrderAttributeDialogState.Idle)
        _navigationEvent.value = OrderAttributeNavigationEvent.NavigateToMain
    }

    override fun onPosNotificationClick(posNotificationModel: PosNotificationModel) {
        // The base handling runs first; only printer notifications add behaviour here.
        super.onPosNotificationClick(posNotificationModel)
        when (posNotificationModel.posNotificationType) {
            PosNotificationType.PRINTER -> {
                verifyGoToPrinters()
            }

            else -> {
                // Do nothing
            }
        }
    }

    @VisibleForTesting
    fun onRefreshScreen(order: Order) {
        // Only CHARGED payments get a change row. If there are none, the list becomes empty.
        val payments = order.payments.filter {
            it.state == OrderPaymentState.CHARGED
        }

        // Running remainder of the order total. When charged payments exist it must be non-null,
        // or the !! below throws.
        var total = order.total
        _orderPaymentWithChange.value = if (payments.isNotEmpty()) {
            payments.map { orderPayment ->
                val tempValue = orderPayment.amount.toInt() - total!!.toInt()
                val orderPaymentWithChange = when {
                    // The foreign-currency check comes before the CASH check, so a foreign payment
                    // keeps its change whatever its type.
                    orderPayment.paymentType.isForeignCurrency() -> {
                        // convert change to foreign currency
                        val change = orderPayment.change
                        val changeInForeignCurrency =
                            exchangeRateCalculator.convertToForeignCurrency(
                                orderPayment.change,
                                orderPayment.exchangeRate
                            )
                        OrderPaymentWithChange(
                            orderPayment = orderPayment,
                            change = change,
                            changeInForeignCurrency = changeInForeignCurrency
                        )
                    }

                    orderPayment.paymentType != OrderPaymentType.CASH -> {
                        // change should be zero, any other kind of payment doesn't give change!!!.
                        val change = BigDecimal.ZERO
                        OrderPaymentWithChange(
                            orderPayment = orderPayment,
                            change = change,
                            changeInForeignCurrency = null
                        )
                    }

                    else -> {
                        // factor order change with payment change
                        val change = orderPayment.change
                        OrderPaymentWithChange(
                            orderPayment = orderPayment,
                            change = change,
                            changeInForeignCurrency = null
                        )
                    }
                }
                // The remainder becomes total minus this payment. For example, a total of 100 and
                // a first payment of 60 gives a tempValue of -40, so the next payment sees 40.
                total = (-tempValue)
                orderPaymentWithChange
            }
        } else {
            emptyList()
        }
        // Items are sorted by stage before filtering. Only ACTIVE and VOIDED items are shown, and
        // the sorted order is kept.
        _orderItems.value = order.items.sortedWith(
            OrderItemComparator(
                OrderStage.NEW,
                OrderStage.PROCESSED,
                OrderStage.REMOVED
            )
        ).filter {
            it.state == OrderItemState.ACTIVE || it.state == OrderItemState.VOIDED
        }
        _orderServiceCharges.value = order.servicesCharges
        // The order's own discount is listed first, followed by every card reward.
        _orderDiscountUsages.value = mutableListOf<DiscountUsage>().apply {
            if (order.discountUsage != null) {
                add(order.discountUsage)
            }
            addAll(order.cardRewards)
        }
        // The pick-up message is shown only for DIDI_FOOD pick-up orders and is cleared for every
        // other order.
        setShowPickUpMessage(order.provider == OrderProvider.DIDI_FOOD && order.orderType == OrderType.PICK_UP)
    }

    fun onRetryDeliveryCode() = viewModelScope.launch {
        val order = order.value ?: return@launch
        // Retrying needs a Rappi order on the main screen. Otherwise a generic error is shown and
        // nothing is requested.
        if (!(order.provider == OrderProvider.RAPPI && isMain)) {
            onViewState(OrderAttributeViewState.Error(resourceConverter.convertString(R.string.common_error_general_generic_message)))
            return@launch
        }
        tracking.logProperties(
            "delivery_code_retried", AnalyticsJsonBuilder()
                .put("provider", order.provider.name)
                .put("type", "handoff")
        )
        setDeliveryCodeLoading(true)
        val result = orderSyncRepository.getDeliveryCode(
            order.id,
            posConfigManager.getStore().id
        )
        // Loading is cleared on both the error path and the success path before the result is
        // handled.
        if (result.isError) {
            setDeliveryCodeLoading(false)
            handleError(result.requireError)
            return@launch
        }
        setDeliveryCodeLoading(false)
        // The result is cast to String, so any other result type throws here.
        setDeliveryCode(result.requireResult as String)
    }

    fun onRetryGetRTCode() = viewModelScope.launch {
        order.value?.let { order ->
            if (!(order.provider == OrderProvider.RAPPI && isMain)) {
                onViewState(OrderAttributeViewState.Error(resourceConverter.convertString(R.string.common_error_general_generic_message)))
                return@launch
            }
            tracking.logProperties(
                "delivery_code_retried", AnalyticsJsonBuilder()
                    .put("provider", order.provider.name)
                    .put("type", "rt")
            )
            // Without a brandId nothing happens: the loading and error flags stay as they were and
            // no worker is started.
            order.brandId?.let { brandId ->
                setRTLoading(true)
                setRtError(false)
                onViewState(OrderAttributeViewState.RunBrandProviderWorker(brandId))
            }
        }
    }

    fun onSendNotificationSelected(order: Order) {
        // The state goes straight back to Idle so the same order can be sent again later.
        _viewState.update {
            OrderAttributeViewState.SendOrderNotification(order)
        }
        _viewState.update {
            OrderAttributeViewState.Idle
        }
    }

    fun onSync() {
        // The sync button flag is set even when there is no order or order id to sync.
        _showSyncButton.value = true
        _order.value?.let {
            it.id?.let { orderId ->
                _viewState.value = OrderAttributeViewState.SyncFullOrderWorker(orderId)
            }
        }
    }

    @VisibleForTesting
    internal fun onViewState(viewState: OrderAttributeViewState) = viewModelScope.launch {
        _viewState.update {
            viewState
        }
    }

    fun onWorkProgress(workList: List<WorkInfo>) {
        // Only the first WorkInfo is read. Any progress turns RT loading on, and the delivery code
        // is reloaded once the work reaches any finished state, including failed or cancelled.
        workList.firstOrNull()?.also {
            setRTLoading(true)
            if (it.state.isFinished) {
                order.value?.let { order ->
                    loadDeliveryCode(order)
                }
            }
        }
    }

    fun openShareDialog() {
        // Returning to Idle lets the dialog be requested again later.
        onViewState(OrderAttributeViewState.ShareShippingDataDialog)
        onViewState(OrderAttributeViewState.Idle)
    }

}
