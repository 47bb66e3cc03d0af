/*
 * Holds three composable lambdas that together render PaymentTipDialog with fixed content, and
 * each is wrapped once by v_2.c with a fixed key and kept in a field. Control starts in lambda_3,
 * which builds an empty dismiss callback and calls PaymentTipDialog with lambda_2 as its content.
 * lambda_2 passes a modifier, the theme's small shape, a color and lambda_1 to j3.c. lambda_1
 * emits a node inline and places a fixed Spanish text inside it. The lambdas share no state except
 * the composer they receive, and each reads the next lambda from this object only when it runs.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips

import H.j3
import H.v4
import T.Composable
import T.Composer
import T.i_2
import T.s2
import T.x_2
import androidx.compose.foundation.layout.B_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.ui.c_2
import androidx.compose.ui.e_2
import b0.v_2
import io.dradazo.compose.theme.ParrotTheme
import o0.s0_2

object `ComposableSingletons$PaymentTipDialogKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> =
        v_2.c(1102795107, false, @Composable { composer: Composer, i: Int ->
            if ((i and 3) == 2 && composer.d()) {
                // This is reached only when the low two bits of i equal 2 and composer.d() is
                // true, for example i = 6 gives 6 and 3 = 2. Values such as i = 3 or i = 1 go to
                // the else branch and emit everything.
                composer.q()
            } else {
                // x_2.W runs only when x_2.N() is true, and the matching x_2.V() at the end is
                // guarded by the same test. The string names this lambda and a source position.
                if (x_2.N()) {
                    x_2.W(
                        1102795107,
                        i,
                        -1,
                        "io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips.ComposableSingletons\$PaymentTipDialogKt.lambda-1.<anonymous> (PaymentTipDialog.kt:47)",
                    )
                }
                val companion = e_2.a_4
                // lambda_2 passes the same 0.6f factor to B_2.e for its own modifier.
                val modifier = B_2.e(companion, 0.6f)
                val alignment = h0.e_2.a
                // The measure policy is built from alignment.o() with false, while the text below
                // is aligned with alignment.e() taken from the same h0.e_2.a value.
                val measurePolicy = androidx.compose.foundation.layout.e_2.i(alignment.o(), false)
                // The hash of i_2.b(composer, 0) is taken before the node is opened and is
                // compared further down with the value the updater holds.
                val compositeKeyHash = i_2.b(composer, 0).hashCode()
                val localMap = composer.j()
                val materializedModifier = c_2.f(composer, modifier)
                val nodeCompanion = F0.g_2.A
                val constructor = nodeCompanion.a()
                // When composer.D() is null, i_2.d() is called before any node is opened.
                if (composer.D() == null) {
                    i_2.d()
                }
                // Emit the container node inline
                composer.o()
                // composer.B() decides whether the constructor is handed to composer.W or
                // composer.k() is called instead, and the updater writes below run in either case.
                if (composer.B()) {
                    composer.W(constructor)
                } else {
                    composer.k()
                }
                val updater = s2.b(composer)
                s2.e(updater, measurePolicy, nodeCompanion.e())
                s2.e(updater, localMap, nodeCompanion.g())
                val setCompositeKeyHash = nodeCompanion.b()
                // The hash is written only when updater.B() is true or updater.Q() differs from
                // compositeKeyHash, so an equal hash left by an earlier pass is not set again.
                if (updater.B() || updater.Q() != compositeKeyHash) {
                    updater.I(compositeKeyHash)
                    updater.e(compositeKeyHash, setCompositeKeyHash)
                }
                s2.e(updater, materializedModifier, nodeCompanion.f())
                v4.l(
                    "Este es un diálogo",
                    j_2.a.align(companion, alignment.e()),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131068,
                )
                // composer.m() is called only after the text, closing what composer.o() started
                // before the node was set up.
                composer.m()
                if (x_2.N()) {
                    x_2.V()
                }
            }
        })
    internal val lambda_2: Function2<Composer, Int, Unit> =
        v_2.c(242669095, false, @Composable { composer: Composer, i: Int ->
            if ((i and 3) == 2 && composer.d()) {
                composer.q()
            } else {
                if (x_2.N()) {
                    x_2.W(
                        242669095,
                        i,
                        -1,
                        "io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips.ComposableSingletons\$PaymentTipDialogKt.lambda-2.<anonymous> (PaymentTipDialog.kt:41)",
                    )
                }
                val modifier =
                    B_2
                        .e(e_2.a_4, 0.6f)
                val color = s0_2.b.k()
                // The modifier, the small shape from ParrotTheme, the color from s0_2.b.k() and
                // lambda_1 all go to j3.c, and the remaining arguments are left at zero or null.
                j3.c(
                    modifier,
                    ParrotTheme.INSTANCE.getShapes(composer, ParrotTheme.`$stable`).small,
                    color,
                    0L,
                    null,
                    0.0f,
                    lambda_1,
                    composer,
                    1573254,
                    56,
                )
                if (x_2.N()) {
                    x_2.V()
                }
            }
        })
    internal val lambda_3: Function2<Composer, Int, Unit> =
        v_2.c(1131977403, false, @Composable { composer: Composer, i: Int ->
            if ((i and 3) == 2 && composer.d()) {
                composer.q()
            } else {
                if (x_2.N()) {
                    x_2.W(
                        1131977403,
                        i,
                        -1,
                        "io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips.ComposableSingletons\$PaymentTipDialogKt.lambda-3.<anonymous> (PaymentTipDialog.kt:38)",
                    )
                }
                composer.v(2081206761)
                var rememberedDismiss = composer.Q()
                // The value from composer.Q() is compared by identity with the sentinel from
                // Composer.a.a(). Only on a match is a new empty lambda built and passed to
                // composer.I. Otherwise the object read back is reused, so PaymentTipDialog gets
                // the same dismiss instance on every pass.
                if (rememberedDismiss === Composer.a.a()) {
                    rememberedDismiss = { }
                    composer.I(rememberedDismiss)
                }
                val onDismissRequest = rememberedDismiss as Function0<Unit>
                composer.s()
                // Because the dismiss callback is empty, a dismiss request from PaymentTipDialog
                // changes nothing here. lambda_2 is passed as the content and null as the second
                // argument.
                PaymentTipDialog(
                    onDismissRequest,
                    null,
                    lambda_2,
                    composer,
                    390,
                    2,
                )
                if (x_2.N()) {
                    x_2.V()
                }
            }
        })
}
