/*
 * Holds three composable lambdas, each showing PosPageIndicator on page 1, 2 or 3 of 3 with a
 * do-nothing page-change callback. Each field is built once by composableLambdaInstance from an
 * integer key and its handler object. Each handler follows the same steps: it may skip, opens a
 * trace event if tracing is on, and remembers its callback inside a replaceable group. It then
 * calls PosPageIndicator and closes the trace. Only the page number, the group key and the trace
 * key differ between the three handlers.
 */
package io.dradazo.parrot_pos.ui.theme.components

import T.Composable
import T.Composer
import T.ComposerKt
import b0.ComposableLambdaKt

/**
 * Objeto Singleton que contiene las lambdas composables usadas en PosPageIndicator.kt.
 * Cada lambda se crea una sola vez y se reutiliza en cada recomposición.
 */
internal object `ComposableSingletons$PosPageIndicatorKt` {
    /**
     * Lambda con el indicador de página en la página 1 de 3.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -648885231,
        false,
        `ComposableSingletons$PosPageIndicatorKt$1`
    )
        /**
         * The private setter lets other code read the lambda but never replace it.
         */
        private set

    /**
     * Lambda con el indicador de página en la página 2 de 3.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1858127470,
        false,
        `ComposableSingletons$PosPageIndicatorKt$2`
    )
        private set

    /**
     * Lambda con el indicador de página en la página 3 de 3.
     */
    internal var lambda_3: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        1227597587,
        false,
        `ComposableSingletons$PosPageIndicatorKt$3`
    )
        private set

}

/**
 * This is the handler behind lambda_1. The key -648885231 is the same one given to
 * composableLambdaInstance and to traceEventStart.
 */
internal object `ComposableSingletons$PosPageIndicatorKt$1` : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Returns early only when the low two bits of changed equal 2 and the composer is
        // skipping. For example, changed = 6 (binary 110) gives 2 and may skip, while changed = 1
        // gives 1 and always runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Trace start and trace end are each guarded by isTraceInProgress, so no trace calls
        // happen while tracing is off.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -648885231, changed, -1,
                "io.dradazo.parrot_pos.ui.theme.components.ComposableSingletons\$PosPageIndicatorKt.lambda-1.<anonymous> (PosPageIndicator.kt:140)"
            )
        }
        // The remember step is wrapped in a replaceable group with a fixed key, and that group
        // must be closed by the endReplaceableGroup below before PosPageIndicator is called.
        composer.startReplaceableGroup(-1069762199)
        // Callback vacío recordado entre recomposiciones
        var rememberedValue = composer.rememberedValue()
        // On the first composition the slot holds Composer.Companion.empty, so a no-op (Int) ->
        // Unit is created and stored. Later compositions get that same instance back, so the
        // callback passed on keeps its identity.
        if (rememberedValue == Composer.Companion.empty) {
            rememberedValue = { _: Int -> }
            composer.updateRememberedValue(rememberedValue)
        }
        val onPageChange = rememberedValue as (Int) -> Unit
        composer.endReplaceableGroup()
        // Page 1 of 3 is shown. The null arguments and the trailing 25008 and 9 are the same in
        // all three handlers.
        PosPageIndicatorKt.PosPageIndicator(null, 1, 3, null, onPageChange, composer, 25008, 9)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}

/**
 * Same steps as the first handler, with group key 437799690 and trace key -1858127470.
 */
internal object `ComposableSingletons$PosPageIndicatorKt$2` : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1858127470, changed, -1,
                "io.dradazo.parrot_pos.ui.theme.components.ComposableSingletons\$PosPageIndicatorKt.lambda-2.<anonymous> (PosPageIndicator.kt:152)"
            )
        }
        composer.startReplaceableGroup(437799690)
        var rememberedValue = composer.rememberedValue()
        if (rememberedValue == Composer.Companion.empty) {
            rememberedValue = { _: Int -> }
            composer.updateRememberedValue(rememberedValue)
        }
        val onPageChange = rememberedValue as (Int) -> Unit
        composer.endReplaceableGroup()
        // Page 2 of 3 is shown. Only this page number differs from the other two calls.
        PosPageIndicatorKt.PosPageIndicator(null, 2, 3, null, onPageChange, composer, 25008, 9)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}

/**
 * Same steps again, with group key 1945361579, for the last page.
 */
internal object `ComposableSingletons$PosPageIndicatorKt$3` : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                1227597587, changed, -1,
                "io.dradazo.parrot_pos.ui.theme.components.ComposableSingletons\$PosPageIndicatorKt.lambda-3.<anonymous> (PosPageIndicator.kt:164)"
            )
        }
        composer.startReplaceableGroup(1945361579)
        var rememberedValue = composer.rememberedValue()
        if (rememberedValue == Composer.Companion.empty) {
            rememberedValue = { _: Int -> }
            composer.updateRememberedValue(rememberedValue)
        }
        val onPageChange = rememberedValue as (Int) -> Unit
        composer.endReplaceableGroup()
        // Page 3 of 3 is shown, so the current page equals the page count.
        PosPageIndicatorKt.PosPageIndicator(null, 3, 3, null, onPageChange, composer, 25008, 9)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
