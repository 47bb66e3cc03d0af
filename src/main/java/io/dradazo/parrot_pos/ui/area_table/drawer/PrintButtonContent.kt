/*
 * Fills a row-scoped button slot with a print icon followed by a label that depends on whether the
 * given order's receipt was already printed; the order is read only for that flag.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer

import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text

internal class PrintButtonContent(
	private val selectedOrder: Order,
) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is sized by the POS theme and padded on its end by the shared normal
            // spacing, which keeps it apart from the label.
            Image(
                painterResource(R.drawable.ic_print),
                contentDescription = "printButton",
                modifier = Modifier
                    .padding(end = ParrotTheme.dimens.normalSpacing)
                    .size(PosTheme.dimens.iconSize)
            )

            // When receiptPrinted is true the reprint string shows, otherwise the print receipt
            // string.
            ParrotH6Text(textRes = if (selectedOrder.receiptPrinted) R.string.print_reprint else R.string.print_receipt)
        }
    }
}
