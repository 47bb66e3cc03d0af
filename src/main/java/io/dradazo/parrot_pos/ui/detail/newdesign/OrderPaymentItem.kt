package io.dradazo.parrot_pos.ui.detail.newdesign

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.parrot_pos.ui.detail.newdesign.payments.HistoryPaymentItem
import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange

/**
 * One row of the payments list: the payment card, then the gap below it. The row height and the
 * gap are reported, since the list sizes itself from them. A payment can be cancelled while the order or
 * the finished order is editable; taps go through the events cutter.
 */
@Composable
fun OrderPaymentItem(
    payment: OrderPaymentWithChange,
    viewModel: OrderAttributeViewModelV2,
    multipleEventsCutter: MultipleEventsCutter,
    isOrderEditable: Boolean,
    isFishedOrderEditable: Boolean,
    density: Density,
    onItemHeightChanged: (Dp) -> Unit,
    onExtraHeightChanged: (Dp) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().onGloballyPositioned {
        onItemHeightChanged(with(density) { it.size.height.toDp() })
    }) {
        HistoryPaymentItem(
            paymentWithChange = payment,
            onPrintTicket = PrintSplitTicketAction(viewModel, payment),
            onCancelPayment = OrderPaymentClickHandler(multipleEventsCutter, viewModel),
            canEditPayment = isOrderEditable || isFishedOrderEditable,
        )
        Spacer(
            modifier = Modifier
                .height(ParrotTheme.dimens.spacing8)
                .onGloballyPositioned { onExtraHeightChanged(with(density) { it.size.height.toDp() }) }
        )
    }
}
