/*
 * After a payment result, reloads the payments and then tells the view to clear its entered
 * amount.
 */
package io.dradazo.parrot_pos.ui.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun PaymentViewModel.onPayPaymentResultRefresh() {
    viewModelScope.launch {
        refreshPayments()
        onViewState(PaymentViewState.ClearAmount)
    }
}
