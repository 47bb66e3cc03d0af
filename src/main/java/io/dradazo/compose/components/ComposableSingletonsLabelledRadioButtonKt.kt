/*
 * Holds one shared composable instance that renders a LabelledRadioButton labelled "Opción 1" in
 * its unselected state.
 */
package io.dradazo.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("ClassName", "UNCHECKED_CAST")
internal object `ComposableSingletons$LabelledRadioButtonKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(
        578568358,
        false,
        @Composable {
            // selected is fixed at false and onClick is empty, so tapping changes nothing and the
            // button stays unselected on every recomposition.
            LabelledRadioButton(
                "Opción 1",
                selected = false,
                onClick = { }
            )
        }
    ) as Function2<Composer, Int, Unit>
}
