/*
 * Renders the payments summary panel: a header with a title and a cash-drawer button, the total to
 * pay, an optional change or remaining banner, and then either an empty state or a scrollable list
 * of added payments. A footer of action buttons is pinned to the bottom of the panel. The footer
 * reports its measured height into bottomSectionHeight, which pads the upper column so the list
 * stops above the footer instead of running under it. Every user action is passed straight out
 * through a callback. The composable holds only layout state: the scroll position and the footer
 * height.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.paymentsadded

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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.components.ParrotDashedDivider
import io.dradazo.compose.components.scrollbar
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.black
import io.dradazo.compose.theme.gray
import io.dradazo.compose.theme.grayAccent
import io.dradazo.compose.theme.parrotRed
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName
import io.dradazo.parrot_pos.domain.extensions.isForeignCurrency
import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange
import io.dradazo.parrot_pos.ui.payment.newdesign.PaymentsEmptyState
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.utils.POSFormats
import io.dradazo.parrot_pos.utils.appendCurrencyCodeForNonMX
import java.util.ArrayList

/**
 * Preview with a foreign-currency payment type, so the banner combines two amounts.
 * selectedPaymentIndex 1 with isChange true shows the banner with the change label. changeAmount
 * 100 shows the reinvest note, and showCloseButtons true selects the two-button footer.
 */
@Preview
@Composable
private fun PaymentTypesListSectionPreview() {
    ProvideParrotMaterialTheme {
        // Every callback is a no-op, so tapping in the preview has no effect. The list comes from
        // mockPaymentWithChangeList and holds four entries.
        PaymentTypesSummarySection(
            title = "Pagos",
            titleSaveOrderButton = "Guardar Orden",
            displayableTotalToPay = "$ 1500.00",
            onOpenCashBox = {},
            onRemoveOrderPayment = {},
            orderPayments = mockPaymentWithChangeList(),
            onSaveOrderPressed = {},
            isChange = true,
            displayableRemaining = "$ 500.00",
            displayableRemainingForeign = "€ 500.00",
            name = PaymentTypeName(id = "1", name = "Transferencia USD", paymentType = OrderPaymentType.FOREIGN_CURRENCY, currencyCode = "USD"),
            selectedPaymentIndex = 1,
            showCloseButtons = true,
            onCloseOrder = {},
            onUsingChangeAsTip = {},
            changeAmount = 100,
        )
    }
}

/**
 * Stateless apart from scroll and footer measurements; the caller owns the payments and every
 * flag. The banner appears only when orderPayments is non-empty and selectedPaymentIndex is above
 * 0. changeAmount above 0 adds the reinvest note. showCloseButtons picks between the two-button
 * footer and the single save button.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun PaymentTypesSummarySection(
    title: String,
    onRemoveOrderPayment: (OrderPayment) -> Unit,
    titleSaveOrderButton: String,
    displayableTotalToPay: String,
    onSaveOrderPressed: () -> Unit,
    onCloseOrder: () -> Unit,
    onOpenCashBox: () -> Unit,
    isChange: Boolean,
    displayableRemaining: String,
    displayableRemainingForeign: String,
    name: PaymentTypeName?,
    selectedPaymentIndex: Int,
    modifier: Modifier = Modifier,
    orderPayments: List<OrderPaymentWithChange> = emptyList(),
    showCloseButtons: Boolean,
    onUsingChangeAsTip: (OrderPayment) -> Unit,
    changeAmount: Int,
) {
    // Needed inside onGloballyPositioned to convert the footer height from pixels to dp.
    val density = LocalDensity.current
    // A single state object is shared by the LazyColumn, its scrollbar and the LaunchedEffect, so
    // the scrollbar knob follows the actual scroll and the programmatic scroll moves the same
    // list.
    val listState = rememberLazyListState()
    // Remembered so the same cutter survives recompositions. Only the cash-drawer button routes
    // its clicks through processEvent; the footer buttons call their callbacks directly.
    val multipleEventsCutter = remember { MultipleEventsCutter.get() }

    // Keyed on the count only, so it reruns when a payment is added or removed but not when a
    // payment's contents change. It requests index orderPayments.size, one past the last item's
    // index; with 4 payments it asks for index 4. The isNotEmpty guard skips this when the empty
    // state is shown instead of the list.
    LaunchedEffect(orderPayments.size) {
        if (orderPayments.isNotEmpty()) {
            listState.scrollToItem(index = orderPayments.size)
        }
    }

    // Starts at 0.dp, so the first layout pass applies no bottom padding. Once the footer is
    // positioned, the state write recomposes the column with the measured height.
    var bottomSectionHeight by remember { mutableStateOf(0.dp) }

    // Declared as a local composable because stringResource must run inside composition. A null
    // name yields null, which the caller shows as an empty string. For a foreign-currency type,
    // the foreign amount (with the currency code added by appendCurrencyCodeForNonMX), the peso
    // amount and the literal "MXN" fill the format string. With the preview values these are "€
    // 500.00" with code USD, "$ 500.00" and "MXN". Every other type shows displayableRemaining
    // unchanged.
    @Composable
    fun getDisplayableRemaining(): String? = when {
        name == null -> null
        name.paymentType.isForeignCurrency -> stringResource(
            R.string.txt_faltan_pesos_segunda_opcion,
            displayableRemainingForeign.appendCurrencyCodeForNonMX(name.currencyCode),
            displayableRemaining,
            "MXN",
        )

        else -> displayableRemaining
    }


    // The Box stacks the upper column and the footer in the same area. The footer aligns to the
    // bottom and would overlap the list without the column's bottom padding.
    Box(
        modifier = modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center)
            .background(Color.Transparent),
    ) {
        // The bottom padding equals the footer's measured height, so the list's scrollable area
        // ends where the footer begins.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = bottomSectionHeight),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(ParrotTheme.dimens.bigSpacing))
            // The title takes weight 1f, so it fills whatever width the wrapped cash-drawer button
            // leaves.
            Row(
                modifier = Modifier.padding(horizontal = ParrotTheme.dimens.largeSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                ParrotH2Text(
                    text = title,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("PaymentTypesListSectionTitle"),
                    textAlign = TextAlign.Start,
                )
                // Only this button wraps its callback in multipleEventsCutter.processEvent.
                OutlinedButton(
                    onClick = {
                        multipleEventsCutter.processEvent {
                            onOpenCashBox()
                        }
                    },
                    modifier = Modifier
                        .wrapContentWidth()
                        .testTag("btnOpenCashBox")
                        .layoutId("btnOpenCashBox"),
                    border = BorderStroke(ButtonDefaults.OutlinedBorderSize, Color.Black),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                ) {
                    ParrotH4Text(text = "Abrir Cajón")
                }
            }
            Spacer(Modifier.height(ParrotTheme.dimens.bigSpacing))
            // Weights 0.8 and 1.2 split the row 40/60 between the label and the amount. On a
            // 500dp-wide row that is 200dp and 300dp.
            Row(
                modifier = Modifier.padding(horizontal = ParrotTheme.dimens.largeSpacing),
            ) {
                ParrotH3Text(
                    text = stringResource(R.string.txt_total_a_pagar),
                    modifier = Modifier
                        .weight(0.8f)
                        .testTag("PaymentTypesListSectionTitle"),
                    textAlign = TextAlign.Start,
                )

                ParrotH3Text(
                    text = displayableTotalToPay,
                    modifier = Modifier
                        .weight(1.2f)
                        .testTag("PaymentTypesListSectionTitle"),
                    textAlign = TextAlign.End,
                )
            }
            Spacer(Modifier.height(ParrotTheme.dimens.largeSpacing))

            // Padding comes before background in the modifier chain, so the gray fill sits inside
            // the padded margin. A selectedPaymentIndex of 0 hides the banner even when payments
            // exist.
            if (orderPayments.isNotEmpty() && selectedPaymentIndex > 0) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = ParrotTheme.dimens.normalSpacing,
                            vertical = ParrotTheme.dimens.spacing8,
                        )
                        .background(gray),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // isChange picks both the label and the colour: black for change, parrotRed
                    // for an amount still owed.
                    ParrotH4Text(
                        text = when {
                            isChange -> stringResource(R.string.txt_cambio)
                            else -> stringResource(R.string.txt_faltan_pesos)
                        },
                        modifier = Modifier
                            .padding(ParrotTheme.dimens.normalSpacing),
                        style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                        textAlign = TextAlign.Start,
                        color = when {
                            isChange -> black
                            else -> parrotRed
                        },
                    )

                    // The amount uses the same isChange colour as the label; the amount text
                    // itself comes from getDisplayableRemaining whichever label is shown.
                    ParrotH4Text(
                        text = getDisplayableRemaining() ?: "",
                        modifier = Modifier
                            .padding(horizontal = ParrotTheme.dimens.normalSpacing),
                        style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                        textAlign = TextAlign.End,
                        color = when {
                            isChange -> black
                            else -> parrotRed
                        },
                    )
                }
            }
            Divider(thickness = 0.5.dp)

            Spacer(Modifier.height(ParrotTheme.dimens.normalSpacing))
            // An empty list shows the empty state filling the remaining space. Any payment
            // switches to the LazyColumn, whose height is bounded by the column's footer padding.
            if (orderPayments.isEmpty()) {
                PaymentsEmptyState(
                    modifier = Modifier
                        .fillMaxSize()
                        .wrapContentSize(Alignment.Center)
                        .padding(bottom = ParrotTheme.dimens.bigSpacing + ParrotTheme.dimens.xlargeSpacing),
                    textStyle = ParrotTheme.typography.h3.copy(fontWeight = FontWeight.SemiBold),
                    iconAlpha = if (orderPayments.isEmpty()) 0.5f else 1f,
                )
            } else LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .scrollbar(
                        state = listState,
                        horizontal = false,
                        knobColor = grayAccent,
                        trackColor = Color.Transparent,
                        hiddenAlpha = 1f,
                    ),
                state = listState,
                contentPadding = PaddingValues(bottom = ParrotTheme.dimens.largeSpacing),
            ) {
                // Each item except the first gets a solid divider above it. Each item except the
                // last gets a dashed divider below it, unless the list has exactly one item. With
                // 3 items: item 0 gets a dashed divider, item 1 gets both dividers, and item 2
                // gets only the solid one. A single item still gets a dashed divider.
                itemsIndexed(
                    orderPayments,
                ) { index, change ->
                    if (index > 0) {
                        Divider(thickness = 0.5.dp)
                        Spacer(Modifier.height(ParrotTheme.dimens.normalSpacing))
                    }

                    // The number shown is index + 1, so the first payment is labelled 1. Removal
                    // and tip actions go straight to the caller's callbacks.
                    PaymentItem(
                        title = stringResource(R.string.pago_number, index + 1),
                        paymentWithChange = change,
                        onRemoveOrderPayment = onRemoveOrderPayment,
                        onUsingChangeAsTip = onUsingChangeAsTip,
                    )
                    if (index < orderPayments.size - 1 || orderPayments.size == 1) {
                        Spacer(Modifier.height(ParrotTheme.dimens.normalSpacing))
                        ParrotDashedDivider()
                    }
                }
            }
        }
        // onGloballyPositioned reports the size in pixels after each layout. It is converted with
        // density and stored in bottomSectionHeight. Writing an equal dp value does not invalidate
        // the state, because mutableStateOf compares values structurally.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onGloballyPositioned { coordinates ->
                    with(density) {
                        bottomSectionHeight = coordinates.size.height.toDp()
                    }
                },
        ) {
            // A changeAmount of zero or less hides the note. Otherwise POSFormats.formatPrice
            // formats the amount into the reinvest string.
            if (changeAmount > 0) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = ParrotTheme.dimens.normalSpacing,
                            vertical = ParrotTheme.dimens.spacing8,
                        )
                        .background(gray),
                ) {
                    ParrotH4Text(
                        text = stringResource(
                            R.string.txt_cambio_para_reinvertir,
                            POSFormats.formatPrice(changeAmount),
                        ),
                        modifier = Modifier
                            .padding(ParrotTheme.dimens.normalSpacing),
                        textAlign = TextAlign.Justify,
                    )
                }
            }

            // Turns off Material's minimum touch target padding for the footer buttons, so they
            // take only the size their padding and content give them.
            CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
                // Both footer layouts call onSaveOrderPressed directly, without the cutter. Only
                // the two-button layout exposes onCloseOrder.
                if (showCloseButtons) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The two buttons share weight 1f each, so they split the row's width
                        // equally with largeSpacing between them.
                        OutlinedButton(
                            onClick = onSaveOrderPressed,
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            border = BorderStroke(1.dp, Color.Black),
                            colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                            contentPadding = PaddingValues(ParrotTheme.dimens.normalSpacing),
                        ) {
                            ParrotH4Text(text = "Guardar Pago")
                        }
                        Button(
                            onClick = onCloseOrder,
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            colors = ButtonDefaults.buttonColors(backgroundColor = black),
                        ) {
                            ParrotH4Text(text = "Finalizar Pregunta")
                        }
                    }
                } else {
                    // This single button is the only place titleSaveOrderButton is shown.
                    Button(
                        onClick = onSaveOrderPressed,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(ParrotTheme.dimens.normalSpacing),
                        colors = ButtonDefaults.buttonColors(backgroundColor = black),
                    ) {
                        ParrotH3Text(
                            text = titleSaveOrderButton,
                            color = Color.White,
                        )
                    }
                }
            }
        }
    }
}


/**
 * Calls mockPaymentWithChange four times and returns the result typed as a read-only List. It
 * feeds the preview above.
 */
fun mockPaymentWithChangeList(): List<OrderPaymentWithChange> {
    val list = ArrayList<OrderPaymentWithChange>()
    repeat(4) {
        list.add(mockPaymentWithChange())
    }
    return list
}
