/*
 * Collects the outcomes of removing one payment from the order held by the view model. A Success
 * outcome carries an optional RepositoryError, which is passed to handleError. A Completed outcome
 * drops the payment from both the order and the payments-with-change list, then triggers the
 * finished-order update and tracking. When requestCode is 3532, both outcomes write a log entry.
 * Both outcomes reset the view state to Idle after one second, and any other outcome is ignored.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign

import io.dradazo.core.RepositoryError
import io.dradazo.core.domain.Outcome
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewState

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class RemovePaymentCollector<T> (
    val viewModel: OrderAttributeViewModelV2,
    val requestCode: Int,
    val orderPaymentValue: OrderPayment
) : FlowCollector<Outcome<RepositoryError?>> {

    override suspend fun emit(outcome: Outcome<RepositoryError?>) {
        when (outcome) {
            is Outcome.Success -> {
                // Only a non-null error is handed to handleError. A null data value skips it.
                outcome.data?.let { viewModel.handleError(it) }
                // With requestCode 3532 this branch is logged as an error whether or not data held
                // an error.
                if (requestCode == 3532) {
                    viewModel.loggerManager.parrotError(
                        "cancelPaymentFinishedOrder",
                        "removePayment",
                        "ERROR",
                        mapOf(
                            "cashierSessionId" to viewModel._order.value?.cashierSessionId,
                            "cashRegisterId" to viewModel._order.value?.cashRegisterId,
                            "orderPaymentId" to viewModel.orderPayment?.id,
                        )
                    )
                }
                // delay suspends emit, so the upstream flow cannot deliver its next outcome until
                // the state is back to Idle.
                delay(1000)
                viewModel._viewState.value = OrderAttributeViewState.Idle
            }

            is Outcome.Completed -> {
                // The list is filtered on a mutable copy by payment id, so every matching entry is
                // removed. An id that is not present leaves the list unchanged.
                val orderPaymentsWithChange = viewModel._orderPaymentWithChange.value
                    .toMutableList().apply {
                        removeIf { orderPayment -> orderPayment.orderPayment.id == orderPaymentValue.id }
                    }
                // A null payments list becomes empty, while a null order stays null.
                viewModel._order.value = viewModel._order.value?.copy(
                    payments = viewModel._order.value?.payments?.filter { payment ->
                        payment.id != orderPaymentValue.id
                    } ?: emptyList()
                )
                viewModel._orderPaymentWithChange.value = orderPaymentsWithChange
                // Both values already exclude the payment when this update runs.
                viewModel.handlePaymentRemovalUpdateFinishedOrder()
                viewModel.tracking.logEvent("payment_removed")
                if (requestCode == 3532) {
                    // The order id is read from the order that was just updated.
                    viewModel.loggerManager.parrotInfo(
                        "cancelPaymentFinishedOrder",
                        "removePayment",
                        "SUCCESS",
                        mapOf(
                            "PARROT_ORDER_ID" to viewModel._order.value?.id,
                            "cashierSessionId" to viewModel._order.value?.cashierSessionId,
                            "cashRegisterId" to viewModel._order.value?.cashRegisterId,
                            "orderPaymentId" to viewModel.orderPayment?.id,
                        )
                    )
                }
                delay(1000)
                viewModel._viewState.value = OrderAttributeViewState.Idle
            }

            else -> {}
        }
    }
}
