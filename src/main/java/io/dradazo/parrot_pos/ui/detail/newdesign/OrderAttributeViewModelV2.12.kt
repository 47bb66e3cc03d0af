package io.dradazo.parrot_pos.ui.detail.newdesign

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.local_comm.domain.entities.StoreTableSettings
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.OrderState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.jetbrains.annotations.VisibleForTesting

// Order view model that handles payment authorization, permission checks for force close,
// modify, reprint and remove payment, and the remaining amount of an order.
@HiltViewModel
class OrderAttributeViewModelV2 @Inject constructor() : BaseNotificationViewModel() {

    companion object

    private var tableSettings: StoreTableSettings? = null

    private val isCashierOpened = MutableStateFlow(false)

    private val _order = MutableStateFlow<Order?>(null)

    private val order = _order.asStateFlow()

    fun verifyCreatePaymentAuthorization() {
        _order.value?.apply {
            val isDineIn = orderType.isDineIn() == true

            val isSelectTable = tableSettings?.displayTableSelection == true
            val isFinished = state == OrderState.FINISHED


            // A dine-in order with table selection turned on that is not finished needs
            // CREATE_PAYMENT authorization, with the order passed as data, before any payment can
            // be created.
            if (isDineIn && isSelectTable && !isFinished) {
                viewModelScope.launch {
                    verifyAuthorization(
                        permissions = arrayListOf(Permission.CREATE_PAYMENT),
                        function = 3494,
                        data = this@apply
                    )
                }

                // Returning here keeps the unauthorized payment navigation below from also
                // running.
                return
            }

            if (isFinished) {
                handlePaymentAuthorizationFinishedOrder(this)
            } else {
                navigateToPayment()
            }
        }
    }

    /**
     * Null both before any order is loaded and when the order is finished while the cashier is
     * closed. Otherwise it is the total minus charged payments only, e.g. total 500 with charged
     * 200 and one non-charged 100 gives 300.
     */
    val remaining: StateFlow<Int?> = combine(_order, isCashierOpened) { order, isOpen ->
        if (!isOpen && order?.state == OrderState.FINISHED) {
            return@combine null
        }
        order?.total?.minus(order.payments
            .filter { it.state == OrderPaymentState.CHARGED }
            .sumOf { it.amount })
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(500L),
        initialValue = null
    )

    /**
     * Same rule as remaining, but ignores the cashier state and gives null only when the order has
     * no total.
     */
    private fun getRemaining(order: Order): Int? {
        return order.total?.minus(order.payments
            .filter { payment -> payment.state == OrderPaymentState.CHARGED }
            .sumOf { payment -> payment.amount })
    }


    fun verifyForceClosePermits() {
        val order = _order.value ?: return
        isAbleToForceClose(
            order = order,
            callback = { verifyAuthorization(arrayListOf(Permission.FORCE_CLOSE_ORDER)) }
        )
    }

    fun verifyModifyOrderPermits() {
        val order = _order.value ?: return
        // Editable states go through the force close check first; any other state asks for
        // REOPEN_ORDER.
        if (isEditableState(order.state)) {
            isAbleToForceClose(
                order = order,
                callback = { onChangeOrderStateWithAuthorization() }
            )
            return
        }
        viewModelScope.launch {
            verifyAuthorization(arrayListOf(Permission.REOPEN_ORDER))
        }
    }

    fun verifyRemovePaymentAuthorization(orderPayment: OrderPayment) {
        order.value?.let {
            if (isFinishedOrderEditable()) {
                handleRemovePaymentFinishedOrder(it, orderPayment)
                return
            }
            handleRemovePaymentNonFinishedOrder(orderPayment)
        }
    }

    fun verifyReprintKitchenTicket() = viewModelScope.launch {
        tracking.logEvent("order_items_page_viewed")
        verifyAuthorization(arrayListOf(Permission.REPRINT_COMMAND))
    }

    fun verifyReprintTicketAuthorization() = viewModelScope.launch {
        _order.value?.apply {
            // Authorization is asked for only once a receipt has been printed; the first print
            // needs none.
            if (receiptPrinted) {
                verifyAuthorization(
                    permissions = arrayListOf(Permission.REPRINT_TICKET),
                    function = 3495,
                    data = this
                )
            } else {
                printTicketClicked()
            }
        }
    }

    @VisibleForTesting
    fun verifyFinishedOrderIsEditable(order: Order?): Boolean {
        if (order != null) {
            val fromHub = order.state == OrderState.FINISHED && order.provider.fromParrot
            // True only for a finished order whose provider is fromParrot while the cashier is
            // open.
            if (isCashierOpened.value && fromHub) {
                return true
            }
        }
        return false
    }

    @VisibleForTesting
    suspend fun verifyFinishedOrderHasIncompletePayments(order: Order?): Boolean {
        if (order != null) {
            val remaining = getRemaining(order)
            // A null remaining counts as incomplete, the same as any nonzero balance, including a
            // negative one.
            return ((remaining == null || remaining != 0)
                    && verifyFinishedOrderIsEditable(order))
        }

        return false
    }
}
