package io.dradazo.parrot_pos.ui.detail.newdesign

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.analytics.PosInsightTracking
import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.domain.Outcome
import io.dradazo.local_comm.domain.entities.DeliveryPaymentType
import io.dradazo.local_comm.domain.requests.DeliveryPaymentOrderInformation
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderAction
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.catalogs.VoidReasonScope
import io.dradazo.parrot_pos.domain.isPayPaymentMethod
import io.dradazo.parrot_pos.domain.order.SplitCheckCard
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.PosAuthorizationRepository
import io.dradazo.parrot_pos.domain.repositories.PosConfigurationRepository
import io.dradazo.parrot_pos.domain.repositories.PosTicketRepository
import io.dradazo.parrot_pos.domain.repositories.TicketStampRepository
import io.dradazo.parrot_pos.domain.repositories.UserLoggedRepository
import io.dradazo.parrot_pos.domain.usecases.pos.GetPOSFeatureFlagsUseCase
import io.dradazo.parrot_pos.domain.usecases.pos.PaymentInformationUseCase
import io.dradazo.parrot_pos.ui.detail.OrderAttributeNavigationEvent
import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewState
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.math.abs

@HiltViewModel
class OrderAttributeViewModelV2 @Inject constructor(
    private val tracking: AnalyticsManager,
    private val featureConfig: FeatureConfig,
    val resourceConverter: ResourceConverter,
    private val posRepository: OrderPOSRepository,
    posConfigurationRepository: PosConfigurationRepository,
    posAuthorizationRepository: PosAuthorizationRepository,
    posTicketRepository: PosTicketRepository,
    ticketStampRepository: TicketStampRepository,
    private val context: Context,
    private val loadInformationUseCase: PaymentInformationUseCase,
    savedStateHandle: SavedStateHandle,
    posFeatureSelectorRepository: GetPOSFeatureFlagsUseCase,
    userLoggedRepository: UserLoggedRepository,
    private val insightTracking: PosInsightTracking,
) : BaseNotificationViewModel(
    posConfigurationRepository = posConfigurationRepository,
    posAuthorizationRepository = posAuthorizationRepository,
    posTicketRepository = posTicketRepository,
    ticketStampRepository = ticketStampRepository,
    context = context,
    savedStateHandle = savedStateHandle,
    posFeatureSelectorRepository = posFeatureSelectorRepository,
    userLoggedRepository = userLoggedRepository,
) {

    private val paymentInformation = MutableStateFlow<DeliveryPaymentOrderInformation?>(null)
    private var deliveryPaymentInformationType = MutableStateFlow<String?>(null)
    private var deliveryPaymentInformationAmount = MutableStateFlow<String?>(null)
    private val isMain: Boolean = posConfigurationRepository.isMain
    private val _viewState = MutableStateFlow<OrderAttributeViewState>(OrderAttributeViewState.Idle)
    private val order: StateFlow<Order?> = MutableStateFlow(null)
    private val splitCheckCards: StateFlow<List<SplitCheckCard>> = MutableStateFlow(emptyList())
    /**
     * Started eagerly so remaining already holds a value when read synchronously through
     * remaining.value; it stays null until an order is present.
     */
    val remaining: StateFlow<Int?> = order.map { it?.let { order -> getRemaining(order) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // True when every charged payment belongs to a split check and the order has a table
    // or at least one split check payment
    private fun isSplitCheck(order: Order): Boolean {
        // Canceled and voided orders are never split checks, whatever their payments are.
        return (order.state != OrderState.CANCELED && order.state != OrderState.VOIDED)
                && order.payments.filter {
            // With no charged payments, all() is true, so a table order without charges still
            // counts as a split check.
            it.state == OrderPaymentState.CHARGED

        }.let { it.all { it.splitCheckId != null } }
                && ((!order.areaTableId.isNullOrBlank())
                || order.payments.filter { it.state == OrderPaymentState.CHARGED }
            .any { it.splitCheckId != null })
    }

    /**
     * The check runs in a coroutine, so the callback runs later and only when the cashier check
     * passes; otherwise an error dialog is shown instead.
     */
    private fun isAbleToForceClose(order: Order, callback: suspend () -> Unit) {
        viewModelScope.launch {
            if (!getAbleToForceClose(order)) {
                navigateToEvent(
                    OrderAttributeNavigationEvent.CashierErrorDialog(
                        resourceConverter.convertString(R.string.parrot_pos_cashier_not_opened)
                    )
                )

            } else {
                callback.invoke()
            }
        }
    }

    /**
     * A null remaining counts as not closable; only exactly zero allows closing.
     */
    private fun isClosable(order: Order) = getRemaining(order)?.let { it == 0 } ?: false

    private fun isEditableState(state: OrderState): Boolean {
        return when (state) {
            // The when is exhaustive with no else, so a new OrderState value must be placed in one
            // of these branches.
            OrderState.CREATED, OrderState.OPEN, OrderState.ACCEPTED, OrderState.PAID -> true
            OrderState.DENIED, OrderState.FINISHED, OrderState.CANCELED, OrderState.VOIDED -> false
        }
    }

    /**
     * True when nothing has been charged yet, including when the order has no payments.
     */
    private fun isEnableOrderRestore(order: Order) = order.payments.all { payment ->
        (payment.state != OrderPaymentState.CHARGED)
    }

    /**
     * Lazy, so the flag is read once on first use and later config changes are not picked up.
     */
    private val isEnableReprint: Boolean by lazy {
        featureConfig.deprecateFeatureConfig.showReprintKitchenTicket
    }

    /**
     * Cash orders always allow a missing payment, even in states that are not editable.
     */
    private fun isMissingPayEnable(viewModel: OrderAttributeViewModelV2, order: Order) =
        (viewModel.isEditableState(order.state) && order.provider.fromParrot) || order.isCash()

    private fun isOpenable(order: Order, isCashierOpened: Boolean): Boolean {
        // Online orders can never be reopened, whatever their state or the cashier status.
        return if (order.provider.fromOnline) {

            false
        } else {
            order.managedAction == OrderAction.NOT_ACTION
                    && (order.state == OrderState.FINISHED) && isCashierOpened
        }
    }

    private fun isOrderCancelable(viewModel: OrderAttributeViewModelV2, order: Order) =
        if (order.provider.fromParrot) {
            // Orders from Parrot can still be canceled once finished; other providers cannot.
            viewModel.isEditableState(order.state) || order.state == OrderState.FINISHED
        } else {
            viewModel.isEditableState(order.state)
                    && (order.provider.fromParrot || (order.provider.fromIntegration) && viewModel.isMain)
        }

    /**
     * Shown for a discount or card rewards, except on integration orders that are not online.
     */
    private fun isOrderDiscountUsage(order: Order) = (order.discountUsage != null
            || order.cardRewards.isNotEmpty()) && (!order.provider.fromIntegration
            || order.provider.fromOnline)

    private fun isOrderEditable(viewModel: OrderAttributeViewModelV2, order: Order) =
        viewModel.isEditableState(order.state) && order.provider.fromParrot

    private fun isOrderIntegration(order: Order) =
        order.provider.fromIntegration && !order.provider.fromOnline

    private fun isOrderOnline(viewModel: OrderAttributeViewModelV2, order: Order) =
        order.provider.fromOnline && viewModel.isEditableState(order.state)

    /**
     * Requires at least one split check card in addition to an editable state.
     */
    private fun isOrderRestore(
        viewModel: OrderAttributeViewModelV2, order: Order, splitCheckCards: List<SplitCheckCard>
    ) = splitCheckCards.isNotEmpty() && viewModel.isEditableState(order.state)

    /**
     * Shown only when finished orders are editable and the payment uses a pay method.
     */
    private fun isShowCancelErrorFinishedOrderPay(
        orderPayment: OrderPayment
    ) = (isFinishedOrderEditable() && isPayPaymentMethod(orderPayment))

    private suspend fun loadDeliveryPaymentInformation(orderId: String) {
        val response = loadInformationUseCase.invoke(orderId)
        // Failures and a null payload leave all three payment information flows unchanged.
        if (response is Outcome.Success) {
            val information = response.data

            if (information != null) {
                paymentInformation.value = information
                // A blank type is turned into null so it falls back to CARD instead of reaching
                // valueOf, which throws on an empty or unknown name.
                val deliveryType = information.deliveryPaymentType.ifBlank { null }
                val deliveryPaymentType = if (deliveryType == null) {
                    DeliveryPaymentType.CARD
                } else {
                    DeliveryPaymentType.valueOf(deliveryType)
                }
                // The display text is built from the raw type string, not from the resolved enum,
                // so a blank type is passed on as it is.
                deliveryPaymentInformationType.value =
                    getDeliveryType(information.deliveryPaymentType)
                // Only CASH gets a change amount; CARD and other types leave the displayed amount
                // null.
                deliveryPaymentInformationAmount.value = when (deliveryPaymentType) {
                    DeliveryPaymentType.CASH -> {
                        // Unfinished orders use what is still remaining, otherwise the order total
                        val totalAmount =
                            ((if (OrderState.FINISHED != order.value?.state) remaining.value else null)
                                ?: order.value?.total)?.toDouble()?.times(
                                0.01
                            ) ?: 0.0
                        // A missing or unparsable paid amount counts as 0.0, which makes the shown
                        // difference equal the whole total.
                        val paymentAmount =
                            (information.deliveryPaymentAmount?.toDoubleOrNull()) ?: 0.0
                        // The sign of the difference is dropped, so paying 50.00 on a 42.50 total
                        // and paying 35.00 on it both show 7.5.
                        val difference = (paymentAmount - totalAmount)
                        getDeliveryAmount(abs(difference).toString())
                    }

                    else -> null
                }

            }

        }

    }

    private fun isLoading(state: OrderAttributeViewState) =
        state == OrderAttributeViewState.Loading

    private fun markAsSeen(orderId: String) {
        // Fire and forget; the result of marking as seen is not checked here.
        viewModelScope.launch {
            posRepository.posMarkAsSeen(orderId)
        }
    }


    private fun navigateToCancel(authorizedById: String, requestCode: Int) {
        tracking.logEvent("order_cancel")
        navigateToEvent(
            OrderAttributeNavigationEvent.NavigateToCancel(
                VoidReasonScope.ORDER,
                resourceConverter.convertString(R.string.parrot_pos_order_cancel),
                cancelDescription,
                geCancelWarning(),
                resourceConverter.convertString(R.string.parrot_pos_cancel),
                resourceConverter.convertString(R.string.parrot_pos_go_back),
                requestCode,
                authorizedById
            )
        )
    }


    private fun navigateToPayment() {
        order.value?.let {
            tracking.logEvent("payment_open")
            // The state is reset to Idle before navigating; nothing happens when there is no
            // order.
            _viewState.value = OrderAttributeViewState.Idle
            navigateToEvent(
                OrderAttributeNavigationEvent.NavigateToPayment(
                    it, false
                )
            )
        }
    }

    private fun notifySplitChecks() {
        // Two emissions in a row on a StateFlow; a collector that is slower than the second write
        // only sees ShowButtonAddSplitCheck and misses the refresh.
        _viewState.value = OrderAttributeViewState.RefreshSplitChecks(splitCheckCards.value)
        _viewState.value =
            OrderAttributeViewState.ShowButtonAddSplitCheck(displayAddIcon)
    }
}
