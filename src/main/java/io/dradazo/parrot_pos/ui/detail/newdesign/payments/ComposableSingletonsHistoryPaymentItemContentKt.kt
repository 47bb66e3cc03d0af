/*
 * Holds one composable lambda that draws HistoryPaymentItemContent for the payment from
 * mockPaymentWithChange, with the second argument left null. It skips when the change bits and the
 * composer allow it. It adds trace events only while tracing runs.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.payments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$HistoryPaymentItemContentKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -460280455,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    -460280455,
                    changed,
                    -1,
                    "io.dradazo.parrot_pos.ui.detail.newdesign.payments.ComposableSingletons\$HistoryPaymentItemContentKt.lambda-1.<anonymous> (HistoryPaymentItemContent.kt:158)",
                )
            }
            // mockPaymentWithChange is not remembered, so it is called again on every run that is
            // not skipped.
            HistoryPaymentItemContent(mockPaymentWithChange(), null, composer, 0, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function2<Composer, Int, Unit>
}
