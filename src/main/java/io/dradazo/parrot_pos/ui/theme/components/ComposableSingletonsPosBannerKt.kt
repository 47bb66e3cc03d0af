/*
 * Provides two parameterless composable lambdas as singleton fields for banner content, so callers
 * reuse one instance each. The first passes a painter resource, an empty string and the theme's
 * Black colour to m1_2.c. The second composes a PosBanner from a drawable id and three resolved
 * strings, leaving its remaining parameters at their defaults. Both skip their body when the
 * changed flags report no change and the composer allows it.
 */
package io.dradazo.parrot_pos.ui.theme.components

import H.m1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.ColorsKt

object `ComposableSingletons$PosBannerKt` {

    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1227600203, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-1227600203, changed, -1,
                        "io.dradazo.parrot_pos.ui.theme.components.ComposableSingletons\$PosBannerKt.lambda-1.<anonymous> (PosBanner.kt:195)")
                }
                // Mask 4 (binary 100) defaults the third argument. Changed 48 marks the second
                // one, the empty string literal, as static.
                m1_2.c(painterResource(2131231035, composer, 6), "", null, ColorsKt.getBlack(), composer, 48, 4)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(451728422, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(451728422, changed, -1,
                        "io.dradazo.parrot_pos.ui.theme.components.ComposableSingletons\$PosBannerKt.lambda-2.<anonymous> (PosBanner.kt:208)")
                }
                // Mask 496 (binary 111110000) defaults parameters five through nine, so only the
                // drawable id and the three strings are used. Changed 6 marks the constant
                // drawable id as static.
                PosBannerKt.PosBanner_mxsUjTo(2131230982, stringResource(2132019092, composer, 6),
                    stringResource(2132019091, composer, 6), stringResource(2132019093, composer, 6), 0L, null, null,
                    null, null, composer, 6, 496)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function2<Composer, Int, Unit>
}
