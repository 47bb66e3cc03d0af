/*
 * Renders a tip picker for a payment amount: a header with percentage/amount type options, four
 * tip buttons, and a no-tip button. PaymentTip asks the view model for tip values once, mirrors
 * its view state into local state, and dims the picker with a click-blocking spinner overlay while
 * loading. Each button reports the chosen tip through callbacks; the three preset tips report the
 * tip value, the base amount string and the computed tip amount, while the custom tip reports only
 * its value to a separate callback. calculateTipAmount holds the percentage arithmetic that the
 * buttons use both for display and for the callback.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.components.LabelledRadioButton
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.GrayOrder
import io.dradazo.compose.theme.GraySurface
import io.dradazo.compose.theme.LocalColors
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.core.common.ext.bigDecimal
import io.dradazo.core.common.ext.currencyString
import io.dradazo.core.common.ext.percentageString
import io.dradazo.core.common.ext.toStr
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.usecases.pay.TipsValues
import io.dradazo.parrot_pos.ui.payment.tips.TipPaymentViewState
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import java.math.BigDecimal
import java.math.RoundingMode

@Composable
fun PaymentTip(
    modifier: Modifier = Modifier,
    onTipSelected: (Int, String, String) -> Unit,
    onOtherTipSelected: (Int) -> Unit,
    onClickTipType: (TipType) -> Unit,
    amount: BigDecimal,
    selectedTip: Int? = null,
    viewModel: PaymentTipViewModel
) {
    // Keyed on Unit, so the fetch runs once when PaymentTip enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.getTipValues()
    }

    // Kept in remembered state so the last loaded values stay on the buttons when the view state
    // later changes to something other than TipValuesLoaded; before any load they are a default
    // TipsValues().
    var tipsValues by remember { mutableStateOf(TipsValues()) }
    var isLoading by remember { mutableStateOf(true) }

    val viewState = viewModel.viewState
    // Recomputed on every recomposition from the current view state, so the overlay tracks Loading
    // directly.
    isLoading = viewState is TipPaymentViewState.Loading
    if (viewState is TipPaymentViewState.TipValuesLoaded) {
        tipsValues = viewState.tipsValues
    }

    Box(
        modifier = modifier
            .background(
                LocalColors.current.background,
                RoundedCornerShape(ParrotTheme.dimens.spacing8)
            )
            .padding(
                horizontal = ParrotTheme.dimens.spacing24,
                vertical = ParrotTheme.dimens.xxlargeSpacing
            )
    ) {
        // The content is always laid out; while loading it shows the default or last loaded values
        // under the overlay.
        TipsContent(
            onTipSelected,
            onOtherTipSelected,
            selectedTip,
            amount,
            tipsValues,
            onClickTipType
        )

        if (isLoading) {
            // Drawn after TipsContent inside the same Box, so it sits on top and covers the whole
            // picker.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(0.5f)
                    .background(GraySurface)
                    .clip(ParrotTheme.shapes.small)
                    .clickable(
                        onClick = { /* No op to avoid the click propagation */ }
                    )
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

@Preview
@Composable
private fun PaymentTipPreview() {
    ProvideParrotMaterialTheme {
        TipsContent(
            onTipSelected = { _, _, _ -> },
            onOtherTipSelected = {},
            amount = 220.bigDecimal,
            values = TipsValues(),
            onClickTipType = {}
        )
    }
}

@Composable
private fun RowScope.TipButton(
    onClick: (tipAmount: Int, tipString: String, rawTipString: String) -> Unit,
    amount: BigDecimal,
    tipValue: Int,
    selectedTip: Int? = null,
    modifier: Modifier = Modifier
) {
    // A null selectedTip highlights nothing; if two tip values are equal, both buttons are
    // highlighted together.
    val isSelected = selectedTip != null && tipValue == selectedTip
    // The takeIf and elvis pattern picks the selected colour only when isSelected is true,
    // otherwise the default background.
    val bgColor = colorResource(R.color.tip_button_selected).takeIf { isSelected }
        ?: colorResource(R.color.tip_button_background)

    val tipColor = Color.White.takeIf { isSelected } ?: DarkGray

    val amountColor = Color.White.takeIf { isSelected } ?: GrayOrder

    // weight(1f) gives each button in a row an equal share of the width.
    Surface(
        modifier = modifier
            .weight(1f)
            .clickable {
                // The second argument is the base amount as text, not the tip; the third is the
                // tip computed from it, e.g. amount 200.00 at 10 gives "20.00" if toStr keeps the
                // scale.
                onClick(
                    tipValue,
                    amount.toStr(),
                    calculateTipAmount(
                        amount = amount,
                        tipValue = tipValue
                    ).toStr()
                )
            },
        shape = ParrotTheme.shapes.small
    ) {
        Column(
            modifier = Modifier
                .height(ParrotTheme.dimens.tipButtonHeight)
                .background(bgColor)
                .border(
                    1.dp,
                    colorResource(R.color.tip_button_selected),
                    RoundedCornerShape(8.dp)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Computed inside the Column because getTipText is composable and reads theme values.
            val tipText = getTipText(tipValue, amount)

            // The value -1 marks the custom tip, which shows a label in place of a percentage.
            val percentage = if (tipValue == -1) {
                stringResource(R.string.tip_custom_value)
            } else {
                tipValue.percentageString()
            }
            ParrotH2Text(
                modifier = Modifier.padding(bottom = ParrotTheme.dimens.normalSpacing),
                text = percentage,
                style = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Bold),
                color = tipColor,
            )

            // The amount line is left out when getTipText returns an empty string, which happens
            // for the custom tip.
            if (tipText.isNotEmpty()) {
                ParrotH3Text(
                    modifier = Modifier.padding(top = ParrotTheme.dimens.xsmallSpacing),
                    text = tipText,
                    style = ParrotTheme.typography.h3.copy(fontWeight = FontWeight.Normal),
                    color = amountColor
                )
            }
        }
    }
}

/**
 * Stateless layout shared by PaymentTip and the preview; all selection is reported upward through
 * the callbacks, and selectedTip only drives highlighting.
 */
@Composable
private fun TipsContent(
    onTipSelected: (Int, String, String) -> Unit,
    onOtherTipSelected: (Int) -> Unit,
    selectedTip: Int? = null,
    amount: BigDecimal,
    values: TipsValues,
    onClickTipType: (TipType) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(rememberScrollState())
    ) {
        Row(
            modifier = Modifier
                .fillMaxHeight(0.25f)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                ParrotH2Text(
                    text = stringResource(R.string.tip),
                    style = ParrotTheme.typography.h2.copy(fontWeight = FontWeight.Bold),
                )
            }
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Each option only forwards its TipType to onClickTipType; which option
                    // appears checked is fixed here rather than read from any state.
                    LabelledRadioButton(
                        label = stringResource(R.string.as_percentage),
                        checked = true,
                        onClick = { onClickTipType(TipType.PERCENTAGE) },
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = ParrotTheme.typography.h5
                    )
                    LabelledRadioButton(
                        label = stringResource(R.string.as_amount),
                        checked = false,
                        onClick = { onClickTipType(TipType.AMOUNT) },
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = ParrotTheme.typography.h5
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(ParrotTheme.dimens.xxlargeSpacing))

        Column(verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing16)) {
            Row(horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing16)) {
                // Presets are laid out two per row: small and medium first, then large and custom.
                TipButton(onTipSelected, amount, values.small, selectedTip)
                TipButton(onTipSelected, amount, values.medium, selectedTip)
            }

            Row(horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing16)) {
                TipButton(onTipSelected, amount, values.large, selectedTip)
                // The adapter drops the amount strings, so the custom button hands
                // onOtherTipSelected only the tip value.
                TipButton({ tipAmount, _, _ -> onOtherTipSelected(tipAmount) }, amount, values.custom, selectedTip)
            }

            Divider(modifier = Modifier.fillMaxWidth(), color = GrayOrder, thickness = 0.5.dp)

            // No tip reports a value of 0, the base amount and a literal zero tip, without going
            // through calculateTipAmount.
            Button(
                onClick = {
                    onTipSelected(
                        0, amount.toStr(), "0.00"
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = ParrotTheme.dimens.largeSpacing),
                border = BorderStroke(0.1.dp, GrayOrder),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
            ) {
                Text(text = stringResource(R.string.no_tip))
            }
        }
    }
}


/**
 * Computes amount × tipValue / 100. divide with only a RoundingMode keeps the scale of the
 * product, so with a two-decimal amount and an integer scaled at 0, 123.45 at 15 gives 1851.75 /
 * 100 = 18.5175, rounded half-even to 18.52. A tipValue of 0 yields zero, and -1 would give a
 * negative amount, which is why the custom case is routed away from it in getTipText.
 */
fun calculateTipAmount(amount: BigDecimal, tipValue: Int): BigDecimal {
    return amount.multiply(
        tipValue.bigDecimal
    ).divide(100.bigDecimal, RoundingMode.HALF_EVEN)
}

@Composable
private fun getTipText(tipValue: Int, amount: BigDecimal): String {
    return if (tipValue == -1) {
        // Custom tip: no amount is shown
        ParrotTheme.dimens.spacing24
        ParrotTheme.typography.body2.fontSize.value
        ParrotTheme.dimens.smallSpacing
        ""
    } else {
        // Formats with the same rounded result that the click callback reports, so the label and
        // the reported tip agree.
        calculateTipAmount(amount = amount, tipValue = tipValue).currencyString
    }
}
