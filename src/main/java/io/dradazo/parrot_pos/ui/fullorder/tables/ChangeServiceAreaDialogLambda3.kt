/*
 * Renders an AreaTableItem in the same way as the first area box, but under keys -2123992104 and
 * -2105981164. The outer object works out dirty bits for the modifier and the item. It then sizes
 * the box with the theme's order-type height and hands row content to b0.v_2.e. The inner class
 * keeps the item and, when run, emits a row node whose children are the weighted name text and an
 * m1_2.d element. The key -2105981164 appears both in the b0.v_2.e call and in the inner x_2.W
 * call.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables

import D0.B_2

import H.j3
import H.m1_2

import I.b_2

import T.J_2
import T.g_2
import T.i_2
import T.n_2
import T.s2
import T.x_2

import a1.j_2
import a1.v_2

import androidx.compose.foundation.layout.w_2
import androidx.compose.ui.c_2
import androidx.compose.ui.e_2

import d1.h_2

import e.r_2

import io.dradazo.compose.theme.ColorsKt
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.domain.area_table.AreaTableItem
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotTextKt

import k.f_2
import k.u0_2
import k.x0_2
import k.y0_2

import o0.s0_2

internal object `ComposableSingletons$ChangeServiceAreaDialogKt$3` : Function4<e_2, AreaTableItem, n_2, Int, Unit> {

    @g_2
    override fun invoke(modifier: e_2, item: AreaTableItem, composer: n_2, changed: Int) {
        // Marks which arguments changed since the last composition
        var dirty: Int
        if ((changed and 6) == 0) {
            // When bits 1 and 2 of changed are both zero, composer.u on the modifier decides
            // between adding 4 (true) or 2 (false).
            dirty = changed or (if (composer.u(modifier)) 4 else 2)
        } else {
            dirty = changed
        }
        // The item slot uses mask 0x30 on the incoming changed and adds 32 or 16. With changed 0
        // and both checks false, dirty is 18.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.u(item)) 32 else 16)
        }
        // 146 is bits 1, 4 and 7 set with bit 0 clear. A dirty of 18 masks to 18, so the body
        // still runs unless bit 7 was passed in.
        if ((dirty and 0x93) == 146 && composer.d()) {
            composer.q()
            return
        }
        if (x_2.N()) {
            x_2.W(-2123992104, dirty, -1,
                "io.dradazo.parrot_pos.ui.fullorder.tables.ComposableSingletons\$ChangeServiceAreaDialogKt.lambda-3.<anonymous> (ChangeServiceAreaDialog.kt:246)")
        }
        // Bordered surface holding the area row
        j3.c(androidx.compose.foundation.layout.B_2.i(modifier, PosTheme.INSTANCE.getDimens(composer, 6).getOrderTypeHeight_D9Ej5fM()),
            ParrotTheme.INSTANCE.getShapes(composer, ParrotTheme.`$stable`).getSmall(), s0_2.b.k(), 0L,
            r_2.a(h_2.b.a(), ColorsKt.getGrayBorder()), 0.0f,
            b0.v_2.e(-2105981164, true, `ComposableSingletons$ChangeServiceAreaDialogKt$3$1`(item), composer, 54), composer,
            1573248, 40)
        if (x_2.N()) {
            x_2.V()
        }
    }
}

/**
 * Row content for that box, capturing the item whose name it prints.
 */
internal class `ComposableSingletons$ChangeServiceAreaDialogKt$3$1`(private val item: AreaTableItem) : Function2<n_2, Int, Unit> {

    @g_2
    override fun invoke(composer: n_2, changed: Int) {
        // Skips only when bit 1 is set and bit 0 is clear under mask 3, and composer.d() returns
        // true.
        if ((changed and 3) == 2 && composer.d()) {
            composer.q()
            return
        }
        if (x_2.N()) {
            x_2.W(-2105981164, changed, -1,
                "io.dradazo.parrot_pos.ui.fullorder.tables.ComposableSingletons\$ChangeServiceAreaDialogKt.lambda-3.<anonymous>.<anonymous> (ChangeServiceAreaDialog.kt:256)")
        }
        val modifierCompanion: e_2.a_2 = e_2.a_4
        val theme = ParrotTheme.INSTANCE
        val themeStable = ParrotTheme.`$stable`
        val paddedModifier: e_2 = w_2.p(modifierCompanion, theme.getDimens(composer, themeStable).getMediumSpacing_D9Ej5fM(), 0.0f, 2, null)
        val arrangement: f_2.f_3 = f_2.a.r(theme.getDimens(composer, themeStable).getNormalSpacing_D9Ej5fM())
        val verticalAlignment: h0.e_2.c_2 = h0.e_2.a.i()
        val measurePolicy: B_2 = u0_2.b(arrangement, verticalAlignment, composer, 48)
        // The hash from i_2.b is taken before the node is emitted and compared with updater.Q()
        // further down.
        val compositeKeyHash = i_2.b(composer, 0).hashCode()
        val localMap: J_2 = composer.j()
        val materializedModifier: e_2 = c_2.f(composer, paddedModifier)
        val nodeCompanion: F0.g_2.a_2 = F0.g_2.A
        val nodeFactory = nodeCompanion.a()
        // i_2.d() runs whenever composer.D() is null, ahead of any emission.
        if (composer.D() == null) {
            i_2.d()
        }
        // Emits the row layout node
        composer.o()
        // The factory reaches composer.W only if composer.B() is true; in the other case
        // composer.k() runs.
        if (composer.B()) {
            composer.W(nodeFactory)
        } else {
            composer.k()
        }
        val updater: n_2 = s2.b(composer)
        s2.e(updater, measurePolicy, nodeCompanion.e())
        s2.e(updater, localMap, nodeCompanion.g())
        val setCompositeKeyHash = nodeCompanion.b()
        // The setter from nodeCompanion.b() is applied only on insertion or when the stored hash
        // differs.
        if (updater.B() || updater.Q() != compositeKeyHash) {
            updater.I(compositeKeyHash)
            updater.e(compositeKeyHash, setCompositeKeyHash)
        }
        s2.e(updater, materializedModifier, nodeCompanion.f())
        val rowScope: y0_2 = y0_2.a
        val name = item.getName()
        val weightedModifier: e_2 = x0_2.b(rowScope, modifierCompanion, 1.0f, false, 2, null)
        val overflow = v_2.a.b()
        // The name text gets the constant 1 and the v_2.a.b() overflow value, and the trailing
        // m1_2.d call follows it in the same row.
        ParrotTextKt.ParrotH6Text_0nqL4RY(weightedModifier, 0, name, null, j_2.b.f(), 0L, 1, overflow, null, composer, 14155776, 298)
        m1_2.d(K.e_2.a(b_2.a_2.a), null, null, s0_2.b.a(), composer, 3120, 4)
        // composer.m() ends the group begun by composer.o(), so new row children must go before
        // it.
        composer.m()
        if (x_2.N()) {
            x_2.V()
        }
    }
}
