package io.dradazo.parrot_pos.ui.detail.newdesign

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.core.RepositoryError
import io.dradazo.core.ResourceConverter
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.order.SplitCheckCard
import io.dradazo.parrot_pos.domain.repositories.SplitCheckRepository
import io.dradazo.parrot_pos.domain.repositories.UserRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.detail.OrderAttributeNavigationEvent
import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class OrderAttributeViewModelV2 @Inject constructor(
    private val splitCheckRepository: SplitCheckRepository,
    private val posConfigManager: POSConfigManager,
    private val userRepository: UserRepository,
    private val resourceConverter: ResourceConverter
) : BaseNotificationViewModel() {
    private var orderPayment: OrderPayment? = null

    private val _viewState = MutableStateFlow<OrderAttributeViewState>(OrderAttributeViewState.Loading)

    private val _order = MutableStateFlow<Order?>(null)
    private val order: StateFlow<Order?> = _order.asStateFlow()
    private val _splitCheckCards = MutableStateFlow<List<SplitCheckCard>?>(null)

    private suspend fun getEditPermissions() {
        val result = userRepository.posUserByPermissions(listOf(Permission.EDIT_ORDER.value))
        if (!result.isError) {
            // Left unchanged when the permission lookup fails. Otherwise it is true only if the
            // current POS user's id is among the users holding EDIT_ORDER.
            editOrderPermission =
                result.requireResult.firstOrNull { it.id == posConfigManager.user.id } != null
        }
        val disableEditResult = userRepository.posGetDisableEditAfterPrint()
        // A failed lookup counts as false, so editing is still allowed after print when the
        // setting cannot be read.
        disableEditAfterPrint = if (!disableEditResult.isError) disableEditResult.requireResult else false
    }

    private suspend fun getOrderSplitChecks() {
        // Throws if no order is loaded yet, so this must run only after _order has been set.
        val orderId = _order.value?.id!!

        val splitCheckResult = splitCheckRepository.posGetSplitCheck(orderId)
        if (splitCheckResult.isError) {
            _viewState.value = OrderAttributeViewState.Error(splitCheckResult.requireError.message)
            return
        }

        // Only split checks whose status is exactly "ACTIVE" get a card; every other status is
        // dropped.
        val splitChecks = splitCheckResult.requireResult
            .filter { it.status == "ACTIVE" }

        // Each active split check gets a card with the sum of its charged payments
        _splitCheckCards.value = splitChecks.map { splitCheck ->
            val splitCheckPaymentTotal = _order.value?.payments
                ?.filter { payment ->
                    payment.state == OrderPaymentState.CHARGED &&
                        payment.splitCheckId == splitCheck.id
                }?.sumOf { payment: OrderPayment ->
                    payment.amount
                } ?: 0

            // Total is the sum of CHARGED payments tagged with this split check's id; e.g. charged
            // 100 and 50 plus a pending 30 on the same check give 150. A null order or payment
            // list gives 0.
            generateSplitCard(splitCheck, splitCheckPaymentTotal)
        } as MutableList<SplitCheckCard>

        // Runs only when the split check fetch succeeds; on error the view state carries the
        // message and the cards keep their previous value.
        notifySplitChecks()
    }

    private fun handleError(error: RepositoryError) {
        // "422" shows a fixed localized message, "order.locked" opens the locked-order dialog
        // instead of changing the view state, and any other code shows the repository's own
        // message.
        when (error.code) {
            "422" -> {
                _viewState.value = OrderAttributeViewState.Error(
                    resourceConverter.convertString(R.string.mutual_clients_or_employees)
                )
            }

            "order.locked" -> {
                onDialogState(OrderAttributeDialogState.OrderLocked(error.message))
            }

            else -> {
                _viewState.value = OrderAttributeViewState.Error(error.message)
            }
        }
    }

    private fun handleAuthForFinishedOrder(
        requestCode: Int,
        target: Parcelable?,
        authorizedById: String
    ) {
        when (requestCode) {
            CODE_FINISHED_ORDER_PAYMENT_OVERRIDE -> {
                // Nothing happens if the order was cleared while authorization was pending.
                order.value?.let { currentOrder ->
                    navigateToEvent(
                        OrderAttributeNavigationEvent.NavigateToPayment(
                            currentOrder,
                            isFinishedOrderEditable
                        )
                    )
                }
            }

            // The payment comes back as the Parcelable target passed to verifyAuthorization. It is
            // kept in orderPayment before the removal runs, and a target that is not an
            // OrderPayment is ignored.
            CODE_FINISHED_ORDER_PAYMENT_REMOVE_OVERRIDE -> {
                (target as? OrderPayment)?.let { payment ->
                    orderPayment = payment
                    removeOrderPayment(requestCode, authorizedById)
                }
            }
        }
    }

    private fun handlePaymentAuthorizationFinishedOrder(order: Order): Job = viewModelScope.launch {
        // Orders with paid tips are refused before any authorization is requested.
        if (checkForPaidTips(order)) {
            displayCannotModifyFishedOrdersTipError()
        } else {
            verifyAuthorization(
                arrayListOf(Permission.EDITED_PAYMENT_FINISHED_ORDERS),
                CODE_FINISHED_ORDER_PAYMENT_OVERRIDE
            )
        }
    }

    private suspend fun handlePaymentRemovalUpdateFinishedOrder() {
        // Checks again only while the order is editable and not yet marked incomplete. Once the
        // flag is set it is not cleared here.
        if (isFinishedOrderEditable && !isFinishedOrderPaymentIncomplete) {
            isFinishedOrderPaymentIncomplete =
                verifyFinishedOrderHasIncompletePayments(order.value)
        }
    }

    private fun handleRemovePaymentFinishedOrder(order: Order, orderPayment: OrderPayment) {
        // Some payments are refused outright, before the tip check and authorization.
        if (isShowCancelErrorFinishedOrderPay(orderPayment)) {
            displayCancelPaymentErrorForFinishedOrder()
        } else {
            viewModelScope.launch {
                if (checkForPaidTips(order)) {
                    displayCannotModifyFishedOrdersTipError()
                } else {
                    verifyAuthorization(
                        arrayListOf(Permission.EDITED_PAYMENT_FINISHED_ORDERS),
                        CODE_FINISHED_ORDER_PAYMENT_REMOVE_OVERRIDE,
                        orderPayment
                    )
                }
            }
        }
    }

    private fun handleRemovePaymentNonFinishedOrder(orderPayment: OrderPayment) {
        viewModelScope.launch {
            verifyAuthorization(
                arrayListOf(Permission.PAYMENTS_VOID),
                CODE_NON_FINISHED_ORDER_PAYMENT_REMOVE_OVERRIDE,
                orderPayment
            )
        }
    }

    /**
     * The request codes tell authorization results apart in handleAuthForFinishedOrder, so each
     * must be unique.
     */
    companion object {
        internal const val CODE_FINISHED_ORDER_PAYMENT_OVERRIDE = 3531
        private const val CODE_FINISHED_ORDER_PAYMENT_REMOVE_OVERRIDE = 3532
        private const val CODE_NON_FINISHED_ORDER_PAYMENT_REMOVE_OVERRIDE = 3529
    }
}
