/*
 * Holds one composable lambda, wrapped once by v_2.c with a fixed key, that emits a column node
 * inline and calls PaymentTipsNumPad inside it as an extension on r_2.a. The node gets a measure
 * policy from k.n_2.a, built from f_2.a.k() and h0.e_2.a.k(), and the plain e_2.a_4 modifier.
 * Three empty callbacks for number, comma and X clicks are created once and stored through the
 * composer, so later passes reuse them.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips

import T.Composable
import T.Composer
import T.i_2
import T.s2
import T.x_2
import androidx.compose.ui.c_2
import androidx.compose.ui.e_2
import b0.v_2
import k.f_2
import k.r_2

object `ComposableSingletons$PaymentTipsNumPadKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> =
        v_2.c(104280660, false, @Composable { composer: Composer, i: Int ->
            if ((i and 3) == 2 && composer.d()) {
                // This is reached only when i has 2 in its low two bits and composer.d() is true,
                // for example i = 2; i = 3 takes the full path.
                composer.q()
            } else {
                if (x_2.N()) {
                    x_2.W(
                        104280660,
                        i,
                        -1,
                        "io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips.ComposableSingletons\$PaymentTipsNumPadKt.lambda-1.<anonymous> (PaymentTipsNumPad.kt:230)",
                    )
                }
                val modifier = e_2.a_4
                // The node gets k.n_2.a's result as its measure policy instead of a policy derived
                // from an alignment, as in the tip dialog.
                val measurePolicy = k.n_2.a(f_2.a.k(), h0.e_2.a.k(), composer, 0)
                val compositeKeyHash = i_2.b(composer, 0).hashCode()
                val localMap = composer.j()
                val materializedModifier = c_2.f(composer, modifier)
                val nodeCompanion = F0.g_2.A
                val constructor = nodeCompanion.a()
                // As in the dialog's container node, i_2.d() runs only when composer.D() is null,
                // and this check comes before the node is opened.
                if (composer.D() == null) {
                    i_2.d()
                }
                // Emit the column node inline
                composer.o()
                if (composer.B()) {
                    composer.W(constructor)
                } else {
                    composer.k()
                }
                val updater = s2.b(composer)
                s2.e(updater, measurePolicy, nodeCompanion.e())
                s2.e(updater, localMap, nodeCompanion.g())
                val setCompositeKeyHash = nodeCompanion.b()
                // The key hash is rewritten only when updater.B() is true or updater.Q() differs
                // from compositeKeyHash.
                if (updater.B() || updater.Q() != compositeKeyHash) {
                    updater.I(compositeKeyHash)
                    updater.e(compositeKeyHash, setCompositeKeyHash)
                }
                s2.e(updater, materializedModifier, nodeCompanion.f())
                // r_2.a is the receiver for PaymentTipsNumPad, so the pad is called in the scope
                // of the column emitted above.
                val columnScope = r_2.a
                composer.v(-1518032526)
                var rememberedNumberClick = composer.Q()
                val companion = Composer.a
                if (rememberedNumberClick === companion.a()) {
                    // onNumberClick receives the tapped number as an Int and ignores it, while the
                    // comma and X callbacks take no argument.
                    rememberedNumberClick = { _: Int -> }
                    composer.I(rememberedNumberClick)
                }
                val onNumberClick = rememberedNumberClick as Function1<Int, Unit>
                composer.s()
                composer.v(-1518031566)
                var rememberedCommaClick = composer.Q()
                if (rememberedCommaClick === companion.a()) {
                    rememberedCommaClick = { }
                    composer.I(rememberedCommaClick)
                }
                val onCommaClick = rememberedCommaClick as Function0<Unit>
                composer.s()
                composer.v(-1518030478)
                var rememberedXClick = composer.Q()
                if (rememberedXClick === companion.a()) {
                    rememberedXClick = { }
                    composer.I(rememberedXClick)
                }
                val onXClick = rememberedXClick as Function0<Unit>
                composer.s()
                columnScope.PaymentTipsNumPad(
                    onNumberClick,
                    onCommaClick,
                    onXClick,
                    null,
                    composer,
                    3510,
                    8,
                )
                // composer.m() runs after PaymentTipsNumPad returns, so the pad's content is
                // emitted before it.
                composer.m()
                if (x_2.N()) {
                    x_2.V()
                }
            }
        })
}
