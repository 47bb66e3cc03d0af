/*
 * Draws a bordered row with a numeric text field and a trailing unit symbol. The field keeps the
 * raw digit string in remembered state and accepts an edit only when it fits within maxLength and
 * passes isValidCurrency. Each accepted edit is reported to onChange as a BigDecimal.
 * CurrencyAmountInputVisualTransformation formats only what is shown, so the stored text and the
 * parsed value stay unformatted. Gaining focus asks for the software keyboard.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.Black
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.utils.CurrencyAmountInputVisualTransformation
import io.dradazo.core.common.ext.isValidCurrency
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import java.math.BigDecimal
import java.math.BigInteger

@Composable
fun PosDecimalTextField(
    onChange: ((BigDecimal) -> Unit),
    maxLength: Int = 6,
    enabled: Boolean = true,
    unitSymbol: String,
    initialValue: BigInteger? = BigInteger.ZERO
) {
    val componentShape = ParrotTheme.shapes.small
    // A null initialValue is treated as zero.
    val _value = initialValue?.let { it } ?: BigInteger.ZERO

    Row(
        modifier = Modifier
            .border(1.dp, Black, componentShape)
            .padding(
                horizontal = ParrotTheme.dimens.largeSpacing,
                vertical = ParrotTheme.dimens.normalSpacing
            )
            .testTag("PosDecimalTextField"),
        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A non-positive start value gives an empty field: 0 starts as "" and 250 starts as "250".
        // The value is remembered once, so a later change to initialValue does not reset the text.
        var text by remember {
            mutableStateOf(
                if (_value > BigInteger.ZERO) "$_value" else ""
            )
        }

        // The requester is remembered so the same instance stays attached across recompositions.
        val focusRequester = remember { FocusRequester() }

        val keyboardController = LocalSoftwareKeyboardController.current

        BasicTextField(
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // The keyboard is shown only when focus is gained. Losing focus does not hide
                    // it, and nothing happens when no controller is available.
                    if (it.isFocused) {
                        keyboardController?.show()
                    }
                },
            value = text,
            enabled = enabled,
            textStyle = ParrotTheme.typography.h6,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            visualTransformation = remember { CurrencyAmountInputVisualTransformation(withFraction = true) },
            onValueChange = { newText ->
                if (newText.length <= maxLength && newText.isValidCurrency()) {
                    // A rejected edit never reaches state, so the field keeps showing the previous
                    // text. With maxLength 6, typing a seventh digit onto "123456" is ignored.
                    text = newText
                    // The raw string is parsed, not the formatted display. Clearing the field
                    // reports BigDecimal("0") instead of failing on an empty string.
                    onChange(
                        BigDecimal(
                            if (text.isNotEmpty()) text else "0"
                        )
                    )
                }
            }
        )

        // The symbol sits after the field, spaced by largeSpacing and centred vertically.
        ParrotH5Text(
            text = unitSymbol
        )
    }
}

/**
 * The preview wraps POSThemeV2 with an expanded width class and places no content inside it.
 */
@Preview
@Composable
fun PosDecimalTextFieldPreview() = POSThemeV2(WindowWidthSizeClass.Expanded) {
}
