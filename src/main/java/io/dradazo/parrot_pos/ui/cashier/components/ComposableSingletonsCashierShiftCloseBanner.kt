package io.dradazo.parrot_pos.ui.cashier.components

import K0.h_2

import P.r4

import T.J_2
import T.i_2
import T.n_2
import T.s2
import T.x_2

import androidx.compose.foundation.layout.B_2
import androidx.compose.ui.c_2
import androidx.compose.ui.e_2

import b0.v_2

import k.f_2
import k.r_2
import k.x0_2

object `ComposableSingletons$CashierShiftCloseBannerKt` {
    internal var lambda_1: Function3<x0_2, n_2, Int, Unit> = v_2.c(-986732603, false,
        content@{ buttonScope: x0_2, composer: n_2, changed: Int ->
            if ((changed and 0x11) == 16 && composer.d()) {
                composer.q()
                return@content
            }
            if (x_2.N()) {
                x_2.W(-986732603, changed, -1,
                    "io.dradazo.parrot_pos.ui.cashier.components.ComposableSingletons\$CashierShiftCloseBannerKt.lambda-1.<anonymous> (CashierShiftCloseBanner.kt:68)")
            }
            r4.j(h_2.c(2132017395, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 262142)
            if (x_2.N()) {
                x_2.V()
            }
        })
        private set

    internal var lambda_2: Function2<n_2, Int, Unit> = v_2.c(-1212926396, false,
        content@{ composer: n_2, changed: Int ->
            if ((changed and 3) == 2 && composer.d()) {
                composer.q()
                return@content
            }
            if (x_2.N()) {
                x_2.W(-1212926396, changed, -1,
                    "io.dradazo.parrot_pos.ui.cashier.components.ComposableSingletons\$CashierShiftCloseBannerKt.lambda-2.<anonymous> (CashierShiftCloseBanner.kt:78)")
            }
            val modifier: e_2 = B_2.h(e_2.a_4, 0.0f, 1, null)
            val horizontalAlignment: h0.e_2.b_2 = h0.e_2.a.g()
            // f_2.a.k() is passed with no theme spacing, as in the CashSessionCloseContent and
            // daily banner columns, unlike the spaced columns built with f_2.a.r.
            val measurePolicy: D0.B_2 = k.n_2.a(f_2.a.k(), horizontalAlignment, composer, 48)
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
            composer.v(394035822)
            var rememberedShiftClose: Any? = composer.Q()
            if (rememberedShiftClose == n_2.a.a()) {
                rememberedShiftClose = { }
                composer.I(rememberedShiftClose)
            }
            val onShiftClose = rememberedShiftClose as Function0<Unit>
            composer.s()
            // The banner is passed only the handler and the composer, with 6 as its flag value.
            CashierShiftCloseBannerKt.CashierShiftCloseBanner(onShiftClose, composer, 6)
            composer.m()
            if (x_2.N()) {
                x_2.V()
            }
        })
        private set
}
