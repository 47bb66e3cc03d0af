/*
 * Renders the payment-amount entry part of the screen as a stateless Compose section: every value
 * arrives as a preformatted string, and every key press or button tap goes back through a
 * callback, so the caller owns the state and recomposes with new strings. The payment type sets
 * the labels in the summary rows. When the private cash-or-foreign-currency helper is true, the
 * rows show the received amount and the change, with the change highlighted; otherwise they show
 * the amount to charge and the tip. The boolean flags together decide whether the tip button
 * appears, whether it is enabled, whether the terminal banner shows and whether payment can be
 * recorded. The breakpoint argument, compared against a fixed threshold, chooses between compact
 * and full button padding.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.components.ParrotDashedDivider
import io.dradazo.compose.theme.GrayAccent
import io.dradazo.compose.theme.GreenBullet
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.VeryLightBlue
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName
import io.dradazo.parrot_pos.domain.extensions.isCashOrForeignCurrency
import io.dradazo.parrot_pos.domain.extensions.isForeignCurrency
import io.dradazo.parrot_pos.ui.payment.foreigncurrency.ExchangeRateIndicator
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import io.dradazo.parrot_pos.utils.appendCurrencyCodeForNonMX
import io.dradazo.parrot_pos.utils.shouldShowCurrencyExchangeRate

/**
 * Compared with the breakpoint parameter by strict less-than, so 1280 gets the halved paddings
 * while 1920 and above get the full ones.
 */
private const val LARGE_SCREEN_BREAKPOINT = 1920

/**
 * Screen section for inputting the payment amount.
 *
 * Shows the entered amount with a backspace button, the total, the received or consumption
 * amount and the change or tip amount, followed by a numpad and the add tip and
 * record payment buttons.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentAmountInputSection(
    title: String,
    isEnabled: Boolean,
    displayableAmount: String,
    displayableTotal: String,
    displayableAmountReceived: String,
    displayableConsumption: String,
    displayableChange: String,
    displayableTip: String,
    onInputKeyPressed: (Int) -> Unit,
    onBackspaceKeyPressed: () -> Unit,
    onClearKeyPressed: () -> Unit,
    onRecordPaymentPressed: () -> Unit,
    tipsEnabled: Boolean,
    onFillWithTotalPressed: () -> Unit,
    isFillWithTotalEnabled: Boolean,
    recordPaymentButtonIsEnabled: Boolean,
    paymentTypeName: PaymentTypeName?,
    recordAndTipButtonsEnabled: Boolean,
    modifier: Modifier = Modifier,
    onAddTipButtonPressed: () -> Unit = { },
    displayableCurrencySymbol: String = "$",
    displayableTipAmount: String? = null,
    exchangeRate: Double? = null,
    paymentTipButtonName: String,
    breakpoint: Int,
    payTerminalAssociated: String?,
    isForeignCurrencyEnabled: Boolean,
) {
    // Read once from the theme; every spacing, icon size and padding in the section derives from
    // this object.
    val dimens = ParrotTheme.dimens

    // Append foreign currency code for non-MXN payments in display amount
    val displayableAmountStr = displayableAmount.appendCurrencyCodeForNonMX(
        displayableTipAmount
    )

    // Append foreign currency code for non-MXN payments in displayable total
    val displayableTotalStr = displayableTotal.appendCurrencyCodeForNonMX(
        displayableTipAmount
    )

    // The tip button is only enabled for non Parrot Pay payments when tipping is possible
    val isTipEnabled = paymentTypeName != null &&
            !paymentTypeName.isParrotPay &&
            recordAndTipButtonsEnabled && tipsEnabled && !isForeignCurrencyEnabled

    // SpaceEvenly shares the leftover height among the title row, amount row, summary block,
    // numpad and button column, so adding a child changes the gaps between all of them.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title row with the exchange rate indicator
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.normalSpacing),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) makes the title take whatever width the exchange-rate indicator leaves,
            // keeping the indicator pinned to the end of the row.
            ParrotH2Text(
                modifier = Modifier
                    .weight(1f)
                    .testTag("PaymentAmountInputSectionAmountReceived"),
                text = title,
                textAlign = TextAlign.Start
            )
            // Both values pass through unchanged, nulls included, since exchangeRate defaults to
            // null; the helper alone decides whether the indicator is drawn.
            if (shouldShowCurrencyExchangeRate(displayableTipAmount, exchangeRate)) {
                ExchangeRateIndicator(displayableTipAmount, exchangeRate)
            }
        }
        Spacer(modifier = Modifier.height(dimens.xsmallSpacing))

        // Symbol and Amount row with backspace
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.normalSpacing),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The symbol and amount are grouped in their own Row, so the outer SpaceBetween pushes
            // only the backspace button to the far edge and the two texts stay adjacent.
            Row {
                // Symbol text
                ParrotH2Text(
                    modifier = Modifier
                        .testTag("PaymentAmountInputSectionSymbolText")
                        .wrapContentSize(),
                    text = displayableCurrencySymbol,
                    textAlign = TextAlign.Start
                )
                // The symbol comes from displayableCurrencySymbol, which defaults to "$", and is
                // not altered by the currency-code suffix applied to the amount.
                Spacer(modifier = Modifier.width(dimens.spacing8))

                // Amount text
                ParrotH2Text(
                    modifier = Modifier
                        .testTag("PaymentAmountInputSectionAmountText")
                        .wrapContentHeight(),
                    text = displayableAmountStr,
                    textAlign = TextAlign.Start
                )
            }

            // Backspace button
            IconButton(
                onClick = onBackspaceKeyPressed,
                modifier = Modifier
                    .size(dimens.iconSize)
                    .background(Color.Transparent, ParrotTheme.shapes.rounded)
            ) {
                // The Clear icon serves as the backspace glyph; a tap calls onBackspaceKeyPressed,
                // while wiping the whole entry goes through onClearKeyPressed on the numpad.
                Icon(
                    imageVector = Icons.Default.Clear,
                    contentDescription = "Backspace",
                    tint = LocalContentColor.current
                )
            }
        }

        // Wrapping the three summary rows in one Column makes the outer SpaceEvenly treat them as
        // a single block, so their internal gaps stay at smallSpacing.
        Column {
            // Total row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.normalSpacing),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label comes from a string resource; the value beside it is the total with
                // the same currency-code suffix as the entered amount.
                ParrotH4Text(
                    modifier = Modifier
                        .testTag("PaymentAmountInputSectionAmountText")
                        .wrapContentHeight(),
                    text = stringResource(R.string.payment_amount_total),
                    textAlign = TextAlign.Start
                )
                ParrotH4Text(
                    modifier = Modifier
                        .testTag("PaymentAmountInputSectionAmountText")
                        .wrapContentHeight(),
                    text = displayableTotalStr,
                    textAlign = TextAlign.End
                )
            }

            Spacer(modifier = Modifier.height(dimens.smallSpacing))

            // Received or consumption row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.normalSpacing),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label and the value in the next text both branch on the same
                // isCashOrForeignCurrency test, so they always switch together.
                ParrotH4Text(
                    modifier = Modifier
                        .testTag("PaymentAmountInputSectionAmountText")
                        .wrapContentHeight(),
                    text = if (isCashOrForeignCurrency(paymentTypeName)) {
                        stringResource(R.string.payment_amount_received)
                    } else {
                        stringResource(R.string.payment_amount_to_charge)
                    },
                    textAlign = TextAlign.Start
                )
                // For cash or foreign currency this shows displayableAmountReceived, otherwise
                // displayableConsumption; in the preview, with a null payment type, the helper
                // returns false and "$100.00" is shown.
                ParrotH4Text(
                    modifier = Modifier
                        .testTag("PaymentAmountInputSectionAmountText")
                        .wrapContentHeight(),
                    text = if (isCashOrForeignCurrency(paymentTypeName)) displayableAmountReceived else displayableConsumption,
                    textAlign = TextAlign.End
                )
            }

            Spacer(modifier = Modifier.height(dimens.smallSpacing))

            // Change or tip row with color coding
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.normalSpacing),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Same test as the row above: change for cash or foreign currency, tip otherwise.
                ParrotH4Text(
                    modifier = Modifier
                        .testTag("PaymentAmountInputSectionAmountText")
                        .wrapContentHeight(),
                    text = if (isCashOrForeignCurrency(paymentTypeName)) {
                        stringResource(R.string.payment_amount_change)
                    } else {
                        stringResource(R.string.payment_amount_tip)
                    },
                    textAlign = TextAlign.Start
                )
                // The background is applied before wrapContentHeight, so the highlight covers only
                // the text's own bounds; it is VeryLightBlue for cash or foreign currency and
                // transparent otherwise.
                ParrotH4Text(
                    modifier = Modifier
                        .testTag("PaymentAmountInputSectionAmountText")
                        .background(getColorForChange(paymentTypeName))
                        .wrapContentHeight(),
                    text = if (isCashOrForeignCurrency(paymentTypeName)) displayableChange else displayableTip,
                    textAlign = TextAlign.End
                )
            }
        }

        // The numpad that follows takes its arguments by position, and its callbacks are wrapped
        // in lambdas that only forward to this section's parameters. fillMaxHeight(0.6f) caps it
        // at 60% of the height left for it.
        Spacer(modifier = Modifier.height(dimens.largeSpacing))

        // Number pad section
        PaymentNumPad(
            { onInputKeyPressed(it) },
            { onClearKeyPressed() },
            Modifier
                .padding(horizontal = dimens.normalSpacing)
                .fillMaxHeight(0.6f),
            isEnabled,
            { onFillWithTotalPressed() },
            isFillWithTotalEnabled
        )

        Spacer(modifier = Modifier.height(dimens.normalSpacing))

        // Action buttons section (Add tip + Record payment)
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            // Turning off minimum interactive size enforcement lets the buttons below be smaller
            // than Material's 48dp touch target, so the halved paddings on compact breakpoints
            // actually shrink them.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false
            ) {
                // A null payment type gives false here, so the tip button is still shown for it,
                // although isTipEnabled keeps it disabled.
                val isParrotPayOrForeignCurrency = paymentTypeName != null &&
                        (paymentTypeName.isParrotPay || paymentTypeName.isForeignCurrency())

                // For isParrotPay or foreign-currency types the tip button is left out entirely
                // rather than disabled, which also changes the spacer height below.
                if (!isParrotPayOrForeignCurrency) {
                    // When shown, the button is enabled only through isTipEnabled, which also
                    // requires a non-null type, both tipsEnabled and recordAndTipButtonsEnabled,
                    // and isForeignCurrencyEnabled false. For example, a cash type with tips on
                    // and the foreign-currency flag off is shown and enabled; setting
                    // isForeignCurrencyEnabled to true keeps it visible but disabled.
                    OutlinedButton(
                        onClick = { onAddTipButtonPressed() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                // Large screens get the full spacing, smaller ones half of it
                                vertical = (dimens.spacing8 / 2)
                                    .takeIf { breakpoint < LARGE_SCREEN_BREAKPOINT } ?: dimens.spacing8
                            ),
                        enabled = isTipEnabled,
                        border = BorderStroke(0.1.dp, colorResource(R.color.tip_button_border)),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(R.color.tip_button_enabled_background),
                            disabledBackgroundColor = Color.Transparent
                        )
                    ) {
                        // The caller supplies the label through paymentTipButtonName.
                        ParrotH3Text(text = paymentTipButtonName)
                    }
                }

                // The divider is drawn in every case, whether or not the tip button or the banner
                // appears.
                ParrotDashedDivider()

                // Larger gap when neither the tip button nor the terminal banner is shown
                Spacer(
                    modifier = Modifier.height(
                        dimens.normalSpacing.takeIf {
                            // Traced: a cash type gives normalSpacing; isParrotPay with a non-null
                            // terminal gives normalSpacing; isParrotPay with no terminal, or a
                            // foreign-currency type, gives normalSpacing * 4.
                            !isParrotPayOrForeignCurrency ||
                                    (paymentTypeName?.isParrotPay == true && payTerminalAssociated != null)
                        } ?: (dimens.normalSpacing * 4)
                    )
                )

                // Associated pay terminal banner for Parrot Pay
                if (paymentTypeName != null && paymentTypeName.isParrotPay && payTerminalAssociated != null) {
                    // This condition matches the second clause of the spacer test above; changing
                    // one without the other would leave the gap and the banner out of step.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(GrayAccent)
                    ) {
                        // The terminal value is formatted into a string resource, and maxLines = 1
                        // keeps a long value from growing the banner past one line.
                        ParrotSubtitle1Text(
                            text = stringResource(R.string.payment_pay_terminal_associated, payTerminalAssociated),
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(vertical = dimens.normalSpacing),
                            color = ParrotTheme.colors.textDescription,
                            style = TextStyle(fontSize = ParrotTheme.typography.button.fontSize),
                            textAlign = TextAlign.Center,
                            maxLines = 1
                        )
                    }
                    // This spacer exists only with the banner, so the record button keeps a
                    // normalSpacing gap below it.
                    Spacer(modifier = Modifier.height(dimens.normalSpacing))
                }

                // Record payment button
                Button(
                    onClick = { onRecordPaymentPressed() },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = recordAndTipButtonsEnabled && recordPaymentButtonIsEnabled,
                    colors = ButtonDefaults.buttonColors(backgroundColor = GreenBullet),
                    contentPadding = PaddingValues(
                        horizontal = dimens.spacing16,
                        vertical = (dimens.spacing8 * 0.5f)
                            .takeIf { breakpoint < LARGE_SCREEN_BREAKPOINT } ?: dimens.spacing16
                    )
                ) {
                    // The button is enabled only when both recordAndTipButtonsEnabled and
                    // recordPaymentButtonIsEnabled are true. Its vertical content padding is half
                    // of spacing8 below the breakpoint and spacing16 at or above it, so the
                    // preview's breakpoint of 0 uses the compact value.
                    ParrotH3Text(text = "Record payment")
                }
            }
        }
    }
}

/**
 * Get the background color for the change row based on payment type.
 * Cash/Foreign Currency use light blue, others are transparent.
 */
private fun getColorForChange(name: PaymentTypeName?): Color {
    // A null payment type falls through to the helper's false result, so it gets the transparent
    // background.
    return if (isCashOrForeignCurrency(name)) {
        VeryLightBlue
    } else {
        Color.Transparent
    }
}

/**
 * Helper to determine if payment type is cash or foreign currency.
 */
private fun isCashOrForeignCurrency(name: PaymentTypeName?): Boolean {
    // The safe call collapses both a null name and a null paymentType to null here.
    val paymentType = name?.paymentType
    // Comparing with true maps null to false, so only a present payment type that reports cash or
    // foreign currency selects the cash labels.
    return paymentType?.isCashOrForeignCurrency == true
}

/**
 * Declared on a non-null receiver; the caller checks paymentTypeName for null before calling it.
 */
private fun PaymentTypeName.isForeignCurrency(): Boolean {
    // A null paymentType yields false, so such a type still gets the tip button.
    return paymentType?.isForeignCurrency == true
}

/**
 * With a null payment type and a breakpoint of 0, the preview shows the to-charge and tip labels,
 * a visible but disabled tip button, no terminal banner and compact button padding.
 */
@Preview
@Composable
private fun PaymentAmountInputSectionPreview() {
    // The section is wrapped in ProvideParrotMaterialTheme, under which its ParrotTheme lookups
    // for dimens, shapes, colors and typography are made.
    ProvideParrotMaterialTheme {
        // Only the required parameters are passed, so the defaults apply: "$" symbol, null tip
        // amount and exchange rate, and a no-op tip callback.
        PaymentAmountInputSection(
            title = "Payment",
            isEnabled = true,
            displayableAmount = "100.00",
            displayableTotal = "$100.00",
            displayableAmountReceived = "$0.00",
            displayableConsumption = "$100.00",
            displayableChange = "$0.00",
            displayableTip = "$0.00",
            onInputKeyPressed = { },
            onBackspaceKeyPressed = { },
            onClearKeyPressed = { },
            onRecordPaymentPressed = { },
            tipsEnabled = true,
            onFillWithTotalPressed = { },
            isFillWithTotalEnabled = true,
            recordPaymentButtonIsEnabled = true,
            paymentTypeName = null,
            recordAndTipButtonsEnabled = true,
            paymentTipButtonName = "Add tip",
            breakpoint = 0,
            payTerminalAssociated = null,
            isForeignCurrencyEnabled = false,
        )
    }
}
