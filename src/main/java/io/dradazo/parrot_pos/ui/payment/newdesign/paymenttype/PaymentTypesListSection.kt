/*
 * Draws a titled, scrollable column of outlined buttons, one for each selectable payment type, and
 * paints selected entries green. It keeps no selection state of its own. A tap only passes the
 * pressed item to `onPaymentOptionPressed`, so the caller must recompose with an updated
 * `paymentTypes` list for the highlight to move. The same list state drives both the lazy list and
 * its scrollbar. When no list is passed, `mockPaymentTypes` supplies the entries, which is what
 * the preview relies on.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.paymenttype

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.components.scrollbar
import io.dradazo.compose.theme.GrayAccent
import io.dradazo.compose.theme.GreenBG
import io.dradazo.compose.theme.GreenBullet
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName
import io.dradazo.parrot_pos.ui.payment.SelectablePaymentTypeName
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

/**
 * The opt-in is needed because `LocalMinimumInteractiveComponentEnforcement`, used below, is an
 * experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentTypesListSection(
    title: String,
    modifier: Modifier = Modifier,
    paymentTypes: List<SelectablePaymentTypeName> = mockPaymentTypes(),
    onPaymentOptionPressed: (SelectablePaymentTypeName) -> Unit
) {
    // One remembered state object is given to both the `LazyColumn` and its `scrollbar` modifier,
    // so the knob follows the real scroll offset and survives recomposition.
    val listState = rememberLazyListState()
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.bigSpacing))
            ParrotH2Text(
                modifier = Modifier.testTag("PaymentTypesListSectionTitle"),
                text = title,
                textAlign = TextAlign.Center
            )
            // Title and spacers take their fixed height first, and the list below gets whatever
            // vertical space remains.
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.bigSpacing))
            // Buttons are not padded up to the minimum touch target size
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                ) {
                    // `weight(1f)` limits the list to the height left in the column, so long lists
                    // scroll inside it instead of pushing past the screen. This assumes the parent
                    // gives a bounded height.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .scrollbar(
                                state = listState,
                                horizontal = false,
                                knobColor = GrayAccent,
                                trackColor = Color.Red,
                                hiddenAlpha = 1f
                            ),
                        state = listState
                    ) {
                        // The index exists only to build per-position test tags. For example, the
                        // third entry gets `PaymentTypesListSectionButtonType2`.
                        itemsIndexed(paymentTypes) { index, selectablePaymentType ->
                            val colors = ButtonDefaults.outlinedButtonColors(
                                contentColor = GreenBullet.takeIf { selectablePaymentType.selected } ?: Color.Black,
                                backgroundColor = GreenBG.takeIf { selectablePaymentType.selected } ?: Color.Unspecified,
                            )
                            // Selected buttons keep the default outline width but switch its
                            // colour to `GreenBullet`. Unselected buttons use the stock outline.
                            val border = if (selectablePaymentType.selected) {
                                BorderStroke(ButtonDefaults.OutlinedBorderSize, GreenBullet)
                            } else {
                                ButtonDefaults.outlinedBorder
                            }
                            // The click hands back the same item it was drawn from, including its
                            // current `selected` flag. Nothing here flips that flag.
                            OutlinedButton(
                                onClick = { onPaymentOptionPressed(selectablePaymentType) },
                                modifier = Modifier
                                    .padding(
                                        top = ParrotTheme.dimens.spacing8,
                                        bottom = ParrotTheme.dimens.spacing8,
                                        end = ParrotTheme.dimens.spacing8
                                    )
                                    .defaultMinSize(minWidth = 1.dp)
                                    .testTag("PaymentTypesListSectionButtonType$index"),
                                border = border,
                                colors = colors
                            ) {
                                // The title tag is keyed by the payment type name rather than the
                                // index. Two entries with the same name would therefore share a
                                // tag.
                                ParrotH3Text(
                                    text = selectablePaymentType.paymentTypeName.name,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            horizontal = ParrotTheme.dimens.spacing16,
                                            vertical = ParrotTheme.dimens.spacing8
                                        )
                                        .testTag("PaymentTypesListSectionButtonTitle${selectablePaymentType.paymentTypeName.name}"),
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}

/**
 * Only `title` and the click handler are passed, so the preview shows the mock list with its first
 * entry highlighted.
 */
@Preview
@Composable
private fun PaymentTypesListSectionPreview() {
    ProvideParrotMaterialTheme {
        PaymentTypesListSection(
            title = "ReceivePayment",
            onPaymentOptionPressed = {}
        )
    }
}

/**
 * Returns five entries with ids "0" to "4", and only the first is marked selected. The first and
 * last both use `OrderPaymentType.THIRD_PARTY`, so entries can share a payment type while
 * differing in id and name. This function is also the default for `paymentTypes` in
 * `PaymentTypesListSection`.
 */
fun mockPaymentTypes(): List<SelectablePaymentTypeName> {
    return listOf(
        SelectablePaymentTypeName(
            selected = true,
            paymentTypeName = PaymentTypeName(
                id = "0",
                name = "Pay",
                paymentType = OrderPaymentType.THIRD_PARTY
            ),
        ),
        SelectablePaymentTypeName(
            selected = false,
            paymentTypeName = PaymentTypeName(
                id = "1",
                name = "Efectivo",
                paymentType = OrderPaymentType.CASH
            ),
        ),
        SelectablePaymentTypeName(
            selected = false,
            paymentTypeName = PaymentTypeName(
                id = "2",
                name = "Tarjeta de débito",
                paymentType = OrderPaymentType.DEBIT_CARD
            ),
        ),
        SelectablePaymentTypeName(
            selected = false,
            paymentTypeName = PaymentTypeName(
                id = "3",
                name = "Tarjeta de crédito",
                paymentType = OrderPaymentType.CREDIT_CARD
            ),
        ),
        SelectablePaymentTypeName(
            selected = false,
            paymentTypeName = PaymentTypeName(
                id = "4",
                name = "Puntos acumulados",
                paymentType = OrderPaymentType.THIRD_PARTY
            ),
        )
    )
}
