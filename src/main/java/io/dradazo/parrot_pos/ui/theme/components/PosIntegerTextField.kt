/*
 * Shows an outlined number field for a positive whole count and reports each accepted count
 * through onCountChange. The text lives in a local TextFieldValue that is filled from value only
 * once, so later changes to value do not reset it. Every edit passes through onValueChanged, which
 * drops input that is too long, clears input that starts with zero and otherwise rewrites the text
 * as a parsed integer. An empty field shows a gray "0" hint, and gaining focus opens the soft
 * keyboard.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.Black
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.core.common.ext.safeToInt
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

/**
 * Starting values at or below this one leave the field empty, so the hint shows instead of a
 * digit.
 */
const val DEFAULT_VALUE_FOR_AMOUNT_INTEGER_TEXT_FIELD = 0

const val ZERO_VALUE_STRING_INTEGER_TEXT_FIELD = "0"

/**
 * With this limit an entry has at most six characters, so the largest count that can be typed is
 * 999999.
 */
const val DEFAULT_MAX_LENGTH_INTEGER_TEXT_FIELD = 6

@Composable
fun PosIntegerTextField(
    value : Int = DEFAULT_VALUE_FOR_AMOUNT_INTEGER_TEXT_FIELD,
    maxLength: Int = DEFAULT_MAX_LENGTH_INTEGER_TEXT_FIELD,
    onCountChange: (Int) -> Unit
) {
    // Matches digit strings that have at least one nonzero digit after any leading zeros. For
    // example, "0" and "00" fail, while "7" and "007" pass.
    val regExIntegers = remember { "^0*[1-9]\\d*$".toRegex() }

    val focusRequester = remember { FocusRequester() }

    val keyBoardController = LocalSoftwareKeyboardController.current


    var count by remember {
        mutableStateOf(
            TextFieldValue(
                text = if (value > DEFAULT_VALUE_FOR_AMOUNT_INTEGER_TEXT_FIELD) value.toString() else ""
            )
        )
    }

    // The null-safe call below simply skips showing the keyboard when no controller is available.
    val onFocusChanged = remember(keyBoardController) {
        { focusState: FocusState ->
            if (focusState.hasFocus) {
                keyBoardController?.show()
            }
        }
    }

    // An edit longer than maxLength is ignored: the shown text stays as it was and onCountChange
    // is not called.
    val onValueChanged = remember(onCountChange, maxLength, regExIntegers) {
        { countInputCandidate: TextFieldValue ->
            if (countInputCandidate.text.length <= maxLength) {
                // Input starting with zero clears the field; otherwise it is normalized to an integer
                count = if (countInputCandidate.text.isNotEmpty() && !countInputCandidate.text.startsWith("0")) {
                    val countInputInteger = countInputCandidate.text.safeToInt(defaultValue = 0)
                    val countInputString = countInputInteger.toString()
                    // Rebuilding the text from the parsed number puts the cursor after the last
                    // digit. For example, typing "42" gives the text "42" with the selection at
                    // index 2.
                    TextFieldValue(text = countInputString, selection = TextRange(countInputString.length))
                } else {
                    TextFieldValue(text = "")
                }
                // The callback fires only for an empty field or text the regex accepts. Typing "0"
                // clears the field but reports nothing, because "0" fails the regex.
                if (countInputCandidate.text.isEmpty() || countInputCandidate.text.matches(regExIntegers)) {
                    onCountChange(
                        if (countInputCandidate.text.isNotEmpty()) {
                            // count is read after the assignment above, so this reports the
                            // normalized text rather than the raw candidate.
                            count.text.safeToInt(defaultValue = 0)
                        } else {
                            0
                        }
                    )
                }
            }
        }
    }

    Row(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = Black,
                shape = ParrotTheme.shapes.small
            )
            .padding(
                horizontal = ParrotTheme.dimens.largeSpacing,
                vertical = ParrotTheme.dimens.normalSpacing
            )
            .testTag("PosIntegerTextField"),
        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BasicTextField(
            value = count,
            onValueChange = onValueChanged,
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged(onFocusChanged),
            textStyle = ParrotTheme.typography.h6,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            singleLine = true,
            decorationBox = { innerTextField ->
                if (count.text.isEmpty()) {
                    // Drawn only while the text is empty, as a light gray hint of zero behind the
                    // inner field.
                    Text(
                        text = ZERO_VALUE_STRING_INTEGER_TEXT_FIELD,
                        style = ParrotTheme.typography.h6,
                        color = Color.LightGray
                    )
                }
                innerTextField()
            }
        )
    }
}

@PreviewPosTheme
@Composable
fun PosIntegerTextFieldPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {  }
}
