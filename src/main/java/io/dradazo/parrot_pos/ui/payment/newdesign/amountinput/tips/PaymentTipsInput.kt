/*
 * Draws the tip-entry panel of the payment flow. A header shows the tip typed so far, with a "$"
 * before it or a "%" after it depending on the selected TipType, beside two radio buttons that
 * switch between those modes. Below it sit a numeric pad and buttons to confirm the tip or skip
 * it. The composable keeps no state of its own: the caller supplies displayValue, type and the
 * enabled flag, and receives each user action through a callback, so the screen only changes when
 * the caller feeds back new values.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.OutlinedButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.dradazo.compose.components.LabelledRadioButton
import io.dradazo.compose.theme.GrayOrder
import io.dradazo.compose.theme.GreenBullet
import io.dradazo.compose.theme.LocalColors
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text

/**
 * The opt-in is required because LocalMinimumInteractiveComponentEnforcement, used for the bottom
 * buttons, is marked experimental in Material. type defaults to PERCENTAGE, so callers that omit
 * it get the "%" suffix and the percentage radio checked.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentTipsInput(
    displayValue: String,
    onNoTip: () -> Unit,
    onAddInput: (Int) -> Unit,
    onClear: () -> Unit,
    onBackspace: () -> Unit,
    onClickTipType: (type: TipType) -> Unit,
    onTipAdded: (type: TipType) -> Unit,
    isAddTipButtonEnabled: Boolean,
    modifier: Modifier = Modifier,
    type: TipType = TipType.PERCENTAGE
) {
    // background comes before padding in the chain, so the rounded background fills the whole box
    // and the padding only insets the content inside it.
    Box(
        modifier = modifier
            .background(LocalColors.current.background, RoundedCornerShape(ParrotTheme.dimens.spacing8))
            .padding(vertical = ParrotTheme.dimens.xxlargeSpacing, horizontal = ParrotTheme.dimens.spacing24),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header takes a quarter of the height available to it; its two children each
            // carry weight 1f, so the value readout and the radio group split the width evenly.
            Row(
                modifier = Modifier
                    .fillMaxHeight(0.25f)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    ParrotButtonText(
                        text = stringResource(R.string.tip_amount),
                        style = ParrotTheme.typography.button.copy(fontWeight = FontWeight.Black)
                    )
                    Row {
                        // The symbol placement depends on type: with displayValue "15", AMOUNT
                        // renders "$ 15" and PERCENTAGE renders "15 %". Since type can equal only
                        // one of them, at most one symbol text, and so one use of the shared
                        // symbol test tag, appears at a time.
                        if (type == TipType.AMOUNT) {
                            ParrotH1Text(
                                modifier = Modifier
                                    .testTag("PaymentAmountInputSectionSymbolText")
                                    .wrapContentSize(),
                                text = "$",
                                textAlign = TextAlign.Start
                            )
                            Spacer(modifier = Modifier.width(ParrotTheme.dimens.spacing8))
                        }
                        // displayValue is shown exactly as given, so any formatting, such as
                        // limits on digits or decimals, has to be done by the caller.
                        ParrotH1Text(
                            modifier = Modifier
                                .testTag("PaymentAmountInputSectionAmountText")
                                .wrapContentHeight(),
                            text = displayValue,
                            textAlign = TextAlign.Start
                        )
                        if (type == TipType.PERCENTAGE) {
                            Spacer(modifier = Modifier.width(ParrotTheme.dimens.spacing8))
                            ParrotH1Text(
                                modifier = Modifier
                                    .testTag("PaymentAmountInputSectionSymbolText")
                                    .wrapContentSize(),
                                text = "%",
                                textAlign = TextAlign.Start
                            )
                        }
                    }
                }
                Row(
                    modifier = Modifier.weight(1f)
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // checked is derived from type rather than stored here, so a click only
                        // reports the choice through onClickTipType; the selection moves only
                        // after the caller recomposes with the new type.
                        LabelledRadioButton(
                            label = stringResource(R.string.percentage),
                            checked = type == TipType.PERCENTAGE,
                            onClick = {
                                onClickTipType(TipType.PERCENTAGE)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = ParrotTheme.typography.h5
                        )
                        LabelledRadioButton(
                            label = stringResource(R.string.dollar),
                            checked = type == TipType.AMOUNT,
                            onClick = {
                                onClickTipType(TipType.AMOUNT)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = ParrotTheme.typography.h5
                        )
                    }
                }
            }
            // The same largeSpacing gap is used above and below the num pad and below the divider,
            // keeping the sections evenly separated inside the SpaceEvenly column.
            Spacer(
                modifier = Modifier
                    .height(ParrotTheme.dimens.largeSpacing)
            )
            // Arguments are positional: digit input, clear, backspace, then the modifier. The
            // lambdas only forward to the caller's callbacks, so each digit reaches onAddInput
            // unchanged, and editing displayValue is left to the caller. The pad is given 0.6 of
            // the height available to it.
            PaymentTipsNumPad(
                { onAddInput(it) },
                { onClear() },
                { onBackspace() },
                Modifier.fillMaxHeight(0.6f)
            )
            Spacer(
                modifier = Modifier
                    .height(ParrotTheme.dimens.largeSpacing)
            )
            Divider(
                thickness = 1.dp
            )
            Spacer(
                modifier = Modifier
                    .height(ParrotTheme.dimens.largeSpacing)
            )
            // The provider wraps both the confirm and the no-tip buttons, so neither one is
            // enlarged to the minimum touch size.
            Column {
                // Buttons keep their own height instead of the minimum touch target size
                CompositionLocalProvider(
                    LocalMinimumInteractiveComponentEnforcement provides false
                ) {
                    // onTipAdded is passed the current type, so the caller knows whether
                    // displayValue means a percentage or a dollar amount. Whether the button can
                    // be pressed is decided entirely by isAddTipButtonEnabled from the caller.
                    Button(
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = GreenBullet
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onTipAdded(type) },
                        enabled = isAddTipButtonEnabled
                    ) {
                        // contentDescription is null, so the add icon carries no spoken label for
                        // accessibility services.
                        Icon(
                            imageVector = Icons.Default.Add,
                            contentDescription = null
                        )
                    }
                    Spacer(
                        modifier = Modifier
                            .height(ParrotTheme.dimens.normalSpacing)
                    )
                    // The no-tip button is always enabled. Its onNoTip callback receives no type,
                    // unlike onTipAdded.
                    OutlinedButton(
                        border = BorderStroke(
                            width = 0.1.dp,
                            color = GrayOrder
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.Unspecified
                        ),
                        onClick = { onNoTip() }
                    ) {
                        ParrotBody1Text(text = stringResource(R.string.no_tip))
                    }
                }
            }
        }
    }
}

/**
 * Renders the panel with displayValue "0" and the default PERCENTAGE type, so it shows "0"
 * followed by "%" with the percentage option checked. Every callback is a no-op, so interacting
 * with the preview changes nothing.
 */
@Composable
private fun PaymentTipsInputContentPreview() {
    ProvideParrotMaterialTheme {
        PaymentTipsInput(
            displayValue = "0",
            onNoTip = {},
            onAddInput = {},
            onClear = {},
            onBackspace = {},
            onClickTipType = {},
            onTipAdded = {},
            isAddTipButtonEnabled = true
        )
    }
}
