/*
 * Holds two fixed composable lambdas: one draws nothing, the other shows a padded text label.
 */
package io.dradazo.parrot_pos.ui.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable lambdas used by the theme components
internal object ComposableSingletonsComponents {
    /**
     * Empty body that emits no UI when invoked.
     */
    internal val lambda_1: @Composable (() -> Unit) = {
    }
    /**
     * Draws the fixed label with 16 dp padding on every side.
     */
    internal val lambda_2: @Composable (() -> Unit) = {
        Text("Hola", Modifier.padding(16.dp))
    }
}
