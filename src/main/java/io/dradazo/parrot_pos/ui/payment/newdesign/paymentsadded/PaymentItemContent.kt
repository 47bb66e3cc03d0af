/*
 * Draws one added order payment as a white column made of an optional gray title header, a
 * source-and-total row, an amount row, a change row and an action row. Each label and visibility
 * choice comes from the passed OrderPaymentWithChange, mainly whether its payment type counts as
 * cash or foreign currency and whether it has change. The composable keeps no state of its own,
 * and user actions go back to the caller only through the two callbacks, each receiving the row's
 * OrderPayment. A private preview and a public mock builder supply fixed sample data for
 * rendering.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.paymentsadded

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.Gray
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.VeryLightBlue
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderPaymentSource
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.extensions.isCashOrForeignCurrency
import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import java.math.BigDecimal
import java.util.Date

/**
 * Renders a single payment entry; the caller owns the payment list and reacts to removal or tip
 * requests, and the row redraws only when it receives new inputs.
 */
@Composable
fun PaymentItemContent(
    title: String,
    paymentWithChange: OrderPaymentWithChange,
    onRemoveOrderPayment: (orderPayment: OrderPayment) -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = false,
    onUsingChangeAsTip: (orderPayment: OrderPayment) -> Unit
) {
    // Background highlight behind the change amount
    fun getColorForChange(): Color =
        if (paymentWithChange.orderPayment.paymentType.isCashOrForeignCurrency)
            // Cash and foreign-currency payments get a visible highlight; every other type uses
            // Color.Transparent so the row keeps a uniform look.
            VeryLightBlue else Color.Transparent

    // The caller's modifier comes first, so its padding or size is applied outside the white
    // background and full-width fill.
    Column(
        modifier = modifier
            .background(color = Color.White)
            .fillMaxWidth()
    ) {
        // The title is only displayed inside this header, so with showDivider false (the default)
        // the title argument has no visible effect.
        if (showDivider) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .background(color = Gray)
                .padding(
                    horizontal = ParrotTheme.dimens.xlargeSpacing,
                    vertical = ParrotTheme.dimens.mediumSpacing
                )) {
                // Kotlin's uppercase() is locale-invariant, so a title "Pagos" shows as "PAGOS"
                // whatever the device locale is.
                ParrotH4Text(
                    text = title.uppercase(),
                    textAlign = TextAlign.Start
                )
            }
        }
        Row(modifier = Modifier
            .padding(horizontal = ParrotTheme.dimens.mediumSpacing)
            .padding(
                top = ParrotTheme.dimens.xlargeSpacing,
                bottom = ParrotTheme.dimens.normalSpacing
            )) {
            // Because this when is used as an expression, it must cover every OrderPaymentSource
            // value to compile; a null paymentTypeName for POS becomes an empty string rather than
            // failing.
            val sourceText = when (paymentWithChange.orderPayment.paymentSource) {
                OrderPaymentSource.PAY -> stringResource(id = R.string.PAY)
                OrderPaymentSource.POS -> paymentWithChange.orderPayment.paymentTypeName.orEmpty()
            }
            // The source text fills the placeholder of the post_text_automatic_payment string
            // resource, so its final wording depends on that resource.
            ParrotH4Text(
                text = stringResource(
                    id = R.string.post_text_automatic_payment,
                    sourceText
                ),
                textAlign = TextAlign.Start,
                modifier = Modifier.weight(1f),
                color = DarkGray,
                style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Black)
            )
            // Both texts take weight 1f, so each gets half of the row width after padding.
            ParrotH4Text(
                text = paymentWithChange.paidPaymentFormatted,
                textAlign = TextAlign.End,
                modifier = Modifier.weight(1f),
                color = DarkGray,
                style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Black)
            )
        }
        // Weights 0.8f and 1.2f split the row 40% and 60% (0.8 / 2.0 and 1.2 / 2.0), leaving more
        // room for the amount.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = ParrotTheme.dimens.mediumSpacing,
                    vertical = ParrotTheme.dimens.normalSpacing
                )
        ) {
            // The cash-or-foreign-currency check picks between the effective_id and
            // automatic_payment_id labels.
            val isCashOrForeignCurrency =
                paymentWithChange.orderPayment.paymentType.isCashOrForeignCurrency
            ParrotH4Text(
                modifier = Modifier.weight(0.8f),
                text = if (isCashOrForeignCurrency)
                    stringResource(id = R.string.effective_id) else
                    stringResource(id = R.string.automatic_payment_id),
                textAlign = TextAlign.Start
            )
            // The value text is paidAmountOrEatForPayments, not paidPaymentFormatted from the row
            // above.
            ParrotH4Text(
                modifier = Modifier.weight(1.2f),
                text = paymentWithChange.paidAmountOrEatForPayments,
                textAlign = TextAlign.End
            )
        }
        // Uses the same 40/60 split as the amount row so the labels and values line up in columns.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = ParrotTheme.dimens.mediumSpacing,
                    vertical = ParrotTheme.dimens.normalSpacing
                )
        ) {
            val isCashOrForeignCurrency =
                paymentWithChange.orderPayment.paymentType.isCashOrForeignCurrency
            ParrotH4Text(
                modifier = Modifier.weight(0.8f),
                text = if (isCashOrForeignCurrency)
                    stringResource(id = R.string.btn_change) else
                    stringResource(id = R.string.btn_rest),
                textAlign = TextAlign.Start
            )
            // Text with an AnnotatedString is used here instead of ParrotH4Text so that only the
            // change characters get a background span, not the whole text box.
            Text(
                text = buildAnnotatedString {
                    // The span covers just the appended paymentChange text, so the highlight is
                    // only as wide as the change string.
                    withStyle(SpanStyle(background = getColorForChange())) {
                        append(paymentWithChange.paymentChange)
                    }
                },
                modifier = Modifier.weight(1.2f),
                textAlign = TextAlign.End,
                style = ParrotTheme.typography.h4
            )
        }
        // Vertical centering keeps the delete link level with the taller button when both are
        // shown.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = ParrotTheme.dimens.mediumSpacing,
                    vertical = ParrotTheme.dimens.normalSpacing
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without change the button is not composed, so the delete text is the only weighted
            // child and takes the full width, still aligned to the end.
            if (paymentWithChange.hasChange) {
                // The same id is used as both the test tag and the layout id, so UI tests can find
                // the button by "btnUseChangeAsATip".
                Button(
                    onClick = {
                        onUsingChangeAsTip(paymentWithChange.orderPayment)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .testTag("btnUseChangeAsATip")
                        .layoutId("btnUseChangeAsATip"),
                    shape = ParrotTheme.shapes.small,
                    colors = ButtonDefaults.buttonColors(backgroundColor = Gray),
                    contentPadding = PaddingValues(
                        horizontal = ParrotTheme.dimens.smallSpacing,
                        vertical = ParrotTheme.dimens.smallSpacing
                    )
                ) {
                    ParrotH4Text(
                        text = stringResource(id = R.string.use_the_change)
                    )
                }
            }
            // The underline and red color style this text as a link, and clickable makes the whole
            // half or full width tappable.
            ParrotH4Text(
                text = stringResource(id = R.string.delete),
                textAlign = TextAlign.End,
                textDecoration = TextDecoration.Underline,
                color = ParrotRed,
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        // The whole OrderPayment is handed back, and the row stays on screen until
                        // the caller's data no longer includes it.
                        onRemoveOrderPayment(paymentWithChange.orderPayment)
                    },
                style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Black)
            )
        }
    }
}

/**
 * Renders the item inside ProvideParrotMaterialTheme with an empty title and no-op callbacks; with
 * showDivider left false, the header is not drawn.
 */
@Composable
private fun PaymentItemContentPreview() {
    ProvideParrotMaterialTheme {
        PaymentItemContent(
            title = "",
            paymentWithChange = mockPaymentWithChange(),
            onRemoveOrderPayment = {},
            onUsingChangeAsTip = {}
        )
    }
}

/**
 * Builds a charged POS credit-card payment with change 3.55, so the first row's label uses the
 * paymentTypeName "Credit card"; both Date() values are the current time at each call.
 */
fun mockPaymentWithChange(): OrderPaymentWithChange = OrderPaymentWithChange(
    OrderPayment(
        "1",
        "1",
        OrderPaymentState.CHARGED,
        OrderPaymentSource.POS,
        OrderPaymentType.CREDIT_CARD,
        "Credit card",
        "1",
        "2",
        5000,
        2000,
        "MX",
        Date(),
        Date()
    ), BigDecimal(3.55)
)
