/*
 * Builds the payment screen as one horizontal row of three equal-width panels: the payment-method
 * list, the amount keypad and the list of payments already recorded. Every value and callback
 * comes from the caller and is forwarded unchanged to the three section composables, so the
 * function keeps no state of its own. When paymentIsCompleted is true, the first two panels get a
 * translucent gray overlay that absorbs taps. The summary panel's white background fades when no
 * payments have been recorded yet. A preview renders the layout with fixed sample values.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.graySurface
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName
import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange
import io.dradazo.parrot_pos.ui.payment.SelectablePaymentTypeName
import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.PaymentAmountInputSection
import io.dradazo.parrot_pos.ui.payment.newdesign.paymentsadded.PaymentTypesSummarySection
import io.dradazo.parrot_pos.ui.payment.newdesign.paymenttype.PaymentTypesListSection
import io.dradazo.parrot_pos.ui.payment.newdesign.paymenttype.mockPaymentTypes

/**
 * Stateless layout whose parameters are roughly grouped by panel: payment-type list, then keypad,
 * then summary, with the optional foreign-currency and card-reward inputs last and defaulted. Each
 * press is reported through a callback, so nothing shown here changes unless the caller feeds new
 * values back in. Several forwarded arguments are renamed on the way: addTipButtonIsEnabled
 * becomes tipsEnabled, and completeTotalButtonIsEnabled becomes isFillWithTotalEnabled. Check both
 * ends when tracing a flag.
 */
@Composable
fun PaymentSectionsContent(
    titleFirstSection: String,
    paymentTypes: List<SelectablePaymentTypeName>,
    onPaymentOptionPressed: (SelectablePaymentTypeName) -> Unit,
    titleSecondSection: String,
    inputKeyboardIsEnabled: Boolean,
    displayableAmount: String,
    displayableTotal: String,
    displayableAmountReceived: String,
    displayableConsumption: String,
    displayableChange: String,
    displayableTip: String,
    payTerminalAssociated: String?,
    addTipButtonIsEnabled: Boolean,
    onInputKeyPressed: (Int) -> Unit,
    onClearKeyPressed: () -> Unit,
    onRecordPaymentPressed: () -> Unit,
    onBackspaceKeyPressed: () -> Unit,
    onFillWithTotalPressed: () -> Unit,
    onAddTipButtonPressed: () -> Unit,
    completeTotalButtonIsEnabled: Boolean,
    recordPaymentButtonIsEnabled: Boolean,
    paymentTypeName: PaymentTypeName?,
    recordAndTipButtonsEnabled: Boolean,
    titleThirdSection: String,
    displayableTotalToPay: String,
    paymentsWithChange: List<OrderPaymentWithChange>,
    displayableRemaining: String,
    displayableRemainingForeign: String,
    remaining: Int,
    onRemovePaymentPressed: (OrderPayment) -> Unit,
    titleSaveOrderButton: String,
    paymentExceededTag: Boolean,
    onSaveOrderPressed: () -> Unit,
    onCloseOrder: () -> Unit,
    onOpenCashBox: () -> Unit,
    onOpenCardReward: () -> Unit,
    paymentIsCompleted: Boolean,
    paymentTipButtonName: String,
    breakpoint: Int,
    showCloseButtons: Boolean,
    onUsingChangeAsTip: (OrderPayment) -> Unit,
    cashDeposits: Int,
    hasPaymentExceeded: Boolean,
    currencyCode: String? = null,
    exchangeRate: Double? = null,
    showCardReward: Boolean = false,
) {

    // Each of the three children takes weight(1f), so each gets a third of the width left after
    // the outer padding and the two xlargeSpacing gaps.
    Row(
        modifier = Modifier.fillMaxSize().padding(ParrotTheme.dimens.spacing16),
        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing),
    ) {

        // The left column stacks the payment-types card above the optional card-reward card. Only
        // the upper card is weighted.
        Column(
            modifier = Modifier.fillMaxSize().weight(1f),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
        ) {
            // weight(1f) here makes this card fill whatever height remains after the card-reward
            // card measures at its natural height. When showCardReward is false, it takes the
            // whole column.
            Card(
                modifier = Modifier.weight(1f).testTag("CardPaymentTypesListSection"),
                shape = ParrotTheme.shapes.large,
                backgroundColor = Color.White,
            ) {
                // The Card's content is stacked, so the overlay below is drawn on top of this list
                // rather than under it.
                PaymentTypesListSection(
                    title = titleFirstSection,
                    paymentTypes = paymentTypes,
                    onPaymentOptionPressed = onPaymentOptionPressed,
                    modifier = Modifier.padding(
                        horizontal = ParrotTheme.dimens.xlargeSpacing,
                        vertical = ParrotTheme.dimens.normalSpacing
                    ),
                )
                // Grayed overlay that swallows touches once the payment is completed
                if (paymentIsCompleted) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .alpha(0.5f)
                            .background(
                                color = graySurface
                            )
                            .clip(ParrotTheme.shapes.small)
                            .clickable {}
                    )
                }
            }
            // This card is added only when the caller passes showCardReward = true. The default is
            // false, so callers that omit the argument get no card-reward button.
            if (showCardReward) {
                Card(
                    modifier = Modifier.testTag("CardPaymentTypesListSection"),
                    shape = ParrotTheme.shapes.large,
                    backgroundColor = Color.White,
                ) {
                    // The whole card is a single outlined button that only invokes
                    // onOpenCardReward. It has no enabled flag, so it stays tappable even when
                    // paymentIsCompleted has locked the other panels.
                    OutlinedButton(
                        onClick = onOpenCardReward,
                        modifier = Modifier.fillMaxWidth()
                            .padding(
                                horizontal = ParrotTheme.dimens.largeSpacing,
                                vertical = ParrotTheme.dimens.normalSpacing,
                            )
                            .defaultMinSize(minWidth = 1.dp)
                            .testTag("btnCardReward"),
                        border = BorderStroke(ButtonDefaults.OutlinedBorderSize, Color.Black),
                        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.White),
                    ) {
                        // The end padding keeps the label slightly away from the button's right
                        // edge.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.padding(end = 4.dp)
                        ) {
                            // The label is a fixed literal rather than a string resource, so it
                            // does not follow the app's localization.
                            Text(
                                text = "Tarjeta de recompensa (Soon..)",
                                style = ParrotTheme.typography.body2,
                                color = ParrotTheme.colors.textOnSurface,
                                textAlign = TextAlign.Start
                            )
                        }
                    }
                }
            }
        }


        // The middle panel is the keypad. Like the other panels, it is weighted to a third of the
        // row and stretched to full height.
        Card(
            modifier = Modifier.fillMaxSize()
                .weight(1f)
                .testTag("CardPaymentAmountInputSection"),
            shape = ParrotTheme.shapes.large,
            backgroundColor = Color.White,
        ) {
            // Most keypad state is passed straight through, and enabled flags control which keys
            // and buttons respond. currencyCode and exchangeRate are forwarded here unchanged, so
            // this function does no currency conversion itself.
            PaymentAmountInputSection(
                title = titleSecondSection,
                isEnabled = inputKeyboardIsEnabled,
                displayableAmount = displayableAmount,
                displayableTotal = displayableTotal,
                displayableAmountReceived = displayableAmountReceived,
                displayableConsumption = displayableConsumption,
                displayableChange = displayableChange,
                displayableTip = displayableTip,
                onInputKeyPressed = onInputKeyPressed,
                onBackspaceKeyPressed = onBackspaceKeyPressed,
                onClearKeyPressed = onClearKeyPressed,
                onRecordPaymentPressed = onRecordPaymentPressed,
                tipsEnabled = addTipButtonIsEnabled,
                onFillWithTotalPressed = onFillWithTotalPressed,
                isFillWithTotalEnabled = completeTotalButtonIsEnabled,
                recordPaymentButtonIsEnabled = recordPaymentButtonIsEnabled,
                paymentTypeName = paymentTypeName,
                recordAndTipButtonsEnabled = recordAndTipButtonsEnabled,
                modifier = Modifier.padding(
                    horizontal = ParrotTheme.dimens.xlargeSpacing,
                    vertical = ParrotTheme.dimens.largeSpacing
                ),
                onAddTipButtonPressed = onAddTipButtonPressed,
                displayableTipAmount = currencyCode,
                exchangeRate = exchangeRate,
                paymentTipButtonName = paymentTipButtonName,
                breakpoint = breakpoint,
                payTerminalAssociated = payTerminalAssociated,
                isForeignCurrencyEnabled = hasPaymentExceeded,
            )
            // This is the same tap-absorbing gray overlay as the payment-types card. Once the
            // payment is completed, both the method list and the keypad are locked together.
            if (paymentIsCompleted) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(0.5f)
                        .background(
                            color = graySurface
                        )
                        .clip(ParrotTheme.shapes.small)
                        .clickable {}
                )
            }
        }


        // isZeroPayments depends only on whether the list is empty, not on any amounts. A list
        // with one zero-value payment still counts as having payments.
        val isZeroPayments = paymentsWithChange.isEmpty()
        // Example: with an empty list, alpha is 0.75f and the white background is drawn at 75%
        // opacity, so the panel looks dimmed. With one or more payments, it is drawn solid at 1f.
        val alpha = if (isZeroPayments) 0.75f else 1f
        // The card's own background is transparent so that the Box below alone decides how opaque
        // the panel looks. A white card color here would hide the dimming.
        Card(
            modifier = Modifier.fillMaxSize().weight(1f).testTag("PaymentTypesSummarySection"),
            shape = ParrotTheme.shapes.large,
            backgroundColor = Color.Transparent,
        ) {
            // This Box is declared before the summary so it is stacked beneath it. It uses the
            // card's large shape so the translucent fill follows the rounded corners.
            Box(
                modifier = Modifier.fillMaxSize()
                    .background(Color.White.copy(alpha = alpha), ParrotTheme.shapes.large),
            )

            // The arguments are passed by position, so their order must match
            // PaymentTypesSummarySection's parameter list exactly. Several neighbors share a type
            // (Strings and () -> Unit lambdas), so a reordering there would still compile while
            // wiring the wrong text or action.
            PaymentTypesSummarySection(
                titleThirdSection,
                onRemovePaymentPressed,
                titleSaveOrderButton,
                displayableTotalToPay,
                onSaveOrderPressed,
                onCloseOrder,
                onOpenCashBox,
                paymentExceededTag,
                displayableRemaining,
                displayableRemainingForeign,
                paymentTypeName,
                remaining,
                Modifier.padding(
                    horizontal = ParrotTheme.dimens.xlargeSpacing,
                    vertical = ParrotTheme.dimens.largeSpacing
                ),
                paymentsWithChange,
                showCloseButtons,
                onUsingChangeAsTip,
                cashDeposits
            )

        }
    }

}

/**
 * Scaffold expects its content lambda to use the inner padding. The preview ignores it, so the
 * lint warning is suppressed.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Preview
@Composable
private fun PaymentSectionsContentPreview() {
    // Wraps the preview in the app theme so that ParrotTheme dimens, shapes, colors and typography
    // resolve as they do on device.
    ProvideParrotMaterialTheme {
        Scaffold {
            // The sample inputs pick specific branches. paymentsWithChange is empty, so the
            // summary panel shows the 0.75 dimmed background. showCardReward is true, so the
            // reward button appears. paymentIsCompleted is false, so neither gray overlay is
            // drawn. All callbacks are no-ops, so nothing changes when elements are tapped in the
            // preview.
            PaymentSectionsContent(
                titleFirstSection = stringResource(R.string.payment_types_to_use),
                paymentTypes = mockPaymentTypes(),
                onPaymentOptionPressed = {},
                titleSecondSection = stringResource(R.string.amount_to_pay),
                inputKeyboardIsEnabled = true,
                displayableAmount = "$ 1.00",
                displayableTotal = "$ 100.00",
                displayableAmountReceived = "$ 50.00",
                displayableConsumption = "$ 25.00",
                displayableChange = "$ 25.00",
                displayableTip = "$ 15.00",
                onInputKeyPressed = {},
                onClearKeyPressed = {},
                onRecordPaymentPressed = {},
                onBackspaceKeyPressed = {},
                onFillWithTotalPressed = { },
                addTipButtonIsEnabled = true,
                completeTotalButtonIsEnabled = true,
                recordPaymentButtonIsEnabled = true,
                onAddTipButtonPressed = { },
                paymentTypeName = mockPaymentTypes().firstOrNull()?.paymentTypeName,
                recordAndTipButtonsEnabled = false,
                titleThirdSection = stringResource(R.string.registered_payments),
                paymentsWithChange = emptyList(),
                displayableTotalToPay = "$ 100.00",
                displayableRemaining = "$ 10.00",
                displayableRemainingForeign = "2 USD",
                remaining = 10,
                onRemovePaymentPressed = { },
                titleSaveOrderButton = stringResource(R.string.saveOrder),
                paymentExceededTag = true,
                onSaveOrderPressed = { },
                onOpenCardReward = { },
                onCloseOrder = {},
                onOpenCashBox = { },
                paymentIsCompleted = false,
                paymentTipButtonName = stringResource(R.string.add_tip),
                breakpoint = 2,
                payTerminalAssociated = "Name POS",
                showCloseButtons = false,
                onUsingChangeAsTip = {},
                cashDeposits = 80,
                hasPaymentExceeded = false,
                currencyCode = "DOP",
                exchangeRate = 3.0,
                showCardReward = true,
            )
        }
    }
}
