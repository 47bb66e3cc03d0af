/*
 * Holds two composable lambdas, each wrapped once by v_2.c with a fixed key. lambda_1 takes a
 * button scope that it never reads and shows an H3 text looked up through h_2.c by a fixed id.
 * lambda_2 calls TipsContent with fixed data: an order total of 20, a default TipsValues, selected
 * button 0 and three callbacks that do nothing. The callbacks are created once and stored through
 * the composer, so later passes give TipsContent the same instances.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips

import T.Composable
import T.Composer
import T.x_2
import b0.v_2
import io.dradazo.parrot_pos.domain.usecases.pay.TipsValues
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import k.x0_2
import K0.h_2
import java.math.BigDecimal

object `ComposableSingletons$PaymentTipKt` {
    internal val lambda_1: Function3<x0_2, Composer, Int, Unit> =
        v_2.c(-777954056, false, @Composable { buttonScope: x0_2, composer: Composer, i: Int ->
            if ((i and 0x11) == 16 && composer.d()) {
                // This lambda takes a scope before the composer, so the mask is 0x11 and the test
                // is against 16. With i = 16, 16 and 17 = 16, so the body may be skipped; with i =
                // 17 the result is 17 and the body runs.
                composer.q()
            } else {
                if (x_2.N()) {
                    x_2.W(
                        -777954056,
                        i,
                        -1,
                        "io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips.ComposableSingletons\$PaymentTipKt.lambda-1.<anonymous> (PaymentTip.kt:256)",
                    )
                }
                // lambda_2 of the PaymentTipsInput singletons passes the same id, 2132018857, to
                // h_2.c, so both show the same text.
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
    internal val lambda_2: Function2<Composer, Int, Unit> =
        v_2.c(75038731, false, @Composable { composer: Composer, i: Int ->
            if ((i and 3) == 2 && composer.d()) {
                composer.q()
            } else {
                if (x_2.N()) {
                    x_2.W(
                        75038731,
                        i,
                        -1,
                        "io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips.ComposableSingletons\$PaymentTipKt.lambda-2.<anonymous> (PaymentTip.kt:350)",
                    )
                }
                // The BigDecimal(20) and the TipsValues instance are built anew on each pass that
                // reaches this branch, and neither is stored through the composer.
                val orderTotal = BigDecimal(20)
                val tipsValues = TipsValues()
                composer.v(-2081103044)
                var rememberedTipPrice = composer.Q()
                // One Composer.a reference serves all three sentinel checks below.
                val companion = Composer.a
                if (rememberedTipPrice === companion.a()) {
                    // The three parameters (Int, String, String) are ignored, and this lambda is
                    // built only when composer.Q() returns the sentinel.
                    rememberedTipPrice = { _: Int, _: String, _: String -> }
                    composer.I(rememberedTipPrice)
                }
                val onTipPriceSelected = rememberedTipPrice as Function3<Int, String, String, Unit>
                composer.s()
                composer.v(-2081100560)
                var rememberedDismiss = composer.Q()
                if (rememberedDismiss === companion.a()) {
                    rememberedDismiss = { _: Int -> }
                    composer.I(rememberedDismiss)
                }
                val onDismiss = rememberedDismiss as Function1<Int, Unit>
                composer.s()
                // selectedButton is typed Int? but is fixed at 0 here, not null.
                val selectedButton: Int? = 0
                composer.v(-2081099504)
                var rememberedTipType = composer.Q()
                if (rememberedTipType === companion.a()) {
                    rememberedTipType = { it: TipType -> }
                    composer.I(rememberedTipType)
                }
                val onTipTypeSelected = rememberedTipType as Function1<TipType, Unit>
                composer.s()
                TipsContent(
                    onTipPriceSelected,
                    onDismiss,
                    selectedButton,
                    orderTotal,
                    tipsValues,
                    onTipTypeSelected,
                    null,
                    composer,
                    197046,
                    64,
                )
                if (x_2.N()) {
                    x_2.V()
                }
            }
        })
}
