/*
 * Turns the entered pin text into a running total in cents. The tip is read either as a percentage
 * of amount or as a fixed price, depending on pinPadType, which starts as PERCENTAGE. On confirm,
 * the tip is recovered from that total and emitted together with amount as a DismissWithTips
 * state.
 */
package io.dradazo.parrot_pos.ui.payment.tips

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType
import javax.inject.Inject
import kotlin.math.roundToInt

@HiltViewModel
class TipsPaymentViewModel @Inject constructor(
    val resourceConverter: ResourceConverter
) : ViewModel(), LifecycleObserver {

    private val _viewState = MutableLiveData<TipsPaymentState>()
    val viewState: LiveData<TipsPaymentState> get() = _viewState
    // "0" until initFlow: total is mapped from the pin as soon as the view model is made.
    var amount: String = "0"

    val pin = MutableLiveData("")
    private val _pinPadType = MutableLiveData<DiscountAmountType>()
    val pinPadType: LiveData<DiscountAmountType> get() = _pinPadType
    private val _percentageSelected = MutableLiveData<Boolean>()
    val percentageSelected: LiveData<Boolean> get() = _percentageSelected

    init {
        _percentageSelected.run { value = true }
        _pinPadType.run { value = DiscountAmountType.PERCENTAGE }
    }

    // Total in cents, recomputed whenever the entered tip changes
    val total: LiveData<Int> = pin.map {
        (calculateTotal(it) * 100).roundToInt()
    }

    /**
     * Must run before the pin changes or a confirm happens, since both read amount.
     */
    fun initFlow(amount: String) {
        // amount must parse as a Float, because every calculation calls toFloat on it.
        this.amount = amount
    }

    fun onPinConfirmed() {
        // Example: with amount "100" and a pin of 15%, total is 11500, so the tip is 115.0 - 100.0
        // = 15.0. A mapped total has a value only while it has an active observer.
        val tip: Float = total.value!! / 100f - amount.toFloat()
        _viewState.run { value = TipsPaymentState.DismissWithTips(this@TipsPaymentViewModel.amount, tip.toString()) }
    }


    private fun calculateTotal(tip: String): Float {
        // An empty entry means no tip, so the total equals amount.
        if (tip.isEmpty()) return amount.toFloat()
        val tips = when (pinPadType.value) {
            // Example: amount 80 with pin "10" gives a tip of 8.0.
            DiscountAmountType.PERCENTAGE -> {
                (amount.toFloat() * tip.toFloat()) / 100
            }
            DiscountAmountType.PRICE -> {
                tip.toFloat()
            }
            else -> {
                0f
            }
        }

        return amount.toFloat() + tips
    }

    /**
     * total maps only pin, so changing the type does not change total until the pin changes.
     */
    fun setPinPadType(pinPadType: DiscountAmountType) {
        _pinPadType.run { value = pinPadType }
    }

}
