/*
 * Loads payments first; only when that succeeds does it refresh the payment types and then the
 * remaining amount.
 */
package io.dradazo.parrot_pos.ui.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun PaymentViewModel.initFlowStep() {
    viewModelScope.launch {
        val success = updatePayments()
        if (!success) return@launch
        refreshPaymentTypes()
        updateRemaining()
    }
}
