/*
 * Holds three composable lambdas for PaymentTipsInput, each wrapped once by v_2.c with a fixed
 * key. lambda_1 and lambda_2 take a button scope they never read, and each shows one H3 text from
 * h_2.c. lambda_1 also passes the color from s0_2.b.k(), while lambda_2 keeps the default values.
 * lambda_3 builds six empty callbacks, each created once and stored through the composer under its
 * own key. It then calls PaymentTipsInput with the amount text "0", a false flag and those
 * callbacks.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips

import K0.h_2
import T.Composable
import T.Composer
import T.x_2
import b0.v_2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import k.x0_2
import o0.s0_2

object `ComposableSingletons$PaymentTipsInputKt` {
    internal val lambda_1: Function3<x0_2, Composer, Int, Unit> =
        v_2.c(-312426090, false, @Composable { buttonScope: x0_2, composer: Composer, i: Int ->
            if ((i and 0x11) == 16 && composer.d()) {
                composer.q()
            } else {
                if (x_2.N()) {
                    x_2.W(
                        -312426090,
                        i,
                        -1,
                        "io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips.ComposableSingletons\$PaymentTipsInputKt.lambda-1.<anonymous> (PaymentTipsInput.kt:224)",
                    )
                }
                // Unlike lambda_2, this text uses id 2132018860 and the color from s0_2.b.k(), the
                // same color expression the PaymentTipDialog singletons pass to j3.c.
                ParrotH3Text(
                    null,
                    0,
                    h_2.c(2132018860, composer, 6),
                    null,
                    0,
                    s0_2.b.k(),
                    0,
                    0,
                    null,
                    0L,
                    composer,
                    196608,
                    987,
                )
                if (x_2.N()) {
                    x_2.V()
                }
            }
        })
    internal val lambda_2: Function3<x0_2, Composer, Int, Unit> =
        v_2.c(32329240, false, @Composable { buttonScope: x0_2, composer: Composer, i: Int ->
            if ((i and 0x11) == 16 && composer.d()) {
                composer.q()
            } else {
                if (x_2.N()) {
                    x_2.W(
                        32329240,
                        i,
                        -1,
                        "io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips.ComposableSingletons\$PaymentTipsInputKt.lambda-2.<anonymous> (PaymentTipsInput.kt:248)",
                    )
                }
                // Id 2132018857 matches the text in the PaymentTip singletons, and the color
                // argument stays 0L here.
                ParrotH3Text(
                    null,
                    0,
                    h_2.c(2132018857, composer, 6),
                    null,
                    0,
                    0L,
                    0,
                    0,
                    null,
                    0L,
                    composer,
                    0,
                    1019,
                )
                if (x_2.N()) {
                    x_2.V()
                }
            }
        })
    internal val lambda_3: Function2<Composer, Int, Unit> =
        v_2.c(1885032830, false, @Composable { composer: Composer, i: Int ->
            if ((i and 3) == 2 && composer.d()) {
                composer.q()
            } else {
                if (x_2.N()) {
                    x_2.W(
                        1885032830,
                        i,
                        -1,
                        "io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips.ComposableSingletons\$PaymentTipsInputKt.lambda-3.<anonymous> (PaymentTipsInput.kt:262)",
                    )
                }
                // Each callback below follows the same steps under its own composer.v key. It
                // reads a value with composer.Q() and compares it by identity with Composer.a.a().
                // Only on a match is an empty lambda built and stored through composer.I. Then the
                // value is cast and composer.s() is called.
                composer.v(-1988454182)
                var rememberedAmountClick = composer.Q()
                val companion = Composer.a
                if (rememberedAmountClick === companion.a()) {
                    rememberedAmountClick = { }
                    composer.I(rememberedAmountClick)
                }
                val onAmountButtonClick = rememberedAmountClick as Function0<Unit>
                composer.s()
                composer.v(-1988453254)
                var rememberedTipPrice = composer.Q()
                if (rememberedTipPrice === companion.a()) {
                    // onTipPriceSelected takes one Int here, unlike the three-argument callback
                    // given to TipsContent.
                    rememberedTipPrice = { _: Int -> }
                    composer.I(rememberedTipPrice)
                }
                val onTipPriceSelected = rememberedTipPrice as Function1<Int, Unit>
                composer.s()
                composer.v(-1988452422)
                var rememberedFinishEdit = composer.Q()
                if (rememberedFinishEdit === companion.a()) {
                    rememberedFinishEdit = { }
                    composer.I(rememberedFinishEdit)
                }
                val onFinishEditTip = rememberedFinishEdit as Function0<Unit>
                composer.s()
                composer.v(-1988451462)
                var rememberedValueChanged = composer.Q()
                if (rememberedValueChanged === companion.a()) {
                    rememberedValueChanged = { }
                    composer.I(rememberedValueChanged)
                }
                val onValueChanged = rememberedValueChanged as Function0<Unit>
                composer.s()
                composer.v(-1988450406)
                var rememberedTipType = composer.Q()
                if (rememberedTipType === companion.a()) {
                    // onTipTypeSelected and onClickEditButton have the same TipType-to-Unit shape
                    // but sit under different keys, so each keeps its own stored instance.
                    rememberedTipType = { it: TipType -> }
                    composer.I(rememberedTipType)
                }
                val onTipTypeSelected = rememberedTipType as Function1<TipType, Unit>
                composer.s()
                composer.v(-1988449478)
                var rememberedEditButton = composer.Q()
                if (rememberedEditButton === companion.a()) {
                    rememberedEditButton = { it: TipType -> }
                    composer.I(rememberedEditButton)
                }
                val onClickEditButton = rememberedEditButton as Function1<TipType, Unit>
                composer.s()
                // The amount starts as the string "0", false follows the six callbacks, and the
                // next two arguments are null.
                PaymentTipsInput(
                    "0",
                    onAmountButtonClick,
                    onTipPriceSelected,
                    onFinishEditTip,
                    onValueChanged,
                    onTipTypeSelected,
                    onClickEditButton,
                    false,
                    null,
                    null,
                    composer,
                    14380470,
                    768,
                )
                if (x_2.N()) {
                    x_2.V()
                }
            }
        })
}
