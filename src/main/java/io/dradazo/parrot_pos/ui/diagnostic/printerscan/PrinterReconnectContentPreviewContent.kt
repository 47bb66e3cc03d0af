/*
 * Preview body that renders PrintersContent for a fixed viewState, with an action handler that
 * drops every action and null in the onReconnect position.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan

import T.g_2
import T.n_2
import T.x_2

internal class PrinterReconnectContentPreviewContent(private val viewState: PrinterScanViewState) : (n_2, Int) -> Unit {
    @g_2
    override fun invoke(composer: n_2, changed: Int) {
        // When the low two bits of changed equal 2 and composer.d() returns true, the body ends
        // after composer.q() without rendering anything.
        if ((changed and 3) == 2 && composer.d()) {
            composer.q()
            return
        }
        if (x_2.N()) {
            x_2.W(1294766105, changed, -1, "io.dradazo.parrot_pos.ui.diagnostic.printerscan.PrinterReconnectContentPreview.<anonymous>.<anonymous> (PrinterReconnectDialog.kt:854)")
        }
        composer.v(-74614518)
        var remembered: Any? = composer.Q()
        // The handler is built only when the stored value matches n_2.a.a(), and the same lambda
        // is reused afterwards.
        if (remembered == n_2.a.a()) {
            // Preview ignores all actions
            remembered = { _: PrinterScanAction -> }
            composer.I(remembered)
        }
        val onAction = remembered as (PrinterScanAction) -> Unit
        composer.s()
        PrintersContent(viewState, onAction, null, composer, 48, 4)
        if (x_2.N()) {
            x_2.V()
        }
    }
}
