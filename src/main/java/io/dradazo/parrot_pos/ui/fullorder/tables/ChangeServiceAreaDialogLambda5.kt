/*
 * Draws one button label by calling ParrotButtonText with the constant 2132017183 and the trailing
 * value 253. The x0_2 scope it receives is unused.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables

import T.g_2
import T.n_2
import T.x_2

import io.dradazo.parrot_pos.ui.theme.components.ParrotTextKt

import k.x0_2

internal object `ComposableSingletons$ChangeServiceAreaDialogKt$5` : Function3<x0_2, n_2, Int, Unit> {

    @g_2
    override fun invoke(scope: x0_2, composer: n_2, changed: Int) {
        // Mask 0x11 looks only at bits 0 and 4. It skips when bit 4 is set, bit 0 is clear and
        // composer.d() returns true.
        if ((changed and 0x11) == 16 && composer.d()) {
            composer.q()
            return
        }
        if (x_2.N()) {
            x_2.W(604914051, changed, -1,
                "io.dradazo.parrot_pos.ui.fullorder.tables.ComposableSingletons\$ChangeServiceAreaDialogKt.lambda-5.<anonymous> (ChangeServiceAreaDialog.kt:308)")
        }
        ParrotTextKt.ParrotButtonText_qVmyTNk(null, 2132017183, null, null, 0, 0L, 0, 0, composer, 48, 253)
        if (x_2.N()) {
            x_2.V()
        }
    }
}
