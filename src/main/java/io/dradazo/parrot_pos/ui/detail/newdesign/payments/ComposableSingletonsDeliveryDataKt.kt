/*
 * Holds three composable lambdas for DeliveryData. Two are Row content that each draw one
 * ParrotH3Text from a string resource. The third draws the whole DeliveryData with fixed literal
 * arguments and two no-op callbacks. Before that call it remembers both callbacks in the
 * composition, so every recomposition passes the same instances. Each lambda first checks whether
 * it may skip. It then adds trace events around its drawing, and only while tracing is active.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.payments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

object `ComposableSingletons$DeliveryDataKt` {
    /**
     * This is Row content. The RowScope receiver is ignored, so the enclosing Row alone places the
     * text.
     */
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            549645613,
            false,
        ) { _: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    549645613,
                    changed,
                    -1,
                    "io.dradazo.parrot_pos.ui.detail.newdesign.payments.ComposableSingletons\$DeliveryDataKt.lambda-1.<anonymous> (DeliveryData.kt:83)",
                )
            }
            ParrotH3Text(
                null,
                0,
                stringResource(2132018584, composer, 6),
                null,
                0,
                Color.Companion.k(),
                0,
                0,
                null,
                0L,
                composer,
                196608,
                987,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function3<RowScope, Composer, Int, Unit>

    /**
     * It has the same shape as lambda_1 but reads a different string resource. So the two headers
     * differ only in their text.
     */
    internal val lambda_2: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1652232598,
            false,
        ) { _: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    1652232598,
                    changed,
                    -1,
                    "io.dradazo.parrot_pos.ui.detail.newdesign.payments.ComposableSingletons\$DeliveryDataKt.lambda-2.<anonymous> (DeliveryData.kt:104)",
                )
            }
            ParrotH3Text(
                null,
                0,
                stringResource(2132018619, composer, 6),
                null,
                0,
                Color.Companion.k(),
                0,
                0,
                null,
                0L,
                composer,
                196608,
                987,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1860622095,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    1860622095,
                    changed,
                    -1,
                    "io.dradazo.parrot_pos.ui.detail.newdesign.payments.ComposableSingletons\$DeliveryDataKt.lambda-3.<anonymous> (DeliveryData.kt:117)",
                )
            }
            // A replaceable group with its own key wraps the remembered slot. Each start must be
            // closed by endReplaceableGroup before the next group opens, or the slot positions get
            // out of step.
            composer.startReplaceableGroup(-570943302)
            var onClickDeliveryOptions = composer.rememberedValue()
            // Composer.Empty marks a slot that was never written. A new empty lambda is created
            // and stored only on the first composition, and later runs read back that same
            // instance.
            if (onClickDeliveryOptions == Composer.Empty) {
                onClickDeliveryOptions = {}
                composer.updateRememberedValue(onClickDeliveryOptions)
            }
            composer.endReplaceableGroup()
            // The second slot uses a different key, so the two remembered callbacks never share a
            // group.
            composer.startReplaceableGroup(-570942342)
            var onNavigateToEdit = composer.rememberedValue()
            if (onNavigateToEdit == Composer.Empty) {
                onNavigateToEdit = {}
                composer.updateRememberedValue(onNavigateToEdit)
            }
            composer.endReplaceableGroup()
            // The casts give the callbacks back the function types that were lost when the
            // composer returned them as Any.
            DeliveryData(
                "Eater Name",
                "00 0000 0000",
                false,
                "Delivery address, 00000",
                "Efectivo",
                "$200",
                true,
                true,
                onClickDeliveryOptions as () -> Unit,
                onNavigateToEdit as () -> Unit,
                null,
                null,
                composer,
                920350134,
                0,
                3072,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function2<Composer, Int, Unit>
}
