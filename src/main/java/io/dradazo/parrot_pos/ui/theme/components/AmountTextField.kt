/*
 * Shows an editable currency amount in a bare single-line field and reports each accepted edit as
 * a BigDecimal. The raw text sits in saveable local state; each change is trimmed, stripped of
 * commas, length-checked and validated, and only passing text replaces the state, while the
 * transformation alters only what is drawn.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.input.KeyboardType
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.utils.CurrencyAmountInputVisualTransformation
import io.dradazo.core.common.ext.isValidCurrency
import java.math.BigDecimal

/**
 * Counted after commas are removed, so "1,234.56" counts as 7 characters and fits.
 */
const val DEFAULT_MAX_LENGTH = 8

@Composable
fun AmountTextField(
    decimal: BigDecimal = BigDecimal.ZERO,
    enabled: Boolean = true,
    onAmountChange: (BigDecimal) -> Unit,
) {
    // Seeded once from decimal and never re-keyed, so later changes to decimal do not reset the
    // text; zero or negative values start empty.
    val amount = rememberSaveable {
        mutableStateOf(
            if (decimal > BigDecimal.ZERO) decimal.toString() else ""
        )
    }

    val currencyTransformation = CurrencyAmountInputVisualTransformation()

    BasicTextField(
        value = amount.value,
        onValueChange = {
            // Grouping separators are dropped before the input is validated
            val amountText = it.trim().replace(",", "", ignoreCase = true)
            if (amountText.length <= DEFAULT_MAX_LENGTH) {
                if (amountText.isValidCurrency()) {
                    amount.value = amountText
                    // Empty text is parsed as "0" because BigDecimal rejects an empty string.
                    onAmountChange.invoke(BigDecimal(amount.value.ifEmpty { DEFAULT_VALUE_FOR_AMOUNT_TEXT_FIELD }))
                }
            }
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
        ),
        singleLine = true,
        maxLines = 1,
        enabled = enabled,
        textStyle = ParrotTheme.typography.h6,
        visualTransformation = currencyTransformation,
    )
}
