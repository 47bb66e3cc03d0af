/*
 * Lists the three outcomes the input dialog's model reports to its fragment.
 */
package io.dradazo.parrot_pos.ui.dialogs.inputtextdialog

sealed class InputTextViewState {
    object DismissNoContent : InputTextViewState()
    class DismissWithContent(val content: String) : InputTextViewState()
    class Error(val message: String) : InputTextViewState()
}
