/*
 * Draws a second button label by calling ParrotButtonText with the constant 2132017179. The scope
 * argument is not used.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables

import T.g_2
import T.n_2
import T.x_2

import io.dradazo.parrot_pos.ui.theme.components.ParrotTextKt

import k.x0_2

internal object `ComposableSingletons$ChangeServiceAreaDialogKt$6` : Function3<x0_2, n_2, Int, Unit> {

    @g_2
    override fun invoke(scope: x0_2, composer: n_2, changed: Int) {
        // Under mask 0x11, a value of 16 (bit 4 set, bit 0 clear) plus composer.d() returning true
        // skips the label.
        if ((changed and 0x11) == 16 && composer.d()) {
            composer.q()
            return
        }
        if (x_2.N()) {
            x_2.W(178627653, changed, -1,
                "io.dradazo.parrot_pos.ui.fullorder.tables.ComposableSingletons\$ChangeServiceAreaDialogKt.lambda-6.<anonymous> (ChangeServiceAreaDialog.kt:315)")
        }
        ParrotTextKt.ParrotButtonText_qVmyTNk(null, 2132017179, null, null, 0, 0L, 0, 0, composer, 48, 253)
        if (x_2.N()) {
            x_2.V()
        }
    }
}
