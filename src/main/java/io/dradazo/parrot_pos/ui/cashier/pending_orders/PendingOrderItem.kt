/*
 * Renders one pending order in a LazyColumn, followed by a divider. The order is looked up by
 * index in items. It gets a status text derived from its payment status, plus the sizing and click
 * settings shared by all rows.
 */
package io.dradazo.parrot_pos.ui.cashier.pending_orders

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import io.dradazo.local_comm.domain.entities.LocalAPIPendingOrder
import io.dradazo.parrot_pos.ui.theme.PosStaticDimens

// Fila de pedido pendiente: llama a OrderItemRow y añade un divisor
class PendingOrderItem(
    val items: List<LocalAPIPendingOrder>,
    val getStatusText: (paymentStatus: String?) -> String,
    val rowWeight: Float,
    val columnMaxWith: Dp,
    val onClickDetailButton: (String) -> Unit,
    val closingWithOpenOrders: Boolean
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // The index must lie within items, or this lookup throws.
        val order = items[index]

        // The index-based test tag gives each row a distinct tag, for example "orderItem0".
        // closingWithOpenOrders is passed as onClickDisabled.
        OrderItemRow(
            modifier = Modifier
                .testTag("orderItem$index"),
            order = order,
            status = getStatusText(order.paymentStatus),
            rowWeight = rowWeight,
            columnMaxWith = columnMaxWith,
            onClickDetailButton = onClickDetailButton,
            onClickDisabled = closingWithOpenOrders
        )
        // The divider uses the same columnMaxWith as the row, so the two line up.
        HorizontalDivider(
            modifier = Modifier
                .padding(vertical = PosStaticDimens.Margin_Normal)
                .width(columnMaxWith)
        )
    }
}
