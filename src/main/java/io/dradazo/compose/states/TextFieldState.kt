package io.dradazo.compose.states

import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

/**
 * State of one text field: its value, whether its text passes [validation], and the error to show
 * (a string resource id), which appears once the field has been edited and has lost focus with
 * invalid text.
 */
class TextFieldState(
    private val validation: (String) -> Boolean = { true },
    @StringRes private val errorMessage: Int? = null,
) {
    var textFieldValue by mutableStateOf(TextFieldValue())

    val text: String
        get() = textFieldValue.text

    val valid: Boolean
        get() = validation(text)

    @get:StringRes
    var error: Int? by mutableStateOf(null)
        private set

    private var edited = false
    private var focused = false

    fun onEdited() {
        edited = true
        if (valid) error = null
    }

    fun onFocusChange(isFocused: Boolean) {
        if (focused && !isFocused && edited) {
            error = if (valid) null else errorMessage
        }
        focused = isFocused
    }
}
