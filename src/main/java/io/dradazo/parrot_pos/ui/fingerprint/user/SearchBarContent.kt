/*
 * Draws a one-line search bar: a search icon that focuses the field, a text field with a
 * placeholder hint, and a clear button shown while there is text. All state lives in MutableState
 * holders passed in by the caller, so the caller can read and set the text, clear-button
 * visibility and back-handling flag across recompositions. Each edit runs onClearSearchChange,
 * then updates the three states, then reports the new text through onSearchTextChanged. The
 * keyboard Search action and the clear button report through that same callback, and pressing
 * Search or losing focus moves focus downward.
 */
package io.dradazo.parrot_pos.ui.fingerprint.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayBorder
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text

/**
 * Calling the instance as a function emits the bar, so it is used like a composable function that
 * has its arguments bound in advance.
 */
class SearchBarContent(val onSearchTextChanged: (text: String) -> Unit,
                       val focusRequester: FocusRequester,
                       val focusManager: FocusManager,
                       val onClearSearchChange: () -> Unit,
                       val text: MutableState<String>,
                       val showClearButton: MutableState<Boolean>,
                       val backHandlingEnabled: MutableState<Boolean>,
                       val hintText: String
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(ParrotTheme.dimens.normalSpacing)
                .height(PosTheme.dimens.brandSpinnerIconHeight),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The icon only requests focus; this works because the same requester is attached to
            // the text field below.
            IconButton(onClick = {
                focusRequester.requestFocus()
            }, modifier = Modifier.wrapContentSize()) {
                Icon(
                    Icons.Filled.Search,
                    "search",
                    tint = MaterialTheme.colors.onPrimary
                )
            }

            // Weight 1f makes the field take the width left over between the search icon and the
            // clear button.
            Box(Modifier.wrapContentSize().fillMaxHeight().weight(1f), contentAlignment = Alignment.Center) {
                BasicTextField(
                    text.value,
                    { newText ->
                        onClearSearchChange()
                        // The states are written before the callback runs, so the caller sees the
                        // new text when it is notified. For example, typing "a" sets both flags to
                        // true, and deleting back to "" sets both to false.
                        text.value = newText
                        showClearButton.value = newText != ""
                        backHandlingEnabled.value = newText.isNotEmpty()

                        onSearchTextChanged(newText)
                    },
                    modifier = Modifier.fillMaxHeight()
                        .focusRequester(focusRequester).onFocusChanged { focusState ->
                            if (!focusState.hasFocus) {
                                // Any loss of focus from the field pushes focus to the next
                                // element below.
                                focusManager.moveFocus(FocusDirection.Down)
                            }
                        },
                    textStyle = ParrotTheme.typography.subtitle1,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = {
                        focusManager.moveFocus(FocusDirection.Down)
                        onSearchTextChanged(text.value)
                    }),
                    decorationBox = { innerTextField ->
                        Box(modifier = Modifier.wrapContentSize().fillMaxHeight(), contentAlignment = Alignment.Center) {
                            // The hint shows only while the text is empty and disappears on the
                            // first typed character.
                            if (text.value.isEmpty()) {
                                ParrotSubtitle1Text(
                                    modifier = Modifier.fillMaxHeight(),
                                    text = hintText,
                                    textAlign = TextAlign.Start,
                                    color = grayBorder
                                )
                            }
                            // BasicTextField's decorationBox must call innerTextField, or the
                            // editable text is not drawn.
                            innerTextField()
                        }
                    },
                    maxLines = 1,
                    singleLine = true
                )

            }

            // The button is only composed while the flag is true, so it depends on the edit
            // handler or the caller keeping the flag in step with the text.
            if (showClearButton.value) {
                IconButton(onClick = {
                    text.value = ""
                    onSearchTextChanged(text.value)
                    showClearButton.value = false
                }, Modifier.wrapContentSize()) {
                    Icon(
                        Icons.Filled.Close,
                        "clear",
                        tint = MaterialTheme.colors.onPrimary
                    )
                }
            }

        }
    }
}
