package io.dradazo.parrot_pos.ui.cashier.components

import K0.d_2
import K0.h_2

import T.J_2
import T.i_2
import T.n_2
import T.s2
import T.x_2

import a1.j_2

import androidx.compose.foundation.layout.B_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.ui.c_2
import androidx.compose.ui.e_2

import b0.v_2

import e.O_2

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotTextKt

import k.f_2
import k.r_2
import k.u0_2
import k.x0_2
import k.y0_2

object `ComposableSingletons$CashierListContentKt` {
    internal var lambda_1: Function3<m.e_2, n_2, Int, Unit> = v_2.c(-1167121824, false,
        content@{ itemScope: m.e_2, composer: n_2, changed: Int ->
            if ((changed and 0x11) == 16 && composer.d()) {
                composer.q()
                return@content
            }
            if (x_2.N()) {
                x_2.W(-1167121824, changed, -1,
                    "io.dradazo.parrot_pos.ui.cashier.components.ComposableSingletons\$CashierListContentKt.lambda-1.<anonymous> (CashierListContent.kt:72)")
            }
            val modifierCompanion: e_2.a_2 = e_2.a_4
            val theme = ParrotTheme.INSTANCE
            val themeStable = ParrotTheme.`$stable`
            // The theme's large spacing goes to w_2.p as the second float, after 0.0f, so only
            // that one of the two values takes the theme dimension.
            val modifier: e_2 = w_2.p(modifierCompanion, 0.0f, theme.getDimens(composer, themeStable).getLargeSpacing_D9Ej5fM(), 1, null)
            val verticalAlignment: h0.e_2.c_2 = h0.e_2.a.i()
            // This node uses u0_2.b with a vertical alignment from h0.e_2.a.i(), where the column
            // lambdas use k.n_2.a with a horizontal alignment. The emit steps that follow are the
            // same.
            val measurePolicy: D0.B_2 = u0_2.b(f_2.a.j(), verticalAlignment, composer, 48)
            val compositeKeyHash = i_2.b(composer, 0).hashCode()
            val localMap: J_2 = composer.j()
            val materializedModifier: e_2 = c_2.f(composer, modifier)
            val nodeCompanion: F0.g_2.a_2 = F0.g_2.A
            val constructor = nodeCompanion.a()
            if (composer.D() == null) {
                i_2.d()
            }
            // Emit the row's layout node and apply its policy, locals and modifier
            composer.o()
            if (composer.B()) {
                composer.W(constructor)
            } else {
                composer.k()
            }
            val updater: n_2 = s2.b(composer)
            s2.e(updater, measurePolicy, nodeCompanion.e())
            s2.e(updater, localMap, nodeCompanion.g())
            val setCompositeKeyHash = nodeCompanion.b()
            if (updater.B() || updater.Q() != compositeKeyHash) {
                updater.I(compositeKeyHash)
                updater.e(compositeKeyHash, setCompositeKeyHash)
            }
            s2.e(updater, materializedModifier, nodeCompanion.f())
            // 490 is binary 111101010, which sets bits 1, 3, 5, 6, 7 and 8. These fall on the 0,
            // null, 0L, 0, 0 and null arguments. The clear positions 0, 2 and 4 carry the x0_2.b
            // modifier, the h_2.c text and j_2.b.d().
            ParrotTextKt.ParrotH6Text_0nqL4RY(x0_2.b(y0_2.a, modifierCompanion, 1.0f, false, 2, null), 0, h_2.c(2132017416, composer, 6), null,
                j_2.b.d(), 0L, 0, 0, null, composer, 0, 490)
            val iconModifier: e_2 = B_2.q(modifierCompanion,
                theme.getDimens(composer, themeStable).getIconSize_D9Ej5fM())
            // 120 differs from the 124 used for the CashierContent icons by bit 2, because
            // position 2 here holds iconModifier instead of null.
            O_2.c(d_2.c(2131231242, composer, 6), "icSuccess", iconModifier, null, null, 0.0f, null, composer, 48, 120)
            composer.m()
            if (x_2.N()) {
                x_2.V()
            }
        })
        private set

    internal var lambda_2: Function2<n_2, Int, Unit> = v_2.c(169444462, false,
        content@{ composer: n_2, changed: Int ->
            if ((changed and 3) == 2 && composer.d()) {
                composer.q()
                return@content
            }
            if (x_2.N()) {
                x_2.W(169444462, changed, -1,
                    "io.dradazo.parrot_pos.ui.cashier.components.ComposableSingletons\$CashierListContentKt.lambda-2.<anonymous> (CashierListContent.kt:116)")
            }
            ParrotTextKt.ParrotBody1Text_qVmyTNk(null, h_2.c(2132017458, composer, 6), null, null, 0, 0L, 0, 0, composer, 0, 253)
            if (x_2.N()) {
                x_2.V()
            }
        })
        private set

    internal var lambda_3: Function2<n_2, Int, Unit> = v_2.c(1625256744, false,
        content@{ composer: n_2, changed: Int ->
            if ((changed and 3) == 2 && composer.d()) {
                composer.q()
                return@content
            }
            if (x_2.N()) {
                x_2.W(1625256744, changed, -1,
                    "io.dradazo.parrot_pos.ui.cashier.components.ComposableSingletons\$CashierListContentKt.lambda-3.<anonymous> (CashierListContent.kt:126)")
            }
            val modifier: e_2 = B_2.f(e_2.a_4, 0.0f, 1, null)
            val horizontalAlignment: h0.e_2.b_2 = h0.e_2.a.g()
            val measurePolicy: D0.B_2 = k.n_2.a(
                f_2.a.r(ParrotTheme.INSTANCE.getDimens(composer, ParrotTheme.`$stable`).getLargeSpacing_D9Ej5fM()),
                horizontalAlignment, composer, 48)
            val compositeKeyHash = i_2.b(composer, 0).hashCode()
            val localMap: J_2 = composer.j()
            val materializedModifier: e_2 = c_2.f(composer, modifier)
            val nodeCompanion: F0.g_2.a_2 = F0.g_2.A
            val constructor = nodeCompanion.a()
            if (composer.D() == null) {
                i_2.d()
            }
            // Emit the column's layout node and apply its policy, locals and modifier
            composer.o()
            if (composer.B()) {
                composer.W(constructor)
            } else {
                composer.k()
            }
            val updater: n_2 = s2.b(composer)
            s2.e(updater, measurePolicy, nodeCompanion.e())
            s2.e(updater, localMap, nodeCompanion.g())
            val setCompositeKeyHash = nodeCompanion.b()
            if (updater.B() || updater.Q() != compositeKeyHash) {
                updater.I(compositeKeyHash)
                updater.e(compositeKeyHash, setCompositeKeyHash)
            }
            s2.e(updater, materializedModifier, nodeCompanion.f())
            val columnScope = r_2.a
            // The first list holds three names and the second is empty. Both calls pass null at
            // position 0, which matches the 1 in their last argument.
            CashierListContentKt.CashierListContent(null, listOf("Bar", "Terraza", "Panaderia"),
                composer, 48, 1)
            CashierListContentKt.CashierListContent(null, emptyList(), composer, 48, 1)
            composer.m()
            if (x_2.N()) {
                x_2.V()
            }
        })
        private set
}
