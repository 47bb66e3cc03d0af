/*
 * Holds one composable lambda that shows PosStateChip with the label "Porco Rosso". The handler
 * runs the shared skip check and wraps that single call in an optional trace.
 */
package io.dradazo.parrot_pos.ui.theme.components

import T.Composable
import T.Composer
import T.ComposerKt
import b0.ComposableLambdaKt

/**
 * Objeto Singleton que encapsula las lambdas composables usadas en PosStateChip.kt.
 */
internal object `ComposableSingletons$PosStateChipKt` {
    /**
     * Lambda con una instancia de ejemplo de [PosStateChip] con colores por defecto.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1597468212,
        false,
        `ComposableSingletons$PosStateChipKt$1`
    )
        private set
}

internal object `ComposableSingletons$PosStateChipKt$1` : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer is skipping. In
        // every other case the chip is emitted.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1597468212, changed, -1,
                "io.dradazo.parrot_pos.ui.theme.components.ComposableSingletons\$PosStateChipKt.lambda-1.<anonymous> (PosStateChip.kt:67)"
            )
        }
        // The two 0L values, the null and the ints 6 and 14 are passed unchanged. What they
        // produce is decided inside PosStateChip.
        PosStateChipKt.PosStateChip_eopBjH0("Porco Rosso", 0L, 0L, null, composer, 6, 14)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
