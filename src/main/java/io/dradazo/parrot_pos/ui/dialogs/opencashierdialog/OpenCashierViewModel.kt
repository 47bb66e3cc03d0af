/*
 * Holds the state behind the cash-amount dialog: title, subtitle, the amount in cents, whether
 * accept is enabled, and a view state the dialog reacts to. initFlow seeds these values from the
 * dialog's arguments. onTextChange reparses each edit and either toggles accept or posts an error.
 * The two changeState methods publish confirm or close.
 */
package io.dradazo.parrot_pos.ui.dialogs.opencashierdialog

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.parrot_pos.R
import javax.inject.Inject
import kotlin.math.roundToInt

@HiltViewModel
class OpenCashierViewModel @Inject constructor(private val resourceConverter: ResourceConverter) : BaseViewModel(), LifecycleObserver {

    private val _viewState = MutableLiveData<OpenCashierViewState>()
    val viewState: LiveData<OpenCashierViewState>
        get() = _viewState

    val enableAcceptAction = MutableLiveData(false)

    private val _title = MutableLiveData(EMPTY_STRING)
    val title: LiveData<String>
        get() = _title

    private val _subtitle = MutableLiveData(EMPTY_STRING)
    val subTitle: LiveData<String>
        get() = _subtitle

    private var _amount = MutableLiveData(AMOUNT_MIN)
    val amount: LiveData<Int>
        get() = _amount

    fun changeStateCloseDialog() {
        _viewState.value = OpenCashierViewState.CloseDialog
    }

    fun changeStateConfirmDialog() {
        // amount is never null here, since _amount starts at AMOUNT_MIN and is only ever set to
        // Int values.
        _viewState.value = OpenCashierViewState.ConfirmDialog(amount.value!!)
    }


    fun initFlow(title: String, subTitle: String, amount: Int) {
        _title.value = title
        _subtitle.value = subTitle
        _amount.value = amount
        // A starting amount of zero leaves accept disabled until the user types a value.
        enableAcceptAction.value = amount > AMOUNT_MIN
    }

    fun onTextChange(amountInput: CharSequence?) {
        _amount.value = convertAmountToCents(amountInput)
        // Unparseable input yields -1, which fails this check; a typed zero passes and enables
        // accept.
        if (_amount.value!! < AMOUNT_MIN) {
            enableAcceptAction.value = false
            _viewState.value = OpenCashierViewState.DisplayError(resourceConverter.convertString(R.string.dialog_text_field_inventory_error_squared_meters))
        } else
            enableAcceptAction.value = true

    }

    // Returns AMOUNT_INIT when the input can't be parsed as an amount
    private fun convertAmountToCents(amountInput: CharSequence?): Int{
        return try {
            val doubleData = amountInput.toString().trim().replace(CURRENCY_REGEX.toRegex(), EMPTY_STRING).replace(
                DEFAULT_AMOUNT_SYMBOL.toRegex(), EMPTY_STRING)
            (CENTS * doubleData.toDouble()).roundToInt()
        }catch (ex: Exception){
            AMOUNT_INIT
        }
    }

    private companion object{
        private const val AMOUNT_MIN = 0
        private const val AMOUNT_INIT = -1
        private const val CENTS = 100
        private const val CURRENCY_REGEX = "[$,]"
        private const val DEFAULT_AMOUNT_SYMBOL = "$"
        private const val EMPTY_STRING = ""
    }
}
