/*
 * Holds one composable lambda whose handler makes a single call to m1_2.d, with f_2.a(b_2.a_2.a)
 * as the first argument, followed by two nulls, 0L and the fixed ints 48 and 12. As in the other
 * files, the call is skipped when allowed and otherwise wrapped in an optional trace.
 */
package io.dradazo.parrot_pos.ui.theme.components

import H.m1_2
import I.b_2
import K.f_2
import T.Composable
import T.Composer
import T.ComposerKt
import b0.ComposableLambdaKt

/**
 * The field key -1619708415 is the same key its handler passes to traceEventStart.
 */
internal object `ComposableSingletons$SearchableSpinnerKt` {
        /**
         * Lambda que dibuja el icono del SearchableSpinner
         */
        internal var lambda_1: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
                -1619708415,
                false,
                `ComposableSingletons$SearchableSpinnerKt$1`
        )
                private set

}

internal object `ComposableSingletons$SearchableSpinnerKt$1` : Function2<Composer, Int, Unit> {
        @Composable
        override fun invoke(composer: Composer, changed: Int) {
                // Returns early only when the low two bits of changed equal 2 and the composer is
                // skipping.
                if ((changed and 3) == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                }
                if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                -1619708415, changed, -1,
                                "io.dradazo.parrot_pos.ui.theme.components.ComposableSingletons\$SearchableSpinnerKt.lambda-1.<anonymous> (SearchableSpinner.kt:78)"
                        )
                }
                // The first argument is computed again on every run, because it is not remembered.
                m1_2.d(f_2.a(b_2.a_2.a), null, null, 0L, composer, 48, 12)
                if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                }
        }
}
