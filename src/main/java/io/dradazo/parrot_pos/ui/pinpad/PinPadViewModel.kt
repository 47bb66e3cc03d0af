package io.dradazo.parrot_pos.ui.pinpad

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleObserver
import io.dradazo.arch.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Base of the view models behind a PIN pad: holds the digits typed so far (Compose state, so the
 * pad's dots follow it) and hands the PIN to [onPinConfirmed] when the confirm key is pressed.
 */
abstract class PinPadViewModel(
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel(dispatcher), LifecycleObserver {

    var pin: String by mutableStateOf("")
        private set

    val pinLength: Int
        get() = pin.length

    /** Appends one key of the pad. */
    fun addPinValue(value: String) {
        pin += value
    }

    fun dropPinValue() {
        pin = pin.dropLast(1)
    }

    fun cleanPin() {
        pin = ""
    }

    abstract fun onPinConfirmed()
}
