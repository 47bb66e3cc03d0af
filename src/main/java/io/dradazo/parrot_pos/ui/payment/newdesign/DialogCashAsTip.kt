/*
 * Shows a modal dialog that offers to keep a cash amount as a tip. It has a title, a sentence with
 * the amount in bold, and Cancel and Add buttons. The amount arrives as a formatted string with
 * its currency, and it is turned into cents and passed to onAddTip only when Add is pressed.
 * Cancel, a back press and a tap outside all lead to onDismiss, so the caller decides how the
 * dialog closes.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.utils.POSFormats

@Composable
fun DialogCashAsTip(
    amount: String,
    onAddTip: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    // remember keeps one MultipleEventsCutter for the life of this composition. Every Add click
    // therefore goes through the same instance rather than a new one on each recomposition.
    val multipleEventsCutter = remember { MultipleEventsCutter.get() }
    // Dialog does not close itself. A back press or an outside tap only calls onDismiss, and the
    // caller must stop showing the dialog.
    Dialog(
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
        ), onDismissRequest = onDismiss
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .background(Color.White, shape = ParrotTheme.shapes.medium)
                .padding(ParrotTheme.dimens.largeSpacing)
        ) {
            // Prefix, bold amount and suffix form a single sentence
            val tipText = buildAnnotatedString {
                append(stringResource(R.string.cash_as_tip_text_prefix))
                // The spaces are added here because the three resources are joined as they are.
                // Without them the bold amount would run into the words around it.
                append(" ")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    // The amount is inserted through its own string template, so the bold span
                    // covers whatever wording that resource puts around it.
                    append(stringResource(R.string.cash_as_tip_text, amount))
                }
                append(" ")
                append(stringResource(R.string.cash_as_tip_text_suffix))
            }
            ParrotH2Text(id = R.string.quick_tip)
            Text(
                tipText,
                textAlign = TextAlign.Center,
                style = ParrotTheme.typography.h4,
            )
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(top = ParrotTheme.dimens.largeSpacing),
            ) {
                // Each of the two buttons has a weight of 0.5, so they split the row's width
                // equally. The horizontal padding keeps them apart.
                val buttonModifier = Modifier
                    .weight(0.5f)
                    .width(IntrinsicSize.Min)
                    .padding(horizontal = ParrotTheme.dimens.spacing8)
                // Cancel calls onDismiss directly, without going through the event cutter and
                // without reporting any tip.
                OutlinedButton(
                    onClick = onDismiss,
                    modifier = buttonModifier,
                    border = BorderStroke(ButtonDefaults.OutlinedBorderSize, Color.Black),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                ) {
                    Text(text = stringResource(R.string.cancel))
                }
                Button(
                    onClick = {
                        multipleEventsCutter.processEvent {
                            // The conversion runs at click time, so onAddTip receives an Int
                            // number of cents rather than the display string.
                            onAddTip(POSFormats.convertAmountWithCurrencyToCents(amount))
                        }
                    },
                    modifier = buttonModifier,
                ) {
                    Text(text = stringResource(R.string.add))
                }
            }
        }
    }
}

@Composable
@Preview
private fun PreviewDialogCashAsTip() {
    // Previews the dialog inside the Parrot material theme with a sample amount and callbacks that
    // do nothing, so pressing the buttons has no effect.
    ProvideParrotMaterialTheme {
        DialogCashAsTip(
            amount = "$10.00",
            onAddTip = {},
            onDismiss = {}
        )
    }
}
