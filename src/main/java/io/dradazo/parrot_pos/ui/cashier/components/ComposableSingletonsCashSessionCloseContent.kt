/*
 * Builds one fixed piece of content: a column whose only child is CashSessionCloseContent, given a
 * hard-coded closed CashSession. The field keeps the lambda that v_2.c returns for key
 * -1956879772. Its body runs in a fixed order: the skip check, x_2.W, emitting the column node,
 * the content call, composer.m(), then x_2.V. Keep the pairs balanced: the composer.o() is matched
 * by one composer.m(), and the x_2.W by one x_2.V under the same x_2.N() test.
 */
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

import io.dradazo.parrot_pos.domain.CashSession
import io.dradazo.parrot_pos.domain.CashSessionState
import io.dradazo.parrot_pos.domain.CashierSession

import java.math.BigDecimal
import java.util.Date

import k.f_2
import k.r_2

object `ComposableSingletons$CashSessionCloseContentKt` {
    internal var lambda_1: Function2<n_2, Int, Unit> = v_2.c(-1956879772, false,
        content@{ composer: n_2, changed: Int ->
            if ((changed and 3) == 2 && composer.d()) {
                composer.q()
                return@content
            }
            if (x_2.N()) {
                x_2.W(-1956879772, changed, -1,
                    "io.dradazo.parrot_pos.ui.cashier.components.ComposableSingletons\$CashSessionCloseContentKt.lambda-1.<anonymous> (CashSessionCloseContent.kt:91)")
            }
            val modifier: e_2 = B_2.h(e_2.a_4, 0.0f, 1, null)
            val horizontalAlignment: h0.e_2.b_2 = h0.e_2.a.g()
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
            // A new CashSession is built on every run of this body, so both Date() values take the
            // clock time of that run. The last argument 13 is binary 1101, and its set bits 0, 2
            // and 3 fall on the three null arguments.
            CashSessionCloseContentKt.CashSessionCloseContent(
                null,
                CashSession(
                    "cashSessionId",
                    BigDecimal.ONE,
                    CashSessionState.CLOSED,
                    emptyList<CashierSession>(),
                    null,
                    Date(),
                    Date(),
                ),
                null,
                null,
                composer,
                0,
                13
            )
            composer.m()
            if (x_2.N()) {
                x_2.V()
            }
        })
        private set
}
