/*
 * Draws the payment step of an order as one composable: a header with the total, a pair of
 * cash/card toggle buttons, an optional cash-amount field and a confirm button held at the bottom.
 * The only state it keeps is a remembered click handler. The selected type, the cash text, whether
 * the cash section and its warning show, and whether the button is enabled all come from the
 * caller. User actions go back only through the callbacks, so nothing on screen changes until the
 * caller recomposes with new values. Typed cash is filtered before onCashFromClientChange sees it.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import io.dradazo.parrot_pos.utils.POSFormats
import io.dradazo.parrot_pos.ui.theme.PosWarningMessage
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.OutlinedButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AttachMoney
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import io.dradazo.compose.components.ParrotTextField
import io.dradazo.compose.theme.Black
import io.dradazo.compose.theme.GreenBullet
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.utils.substringAfterOrNull
import io.dradazo.local_comm.domain.entities.DeliveryPaymentType
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.utils.POSFormats.Companion.toDecimalFormat

/**
 * A null titleSaveDataAndTakeOrderButton renders as empty text on the button. A null type
 * highlights neither payment button.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentInformationAvailableContent(
    modifier: Modifier = Modifier,
    titleSaveDataAndTakeOrderButton: String? = stringResource(R.string.btn_continue),
    totalToPay: CharSequence,
    type: DeliveryPaymentType?,
    onPaymentTypeClick: (DeliveryPaymentType) -> Unit,
    saveDataEnabled: Boolean,
    onSaveDataAndTakeOrder: () -> Unit,
    showCashSection: Boolean,
    cashFromClient: String? = null,
    onCashFromClientChange: (String) -> Unit,
    warnCashIsVisible: Boolean = false
) {
    val focusManager = LocalFocusManager.current
    // These two flags drive the colour, border and text colour of the matching button. When type
    // is null both are false, so both buttons show their unselected style.
    val isPaymentCash = type == DeliveryPaymentType.CASH
    val isPaymentCard = type == DeliveryPaymentType.CARD

    // SpaceBetween with fillMaxSize places the top block at the top and the button column at the
    // bottom, with the free space between them. animateContentSize animates height changes when
    // the cash section or warning appears.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .fillMaxHeight()
                .animateContentSize()
                .background(Color.White),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            // Título de pago y monto grande
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.alerte_2),
                    contentDescription = "",
                    modifier =
                        Modifier
                            .size(48.dp)
                )
                Spacer(Modifier.width(ParrotTheme.dimens.spacing16))
                ParrotH3Text(text = stringResource(R.string.payment_total_section_title))
            }
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing))
            // totalToPay is a CharSequence so the caller can pass preformatted text. It is
            // converted here because the heading takes a String.
            ParrotH1Text(text = totalToPay.toString())

            Spacer(modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing))
            Column {
                ParrotH3Text(
                    text = stringResource(R.string.forPayment),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(ParrotTheme.dimens.smallSpacing))

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement =
                        Arrangement.spacedBy(ParrotTheme.dimens.spacing16)
                ) {

                    // Selected style: GreenBullet background, white text and no border, because
                    // takeUnless turns the BorderStroke into null. Unselected style: white
                    // background, black text and a 1 dp black border. With weight(1f) on both
                    // buttons the row is split evenly between cash and card.
                    OutlinedButton(
                        colors = ButtonDefaults.buttonColors(GreenBullet.takeIf { isPaymentCash } ?: Color.White),
                        border = BorderStroke(1.dp, Color.Black).takeUnless { isPaymentCash },
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        onClick = {
                            (onPaymentTypeClick(DeliveryPaymentType.CASH))
                        }) {
                        ParrotH3Text(
                            text = stringResource(R.string.cash),
                            color = Color.White.takeIf { isPaymentCash } ?: Black
                        )
                    }
                    OutlinedButton(
                        colors = ButtonDefaults.buttonColors(GreenBullet.takeIf { isPaymentCard } ?: Color.White),
                        border = BorderStroke(1.dp, Color.Black).takeUnless { isPaymentCard },
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        onClick = {
                            (onPaymentTypeClick(DeliveryPaymentType.CARD))
                        }) {
                        ParrotH3Text(
                            text = stringResource(R.string.with_card),
                            color = Color.White.takeIf { isPaymentCard } ?: Black
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.size(ParrotTheme.dimens.xlargeSpacing))

            // Visibility comes from showCashSection, not from the selected type, so the caller
            // decides when the field shows. It expands with a soft spring of stiffness 200 and
            // collapses with the default shrink.
            AnimatedVisibility(
                visible = showCashSection,
                enter = expandVertically(
                    spring(stiffness = 200f, visibilityThreshold = IntSize.VisibilityThreshold)
                ),
                exit = shrinkVertically()
            ) {
                Column {
                    ParrotH3Text(
                        text = stringResource(R.string.customer_amount),
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.size(ParrotTheme.dimens.normalSpacing))

                    // The field is controlled: it shows cashFromClient, and a rejected edit is
                    // simply not forwarded. Unless the caller updates cashFromClient, the previous
                    // text stays on screen.
                    ParrotTextField(
                        value = cashFromClient.orEmpty(),
                        onValueChange = {
                            val decimalCash = it.toDecimalFormat()
                            val isValidDecimal = decimalCash.substringAfterOrNull(".")?.length.orZero() <= 2
                            val isValidDecimalOfIntegers = decimalCash.substringBefore(".").length <= 4
                            if (isValidDecimalOfIntegers && isValidDecimal)
                                onCashFromClientChange(decimalCash)
                        },
                        modifier =
                            Modifier
                                .fillMaxWidth(0.6F)
                                .height(OUTLINED_HEIGHT),
                        singleLine = true,
                        maxLines = 1,
                        leadingIcon = {
                            Icon(
                                tint = Black,
                                modifier = Modifier.size(20.dp),
                                imageVector = Icons.Rounded.AttachMoney,
                                contentDescription = ""
                            )
                        },
                        isError = warnCashIsVisible,
                        keyboardOptions =
                            KeyboardOptions.Default.copy(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done
                            ),
                        keyboardActions =
                            KeyboardActions(
                                onDone = { focusManager.clearFocus() }
                            )
                    )
                    // With no warning, a spacer of normalSpacing times SPACE_BETWEEN_ERROR keeps a
                    // gap below the field. Otherwise the warning message sits in that place.
                    if (!warnCashIsVisible) {
                        Spacer(modifier = Modifier.height(ParrotTheme.dimens.normalSpacing * SPACE_BETWEEN_ERROR))
                    } else {
                        AnimatedVisibility(visible = warnCashIsVisible) {
                            PosWarningMessage(
                                description = stringResource(R.string.customer_amount_warning)
                            )
                        }
                    }
                }
            }
        }

        // This column starts from a fresh Modifier, so any size the caller sets is applied only to
        // the outer column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
        ) {
            // The divider marks off the confirm area from the scrolling-free content above it.
            Divider(Modifier.fillMaxWidth())

            Spacer(Modifier.height(ParrotTheme.dimens.spacing8))
            // remember keeps one cutter for as long as this composable stays in the composition.
            // Every click therefore goes through the same instance instead of a new one per
            // recomposition.
            val cutter = remember { MultipleEventsCutter.get() }
            // Turning off minimum interactive size enforcement stops Material from padding the
            // button out to its default minimum touch target, so it takes only its own height.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                Button(
                    colors = ButtonDefaults.buttonColors(Black),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = saveDataEnabled,
                    onClick = {
                        cutter.processEvent(onSaveDataAndTakeOrder)
                    }
                ) {
                    ParrotH3Text(
                        text = titleSaveDataAndTakeOrderButton.orEmpty(),
                        color = Color.White
                    )
                }
                Spacer(Modifier.height(ParrotTheme.dimens.spacing8))
            }
        }
    }
}

/**
 * The preview uses a fixed 300 dp height with cash selected, the cash field and warning shown, and
 * the confirm button disabled. This shows the tightest layout, with every optional part visible.
 */
@Preview(showBackground = true)
@Composable
private fun PaymentInformationContentPreview() {
    ProvideParrotMaterialTheme {
        PaymentInformationAvailableContent(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(300.dp),
            totalToPay = POSFormats.toPrice(8),
            type = DeliveryPaymentType.CASH,
            onPaymentTypeClick = {},
            onCashFromClientChange = {},
            saveDataEnabled = false,
            onSaveDataAndTakeOrder = {},
            showCashSection = true,
            warnCashIsVisible = true
        )
    }
}
