/*
 * Shows an outlined Material text field for a string the caller holds, passing edits on only while
 * they stay within maxLength. The caller owns the text: the field displays `text` and reports
 * edits through onTextChange, so a change shows only once the caller passes the new value back.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.material.OutlinedTextField
import androidx.compose.ui.graphics.Shape

@Composable
fun POSInputField(
    text: String,
    keyboardType: KeyboardType = KeyboardType.Text,
    textStyle: TextStyle,
    placeHolderText: String?,
    placeHolderStyle: TextStyle,
    maxLength: Int,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(0.dp),
    isError: Boolean = false,
    modifier: Modifier = Modifier,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(),
    imeAction: ImeAction = ImeAction.Next,
    onTextChange: (String) -> Unit,
    onNext: (KeyboardActionScope) -> Unit,
    onDone: (KeyboardActionScope) -> Unit,
    singleLine: Boolean = false
) {
    val keyboardOptions = KeyboardOptions(
        keyboardType = keyboardType,
        imeAction = imeAction
    )
    // Both callbacks are registered, but which one the keyboard fires depends on imeAction; with
    // the default Next, onDone runs only if the caller passes ImeAction.Done.
    val keyboardActions = KeyboardActions(
        onNext = onNext,
        onDone = onDone
    )

    // Ignores input that would exceed maxLength
    val handleNewText = remember(maxLength, onTextChange) {
        { newText: String ->
            if (newText.length <= maxLength) {
                // An over-long edit is dropped whole, not trimmed: with maxLength 4 and text
                // "1234", pasting "5" leaves "1234". The lambda is rebuilt whenever the caller
                // passes a new onTextChange instance.
                onTextChange(newText)
            }
        }
    }

    OutlinedTextField(
        value = text,
        onValueChange = handleNewText,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        placeholder = {
            if (placeHolderText != null) {
                // A null placeHolderText leaves the placeholder slot empty.
                Text(
                    placeHolderText,
                    style = placeHolderStyle
                )
            }
        },
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        shape = shape,
        colors = colors
    )
}
