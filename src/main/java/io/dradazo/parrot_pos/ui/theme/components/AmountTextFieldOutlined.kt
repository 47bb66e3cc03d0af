/*
 * Outlined amount input with caller-supplied styling, length limit, IME action, label, icons and
 * an optional error line. Edits take the same path as the bare field: trim, strip commas, enforce
 * maxLength, check isValidCurrency, then store the text and report it as a BigDecimal. A rejected
 * edit leaves the shown text unchanged, because the local state is the only source of the field's
 * value after first composition.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.utils.CurrencyAmountInputVisualTransformation
import io.dradazo.core.common.ext.isValidCurrency
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import java.math.BigDecimal

/**
 * Parsed in place of empty text so that clearing the field reports zero; AmountTextField also uses
 * it.
 */
const val DEFAULT_VALUE_FOR_AMOUNT_TEXT_FIELD = "0"
/**
 * Default limit on the cleaned text, measured after commas are stripped.
 */
const val DEFAULT_MAX_LENGTH_AMOUNT_TEXT_FIELD = 10

@Composable
fun AmountTextFieldOutlined(
    modifier: Modifier = Modifier,
    decimal: BigDecimal = BigDecimal.ZERO,
    showZero: Boolean = false,
    maxLength: Int = DEFAULT_MAX_LENGTH_AMOUNT_TEXT_FIELD,
    enabled: Boolean = true,
    isError: Boolean = false,
    errorMessage: String? = null,
    onAmountChange: (BigDecimal) -> Unit,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    textStyle: TextStyle = ParrotTheme.typography.h6,
    shape: Shape = ParrotTheme.shapes.small,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
    imeAction: ImeAction = ImeAction.Done,
    showSymbol: Boolean = false
) {

    // With decimal=ZERO the field starts as "" by default but as "0" when showZero is set.
    val amount = rememberSaveable {
        mutableStateOf(
            if (showZero || decimal > BigDecimal.ZERO) decimal.toString() else ""
        )
    }

    // Remembered so that focus and press state survive recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    val currencyTransformation = CurrencyAmountInputVisualTransformation(showSymbol = showSymbol)

    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Decimal,
        imeAction = imeAction
    )

    OutlinedTextField(
        modifier = modifier,
        value = amount.value,
        onValueChange = { newText: String ->
            // Grouping separators are dropped before the input is validated
            val amountText = newText.trim().replace(",", "", ignoreCase = true)
            if (amountText.length <= maxLength) {
                // Length is checked first, so with the default limit "12345678901" (11 characters)
                // is dropped even if it would be a valid amount.
                if (amountText.isValidCurrency()) {
                    amount.value = amountText
                    onAmountChange.invoke(BigDecimal(amount.value.ifEmpty { DEFAULT_VALUE_FOR_AMOUNT_TEXT_FIELD }))
                }
            }
        },
        enabled = enabled,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors,
        visualTransformation = currencyTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        maxLines = 1,
    )

    // Emitted as a sibling after the field, so the caller's layout decides where it appears; a
    // null message renders as empty text.
    if (isError) {
        Text(
            text = errorMessage.orEmpty(),
            color = ParrotTheme.colors.error
        )
    }
}

/**
 * Renders the field with defaults and a placeholder inside the medium-width theme.
 */
@Composable
fun AmountTextFieldOutlinedPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        AmountTextFieldOutlined(
            onAmountChange = {},
            placeholder = {
                Text(text = "Amount")
            }
        )
    }
}
