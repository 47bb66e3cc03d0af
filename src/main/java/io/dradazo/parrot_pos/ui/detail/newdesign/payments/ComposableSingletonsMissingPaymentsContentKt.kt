/*
 * Holds two composable lambdas for MissingPaymentsContent. The first is Row content that draws one
 * ParrotH3Text from a string resource, with horizontal padding set by the theme's xxlargeSpacing.
 * The second remembers a no-op pay-option callback and draws MissingPaymentsContent with it, a
 * null first argument and a false flag. Each lambda can skip when the runtime reports no change.
 * Each adds trace events around its work only while tracing is active.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.payments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

object `ComposableSingletons$MissingPaymentsContentKt` {
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1327093137,
            false,
        ) { _: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    1327093137,
                    changed,
                    -1,
                    "io.dradazo.parrot_pos.ui.detail.newdesign.payments.ComposableSingletons\$MissingPaymentsContentKt.lambda-1.<anonymous> (MissingPaymentsContent.kt:87)",
                )
            }
            val text = stringResource(2132018558, composer, 6)
            val color = Color.Companion.k()
            ParrotH3Text(
                Modifier.padding(
                    horizontal = ParrotTheme.getDimens(composer, ParrotTheme.`$stable`).xxlargeSpacing,
                ),
                0,
                text,
                null,
                0,
                color,
                0,
                0,
                null,
                0L,
                composer,
                196608,
                986,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -196478633,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    -196478633,
                    changed,
                    -1,
                    "io.dradazo.parrot_pos.ui.detail.newdesign.payments.ComposableSingletons\$MissingPaymentsContentKt.lambda-2.<anonymous> (MissingPaymentsContent.kt:102)",
                )
            }
            // The callback is remembered under its own key, so every recomposition gives
            // MissingPaymentsContent the same instance instead of a new lambda.
            composer.startReplaceableGroup(735139249)
            var onClickPayOption = composer.rememberedValue()
            if (onClickPayOption == Composer.Empty) {
                onClickPayOption = {}
                composer.updateRememberedValue(onClickPayOption)
            }
            composer.endReplaceableGroup()
            // The cast gives the value read back from the composer as Any its () -> Unit type
            // again.
            MissingPaymentsContent(null, onClickPayOption as () -> Unit, false, composer, 432, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function2<Composer, Int, Unit>
}
