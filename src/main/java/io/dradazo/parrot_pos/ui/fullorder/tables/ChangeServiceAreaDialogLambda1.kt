/*
 * Draws one AreaTableItem as a fixed-height box with a small theme shape and a gray border,
 * holding a row with the item's name and a trailing m1_2.d element. The outer object takes the
 * caller's modifier and the item and reads the changed bits to decide whether it may skip. If it
 * cannot skip, it builds the box and passes the row content as an instance of the inner class.
 * That instance captures only the item and emits the row node itself through the composer. The key
 * given to b0.v_2.e, 1156146859, is the same one the inner class passes to x_2.W, so the two must
 * change together.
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

internal object `ComposableSingletons$ChangeServiceAreaDialogKt$1` : Function4<e_2, AreaTableItem, n_2, Int, Unit> {

    @g_2
    override fun invoke(modifier: e_2, item: AreaTableItem, composer: n_2, changed: Int) {
        // Marks which arguments changed since the last composition
        var dirty: Int
        if ((changed and 6) == 0) {
            // The modifier is checked with composer.u only when the caller left bits 1 and 2 of
            // changed clear. A true result adds 4 and a false one adds 2, so changed 0 with an
            // unchanged modifier gives dirty 2.
            dirty = changed or (if (composer.u(modifier)) 4 else 2)
        } else {
            dirty = changed
        }
        // This tests changed rather than dirty for the item slot under mask 0x30, then adds 32 or
        // 16 the same way. Changed 0 with both checks false ends with dirty 2 or 16 = 18.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.u(item)) 32 else 16)
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7, and 146 means bit 0 is clear while bits 1, 4 and 7
        // are set. Dirty 18 alone masks to 18, so skipping also needs bit 7 from the caller and
        // composer.d() returning true.
        if ((dirty and 0x93) == 146 && composer.d()) {
            composer.q()
            return
        }
        // The x_2.W call here and x_2.V at the end sit behind the same x_2.N() test; W carries
        // this lambda's key and the dirty value.
        if (x_2.N()) {
            x_2.W(-1543310225, dirty, -1,
                "io.dradazo.parrot_pos.ui.fullorder.tables.ComposableSingletons\$ChangeServiceAreaDialogKt.lambda-1.<anonymous> (ChangeServiceAreaDialog.kt:184)")
        }
        // Bordered surface holding the area row
        j3.c(androidx.compose.foundation.layout.B_2.i(modifier, PosTheme.INSTANCE.getDimens(composer, 6).getOrderTypeHeight_D9Ej5fM()),
            ParrotTheme.INSTANCE.getShapes(composer, ParrotTheme.`$stable`).getSmall(), s0_2.b.k(), 0L,
            r_2.a(h_2.b.a(), ColorsKt.getGrayBorder()), 0.0f,
            b0.v_2.e(1156146859, true, `ComposableSingletons$ChangeServiceAreaDialogKt$1$1`(item), composer, 54), composer,
            1573248, 40)
        if (x_2.N()) {
            x_2.V()
        }
    }
}

/**
 * The item is held as a field, so every box's row reads the name of the item it was created for.
 */
internal class `ComposableSingletons$ChangeServiceAreaDialogKt$1$1`(private val item: AreaTableItem) : Function2<n_2, Int, Unit> {

    @g_2
    override fun invoke(composer: n_2, changed: Int) {
        // Only bit 0 clear and bit 1 set under mask 3, together with composer.d() returning true,
        // lets the whole row be skipped.
        if ((changed and 3) == 2 && composer.d()) {
            composer.q()
            return
        }
        if (x_2.N()) {
            x_2.W(1156146859, changed, -1,
                "io.dradazo.parrot_pos.ui.fullorder.tables.ComposableSingletons\$ChangeServiceAreaDialogKt.lambda-1.<anonymous>.<anonymous> (ChangeServiceAreaDialog.kt:194)")
        }
        val modifierCompanion: e_2.a_2 = e_2.a_4
        val theme = ParrotTheme.INSTANCE
        val themeStable = ParrotTheme.`$stable`
        // Both dimensions are read from the theme through the composer. Medium spacing feeds
        // paddedModifier and normal spacing feeds the arrangement between children.
        val paddedModifier: e_2 = w_2.p(modifierCompanion, theme.getDimens(composer, themeStable).getMediumSpacing_D9Ej5fM(), 0.0f, 2, null)
        val arrangement: f_2.f_3 = f_2.a.r(theme.getDimens(composer, themeStable).getNormalSpacing_D9Ej5fM())
        val verticalAlignment: h0.e_2.c_2 = h0.e_2.a.i()
        // The arrangement and the i() vertical alignment are combined into the measure policy that
        // the updater later writes into the node.
        val measurePolicy: B_2 = u0_2.b(arrangement, verticalAlignment, composer, 48)
        val compositeKeyHash = i_2.b(composer, 0).hashCode()
        val localMap: J_2 = composer.j()
        val materializedModifier: e_2 = c_2.f(composer, paddedModifier)
        val nodeCompanion: F0.g_2.a_2 = F0.g_2.A
        val nodeFactory = nodeCompanion.a()
        // When composer.D() returns null, i_2.d() is called before anything else is emitted.
        if (composer.D() == null) {
            i_2.d()
        }
        // Emits the row layout node
        composer.o()
        // composer.W gets the node factory only when composer.B() is true; otherwise composer.k()
        // is called instead.
        if (composer.B()) {
            composer.W(nodeFactory)
        } else {
            composer.k()
        }
        val updater: n_2 = s2.b(composer)
        // The measure policy, local map, key hash and materialized modifier are written in this
        // order, each with its own setter taken from nodeCompanion.
        s2.e(updater, measurePolicy, nodeCompanion.e())
        s2.e(updater, localMap, nodeCompanion.g())
        val setCompositeKeyHash = nodeCompanion.b()
        // The key hash is written only when updater.B() is true or the stored value differs from
        // it.
        if (updater.B() || updater.Q() != compositeKeyHash) {
            updater.I(compositeKeyHash)
            updater.e(compositeKeyHash, setCompositeKeyHash)
        }
        s2.e(updater, materializedModifier, nodeCompanion.f())
        val rowScope: y0_2 = y0_2.a
        val name = item.getName()
        // The name's modifier comes from x0_2.b with factor 1.0 on the plain companion, not on
        // paddedModifier.
        val weightedModifier: e_2 = x0_2.b(rowScope, modifierCompanion, 1.0f, false, 2, null)
        val overflow = v_2.a.b()
        ParrotTextKt.ParrotH6Text_0nqL4RY(weightedModifier, 0, name, null, j_2.b.f(), 0L, 1, overflow, null, composer, 14155776, 298)
        m1_2.d(K.e_2.a(b_2.a_2.a), null, null, s0_2.b.a(), composer, 3120, 4)
        // composer.m() closes the children emitted after composer.o(), so any new child of the row
        // belongs between these two calls.
        composer.m()
        if (x_2.N()) {
            x_2.V()
        }
    }
}
