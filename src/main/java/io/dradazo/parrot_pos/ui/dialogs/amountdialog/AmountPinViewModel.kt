/*
 * Holds the dialog title and turns confirmed pin-pad text into either an error message or a
 * whole-number amount, both emitted through viewState for the fragment to act on.
 */
package io.dradazo.parrot_pos.ui.dialogs.amountdialog

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.parrot_pos.R
import javax.inject.Inject
import kotlin.math.roundToInt

@HiltViewModel
class AmountPinViewModel @Inject constructor(
    private val resourceConverter: ResourceConverter
) : ViewModel(), LifecycleObserver {

    private val _viewState = MutableLiveData<AmountPinViewState>()
    val viewState: LiveData<AmountPinViewState>
        get() = _viewState

    private val _title = MutableLiveData("")
    val title: LiveData<String>
        get() = _title

    fun initFlow(title: String) {
        _title.value = title
    }

    fun pinConfirmed(content: String, allowZeroAmount: Boolean) {
        // Only digits with at most one dot are accepted, such as 12, 12. or .5; empty text,
        // letters or a second dot give the incorrect-input message.
        _viewState.value = if(content.isBlank() || !"[0-9]+\\.?[0-9]*|\\.[0-9]+".toRegex().matches(content)) {
            AmountPinViewState.DisplayError(resourceConverter.convertString(R.string.gen_input_incorrect))
        } else if(content.toFloat() == 0F && !allowZeroAmount) {
            AmountPinViewState.DisplayError(resourceConverter.convertString(R.string.gen_input_zero))
        } else {
            // Amount is returned in hundredths of the entered value
            AmountPinViewState.DismissWithAmount((content.toDouble() * 100).roundToInt())
        }
    }
}
