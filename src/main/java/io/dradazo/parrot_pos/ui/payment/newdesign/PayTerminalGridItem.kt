/*
 * Draws the device at a given index of items through PayTerminal, passing along the shared posId
 * and both callbacks unchanged.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import io.dradazo.local_comm.domain.requests.PayNetworkDevice

class PayTerminalGridItem(
    private val items: List<PayNetworkDevice>,
    private val posId: String,
    private val onSelected: (PayNetworkDevice) -> Unit,
    private val onRemoved: (PayNetworkDevice) -> Unit,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The grid item scope is not used; only the index picks which device is drawn.
        val device = items[index]
        PayTerminal(
            device = device,
            posId = posId,
            onSelected = onSelected,
            onRemoved = onRemoved,
        )
    }
}
