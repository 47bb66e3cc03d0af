/*
 * Runs three fetches in order, sets Loading, then launches two concurrent coroutines in the given
 * scope. Remaining-amount updates run only when updatePayments returns true.
 */
package io.dradazo.parrot_pos.ui.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun PaymentViewModelV2.runInitFlowLoad(scope: CoroutineScope) {
    fetchStoreTableSettings()
    fetchCashTipMovementReason()
    fetchPayTerminals()
    _viewState.value = PaymentViewState.Loading
    scope.launch {
        allowTipsForPayPayment = allowPayTipsUseCase.invoke()
    }
    scope.launch {
        val shouldContinue = updatePayments()
        if (!shouldContinue) return@launch

        refreshPaymentTypes()
        updateRemaining()
        updateRemainingForeignCurrency()
    }
}
