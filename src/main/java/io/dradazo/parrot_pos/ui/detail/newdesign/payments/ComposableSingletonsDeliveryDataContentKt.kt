/*
 * Holds one composable lambda that draws DeliveryDataContent with fixed literal arguments: a name,
 * a phone-style number, a true flag, an address, a payment label and an amount, with its two
 * nullable arguments set to null. It keeps no state of its own and adds trace events around its
 * drawing only while tracing is active.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.payments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$DeliveryDataContentKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            270084395,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    270084395,
                    changed,
                    -1,
                    "io.dradazo.parrot_pos.ui.detail.newdesign.payments.ComposableSingletons\$DeliveryDataContentKt.lambda-1.<anonymous> (DeliveryDataContent.kt:180)",
                )
            }
            DeliveryDataContent(
                "Eater Name",
                "00 0000 0000",
                true,
                "Delivery address, 00000",
                "Efectivo",
                "$200",
                null,
                null,
                composer,
                224694,
                192,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function2<Composer, Int, Unit>
}
