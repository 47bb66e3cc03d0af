/*
 * Holds one composable lambda that draws HistoryPaymentItem for the payment from
 * mockPaymentWithChange. It passes a no-op edit callback, a no-op delete callback that ignores its
 * OrderPayment, and a false flag. Each callback is remembered in its own replaceable group so
 * recompositions pass the same instances. The payment itself is fetched again on each run.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.payments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import io.dradazo.parrot_pos.domain.OrderPayment

object `ComposableSingletons$HistoryPaymentItemKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            858672943,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    858672943,
                    changed,
                    -1,
                    "io.dradazo.parrot_pos.ui.detail.newdesign.payments.ComposableSingletons\$HistoryPaymentItemKt.lambda-1.<anonymous> (HistoryPaymentItem.kt:129)",
                )
            }
            // The payment is fetched outside the remembered groups, so unlike the callbacks it is
            // not cached in the composition.
            val paymentListItem = mockPaymentWithChange()
            composer.startReplaceableGroup(-497209423)
            var onNavigateToEdit = composer.rememberedValue()
            if (onNavigateToEdit == Composer.Empty) {
                onNavigateToEdit = {}
                composer.updateRememberedValue(onNavigateToEdit)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-497210447)
            var onDelete = composer.rememberedValue()
            if (onDelete == Composer.Empty) {
                // This callback receives an OrderPayment, unlike the edit callback. That is why
                // its empty lambda declares an ignored parameter.
                onDelete = { _: OrderPayment -> }
                composer.updateRememberedValue(onDelete)
            }
            composer.endReplaceableGroup()
            // The casts give the remembered values, read back from the composer as Any, their
            // function types again before they are passed on.
            HistoryPaymentItem(
                paymentListItem,
                onNavigateToEdit as () -> Unit,
                onDelete as (OrderPayment) -> Unit,
                false,
                null,
                composer,
                3504,
                16,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function2<Composer, Int, Unit>
}
