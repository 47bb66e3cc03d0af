/*
 * Prints an AreaTableItem's name in H6 text with the B_2.D modifier and key -472564265. It ignores
 * the index it receives.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables

import T.g_2
import T.n_2
import T.x_2

import a1.j_2
import a1.v_2

import androidx.compose.foundation.layout.B_2
import androidx.compose.ui.e_2

import io.dradazo.parrot_pos.domain.area_table.AreaTableItem
import io.dradazo.parrot_pos.ui.theme.components.ParrotTextKt

internal object `ComposableSingletons$ChangeServiceAreaDialogKt$4` : Function4<AreaTableItem, Int, n_2, Int, Unit> {

    @g_2
    override fun invoke(item: AreaTableItem, index: Int, composer: n_2, changed: Int) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            // Only the item is checked; composer.u yields 4 or 2 when changed has bits 1 and 2
            // clear.
            dirty = dirty or (if (composer.u(item)) 4 else 2)
        }
        // Skipping needs bits 1 and 7 set and bit 0 clear, which is 130 under mask 0x83, plus
        // composer.d() returning true.
        if ((dirty and 0x83) == 130 && composer.d()) {
            composer.q()
            return
        }
        if (x_2.N()) {
            x_2.W(-472564265, dirty, -1,
                "io.dradazo.parrot_pos.ui.fullorder.tables.ComposableSingletons\$ChangeServiceAreaDialogKt.lambda-4.<anonymous> (ChangeServiceAreaDialog.kt:280)")
        }
        val name = item.getName()
        val wrappedModifier: e_2 = B_2.D(e_2.a_4, null, false, 3, null)
        val overflow = v_2.a.b()
        ParrotTextKt.ParrotH6Text_0nqL4RY(wrappedModifier, 0, name, null, j_2.b.f(), 0L, 1, overflow, null, composer, 14155782, 298)
        if (x_2.N()) {
            x_2.V()
        }
    }
}
