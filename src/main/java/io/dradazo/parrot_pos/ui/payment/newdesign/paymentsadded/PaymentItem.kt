/*
 * Renders one added payment as a full-width white row by wrapping PaymentItemContent in a Box and
 * passing the title, payment and both callbacks straight through. The preview shows the same row
 * inside the app theme using the first mock payment.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.paymentsadded

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange

/**
 * Neither callback is invoked here; both are only handed to PaymentItemContent.
 */
@Composable
fun PaymentItem(
    title: String,
    paymentWithChange: OrderPaymentWithChange,
    modifier: Modifier = Modifier,
    onRemoveOrderPayment: (OrderPayment) -> Unit,
    onUsingChangeAsTip: (OrderPayment) -> Unit
) {
    val backgroundColor = Color.White

    // The caller's modifier comes first, so its settings apply outside this chain; background
    // precedes padding, so the bottom spacing is also painted white.
    val paymentItemModifier = modifier
        .fillMaxWidth()
        .background(color = backgroundColor)
        .padding(bottom = ParrotTheme.dimens.normalSpacing)

    Box(
        modifier = paymentItemModifier,
        contentAlignment = Alignment.TopStart
    ) {
        PaymentItemContent(
            title = title,
            paymentWithChange = paymentWithChange,
            onRemoveOrderPayment = onRemoveOrderPayment,
            onUsingChangeAsTip = onUsingChangeAsTip
        )
    }
}

@Preview
@Composable
private fun PaymentItemPreview() {
    ProvideParrotMaterialTheme {
        // first() throws if mockPaymentWithChangeList() returns an empty list.
        PaymentItem(
            title = "Título",
            paymentWithChange = mockPaymentWithChangeList().first(),
            onRemoveOrderPayment = {},
            onUsingChangeAsTip = {}
        )
    }
}
