/*
 * Draws one row of the cashier closing form and works out the difference between counted and
 * expected amounts through the supplied calculateDisplayValues. The typed text is the only local
 * state; the parent receives amounts only through onValidateClosingSummary and keeps any totals
 * itself.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import io.dradazo.compose.theme.Concrete
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.Red
import io.dradazo.core.common.ext.convertAmountToCents
import io.dradazo.parrot_pos.domain.CashierClosingSummary
import io.dradazo.parrot_pos.domain.usecases.cashier.DisplayValues
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.utils.POSFormats

/**
 * One payment type of the cashier closing: its name, the amount counted (typed in, except for pay
 * types, whose amount is the terminal's), and, unless the closing is blind, the expected amount and
 * the difference. Each change of the counted amount is reported with its difference and the
 * payment type's id, in cents.
 */
@Composable
fun CashierClosingSummaryItem(
    closingSummary: CashierClosingSummary,
    blindingClosing: Boolean,
    isCash: Boolean,
    onValidateClosingSummary: (Int, Int, String) -> Unit,
    calculateDisplayValues: (CashierClosingSummary, Int) -> DisplayValues,
) {
    // Keyed on paymentTypeNameId, so when this row is reused for another payment type the field
    // restarts empty instead of showing the previous type's text; remember is not saved across
    // recreation either.
    var input by remember(closingSummary.paymentTypeNameId) { mutableStateOf("") }
    // Pay types never read input, so their counted amount is the expected amount. For the others
    // the text goes through convertAmountToCents, and an empty or unparsable field yields whatever
    // that function returns for it.
    val reported = if (closingSummary.isPayType) closingSummary.expectedAmount else input.convertAmountToCents()
    // Reading input above makes each keystroke recompose this row, so values, and with it the
    // difference column, follows the current text.
    val values = calculateDisplayValues(closingSummary, reported)
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = ParrotTheme.dimens.smallSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weights are relative: with all four columns the row splits 0.5:0.4:0.5:0.6, so the name
        // gets 0.5 of 2.0, a quarter of the width. In a blind closing the name and amount share
        // the whole row 5:4.
        ParrotBody1Text(
            modifier = Modifier.weight(0.5f),
            text = closingSummary.paymentTypeName,
            textAlign = TextAlign.Start,
            color = Color.Black,
        )
        if (closingSummary.isPayType) {
            // Read-only: a pay-type row never calls onValidateClosingSummary, so the parent hears
            // nothing from it.
            ParrotBody1Text(modifier = Modifier.weight(0.4f), text = POSFormats.toPrice(reported))
        } else {
            // The callback recomputes the difference from the new text instead of using values,
            // which still reflects the previous text until the next recomposition.
            OutlinedTextField(
                modifier = Modifier.weight(0.4f),
                value = input,
                onValueChange = { text ->
                    input = text
                    val amount = text.convertAmountToCents()
                    onValidateClosingSummary(
                        amount,
                        calculateDisplayValues(closingSummary, amount).difference,
                        closingSummary.paymentTypeNameId,
                    )
                },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = if (isCash) KeyboardType.Decimal else KeyboardType.Number),
            )
        }
        // In a blind closing the expected amount and difference are hidden, but the difference is
        // still computed and reported to the parent on each change.
        if (!blindingClosing) {
            ParrotBody1Text(
                modifier = Modifier.weight(0.5f).padding(horizontal = ParrotTheme.dimens.xlargeSpacing),
                text = POSFormats.toPrice(closingSummary.expectedAmount),
                textAlign = TextAlign.End,
            )
            // Any non-zero difference, over or short, is shown in Red; exactly zero uses Concrete.
            ParrotBody1Text(
                modifier = Modifier.weight(0.6f),
                text = POSFormats.toSignedPrice(values.difference),
                textAlign = TextAlign.End,
                color = if (values.difference == 0) Concrete else Red,
            )
        }
    }
}
