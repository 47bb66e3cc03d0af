/*
 * Renders one recorded payment as a white rounded card. The payment details sit on top, and below
 * a divider a full-width cancel action passes the payment's OrderPayment to onCancelPayment. A
 * single flag, canEditPayment, sets the cancel button's enabled state, its click guard and its
 * label colour together, so a read-only card shows a grey label that does nothing when tapped.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.payments

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.Red
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text

/**
 * The cancel callback receives the orderPayment taken out of paymentWithChange, not the wrapper
 * with change. When canEditPayment is false the card shows the payment but cannot trigger
 * cancellation.
 */
@Composable
fun HistoryPaymentItem(
    paymentWithChange: OrderPaymentWithChange,
    onPrintTicket: () -> Unit,
    onCancelPayment: (OrderPayment) -> Unit,
    canEditPayment: Boolean,
    modifier: Modifier = Modifier,
) {
    // Elevation is zero, so only the white fill and the 0.5 dp DarkGray border at 15% alpha set
    // the card apart from its background.
    Surface(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(ParrotTheme.dimens.spacing16),
        color = Color.White,
        elevation = 0.dp,
        border = BorderStroke(
            width = 0.5.dp,
            color = DarkGray.copy(alpha = 0.15f)
        )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Only this block gets the large horizontal padding. The divider and button below stay
            // edge to edge, so the divider spans the full card width.
            HistoryPaymentItemContent(
                paymentWithChange = paymentWithChange,
                modifier = Modifier.padding(horizontal = ParrotTheme.dimens.largeSpacing)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                Divider()
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // The click lambda checks canEditPayment again on top of enabled, so
                    // onCancelPayment is not reached for a read-only card. weight(1f) gives the
                    // button the whole row, and empty PaddingValues removes the default inner
                    // insets.
                    TextButton(
                        onClick = {
                            if (canEditPayment) {
                                onCancelPayment(paymentWithChange.orderPayment)
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(horizontal = 0.dp),
                        enabled = canEditPayment,
                        shape = RectangleShape,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.White,
                            disabledBackgroundColor = Color.Transparent
                        ),
                        contentPadding = PaddingValues(),
                    ) {
                        // The label colour is chosen here rather than taken from the button,
                        // giving red when editable and light gray otherwise.
                        ParrotH4Text(
                            text = stringResource(id = R.string.common_cancel),
                            color = if (canEditPayment) Red else Color.LightGray
                        )
                    }
                }
            }
        }
    }
}

@Preview(showSystemUi = true)
@Composable
private fun HistoryPaymentItemPreview() {
    ProvideParrotMaterialTheme {
    }
}
