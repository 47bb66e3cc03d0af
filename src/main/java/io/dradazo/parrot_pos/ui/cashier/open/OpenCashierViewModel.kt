/*
 * Holds the opening cash amount and whether the accept action is enabled, each exposed as a
 * read-only StateFlow over a private MutableStateFlow. initFlow runs in viewModelScope and
 * suspends on openCashBox before setting either flow, so observers see the starting values only
 * after that call returns. Each later edit goes through onAmountChange, which updates both flows.
 */
package io.dradazo.parrot_pos.ui.cashier.open

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.parrot_pos.interactors.PrintInteractor
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Deprecated(message = "In favor of using OpenCashier with fullscreen implementation")
@HiltViewModel
class OpenCashierViewModel @Inject constructor(
        private val printInteractor: PrintInteractor
) :
        BaseViewModel(), LifecycleObserver {

    private val _acceptActionEnabled = MutableStateFlow(false)
    val acceptActionEnabled: StateFlow<Boolean> = _acceptActionEnabled

    private var _amount = MutableStateFlow(AMOUNT_MIN)
    val amount: StateFlow<Int> = _amount

    // Opens the cash box first, then publishes the starting amount
    fun initFlow(amount: Int) = viewModelScope.launch {
        printInteractor.openCashBox()

        _amount.value = amount
        // The check is strictly greater, so a starting amount of 0 leaves accept disabled.
        _acceptActionEnabled.value = amount > AMOUNT_MIN
    }


    fun onAmountChange(amount: Int) {
        _amount.value = amount
        // With AMOUNT_MIN at 0, any non-negative amount, 0 included, enables accept.
        _acceptActionEnabled.value = _amount.value >= AMOUNT_MIN

    }

    private companion object {
        private const val AMOUNT_MIN = 0
    }
}
