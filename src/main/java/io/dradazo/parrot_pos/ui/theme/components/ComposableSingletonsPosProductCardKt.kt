/*
 * Holds two composable lambdas, each showing PosProductCard with the light red color from
 * ColorsKt, the title "Test Product Card", the price "$10.00" and an empty string. Both handlers
 * run the same skip check and optional trace. They differ only in which of the five booleans is
 * true and in the trailing ints after the composer. Nothing is remembered here, so every run
 * passes constants plus a fresh read of the color.
 */
package io.dradazo.parrot_pos.ui.theme.components

import T.Composable
import T.Composer
import T.ComposerKt
import b0.ComposableLambdaKt
import io.dradazo.compose.theme.ColorsKt

/**
 * Objeto que encapsula las lambdas composables usadas en PosProductCard.kt.
 *
 * Cada lambda se crea una sola vez y se reutiliza en todas las recomposiciones.
 */
internal object `ComposableSingletons$PosProductCardKt` {
    /**
     * Lambda con un `PosProductCard` de prueba en rojo claro.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        578554184,
        false,
        `ComposableSingletons$PosProductCardKt$1`
    )
        private set

    /**
     * Lambda con un segundo `PosProductCard` de prueba en rojo claro, con otras banderas activas.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        1562728029,
        false,
        `ComposableSingletons$PosProductCardKt$2`
    )
        private set

}

internal object `ComposableSingletons$PosProductCardKt$1` : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer is skipping.
        // Otherwise the card is emitted again.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                578554184, changed, -1,
                "io.dradazo.parrot_pos.ui.theme.components.ComposableSingletons\$PosProductCardKt.lambda-1.<anonymous> (PosProductCard.kt:154)"
            )
        }
        // First sample: of the five booleans, only the third is true. It passes the fixed trailing
        // ints 12610944, 0 and 3937.
        PosProductCardKt.PosProductCard_KL_9NY8(
            null, ColorsKt.getLightRed(), "Test Product Card", "\$10.00", "", false,
            false, true, false, false, null, null, composer, 12610944, 0, 3937
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}

internal object `ComposableSingletons$PosProductCardKt$2` : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                1562728029, changed, -1,
                "io.dradazo.parrot_pos.ui.theme.components.ComposableSingletons\$PosProductCardKt.lambda-2.<anonymous> (PosProductCard.kt:168)"
            )
        }
        // Second sample: of the five booleans, only the fifth is true. It passes the trailing ints
        // 805334400, 0 and 3553 instead of the first sample's values.
        PosProductCardKt.PosProductCard_KL_9NY8(
            null, ColorsKt.getLightRed(), "Test Product Card", "\$10.00", "", false,
            false, false, false, true, null, null, composer, 805334400, 0, 3553
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
