/*
 * Removes a payment and updates the screen: it shows loading, collects the removal use case's
 * outcomes, and on completion drops the payment from the list by id, reports success and
 * recalculates the remaining amount.
 */
package io.dradazo.parrot_pos.ui.payment

import androidx.lifecycle.viewModelScope
import io.dradazo.core.domain.Outcome
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import kotlinx.coroutines.launch

fun PaymentViewModel.removePaymentFlow(
    voidReason: VoidReason,
    authorizedById: String?,
    orderPaymentValue: OrderPayment,
) {
    viewModelScope.launch {
        onViewState(PaymentViewState.Loading)
        removePaymentUseCase(voidReason, authorizedById, orderPaymentValue).collect { opOutcome ->
            if (opOutcome is Outcome.Completed) {
                // Copies the list and assigns the copy back, leaving the old list untouched; every
                // entry whose payment id matches is dropped.
                _payments.value = _payments.value.toMutableList().apply {
                    removeIf { it.orderPayment.id == orderPaymentValue.id }
                }

                onViewState(PaymentViewState.DeleteSuccess)
                updateRemaining()
                // Only cash removals try to open the cash box; if that fails, an error is shown,
                // but the removal stays done.
                if (orderPaymentValue.paymentType == OrderPaymentType.CASH) {
                    val openBoxResult = printInteractor.openCashBox()
                    if (openBoxResult.isError)
                        onViewState(PaymentViewState.Error(openBoxResult.message))
                }
                tracking.logEvent("payment_removed")
            } else if (opOutcome is Outcome.Success) {
                handleError(opOutcome.data)
            }
        }
    }
}
