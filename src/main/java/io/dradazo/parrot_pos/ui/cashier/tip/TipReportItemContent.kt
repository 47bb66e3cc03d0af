/*
 * Renders one entry of a lazy list of order reports. invoke looks up the report at the given index
 * and passes it to ItemTableView with the shared retention settings and weight, then calls O3.b
 * with vertical Margin_Normal padding.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import H.O3
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.parrot_pos.domain.OrderReport
import io.dradazo.parrot_pos.ui.theme.PosStaticDimens

private class TipReportItemContent(
    private val items: List<OrderReport>,
    private val retentionSettings: RetentionSettings,
    private val weight: Float
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The index must fall within items; the scope argument is never read.
        val item = items[index]
        ItemTableView(item, retentionSettings, weight)
        O3.b(Modifier.padding(vertical = PosStaticDimens.Margin_Normal))
    }

}
