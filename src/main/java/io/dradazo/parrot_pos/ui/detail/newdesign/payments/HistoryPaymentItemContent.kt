/*
 * Renders one entry of a payment history as a Compose column, built only from the single
 * OrderPaymentWithChange passed in. A bold header row shows the payment's label and its formatted
 * paid amount, followed by a divider. An exchange-rate row appears only for foreign-currency
 * payments. Two more rows always follow: one for the delivered or final amount and one for the
 * change or return. The composable holds no state, and the preview at the end renders it with a
 * fixed mock payment.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.payments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.core.common.ext.toPriceWithSymbol
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderPaymentSource
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.extensions.isCashOrForeignCurrency
import io.dradazo.parrot_pos.domain.extensions.isForeignCurrency
import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.utils.POSFormats
import java.math.BigDecimal
import java.util.Date

@Composable
fun HistoryPaymentItemContent(
    paymentWithChange: OrderPaymentWithChange,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header gets xlargeSpacing above and normalSpacing below, while every other row uses
        // normalSpacing on both sides, so the extra top space marks where each history item
        // starts.
        Row(
            modifier = Modifier.fillMaxWidth().padding(
                start = 0.dp, top = ParrotTheme.dimens.xlargeSpacing,
                end = 0.dp, bottom = ParrotTheme.dimens.normalSpacing
            ),
        ) {
            // In every row, both texts take weight 1f, so the label and the value each get half
            // the width: the label is aligned to the start and the value to the end.
            ParrotH4Text(
                modifier = Modifier.weight(1f),
                text = when (paymentWithChange.orderPayment.paymentSource) {
                    OrderPaymentSource.PAY -> stringResource(id = R.string.payment_payment)
                    // A null paymentTypeName falls back to an empty string, which leaves the
                    // header's left side blank rather than failing.
                    OrderPaymentSource.POS -> paymentWithChange.orderPayment.paymentTypeName
                        ?: ""
                }, style = ParrotTheme.typography.h4.copy(
                    fontWeight = FontWeight.Bold
                ),
                textAlign = TextAlign.Start,
                color = DarkGray
            )
            ParrotH4Text(
                modifier = Modifier.weight(1f),
                text = paymentWithChange.paidPaymentFormatted,
                style = ParrotTheme.typography.h4.copy(
                    fontWeight = FontWeight.Bold
                ),
                textAlign = TextAlign.End,
                color = DarkGray
            )
        }
        Divider()
        // The rate is converted to Double and passed through POSFormats.formatPrice, so it is
        // displayed in the same format as a price.
        if (paymentWithChange.orderPayment.paymentType.isForeignCurrency) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = ParrotTheme.dimens.normalSpacing)
            ) {
                ParrotH4Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.payment_exchange_rate),
                    textAlign = TextAlign.Start
                )
                ParrotH4Text(
                    modifier = Modifier.weight(1f),
                    text = POSFormats.formatPrice(
                        paymentWithChange.orderPayment.exchangeRate.toDouble()
                    ),
                    textAlign = TextAlign.End
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = ParrotTheme.dimens.normalSpacing)
        ) {
            // Only the label depends on the payment type: cash or foreign-currency payments use
            // payment_delivered and all others use payment_final. The value is always
            // paidAmountOrEat formatted with toPriceWithSymbol.
            ParrotH4Text(
                modifier = Modifier.weight(1f),
                text = if (paymentWithChange.orderPayment.paymentType.isCashOrForeignCurrency) {
                    stringResource(id = R.string.payment_delivered)
                } else {
                    stringResource(id = R.string.payment_final)
                },
                textAlign = TextAlign.Start
            )
            ParrotH4Text(
                modifier = Modifier.weight(1f),
                text = paymentWithChange.paidAmountOrEat.toPriceWithSymbol(),
                textAlign = TextAlign.End
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = ParrotTheme.dimens.normalSpacing)
        ) {
            // This follows the same split as the row above, choosing between payment_change and
            // payment_return. The value is paymentChange, which is shown exactly as given, with no
            // further formatting here.
            ParrotH4Text(
                modifier = Modifier.weight(1f),
                text = if (paymentWithChange.orderPayment.paymentType.isCashOrForeignCurrency) {
                    stringResource(id = R.string.payment_change)
                } else {
                    stringResource(id = R.string.payment_return)
                },
                textAlign = TextAlign.Start
            )
            ParrotH4Text(
                modifier = Modifier.weight(1f),
                text = paymentWithChange.paymentChange,
                textAlign = TextAlign.End
            )
        }

    }
}

@Preview
@Composable
private fun HistoryPaymentItemContentPreview() {
    // Wrapping the content in the app theme lets the ParrotTheme spacing and typography used above
    // render in the preview.
    ProvideParrotMaterialTheme {
        HistoryPaymentItemContent(
            paymentWithChange = mockPaymentWithChange()
        )
    }
}

/**
 * The builder is public rather than private, so it can be reused outside this preview. It uses a
 * POS source, so the header shows the "Credit card" type name. Note that the outer change of 3.55
 * is set separately from the payment's own change of 2000.
 */
fun mockPaymentWithChange(): OrderPaymentWithChange {
    return OrderPaymentWithChange(
        orderPayment = OrderPayment(
            id = "1",
            state = OrderPaymentState.CHARGED,
            paymentSource = OrderPaymentSource.POS,
            paymentType = OrderPaymentType.CREDIT_CARD,
            paymentTypeName = "Credit card",
            paymentTypeNameId = null,
            splitCheckId = null,
            referenceId = "1",
            amount = 5000,
            tip = 0,
            change = BigDecimal(2000),
            currencyCode = "MX",
            createdAt = Date(),
            updatedAt = Date()
        ),
        change = BigDecimal(3.55)
    )
}
