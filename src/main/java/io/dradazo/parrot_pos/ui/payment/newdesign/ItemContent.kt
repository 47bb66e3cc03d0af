/*
 * Draws one grid cell: it takes the device at index from items and renders a Terminal for it,
 * passing onSelected through and marking it selected when its terminalId equals
 * selectedTerminalId. The changed flags are widened into dirty before anything is drawn.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

import T.g_2
import T.n_2
import T.x_2

import androidx.compose.ui.e_2

import io.dradazo.local_comm.domain.requests.PayNetworkDevice

import kotlin.jvm.functions.Function4

import n.t_2

class ItemContent(
    private val items: List<PayNetworkDevice>,
    private val onSelected: (PayNetworkDevice) -> Unit,
    private val selectedTerminalId: String?
) : Function4<t_2, Int, n_2, Int, Unit> {
    @g_2
    override fun invoke(
        scope: t_2,
        index: Int,
        composer: n_2,
        changed: Int
    ) {
        // Bits 0x6 hold the flag for scope and bits 0x30 the flag for index, and each is filled
        // only when the caller left it zero; for example, changed 0 with composer.z true adds
        // 0x20.
        var dirty = changed
        if ((dirty and 0x6) == 0x0) {
            dirty = dirty or (if (composer.u(scope)) 0x4 else 0x2)
        }
        val itemsIndexed = index
        if ((dirty and 0x30) == 0x0) {
            dirty = dirty or (if (composer.z(itemsIndexed)) 0x20 else 0x10)
        }
        if (composer.h((dirty and 0x93) != 0x92, dirty and 0x1)) {
            if (x_2.N()) {
                x_2.W(-0x4297e015, dirty, -0x1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)")
            }
            val device = items[itemsIndexed]
            composer.v(-0xcb94521)
            Terminal(
                modifier = e_2.a_4,
                device = device,
                onSelected = onSelected,
                isSelected = device.terminalId == selectedTerminalId,
                composer,
                0x6,
                0x0
            )
            composer.s()
            if (x_2.N()) {
                x_2.V()
            }
            return
        }
        composer.q()
    }
}
