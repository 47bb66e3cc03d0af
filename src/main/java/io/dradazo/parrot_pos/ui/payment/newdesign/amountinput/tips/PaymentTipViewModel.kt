/*
 * Holds the state of the tip entry screen. Keypad events go to an AmountTipInputFormatter when
 * tipType is AMOUNT and to a PercentageTipInputFormatter otherwise. Each handler copies that
 * formatter's display text into displayableTipValue and recomputes tipValue and isAddTipEnabled.
 * cacheTipValues snapshots the current entry, and a later selectTipType or onOtherTypePressed
 * replays it into the cleared formatter through switchTipType. getTipValues loads tip amounts in a
 * coroutine and publishes Loading and then the result through viewState.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.parrot_pos.domain.usecases.pay.TipAmountsUseCase
import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.InputFormatter
import io.dradazo.parrot_pos.ui.payment.tips.TipPaymentViewState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentTipViewModel @Inject constructor(
    private val tipAmountsUseCase: TipAmountsUseCase
) : ViewModel() {

    private val inputTipFormatter: InputFormatter = AmountTipInputFormatter()
    private val inputPercentageTipFormatter: InputFormatter = PercentageTipInputFormatter()

    var displayableTipValue by mutableStateOf<CharSequence>(inputPercentageTipFormatter.output)
    var tipType by mutableStateOf(TipType.NONE)
    var isAddTipEnabled by mutableStateOf<Boolean>(false)
    var tipValue = "0.00"
    var amount = "0.00"
    var viewState by mutableStateOf<TipPaymentViewState>(TipPaymentViewState.Idle)

    private var cacheTip = tipValue
    private var cacheTipType = tipType

    init {
        tipType = TipType.NONE
        tipValue = cacheTip
    }

    /**
     * Branches on the cached type, not the current one. With nothing cached, the entry is cleared
     * and the cache reset; when the cache matches the new type, its value is replayed; otherwise
     * the entry is only cleared. tipType must already hold the new type, because onClear and onAdd
     * choose the formatter from it.
     */
    private fun switchTipType(newTipType: TipType) = when (cacheTipType) {
        TipType.NONE -> {
            onClear()
            cleanCacheValues()
        }

        newTipType -> {
            onClear()
            when (tipType) {
                TipType.PERCENTAGE -> onAdd(cacheTip)
                else -> {
                    // Replay the cached amount digit by digit, without separators
                    val digits = cacheTip.replace(".", "").replace(",", "")
                    // For example, a cached "12.50" becomes "1250" and rebuilds 0.01, 0.12, 1.25
                    // and 12.50 in the amount formatter. Leading zeros from a value like "0.05"
                    // are absorbed, because a zero value is replaced by the next digit.
                    digits.indices.forEach { i ->
                        onAdd(digits[i].toString())
                    }
                }
            }
        }

        else -> onClear()
    }

    /**
     * Multiplies the percentage formatter's output, parsed as a Double, by amount and divides by
     * 100: 15 on an amount of "200.00" gives "30.0". Double.toString means a zero result reads
     * "0.0", not "0.00".
     */
    private fun toTipValue(): String {
        return (inputPercentageTipFormatter.output.toString().toDouble() * amount.toDouble() / FACTOR_CONVERSION).toString()
    }

    /**
     * Both zero spellings are checked, because the amount formatter yields "0.00" and toTipValue
     * yields "0.0".
     */
    private fun updateAddTipState() {
        isAddTipEnabled = tipValue !in listOf("0.00", "0.0")
    }

    fun cacheTipValues() {
        cacheTip = when {
            tipType == TipType.PERCENTAGE -> inputPercentageTipFormatter.output.toString()
            else -> inputTipFormatter.input.toString()
        }
        cacheTipType = tipType
    }

    fun cleanCacheValues() {
        cacheTip = "0.00"
        cacheTipType = TipType.NONE
    }

    fun getTipValues(): Job = viewModelScope.launch {
        viewState = TipPaymentViewState.Loading

        val tipAmountsResponse = tipAmountsUseCase.invoke()

        viewState = TipPaymentViewState.TipValuesLoaded(tipAmountsResponse)
    }

    fun onAdd(input: String) {
        displayableTipValue = if (tipType == TipType.AMOUNT) {
            inputTipFormatter.addInput(input)
            tipValue = inputTipFormatter.input.toString()
            inputTipFormatter.output
        } else {
            inputPercentageTipFormatter.addInput(input)
            tipValue = toTipValue()
            inputPercentageTipFormatter.output
        }

        updateAddTipState()
    }

    fun onClear() {
        displayableTipValue = if (tipType == TipType.AMOUNT) {
            inputTipFormatter.onClear()
            tipValue = inputTipFormatter.input.toString()
            inputTipFormatter.output
        } else {
            inputPercentageTipFormatter.onClear()
            tipValue = toTipValue()
            inputPercentageTipFormatter.output
        }

        updateAddTipState()
    }

    fun onOtherTypePressed() {
        // Falls back to PERCENTAGE when nothing is cached, which then takes the NONE branch of
        // switchTipType and clears the entry.
        tipType = when (val cachedTipType = cacheTipType) {
            TipType.NONE -> TipType.PERCENTAGE
            else -> cachedTipType
        }

        switchTipType(tipType)
    }

    fun onRemove() {
        displayableTipValue = if (tipType == TipType.AMOUNT) {
            inputTipFormatter.removeLast()
            tipValue = inputTipFormatter.input.toString()
            inputTipFormatter.output
        } else {
            inputPercentageTipFormatter.removeLast()
            tipValue = toTipValue()
            inputPercentageTipFormatter.output
        }

        updateAddTipState()
    }

    fun selectTipType(newTipType: TipType) {
        // Reselecting the current type returns early, so the entry is not cleared.
        if (tipType == newTipType) return

        tipType = newTipType
        switchTipType(newTipType)
    }

    companion object {
        const val EMPTY_VALUE = "0.00"
        const val EMPTY_VALUE_2 = "0.0"
        private const val FACTOR_CONVERSION = 100
    }

}
