package io.dradazo.parrot_pos.ui.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Polls the terminal for payments every three seconds.
fun PaymentViewModel.fetchPaymentsFromTerminalLoop() {
    // Runs in viewModelScope, so the loop stops only when the view model is cleared; the first
    // poll waits three seconds.
    viewModelScope.launch {
        delay(3000)
        while (true) {
            refreshPayments()
            delay(3000)
        }
    }
}
