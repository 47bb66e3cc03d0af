/*
 * Holds the dialog's text fields as LiveData and turns the user's cancel or confirm into one view
 * state for the fragment to act on. initialConfiguration fills the title, description and hint.
 * The content field holds the typed text, and onConfirm checks it before accepting it.
 */
package io.dradazo.parrot_pos.ui.dialogs.inputtextdialog

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.parrot_pos.R
import javax.inject.Inject

@HiltViewModel
class InputTextViewModel @Inject constructor(
        private val resourceConverter: ResourceConverter
) : ViewModel(), LifecycleObserver {


    private val _title = MutableLiveData<String>()
    val title: LiveData<String> get() = _title

    /**
     * This field is public and mutable, unlike the others, so the entered text can be written from
     * outside, and onConfirm reads it.
     */
    val content = MutableLiveData<String>()

    private val _hint = MutableLiveData<String>()
    val hint: LiveData<String> get() = _hint

    private val _description = MutableLiveData<String>()
    val description: LiveData<String> get() = _description

    /**
     * This is true only for a description with visible characters, so "" or "  " give false.
     */
    val displayDescription = _description.map { !it.isNullOrBlank() }

    private val _viewState = MutableLiveData<InputTextViewState>()
    val viewState: LiveData<InputTextViewState> get() = _viewState

    fun initialConfiguration(title: String, description: String, hint: String) {
        _title.value = title
        _description.value = description
        _hint.value = hint
    }

    fun onCancel() {
        _viewState.value = InputTextViewState.DismissNoContent
    }

    fun onConfirm() {
        // Blank input, including null or only spaces, yields an error message instead of a result.
        // The !! below cannot fail because that check has just passed.
        _viewState.value = if (content.value.isNullOrBlank()) {
            InputTextViewState.Error(resourceConverter.convertString(R.string.app_input_empty))
        } else {
            InputTextViewState.DismissWithContent(content.value!!)
        }
    }

}
