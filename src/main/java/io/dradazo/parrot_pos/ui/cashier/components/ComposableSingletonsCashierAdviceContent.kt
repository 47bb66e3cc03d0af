package io.dradazo.parrot_pos.ui.cashier.components

import T.J_2
import T.i_2
import T.n_2
import T.s2
import T.x_2

import androidx.compose.foundation.layout.B_2
import androidx.compose.ui.c_2
import androidx.compose.ui.e_2

import b0.v_2

import e.v0_2

import io.dradazo.compose.theme.ParrotTheme

import k.f_2
import k.r_2

object `ComposableSingletons$CashierAdviceContentKt` {
    internal var lambda_1: Function2<n_2, Int, Unit> = v_2.c(-1951304934, false,
        content@{ composer: n_2, changed: Int ->
            if ((changed and 3) == 2 && composer.d()) {
                composer.q()
                return@content
            }
            if (x_2.N()) {
                x_2.W(-1951304934, changed, -1,
                    "io.dradazo.parrot_pos.ui.cashier.components.ComposableSingletons\$CashierAdviceContentKt.lambda-1.<anonymous> (CashierAdviceContent.kt:149)")
            }
            val modifier: e_2 = B_2.f(v0_2.i(e_2.a_4, v0_2.d(0, composer, 0, 1), false, null, false, 14, null), 0.0f, 1, null)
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
            // Opens the group for the first handler with key 1391330993, and composer.s() closes
            // it before the handler is passed on. The three groups use distinct keys, so each
            // reads and writes its own stored value.
            composer.v(1391330993)
            var rememberedClosedClick: Any? = composer.Q()
            // composerCompanion is fetched once and reused as the comparison value for all three
            // groups.
            val composerCompanion: n_2.a_2 = n_2.a
            // When Q() returns the same value as composerCompanion.a(), an empty lambda is created
            // and stored with I. A run that reads back a stored lambda skips this block and passes
            // that same instance on.
            if (rememberedClosedClick == composerCompanion.a()) {
                rememberedClosedClick = { }
                composer.I(rememberedClosedClick)
            }
            val onClosedClick = rememberedClosedClick as Function0<Unit>
            composer.s()
            CashierAdviceContentKt.CashierClosedContent(null, "Bar", false, null, onClosedClick, composer, 24624, 13)
            composer.v(1391332689)
            var rememberedSessionClick: Any? = composer.Q()
            if (rememberedSessionClick == composerCompanion.a()) {
                rememberedSessionClick = { }
                composer.I(rememberedSessionClick)
            }
            val onSessionClick = rememberedSessionClick as Function0<Unit>
            composer.s()
            // The 1 in the last argument is bit 0 alone, which matches the null at position 0. The
            // same holds for the second SessionClosedContent call.
            CashierAdviceContentKt.SessionClosedContent(null, true, onSessionClick, composer, 432, 1)
            composer.v(1391334417)
            var rememberedOtherSessionClick: Any? = composer.Q()
            if (rememberedOtherSessionClick == composerCompanion.a()) {
                rememberedOtherSessionClick = { }
                composer.I(rememberedOtherSessionClick)
            }
            val onOtherSessionClick = rememberedOtherSessionClick as Function0<Unit>
            composer.s()
            CashierAdviceContentKt.SessionClosedContent(null, false, onOtherSessionClick, composer, 432, 1)
            // Receives only the composer and 0, and is called after the last group has been
            // closed.
            CashierAdviceContentKt.SessionClosedSecondaryContent(composer, 0)
            composer.m()
            if (x_2.N()) {
                x_2.V()
            }
        })
        private set
}
