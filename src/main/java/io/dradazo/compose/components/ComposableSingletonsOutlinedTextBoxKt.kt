/*
 * Holds one shared composable instance that draws an OutlinedTextBox whose label is the
 * component's own name.
 */
package io.dradazo.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("ClassName", "UNCHECKED_CAST")
internal object `ComposableSingletons$OutlinedTextBoxKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(
        2127013478,
        false,
        @Composable {
            // Only the label is passed, so any other parameters fall back to their declared
            // defaults.
            OutlinedTextBox(
                label = "OutlinedTextBox"
            )
        }
    ) as Function2<Composer, Int, Unit>
}
