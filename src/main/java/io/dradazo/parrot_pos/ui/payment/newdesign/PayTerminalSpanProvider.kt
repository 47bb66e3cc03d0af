/*
 * Turns a span function that takes a device into one that takes an index, passing the span scope
 * through and reading the device from items.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import io.dradazo.local_comm.domain.requests.PayNetworkDevice

class PayTerminalSpanProvider(
    private val span: (LazyGridItemSpanScope, PayNetworkDevice) -> GridItemSpan,
    private val items: List<PayNetworkDevice>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int) = span(scope, items[index])
}
