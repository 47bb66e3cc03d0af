package io.dradazo.parrot_pos.ui.detail.newdesign

import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.local_comm.domain.entities.DeliveryPaymentType
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.local_comm.domain.entities.StoreTableSettings
import io.dradazo.local_comm.domain.requests.DeliveryPaymentOrderInformation
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderEditionState
import io.dradazo.parrot_pos.domain.OrderPaymentSource
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.OrderSource
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.order.SplitCheckCard
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.domain.toEditionState
import io.dradazo.parrot_pos.mappers.api_sync.mapToSplitCard
import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewState
import io.dradazo.parrot_pos.utils.POSFormats
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class OrderAttributeViewModelV2 @Inject constructor(
    private val multiCashierRepository: MultiCashierRepository,
    private val tableSettingsRepository: TableSettingRepository,
    private val orderRetentionRepository: OrderRetentionRepository,
    private val resourceConverter: ResourceConverter
) : BaseNotificationViewModel() {

    private var isMain: Boolean = false
    private var tableSettings: StoreTableSettings? = null

    private suspend fun fetchTableSettings() {
        withIOContext {
            val result = tableSettingsRepository.posGetStoreTableSettings()
            if (!result.isError()) {
                tableSettings = result.requireResult
            }
        }
    }

    /**
     * Mirrors changeStateOrder: for an editable order the toggle depends on whether it may be
     * closed, otherwise on whether it may be reopened, which also takes the cashier status into
     * account.
     */
    private fun changeStateEnabled(order: Order, isCashierOpened: Boolean): Boolean {
        return when {
            isEditableState(order.state) -> isClosable(order)
            else -> isOpenable(order, isCashierOpened)
        }
    }

    /**
     * Picks the label for the state toggle: an order still in an editable state offers closing the
     * tab, any other order offers reopening it.
     */
    private fun changeStateOrder(order: Order): String {
        return if (isEditableState(order.state)) {
            resourceConverter.convertString(R.string.close_tab)
        } else {
            resourceConverter.convertString(R.string.open_tab)
        }
    }

    private suspend fun checkForPaidTips(order: Order): Boolean {
        val tipCheckResult = withIOContext {
            orderRetentionRepository.posOrderHasTipsPaid(order.id)
        }
        // A failed lookup counts as "no tips paid", and so does a null result.
        return !tipCheckResult.isError() && tipCheckResult.result == true
    }

    private fun displayPaymentAlert(order: Order): Boolean {
        val remaining = getRemaining(order)
        // A null remaining amount is treated like an unpaid balance, so the alert shows whenever
        // the balance is unknown or non-zero, the order is editable and the provider is Parrot.
        return (remaining == null || remaining != 0) && isEditableState(order.state) && order.provider.fromParrot
    }

    private fun displayPaymentInfo(order: Order): Boolean =
        (order.provider == OrderProvider.PARROT ||
                order.isCash) && (order.state == OrderState.CREATED ||
                order.state == OrderState.OPEN ||
                order.state == OrderState.ACCEPTED)

    private fun displayCannotModifyFishedOrdersTipError() {
        // Error is emitted and immediately replaced by Idle, so collectors see the error once and
        // the state does not stay stuck on it.
        _viewState.value =
            OrderAttributeViewState.Error(resourceConverter.convertString(R.string.cannot_modify_tip))
        _viewState.value = OrderAttributeViewState.Idle
    }

    /**
     * Of the three pickup checks, only this one requires the main device and excludes Uber Eats;
     * the detail variants split purely on readyForPickup.
     */
    private fun displayReadyForPickup(order: Order): Boolean = order.state == OrderState.ACCEPTED &&
            order.source == OrderSource.PROVIDER && !order.provider.fromOnline && isMain && !order.readyForPickup &&
            order.provider != OrderProvider.UBER_EATS

    private fun displayDetailReadyForPickup(order: Order): Boolean = order.state == OrderState.ACCEPTED &&
            order.source == OrderSource.PROVIDER && !order.provider.fromOnline && order.readyForPickup

    private fun displayDetailPickUp(order: Order): Boolean = order.state == OrderState.ACCEPTED &&
            order.source == OrderSource.PROVIDER && !order.provider.fromOnline && !order.readyForPickup

    private fun displayEaterData(order: Order): Boolean = (order.orderType.isPickUp() || order.orderType.isDelivery()) && order.source == OrderSource.POS

    /**
     * A null order or a null tax total hides the taxes row, as does a total of exactly zero.
     */
    private fun displayTaxes(orderDetail: Order?): Boolean =
        orderDetail?.taxesTotalValue?.let { value ->
            value > BigDecimal.ZERO
        } ?: false

    private fun enableReprint(order: Order): Boolean = isEditableState(order.state) && isEnableReprint()

    private fun displayOrderClose(order: Order): Boolean {
        return (order.source == OrderSource.POS || order.provider.fromOnline) && isEditableState(order.state)
    }

    private fun displayForceClose(order: Order): Boolean = order.source == OrderSource.PROVIDER && !order.provider.fromOnline && isMain

    /**
     * A null order or a null IEPS total counts as zero, which hides the row.
     */
    private fun displayIEPS(orderDetail: Order?): Boolean = (orderDetail?.iepsTotalValue ?: BigDecimal.ZERO) > BigDecimal.ZERO

    /**
     * Force close is allowed when the cash session check succeeds, or for any provider that is not
     * an integration, whatever the session state.
     */
    private suspend fun getAbleToForceClose(order: Order): Boolean =
        !multiCashierRepository.posValidateOpenCashSession()
            .isError() || !order.provider.fromIntegration

    private fun currentEditionState(): OrderEditionState {
        return isFinishedOrderEditable().toEditionState()
    }

    private fun displayCancelPaymentErrorForFinishedOrder() {
        _viewState.value = OrderAttributeViewState.Error(resourceConverter.convertString(R.string.cannot_cancel_payments_from_finished_order))
        _viewState.value = OrderAttributeViewState.Idle
    }

    private fun getCancelDescription(): String {
        val order = _order.value
        val description = when {
            // The plain cancel description is used only when at least one PAY payment was actually
            // charged; a null order or payment list falls back to the "to charge" text.
            order?.payments?.any { it.paymentSource == OrderPaymentSource.PAY && it.state == OrderPaymentState.CHARGED } == true -> R.string.description_order_cancel
            else -> R.string.description_order_cancel_to_charge
        }
        return resourceConverter.convertString(description)
    }

    private fun getDeliveryAmount(deliveryAmount: String?): String? {
        // A non-numeric or null amount yields null rather than a formatted zero.
        return deliveryAmount?.toDoubleOrNull()?.let { POSFormats.formatPrice(it) }
    }

    private fun getDeliveryType(deliveryPaymentType: String?): String? {
        return deliveryPaymentType?.let {
            // valueOf throws IllegalArgumentException on a name that is not a DeliveryPaymentType
            // constant; null input returns null before that call.
            when (DeliveryPaymentType.valueOf(it)) {
                DeliveryPaymentType.CASH -> resourceConverter.convertString(R.string.delivery_cash_payment)
                DeliveryPaymentType.CARD -> resourceConverter.convertString(R.string.delivery_card_payment)
                else -> null
            }
        }
    }

    // A card can be added while every card has a split check, the cards don't cover the order total,
    // there are fewer than 24 cards and the order is still editable.
    private fun getDisplayAddIcon(): Boolean {
        // all() is true for an empty list, so the isNotEmpty check below is what hides the icon
        // when there are no cards.
        val allHaveSplitCheck = splitCheckCards.value.all { it.splitCheck != null }
        // Card totals and the order total are compared as Int, e.g. cards of 300 and 200 against a
        // total of 600 leave room for another card.
        val total: Int = splitCheckCards.value.sumOf { it.total }
        // Throws if no order is loaded; callers must set _order first.
        val orderTotal: Int = _order.value?.total!!
        return allHaveSplitCheck && orderTotal > total &&
                splitCheckCards.value.isNotEmpty() && splitCheckCards.value.size < 24 &&
                isEditableState(_order.value!!.state)
    }

    private fun addDeliveryPaymentInformation(order: Order, paymentInformation: DeliveryPaymentOrderInformation): Order =
        order.copy(
            deliveryPaymentType = paymentInformation.deliveryPaymentType
                .let { deliveryPaymentType ->
                    deliveryPaymentType
                        .takeIf { !it.isNullOrBlank() }?.let { DeliveryPaymentType.valueOf(it) }
                },
            deliveryPaymentAmount = paymentInformation.deliveryPaymentAmount
        )

    /**
     * paymentTotal defaults to 0 for a card with nothing paid yet; the card's editability follows
     * the current order state, and a null order throws.
     */
    private fun generateSplitCard(splitCheck: SplitCheck, paymentTotal: Int = 0): SplitCheckCard {
        val order = _order.value!!
        return splitCheck.mapToSplitCard(paymentTotal, isEditableState(order.state))
    }

    /**
     * These must be assigned before any method that reads them runs, or lateinit access throws.
     */
    internal lateinit var _viewState: MutableStateFlow<OrderAttributeViewState>
    internal lateinit var _order: MutableStateFlow<Order?>
    private lateinit var splitCheckCards: StateFlow<List<SplitCheckCard>>

}
