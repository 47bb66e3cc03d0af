/*
 * Holds one shared composable instance that shows ImportantMessage with a fixed Spanish sample
 * text, built once and reused wherever the instance is passed.
 */
package io.dradazo.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("ClassName", "UNCHECKED_CAST")
internal object `ComposableSingletons$ImportantMessageKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(
        278427693,
        false,
        @Composable {
            // Only text is given, so any other parameters keep their declared defaults.
            ImportantMessage(
                text = "Este es un mensaje importante"
            )
        }
    ) as Function2<Composer, Int, Unit>
}
