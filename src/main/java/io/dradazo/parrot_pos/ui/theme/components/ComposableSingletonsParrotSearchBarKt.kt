/*
 * Keeps three parameterless composable lambdas as singletons, so callers pass stable instances
 * instead of new ones on each recomposition. Each one first checks the changed flags and skips its
 * body when nothing changed and the composer is skipping. Otherwise it wraps a single call in a
 * trace section. The first calls m1_2.d with a value from f_2.a. The second draws a
 * ParrotSubtitle1Text from a string and a colour resource, using a Modifier that w_2.r builds from
 * the theme's large spacing. The third composes ParrotSearchBar with every argument left at its
 * default.
 */
package io.dradazo.parrot_pos.ui.theme.components

import H.m1_2
import I.b_2
import K.f_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.ParrotTheme

object `ComposableSingletons$ParrotSearchBarKt` {

    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(617944199, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(617944199, changed, -1,
                        "io.dradazo.parrot_pos.ui.theme.components.ComposableSingletons\$ParrotSearchBarKt.lambda-1.<anonymous> (ParrotSearchBar.kt:106)")
                }
                // Mask 12 (binary 1100) leaves the third and fourth arguments at their defaults,
                // so only the first two passed values are used.
                m1_2.d(f_2.a(b_2.a_2.a), null, null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1529132642, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(1529132642, changed, -1,
                        "io.dradazo.parrot_pos.ui.theme.components.ComposableSingletons\$ParrotSearchBarKt.lambda-2.<anonymous> (ParrotSearchBar.kt:180)")
                }
                // Mask 220 (binary 11011100) marks the third, fourth, fifth, seventh and eighth
                // parameters as defaulted; only the modifier, text and colour at the first, second
                // and sixth positions are taken from this call.
                ParrotTextKt.ParrotSubtitle1Text_qVmyTNk(
                    w_2.r(Modifier, 0.0f, 0.0f,
                        ParrotTheme.INSTANCE.getDimens(composer, ParrotTheme.`$stable`).getLargeSpacing_D9Ej5fM(), 0.0f, 11, null),
                    stringResource(2132019290, composer, 6), null, null, 0, colorResource(2131099777, composer, 6), 0, 0,
                    composer, 0, 220)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(170543166, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(170543166, changed, -1,
                        "io.dradazo.parrot_pos.ui.theme.components.ComposableSingletons\$ParrotSearchBarKt.lambda-3.<anonymous> (ParrotSearchBar.kt:206)")
                }
                // Mask 511 has all nine low bits set, so every parameter of ParrotSearchBar falls
                // back to its default and the passed nulls and falses are ignored.
                ParrotSearchBarKt.ParrotSearchBar(null, false, null, false, false, null, null, null, null, composer, 0, 511)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function2<Composer, Int, Unit>
}
